/*
 * OK handler for the validation error dialog shown by SendClickListener; it only dismisses that
 * dialog through MainScreen's navigator.
 */
package com.alrinor.iclub;

final class ErrorDismissListener implements Closeable {
     final SendClickListener owner;

     ErrorDismissListener(final SendClickListener sendClickListener) {
          this.owner = sendClickListener;
     }

     @Override
     public final void close() {
          this.owner.owner.navigator.dismissDialog();
     }

}
