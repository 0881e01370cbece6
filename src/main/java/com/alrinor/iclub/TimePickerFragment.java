/*
 * DialogFragment that shows the platform TimePickerDialog preset to the hour and minute of
 * initialTime, and passes the chosen time to the IntPairCallback given through setListener.
 */
package com.alrinor.iclub;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

import java.util.Calendar;

public final class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    private Calendar initialTime;
    private boolean is24Hour;
    private IntPairCallback listener;

    /**
     * Used by the platform to restore the picker, which then shows its saved time; with no
     * listener, the picked time is dropped.
     */
    public TimePickerFragment() {
        this(Calendar.getInstance(), false);
    }

    public TimePickerFragment(Calendar initialTime, boolean is24Hour) {
        this.initialTime = initialTime;
        this.is24Hour = is24Hour;
    }

    public final void setListener(IntPairCallback listener) {
        this.listener = listener;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // HOUR_OF_DAY is 0 to 23 in both modes; is24Hour only changes how the dialog shows it.
        int hour = this.initialTime.get(Calendar.HOUR_OF_DAY);
        int minute = this.initialTime.get(Calendar.MINUTE);
        return new TimePickerDialog(getActivity(), this, hour, minute, is24Hour);
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // hourOfDay arrives as 0 to 23 and goes to whichever listener is set when the time is
        // chosen.
        if (listener != null) {
            listener.accept(hourOfDay, minute);
        }
    }
}
