/*
 * Confirms a subscription with the registered phone and a temporary password. A good text reply
 * sets app state 3, stores the returned password in the registration and starts an
 * OpenTestRequest; retry after an error reopens the input dialog.
 */
package com.alrinor.iclub;

import java.util.Hashtable;

public final class SubscribeConfirmRequest extends ServerRequest {

	public SubscribeConfirmRequest(ScreenNavigator navigator, String tmpPwd) {
		super(navigator);
		path = "/smart-app/subs_confirm.php";
		params = new Hashtable();
		params.put("phone", getDeviceId());
		params.put("tmp_pwd", tmpPwd);
		requestType = 1;
	}

	@Override
	protected final void onResponse(TextResponse response) throws ProtocolException {
		super.onResponse(response);
		// State is replaced outright rather than loaded and updated.
		AppState state = new AppState(3);
		AppStateStore.save(state);
		registration.setStrongPassword((String) response.getParams().get("pwd"));
		RegistrationStore.save(registration);
		new OpenTestRequest(navigator).execute();
	}

	@Override
	protected final void onFinished() {
		navigator.runOnUiThread(new InputDialog(navigator).build());
	}
}
