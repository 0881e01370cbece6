/*
 * OK handler of the wrong-PIN message; it shows a fresh PinScreen so the user can enter the PIN
 * again.
 */
package com.alrinor.iclub;

final class PinRetryListener implements Closeable {
     final PinSubmitListener owner;

     PinRetryListener(final PinSubmitListener pinSubmitListener) {
          owner = pinSubmitListener;
     }

     @Override
     public final void close() {
          owner.owner.navigator.showDialog(new PinScreen(owner.owner.navigator).create());

     }

}
