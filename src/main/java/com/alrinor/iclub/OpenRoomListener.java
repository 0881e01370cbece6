package com.alrinor.iclub;

final class OpenRoomListener implements Closeable {
     final SettingsScreen2 owner;

     OpenRoomListener(final SettingsScreen2 settingsScreen2) {
          owner = settingsScreen2;
     }

     @Override
     public final void close() {
          // Dismisses this dialog before opening InputDialog.
          owner.navigator.dismissDialog();

          owner.navigator.showDialog(new InputDialog(owner.navigator).create());

     }
}
