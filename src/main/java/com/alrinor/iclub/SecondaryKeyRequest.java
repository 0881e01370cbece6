package com.alrinor.iclub;

import java.util.Hashtable;

/**
 * Fetches the key bytes for the lock and hands them to the home screen, which sends them over NFC.
 * An error offers to dial the support phone.
 */
public final class SecondaryKeyRequest extends ServerRequest {

	private final HomeActivity home;

	public SecondaryKeyRequest(ScreenNavigator navigator, HomeActivity home) {
		super(navigator, 0, true);
		this.home = home;
		path = "/smart-app/lock_key.php";
		params = new Hashtable();
		params.put("phone", getDeviceId());
		params.put("pwd", getDeviceSecret());
		requestType = 0;
	}

	@Override
	protected final void onBinaryResponse(BinaryResponse response) throws ProtocolException {
		super.onBinaryResponse(response);
		home.receiveAudio(response.getData());
	}

	@Override
	protected final void onFinished() {
		// After the error dialog closes, puts the key button back for another tap.
		home.cancelTimeout();
	}
}
