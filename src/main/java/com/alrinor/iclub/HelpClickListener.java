/*
 * Click handler for HomeActivity's help item: it loads the help URL string resource and asks
 * BaseApplication to open it.
 */
package com.alrinor.iclub;

final class HelpClickListener implements Closeable {
     final HomeActivity owner;

     HelpClickListener(final HomeActivity homeActivity) {
          this.owner = homeActivity;
     }

     @Override
     public final void close() {
          String url = ResourceLoader.loadString(R.string.help_url);

          BaseApplication.getInstance().open(url);
     }

}
