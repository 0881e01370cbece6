/*
 * A ButtonControl that shows a Calendar's hour and minute as text, in 24-hour or 12-hour form
 * according to the device setting read at construction. Each setter changes the Calendar, then
 * updateText refreshes the text and notifies the listener. A click opens a TimePickerFragment
 * whose result comes back through a TimeListenerAdapter.
 */
package com.alrinor.iclub;

import android.text.format.DateFormat;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class TimeField extends ButtonControl implements View.OnClickListener, Positionable {

	private TimeWidget owner;
	private Calendar calendar;
	private boolean is24Hour;
	private IntPairCallback listener;

	public TimeField(TimeWidget owner) {
		is24Hour = DateFormat.is24HourFormat(ScreenNavigator.instance.getContext());
		this.owner = owner;
		calendar = Calendar.getInstance();
		updateText();
		view.setOnClickListener(this);
	}

	private void updateText() {
		// Example: 14:05 shows as "14:05" in 24-hour form and as "02:05 PM" in 12-hour form, with
		// the AM/PM text following the default locale.
		String format = is24Hour ? "HH:mm" : "hh:mm a";
		setText(new SimpleDateFormat(format).format(calendar.getTime()));
		if(listener != null) {
			listener.accept(getHour(), getMinute());
		}
	}

	@Override
	public final int getMinute() {
		return calendar.get(Calendar.MINUTE);
	}

	@Override
	public final void setMinute(int value) {
		calendar.set(Calendar.MINUTE, value);
		updateText();
	}

	public final void setTime(int hour, int minute) {
		// Calendar is lenient by default, so out-of-range values roll over into other fields
		// instead of failing.
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		updateText();
	}

	@Override
	public final int getHour() {
		return calendar.get(Calendar.HOUR_OF_DAY);
	}

	@Override
	public final void setHour(int value) {
		calendar.set(Calendar.HOUR_OF_DAY, value);
		updateText();
	}

	@Override
	public final void onClick(View view) {
		TimeListenerAdapter adapter = new TimeListenerAdapter(this);
		TimePickerFragment picker = new TimePickerFragment(calendar, is24Hour);
		picker.setListener(adapter);
		picker.show(ScreenNavigator.instance.getCurrentScreen().getScreenActivity().getSupportFragmentManager(), "timePicker");
	}

}
