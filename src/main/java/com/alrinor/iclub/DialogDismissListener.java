/*
 * Secondary button of HomeActivity's check-in retry dialog; choosing it exits the whole
 * application through BaseApplication.
 */
package com.alrinor.iclub;

final class DialogDismissListener implements Closeable {
     final HomeActivity owner;

     DialogDismissListener(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void close() {
          BaseApplication.getInstance().exit();
     }

}
