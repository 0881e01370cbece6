package com.alrinor.iclub;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

/**
 * NFC link to the lock. send keeps the command and puts the screen's activity in reader mode; the
 * command goes to the next ISO-DEP tag discovered, and the tag's answer is handed to the listener
 * on the UI thread. stop drops a command not sent yet and leaves reader mode.
 */
public final class DataTransport implements NfcAdapter.ReaderCallback, Runnable {

	private HomeActivity home;
	private NfcAdapter adapter;
	private DataReceiver listener;
	private volatile byte[] command;
	private byte[] answer;

	public DataTransport(HomeActivity home) {
		this.home = home;
		adapter = NfcAdapter.getDefaultAdapter(BaseApplication.getInstance());
	}

	public final void setListener(DataReceiver listener) {
		this.listener = listener;
	}

	public final void start() {
		adapter.enableReaderMode(home.getScreenActivity(), this, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
	}

	public final void stop() {
		command = null;
		adapter.disableReaderMode(home.getScreenActivity());
	}

	/**
	 * The bytes go to the tag as they are; mime only names them.
	 */
	public final void send(byte data[], String mime) {
		command = data;
		start();
	}

	/**
	 * The link holds nothing more than stop releases.
	 */
	public final void close() {
		stop();
	}

	/**
	 * Runs on the NFC thread. A tag that is not ISO-DEP, or lost before it answered, leaves the
	 * command pending for the next one.
	 */
	@Override
	public final void onTagDiscovered(Tag tag) {
		byte data[] = command;
		IsoDep isoDep = IsoDep.get(tag);
		if (data == null || isoDep == null) {
			return;
		}
		try {
			isoDep.connect();
			try {
				answer = isoDep.transceive(data);
			} finally {
				isoDep.close();
			}
			command = null;
			home.navigator.runOnUiThread(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void run() {
		listener.onReceive(answer);
	}
}
