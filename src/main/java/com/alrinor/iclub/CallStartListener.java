/*
 * Click handler on HomeActivity's progress view. With pure NFC activated it calls requestRecord;
 * otherwise it executes a PrimaryKeyRequest and starts the spinner.
 */
package com.alrinor.iclub;

final class CallStartListener  implements Closeable {
     final HomeActivity owner;

     CallStartListener(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void close() {
          UserSettings userSettings = UserSettingsStore.load();
          if (userSettings.isPureNfcActivated()) {

               this.owner.requestRecord();

          } else {
               new PrimaryKeyRequest(this.owner.navigator, this.owner).execute();

               // The waiting flag keeps the spin from starting twice; resumeWait clears it when it
               // stops the spin.
               if (!this.owner.waiting) {
                    this.owner.progressView.startSpin();
                    this.owner.waiting = true;
               }

          }
     }
}
