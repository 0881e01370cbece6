package com.alrinor.iclub;

final class ConfirmBackListener implements Closeable {
	final ConfirmDialog owner;

	ConfirmBackListener(final ConfirmDialog confirmDialog) {
		this.owner = confirmDialog;
	}

	@Override
	public final void close() {
		// Closes the confirmation and leaves the form as it was typed.
		this.owner.navigator.dismissDialog();
	}

}
