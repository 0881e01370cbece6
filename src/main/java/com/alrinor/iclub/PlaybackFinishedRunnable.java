/*
 * Posted by stopPlayback; it restores the gray lobby icon when imageView is set, then stops the
 * spinner through resumeWait.
 */
package com.alrinor.iclub;

final class PlaybackFinishedRunnable implements Runnable {
     final HomeActivity owner;

     PlaybackFinishedRunnable(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void run() {
          if (this.owner.imageView != null) {
               this.owner.imageView.setIconRes(R.drawable.ic_hotel_lobby_gray);
          }

          this.owner.resumeWait();
     }

}
