/*
 * Builds the dialog shown once the subscription is sent. DialogBase.create places the header and
 * the message set in the constructor above the row that createContent returns. That row holds two
 * buttons, each 120 high, and each button's listener is given this dialog.
 */
package com.alrinor.iclub;

public final class CodeSentDialog extends DialogBase {
     private HorizontalLayout layout;
     private TextButton enterCodeButton;
     private TextButton changeDetailsButton;
     /**
      * Package-private, unlike the view fields, and set once in the constructor.
      */
     ScreenNavigator navigator;

     public CodeSentDialog(final ScreenNavigator screenNavigator) {
          this.navigator = screenNavigator;
          
          // Filled here because DialogBase.create adds messageView before it calls createContent.
          messageView.setTextRes(R.string.st_en_reg_login_info_message);
     }

     @Override
     protected final ContainerLayout createContent() {
          this.layout = new HorizontalLayout();
          this.layout.setBackgroundColor(ArgbColor.OPAQUE_WHITE);
          this.layout.setGravity(1);

          this.changeDetailsButton = new TextButton(R.string.st_en_reg_login_info_close);
          this.changeDetailsButton.setClickListener(new ContinueListener(this));
          ViewElement changeDetailsView = this.changeDetailsButton.getContainer();
          changeDetailsView.setHeight(120);
          this.layout.addChild(changeDetailsView);

          this.enterCodeButton = new TextButton(R.string.st_en_reg_login_info_edit);
          this.enterCodeButton.setClickListener(new OpenRoomListener(this));
          ViewElement enterCodeView = this.enterCodeButton.getContainer();
          enterCodeView.setHeight(120);
          this.layout.addChild(enterCodeView);

          return this.layout;
     }
}
