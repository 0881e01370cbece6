package com.alrinor.iclub;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * HomeActivity's key button: the lobby icon, red while animated (a room exists) and gray
 * otherwise, on a band whose colour tells the HomeActivity.ACTION_* state. The icon turns while
 * a key request waits.
 */
public final class LoadingIndicator implements Runnable {
	/**
	 * Band colour of each state, indexed by HomeActivity.ACTION_*.
	 */
	private static final int[] STATE_COLORS = { 0xFFFFFF, 0x84BD00, 0xE7E8E9, 0xFFC000, 0x4A90E2, 0x9B59B6, 0x2ECC71,
			0xE67E22, 0xD0021B };

	private ScreenNavigator navigator;
	private VerticalLayout container;
	private ImageLabel imageView;
	/**
	 * The last state set, shown by run().
	 */
	int state;

	public LoadingIndicator(ScreenNavigator navigator) {
		this.navigator = navigator;
		container = new VerticalLayout();
		container.setDefaultSize(4, 4);
		imageView = new ImageLabel();
		container.addChild(imageView);
		setState(HomeActivity.ACTION_STOP);
	}

	public final ViewElement getContainer() {
		return container;
	}

	public final void setAnimated(boolean animated) {
		imageView.setIconRes(animated ? R.drawable.ic_hotel_lobby_red : R.drawable.ic_hotel_lobby_gray);
	}

	public final void setClickListener(Closeable listener) {
		container.setClickListener(listener);
	}

	/**
	 * May be called off the UI thread (DelayedActionThread); the colour is applied on it.
	 */
	public final void setState(int state) {
		this.state = state;
		navigator.runOnUiThread(this);
	}

	@Override
	public final void run() {
		container.setBackgroundColor(ArgbColor.fromRgb(STATE_COLORS[state]));
	}

	public final void startSpin() {
		RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		spin.setDuration(1000);
		spin.setRepeatCount(Animation.INFINITE);
		imageView.getView().startAnimation(spin);
	}

	public final void stopSpin() {
		imageView.getView().clearAnimation();
	}
}
