package com.alrinor.iclub;

import android.view.View;

/**
 * A time control: its hour and minute, and whether it is enabled.
 */
public interface Positionable {
    int getMinute();
    void setMinute(int minute);

    int getHour();
    void setHour(int hour);

    void setEnabled(boolean enabled);

    View getView();
}
