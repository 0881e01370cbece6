/*
 * Thread started with each playback that calls stopPlayback after ten seconds, which does nothing
 * if playback has already ended.
 */
package com.alrinor.iclub;

final class DelayedStopThread extends Thread {
     final HomeActivity owner;

     DelayedStopThread(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void run() {
          try {
               Thread.sleep(10000);
          } catch (InterruptedException e) {
          }

          this.owner.stopPlayback();
     }

}
