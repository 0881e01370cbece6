/*
 * OK handler of the wrong-code message from LoginSubmitListener; it opens a fresh LoginScreen on
 * the same navigator so the user can try again.
 */
package com.alrinor.iclub;

final class LoginRetryListener implements Closeable {
     final LoginSubmitListener owner;

     LoginRetryListener(final LoginSubmitListener loginSubmitListener) {
          this.owner = loginSubmitListener;
     }

     @Override
     public final void close() {
          this.owner.owner.navigator.showDialog(new LoginScreen(this.owner.owner.navigator).create());
     }

}
