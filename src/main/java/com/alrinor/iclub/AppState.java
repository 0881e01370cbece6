package com.alrinor.iclub;

/**
 * Stored state of the app. Status 0 is a new install, 1 a registration being changed, 2 a
 * subscription waiting for its code, 3 a confirmed registration.
 */
public final class AppState {

	private int status;
	private int callCount;
	private long lastSecurityCheck;
	private String resetOtp;

	public AppState(int status) {
		this.status = status;
	}

	public final int getStatus() {
		return status;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final boolean isSubscribed() {
		return status == 2;
	}

	public final boolean isConfirmed() {
		return status == 3;
	}

	public final int getCallCount() {
		return callCount;
	}

	public final void setCallCount(int count) {
		callCount = count;
	}

	public final long getLastSecurityCheck() {
		return lastSecurityCheck;
	}

	public final void setLastSecurityCheck(long time) {
		lastSecurityCheck = time;
	}

	public final String getResetOtp() {
		return resetOtp;
	}

	public final void setResetOtp(String otp) {
		resetOtp = otp;
	}
}
