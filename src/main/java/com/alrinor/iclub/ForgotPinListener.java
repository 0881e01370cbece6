/*
 * Forgot-PIN button on PinScreen; it executes a ResetPasswordRequest with the screen's navigator.
 */
package com.alrinor.iclub;

final class ForgotPinListener implements Closeable {
     final PinScreen owner;

     ForgotPinListener(final PinScreen pinScreen) {
          owner = pinScreen;
     }

     @Override
     public final void close() {
          new ResetPasswordRequest(owner.navigator).execute();
     }

}
