/*
 * Wraps a platform TimePicker, themed by the "TimePicker" style when it exists and always in
 * 24-hour view. Hour and minute are read and set directly on the picker. The picker's time-change
 * callback is forwarded to the listener field when one is set.
 */
package com.alrinor.iclub;

import android.view.ContextThemeWrapper;
import android.widget.TimePicker;

public final class TimePickerView extends ViewElement implements TimePicker.OnTimeChangedListener, Positionable {

	private TimePicker picker; 
	private IntPairCallback listener;
	private TimeWidget owner;

	/**
	 * Private: callers use the TimeWidget constructor, which supplies the style.
	 */
	private TimePickerView(ViewStyle viewStyle) {
		super();
		if(viewStyle != null) {
			picker = new TimePicker(
					new ContextThemeWrapper(ScreenNavigator.instance.getContext(), viewStyle.getResourceId()), 
					null, viewStyle.getStyleId());
		} 
		if(picker == null) {
			picker = new TimePicker(ScreenNavigator.instance.getContext());
		}
		this.view = picker;
		picker.setOnTimeChangedListener(this);
		picker.setIs24HourView(true);
	}
	
	public TimePickerView(TimeWidget owner) {
		this(ViewStyle.get("TimePicker"));
		this.owner = owner;
	}
	
	@Override
	public final int getMinute() {
		return picker.getCurrentMinute();
	}

	@Override
	public final void setMinute(int value) {
		ScreenNavigator.checkUiThread();
		picker.setCurrentMinute(value);
	}

	@Override
	public final int getHour() {
		// The picker reports the hour in 0 to 23 form in either view mode.
		return picker.getCurrentHour();
	}

	@Override
	public final void setHour(int value) {
		ScreenNavigator.checkUiThread();
		picker.setCurrentHour(value);
	}

	@Override
	public final void setEnabled(boolean enabled) {
		ScreenNavigator.checkUiThread();
		picker.setEnabled(enabled);
	}

	@Override
	public final void onTimeChanged(TimePicker picker, int hourOfDay, int minute) {
		if(listener != null) {
			listener.accept(hourOfDay, minute);
		}
	}

}
