package com.alrinor.iclub;

/**
 * Two-button dialog. Close saves status 1 and goes to MainScreen. Edit reopens InputDialog. Both
 * buttons are 120 high, with close placed first.
 */
public final class SettingsScreen2 extends DialogBase {
     private HorizontalLayout layout;
     private TextButton rowOne;
     private TextButton rowTwo;
     ScreenNavigator navigator;

     public SettingsScreen2(final ScreenNavigator screenNavigator) {
          this.navigator = screenNavigator;
          
          // messageView comes from DialogBase and is set before createContent runs.
          messageView.setTextRes(R.string.st_en_reg_login_info_message);
     }

     @Override
     protected final ContainerLayout createContent() {
          this.layout = new HorizontalLayout();
          this.layout.setBackgroundColor(ArgbColor.fromRgb(0xffffff));
          this.layout.setGravity(1);

          this.rowTwo = new TextButton(R.string.st_en_reg_login_info_close);
          this.rowTwo.setClickListener(new ContinueListener(this));
          ViewElement rowTwoView = this.rowTwo.getContainer();
          rowTwoView.setHeight(120);
          this.layout.addChild(rowTwoView);

          this.rowOne = new TextButton(R.string.st_en_reg_login_info_edit);
          this.rowOne.setClickListener(new OpenRoomListener(this));
          ViewElement rowOneView = this.rowOne.getContainer();
          rowOneView.setHeight(120);
          this.layout.addChild(rowOneView);

          return this.layout;
     }
}
