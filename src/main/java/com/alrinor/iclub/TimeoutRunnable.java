/*
 * Runs on the UI thread when the receiveAudio timer fires: if a request is still busy, it resets
 * the progress view to ACTION_STOP and frees busy.
 */
package com.alrinor.iclub;

final class TimeoutRunnable implements Runnable {
     final TimeoutTask owner;

     TimeoutRunnable(final TimeoutTask timeoutTask) {
          this.owner = timeoutTask;
     }

     @Override
     public final void run() {
          if (this.owner.owner.busy) {
               this.owner.owner.sendAction(HomeActivity.ACTION_STOP);
               this.owner.owner.busy = false;
          }
     }

}
