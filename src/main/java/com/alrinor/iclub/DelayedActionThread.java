/*
 * Thread started by HomeActivity.performAction that clears pendingAction about two seconds later
 * and returns the progress view to ACTION_STOP; an interrupt only shortens the wait.
 */
package com.alrinor.iclub;

final class DelayedActionThread extends Thread {
     final HomeActivity owner;

     DelayedActionThread(final HomeActivity homeActivity) {
          owner = homeActivity;
     }

     @Override
     public final void run() {
          try {
               Thread.sleep(2000);
          } catch (InterruptedException e) {
          }

          owner.pendingAction = false;
          owner.sendAction(HomeActivity.ACTION_STOP);
     }

}
