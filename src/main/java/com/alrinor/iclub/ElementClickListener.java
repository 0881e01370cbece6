/*
 * Click listener that forwards every click on its view to close() on the Closeable it was given,
 * whatever view was clicked.
 */
package com.alrinor.iclub;

import android.view.View;

final class ElementClickListener implements View.OnClickListener {
    private Closeable listener;
    private ViewElement element;

    ElementClickListener(ViewElement element, Closeable listener) {
        this.element = element;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.close();
    }
}
