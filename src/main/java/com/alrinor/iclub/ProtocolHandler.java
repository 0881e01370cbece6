/*
 * Frames commands for a DataTransport and checks the replies it delivers. The constructor creates
 * the transport and registers itself as its receiver, and start, stop and close pass straight
 * through to it. sendCommand prefixes the payload with a fixed header before sending; onReceive
 * checks three four-byte markers in each reply and tells the home screen to play or replay its
 * message, or ends the call on any mismatch.
 */
package com.alrinor.iclub;

public final class ProtocolHandler implements DataReceiver {

	private HomeActivity home;
	private DataTransport transport;

	public ProtocolHandler(HomeActivity home) {
		this.home = home;
		transport = new DataTransport(home);
		transport.setListener(this);
	}

	public final void start() {
		transport.start();
	}

	// expects "CAC:" at 0, "WKP:" at 21 and "ACK:" at 47, followed by the result flag
	@Override
	public final void onReceive(byte data[]) {
		byte signature[] = new byte[4];
		try {
			// A reply too short for the checked offsets makes arraycopy or the index throw, and
			// the catch ends the call just as for a bad marker.
			System.arraycopy(data, 0, signature, 0, 4);
			if (!"CAC:".equals(new String(signature))) {
				throw new RuntimeException();
			}
			System.arraycopy(data, 21, signature, 0, 4);
			if (!"WKP:".equals(new String(signature))) {
				throw new RuntimeException();
			}
			System.arraycopy(data, 47, signature, 0, 4);
			if (!"ACK:".equals(new String(signature))) {
				throw new RuntimeException();
			}

			// Byte 51 is the result flag right after the ACK marker at 47 to 50; only '1' plays,
			// any other value replays.
			if (data[51] == '1') {
				HomeActivity.instance.playMessage();
			} else {
				HomeActivity.instance.replayMessage();
			}
		} catch (Exception e) {
			HomeActivity.instance.endCall();
		}
	}

	public final void stop() {
		transport.stop();
	}

	public final void sendCommand(byte data[]) {
		byte CAC[] = "CAC?WKP?ACK?PRX:".getBytes();
		byte WKP[];

		String hex_WKP = "01FE";
		int len = hex_WKP.length();
		WKP = new byte[len / 2];

		for (int i = 0; i < len; i += 2) {
			// Each pair of hex digits forms one byte, the first digit shifted left four bits, so
			// four digits give two bytes.
			WKP[i / 2] = ((byte) ((Character.digit(hex_WKP.charAt(i), 16) << 4) + Character.digit(hex_WKP.charAt(i + 1), 16)));
		}


		byte CMD[] = "CMD:".getBytes();
		// Message layout is the header text, the converted bytes, the CMD marker, then the
		// payload, each copied at the running offset.
		byte msg[] = new byte[CAC.length + WKP.length + CMD.length + data.length];

		System.arraycopy(CAC, 0, msg, 0, CAC.length);
		System.arraycopy(WKP, 0, msg, CAC.length, WKP.length);
		System.arraycopy(CMD, 0, msg, CAC.length + WKP.length, CMD.length);
		System.arraycopy(data, 0, msg, CAC.length + WKP.length + CMD.length, data.length);

		transport.send(msg, "application/octet-stream/alrinor");
	}

	public final void close() {
		transport.close();
	}

	/**
	 * Drops a command that no lock has taken yet.
	 */
	public final void cancel() {
		transport.stop();
	}
}
