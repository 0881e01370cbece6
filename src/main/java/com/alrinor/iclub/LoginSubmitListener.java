/*
 * Checks the code typed into LoginScreen against the reset OTP in the stored app state. On a match
 * it turns security off and clears the short password, then shows a message whose OK starts the
 * session. Otherwise it shows an error whose OK reopens LoginScreen.
 */
package com.alrinor.iclub;

final class LoginSubmitListener implements Closeable {
     final LoginScreen owner;

     private final SessionBuilder resetCodeInput;

     LoginSubmitListener(final LoginScreen loginScreen, final SessionBuilder inputView) {
          this.owner = loginScreen;
          resetCodeInput = inputView;

     }

     @Override
     public final void close() {
          AppState state = AppStateStore.load();
          String input = this.resetCodeInput.getText();

          // A null stored OTP never matches.
          if (input.equals(state.getResetOtp())) {
               UserSettings settings = UserSettingsStore.load();
               settings.setSecurityActivated(false);
               settings.setShortPassword(null);
               // Saved before the dialog appears; with isSecurityActivated now false, HomeActivity
               // goes straight to initSession on later starts.
               UserSettingsStore.save(settings);

               MessageDialog dialog = new MessageDialog(R.string.st_empty_dialog_lock_disable_message);
               dialog.setPrimaryListener(new LogoutConfirmListener(this));
               this.owner.navigator.showDialog(dialog.create());

          } else {
               MessageDialog dialog = new MessageDialog(R.string.st_empty_dialog_lock_disable_wrong);
               dialog.setPrimaryListener(new LoginRetryListener(this));
               this.owner.navigator.showDialog(dialog.create());
          }
     }

}
