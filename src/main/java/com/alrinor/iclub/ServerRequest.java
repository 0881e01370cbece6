/*
 * Base for requests to the server. Subclasses set path, params and requestType in their
 * constructor; execute then checks the network, shows a spinner or percent dialog according to
 * variant, adds cp_id and sends through HttpProtocol with a RequestResponseListener. That listener
 * calls onResponse or onBinaryResponse, whose base versions dismiss the dialog and, for text, turn
 * status 1 into a ProtocolException. Errors end in a message dialog whose retry button calls
 * onFinished.
 */
package com.alrinor.iclub;

import java.util.Hashtable;

public abstract class ServerRequest implements ProgressListener {

	protected ScreenNavigator navigator;
	protected RequestProtocol protocol;
	protected String path;
	protected Hashtable params;
	protected RegistrationData registration;
	/**
	 * 0 means a binary reply, 1 a text reply; RequestResponseListener reads it to pick the parser.
	 */
	protected int requestType;
	/**
	 * 1 shows a spinner, 2 a percent dialog fed by progress callbacks, and any other value shows
	 * no dialog.
	 */
	private int variant;
	private boolean showError;
	private ProgressPercentDialog progressView;

	public ServerRequest(ScreenNavigator navigator) {
		// Default form: spinner dialog, and connection errors never offer the dial option.
		this(navigator, 1, false);
	}

	public ServerRequest(ScreenNavigator navigator, int variant, boolean showError) {
		this.navigator = navigator;
		this.variant = variant;
		this.showError = showError;
		protocol = new HttpProtocol();
		registration = RegistrationStore.load();
	}

	public final void execute() {
		if (!NetworkChecker.isNetworkConnected()) {
			// Without a network nothing is sent; showError decides whether the dial option may
			// appear.
			showErrorDialog(R.string.message_cannot_connect, showError);
		} else {
			switch (variant) {
				case 1:
					SpinnerDialog dialog = new SpinnerDialog();
					dialog.setNotCancelable();
					dialog.setWaitMessage();
					showDialog(dialog);
					break;
				case 2:
					progressView = new ProgressPercentDialog();
					progressView.setWaitMessage();
					showDialog(progressView);
					break;
			}
			try {
				String cpId = UserSettingsStore.load().getCpId();
				// A null or empty stored cp_id is replaced by a fixed string, so the parameter is
				// always present; params must already be set by the subclass.
				if (cpId == null || "".equals(cpId)) {
					params.put("cp_id", "YOUR_CP_ID");
				} else {
					params.put("cp_id", cpId);
				}
				RequestResponseListener resultListener = new RequestResponseListener(this);
				// Only the percent dialog uses progress, so other variants pass null.
				ProgressListener progressListener = variant == 2 ? this : null;
				protocol.send(path, params, resultListener, progressListener);
				// A send that does not throw returns here; only a ProtocolException falls through
				// to the processing error below.
				return;
			} catch (ProtocolException e) {
				e.printStackTrace();
			}
			showErrorDialog(R.string.message_processing_problem, false);
		}
	}

	/**
	 * The dial option appears only when showError is true and a phone number is stored; otherwise
	 * only a retry message shows.
	 */
	private void showErrorDialog(int resourceId, boolean showError) {
		String defaultPhoneNumber;
		RetryListener retryListener = new RetryListener(this);
		String message = ResourceLoader.loadString(resourceId);
		defaultPhoneNumber = UserSettingsStore.load().getPhone();
		if (defaultPhoneNumber == null || "".equals(defaultPhoneNumber)) {
			defaultPhoneNumber = "";
		}
		if (defaultPhoneNumber == null || "".equals(defaultPhoneNumber) || !showError) {
			showMessageWithRetry(message, retryListener);
		} else {
			// The message becomes the base text, the phone prompt, the number, then the call
			// prompt; the dialog's second button dials through AcceptListener.
			message = message + ResourceLoader.loadString(R.string.default_phone_message) + defaultPhoneNumber;
			message = message + ResourceLoader.loadString(R.string.default_call_message);
			AcceptListener acceptListener = new AcceptListener(this, defaultPhoneNumber);
			navigator.runOnUiThread(new DialogTask(this, message, retryListener, acceptListener));
		}
	}

	/**
	 * Static so RequestResponseListener can reach the private showErrorDialog; this path never
	 * offers the dial option.
	 */
	static void showProcessingError(ServerRequest request) {
		request.showErrorDialog(R.string.message_processing_problem, false);
	}

	private void showDialog(BaseDialog dialog) {
		navigator.runOnUiThread(new ShowDialogTask(this, dialog));
	}

	protected final void showErrorWithRetry(int resourceId, Closeable listener) {
		showMessageWithRetry(ResourceLoader.loadString(resourceId), listener);
	}

	private void showMessageWithRetry(String message, Closeable listener) {
		navigator.runOnUiThread(new MessageTask(this, message, listener));
	}

	private void dismissDialog() {
		navigator.runOnUiThread(new RetryTask(this));
	}

	@Override
	public final void onProgress(long loaded, long total) {
		// Only variant 2 registers this listener, which is when progressView exists; e.g. 512 of
		// 2048 bytes gives 100*512/2048 = 25, multiplying first so integer division does not round
		// to 0.
		int percent = (int) (100 * loaded / total);
		progressView.setProgress(percent);
	}

	protected void onBinaryResponse(BinaryResponse response) throws ProtocolException {
		// Variant 0 shows no dialog, so there is nothing to dismiss.
		if (variant != 0) {
			dismissDialog();
		}
	}

	protected void onResponse(TextResponse response) throws ProtocolException {
		if (variant != 0) {
			dismissDialog();
		}
		// Status 1 marks a server error; the exception reaches RequestResponseListener, which
		// shows the processing error dialog after the wait dialog was dismissed above.
		if (response.getStatus() == 1) {
			throw new ProtocolException(response.getError());
		}
	}

	/**
	 * Hook run when the user taps retry on an error dialog; the base does nothing.
	 */
	protected void onFinished() {
	}

	/**
	 * The device id is the phone number from the registration loaded in the constructor.
	 */
	protected final String getDeviceId() {
		return registration.getPhone();
	}

	protected final String getDeviceSecret() {
		return registration.getStrongPassword();
	}
}
