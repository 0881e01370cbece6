/*
 * Posted to the UI thread by startPlayback; it sets the red lobby icon while audio plays and does
 * nothing when imageView is null.
 */
package com.alrinor.iclub;

final class ImageUpdateRunnable implements Runnable {
     final HomeActivity owner;

     ImageUpdateRunnable(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void run() {
          if (this.owner.imageView != null) {
               this.owner.imageView.setIconRes(R.drawable.ic_hotel_lobby_red);
          }
     }

}
