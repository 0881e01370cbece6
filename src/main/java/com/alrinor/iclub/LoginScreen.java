/*
 * Dialog that asks for a digits-only, masked reset code. Submit checks the code through
 * LoginSubmitListener, and cancel returns to PinScreen through ShowPinListener instead of exiting.
 */
package com.alrinor.iclub;

public final class LoginScreen extends DialogBase {
     /**
      * Package-visible so the listeners can open further dialogs on the same navigator.
      */
     ScreenNavigator navigator;

     public LoginScreen(final ScreenNavigator screenNavigator) {
          super(R.string.st_empty_content_redeem_login);
          this.navigator = screenNavigator;
     }

     @Override
     protected final ContainerLayout createContent() {

          VerticalLayout rootLayout = new VerticalLayout();

          SessionBuilder resetCodeInput = new SessionBuilder();
          resetCodeInput.setDigitsOnly();
          resetCodeInput.setMasked();

          rootLayout.addChild(resetCodeInput.getView());

          HorizontalLayout buttonRow = new HorizontalLayout();
          buttonRow.setDefaultSize(4, 2);
          buttonRow.setGravity(1);

          TextButton submitButton = new TextButton(R.string.st_empty_dialog_get_pin);
          ViewElement buttonView = submitButton.getContainer();
          buttonRow.addChild(buttonView);

          TextButton dismissButton = new TextButton(R.string.st_empty_dialog_cancel);
          
          
          ViewElement dismissView = dismissButton.getContainer();
          buttonRow.addChild(dismissView);

          rootLayout.addChild(buttonRow);

          // LoginSubmitListener keeps the input builder and reads its text only when the button is
          // clicked.
          submitButton.setClickListener(new LoginSubmitListener(this, resetCodeInput));
          dismissButton.setClickListener(new ShowPinListener(this));

          return rootLayout;
     }

}
