/*
 * OK handler of the lock-disabled message: it dismisses the dialog and starts the session on
 * HomeActivity through its static instance.
 */
package com.alrinor.iclub;

final class LogoutConfirmListener implements Closeable {
     final LoginSubmitListener owner;

     LogoutConfirmListener(final LoginSubmitListener loginSubmitListener) {
          this.owner = loginSubmitListener;
     }

     @Override
     public final void close() {
          this.owner.owner.navigator.dismissDialog();
          HomeActivity.instance.initSession();
     }

}
