/*
 * Password reset call: sends the registered phone and password as a text request, and on success
 * stores the returned reset code in app state, then posts a ResultDispatcher to the UI thread.
 */
package com.alrinor.iclub;

import java.util.Hashtable;

public final class ResetPasswordRequest extends ServerRequest {

	public ResetPasswordRequest(ScreenNavigator navigator) {
		super(navigator);
		path = "/smart-app/reset_pwd.php";
		params = new Hashtable();
		params.put("phone", getDeviceId());
		params.put("pwd", getDeviceSecret());
		requestType = 1;
	}

	@Override
	protected final void onResponse(TextResponse response) throws ProtocolException {
		// The base call throws on status 1, so nothing is stored for a failed reply.
		super.onResponse(response);
		AppState state = AppStateStore.load();
		state.setResetOtp((String) response.getParams().get("rotp"));
		AppStateStore.save(state);
		navigator.runOnUiThread(new ResultDispatcher(this));
	}
}
