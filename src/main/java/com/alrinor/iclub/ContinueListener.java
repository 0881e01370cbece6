/*
 * Continue handler for CodeSentDialog: it saves app status 1 before dismissing the dialog and
 * replacing the current screen with MainScreen.
 */
package com.alrinor.iclub;

final class ContinueListener implements Closeable {
     final CodeSentDialog owner;

     ContinueListener(final CodeSentDialog dialog) {
          owner = dialog;
     }

     @Override
     public final void close() {
          AppState state = AppStateStore.load();
          state.setStatus(1);
          AppStateStore.save(state);

          owner.navigator.dismissDialog();
          owner.navigator.replaceScreen(MainScreen.class);
     }
     
}
