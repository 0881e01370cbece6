/*
 * Handler on CodeSentDialog that dismisses the dialog and shows a new InputDialog on the same
 * navigator.
 */
package com.alrinor.iclub;

final class OpenRoomListener implements Closeable {
     final CodeSentDialog owner;

     OpenRoomListener(final CodeSentDialog dialog) {
          owner = dialog;
     }

     @Override
     public final void close() {
          owner.navigator.dismissDialog();

          owner.navigator.showDialog(new InputDialog(owner.navigator).create());

     }
}
