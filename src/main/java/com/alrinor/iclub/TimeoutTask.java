/*
 * Timer task for receiveAudio's ten-second timeout; it only hands TimeoutRunnable to the UI
 * thread.
 */
package com.alrinor.iclub;

import java.util.TimerTask;

final class TimeoutTask extends TimerTask {
     final HomeActivity owner;

     TimeoutTask(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void run() {
          this.owner.navigator.runOnUiThread(new TimeoutRunnable(this));
     }

}
