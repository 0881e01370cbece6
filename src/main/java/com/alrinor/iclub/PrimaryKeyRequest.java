package com.alrinor.iclub;

import java.util.Hashtable;

/**
 * Fetches the audio key, a sound that opens the door, with a percentage bar, and plays it on the
 * home screen. An error offers to dial the support phone.
 */
public final class PrimaryKeyRequest extends ServerRequest {

	private final HomeActivity home;

	public PrimaryKeyRequest(ScreenNavigator navigator, HomeActivity home) {
		super(navigator, 2, true);
		this.home = home;
		path = "/smart-app/audio_key.php";
		params = new Hashtable();
		params.put("phone", getDeviceId());
		params.put("pwd", getDeviceSecret());
		requestType = 0;
	}

	@Override
	protected final void onBinaryResponse(BinaryResponse response) throws ProtocolException {
		super.onBinaryResponse(response);
		home.startPlayback(response.getData());
	}

	@Override
	protected final void onFinished() {
		// After the error dialog closes, puts the key button back for another tap.
		home.resumeWait();
	}
}
