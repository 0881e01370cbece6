/*
 * Passes a picked time to its TimeField and skips the update when both hour and minute are
 * unchanged.
 */
package com.alrinor.iclub;

final class TimeListenerAdapter implements IntPairCallback {

	private TimeField owner;

	TimeListenerAdapter(TimeField timeView) {
		this.owner = timeView;
	}

	@Override
	public final void accept(int hour, int minute) {
		if (hour == owner.getHour() && minute == owner.getMinute())
			return;
		owner.setTime(hour, minute);
	}

}
