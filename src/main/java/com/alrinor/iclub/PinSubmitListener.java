/*
 * Compares the PIN from PinScreen with the stored short password. A match records the current time
 * as the last security check, dismisses the dialog and starts the session. A mismatch shows an
 * error whose OK reopens PinScreen.
 */
package com.alrinor.iclub;

final class PinSubmitListener implements Closeable {
     final PinScreen owner;

     private final SessionBuilder pinInput;

     PinSubmitListener(final PinScreen pinScreen, final SessionBuilder inputView) {
          owner = pinScreen;
          pinInput = inputView;

     }

     @Override
     public final void close() {
          UserSettings userSettings = UserSettingsStore.load();
          String input = pinInput.getText();

          // A null short password never matches.
          if (input.equals(userSettings.getShortPassword())) {
               AppState deviceState = AppStateStore.load();
               // HomeActivity compares this timestamp with askPasswordDelay, so the PIN is not
               // asked again until that delay has passed, unless the delay is 0.
               deviceState.setLastSecurityCheck(System.currentTimeMillis());
               AppStateStore.save(deviceState);

               owner.navigator.dismissDialog();
               HomeActivity.instance.initSession();
          } else {
               MessageDialog dialog = new MessageDialog(R.string.st_empty_dialog_wrong_pin);
               dialog.setPrimaryListener(new PinRetryListener(this));
               owner.navigator.showDialog(dialog.create());
          }
     }
}
