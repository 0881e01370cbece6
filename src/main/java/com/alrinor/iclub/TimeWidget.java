/*
 * Chooses one of two time views by style code: a TimeField for 0 and a TimePickerView for any
 * other value. It takes that delegate's view as its own and forwards hour, minute and enabled
 * state to it.
 */
package com.alrinor.iclub;

public final class TimeWidget extends ViewElement {
	
	private Positionable delegate;
	
	public TimeWidget() {
		this(0);
	}
	
	public TimeWidget(int style) {
		if(style == 0) {
			delegate = new TimeField(this);
		} else {
			delegate = new TimePickerView(this);
		}
		
		view = delegate.getView();
		setDefaultSize(2, 2);
	}
	
	public final int getMinute() {
		return delegate.getMinute();
	}
	
	public final void setMinute(int value) {
		ScreenNavigator.checkUiThread();
		delegate.setMinute(value);
	}
	
	public final int getHour() {
		return delegate.getHour();
	}
	
	public final void setHour(int value) {
		ScreenNavigator.checkUiThread();
		delegate.setHour(value);
	}
	
	@Override
	public final void setEnabled(boolean value) {
		ScreenNavigator.checkUiThread();
		delegate.setEnabled(value);
	}

}
