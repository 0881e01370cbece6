/*
 * Dial-option handler for a request's error dialog: on close it increments the stored call count,
 * saves it, then dials the phone number it was given.
 */
package com.alrinor.iclub;

final class AcceptListener implements Closeable {

	final ServerRequest request;
	private final String phone;

	AcceptListener(ServerRequest request, String phone) {
		this.request = request;
		this.phone = phone;
	}

	@Override
	public final void close() {
		AppState state = AppStateStore.load();
		state.setCallCount(state.getCallCount() + 1);
		AppStateStore.save(state);
		BaseApplication.getInstance().dialNumber(phone);
	}
}
