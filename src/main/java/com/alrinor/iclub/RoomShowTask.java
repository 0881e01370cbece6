package com.alrinor.iclub;

/**
 * Runs on the UI thread once the room is stored: shows it on the home screen, or offers the
 * check-in dialog when there is none.
 */
final class RoomShowTask implements Runnable {

	final HomeActivity owner;

	RoomShowTask(HomeActivity homeActivity) {
		owner = homeActivity;
	}

	@Override
	public final void run() {
		owner.refreshUi();
		owner.showRetryDialog();
	}
}
