package com.alrinor.iclub;

import android.view.View;

/**
 * An element placed in a grid by row and column that can be marked selected.
 */
public interface Positionable {
    int getRow();
    void setRow(int row);

    int getColumn();
    void setColumn(int column);

    void setSelected(boolean selection);

    View getView();
}
