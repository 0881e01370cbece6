package com.alrinor.iclub;

import java.util.Hashtable;

/**
 * Subscribes the phone and e-mail typed in the registration form; the server sends the temporary
 * password that SubscribeConfirmRequest confirms.
 */
public final class SubscribeRequest extends ServerRequest {

	private final RegistrationData data;

	public SubscribeRequest(ScreenNavigator navigator, RegistrationData data) {
		super(navigator);
		this.data = data;
		path = "/smart-app/subs.php";
		params = new Hashtable();
		params.put("phone", data.getPhone());
		params.put("email", data.getEmail());
		requestType = 1;
	}

	/**
	 * super runs first, so an error status saves nothing.
	 */
	@Override
	protected final void onResponse(TextResponse response) throws ProtocolException {
		super.onResponse(response);
		RegistrationStore.save(data);
		AppStateStore.save(new AppState(2));
		navigator.runOnUiThread(new CodeDialogTask(this));
	}
}
