/*
 * Click handler for HomeActivity's support item; it exits the whole application through
 * BaseApplication.
 */
package com.alrinor.iclub;

final class SupportClickListener implements Closeable {
     final HomeActivity owner;

     SupportClickListener(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void close() {
          BaseApplication.getInstance().exit();
     }

}
