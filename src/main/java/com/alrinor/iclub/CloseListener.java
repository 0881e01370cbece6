/*
 * Cancel handler on MainScreen; clicking it exits the whole application through the
 * BaseApplication singleton.
 */
package com.alrinor.iclub;

final class CloseListener implements Closeable {
     final MainScreen owner;

     CloseListener(final MainScreen mainScreen) {
          this.owner = mainScreen;
     }

     @Override
     public final void close() {
          BaseApplication.getInstance().exit();
     }

}
