/*
 * Retry button of the check-in dialog: it counts the retry, which keeps showRetryDialog from
 * showing again, then reloads through resetView.
 */
package com.alrinor.iclub;

final class RetryClickListener implements Closeable {
     final HomeActivity owner;

     RetryClickListener(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void close() {
          owner.retryCount++;
          owner.resetView();
     }

}
