/*
 * Cancel handler on PinScreen; declining the PIN prompt exits the whole application.
 */
package com.alrinor.iclub;

final class DialogCloseListener implements Closeable {
     final PinScreen owner;

     DialogCloseListener(final PinScreen pinScreen) {
          owner = pinScreen;
     }

     @Override
     public final void close() {
          BaseApplication.getInstance().exit();
     }

}
