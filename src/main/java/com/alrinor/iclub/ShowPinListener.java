/*
 * Cancel button of LoginScreen; it shows a fresh PinScreen, sending the user back to the PIN
 * prompt.
 */
package com.alrinor.iclub;

final class ShowPinListener implements Closeable {
     final LoginScreen owner;

     ShowPinListener(final LoginScreen loginScreen) {
          this.owner = loginScreen;
     }

     @Override
     public final void close() {
          this.owner.navigator.showDialog(new PinScreen(this.owner.navigator).create());
     }

}
