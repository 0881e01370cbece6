/*
 * PIN prompt dialog with a digits-only, masked input. Login is checked by PinSubmitListener,
 * cancel exits the app, and a forgot-PIN button below the row executes a ResetPasswordRequest.
 */
package com.alrinor.iclub;

public final class PinScreen extends DialogBase {
     ScreenNavigator navigator;

     public PinScreen(final ScreenNavigator screenNavigator) {
          super(R.string.st_empty_content_enter_pin);
          this.navigator = screenNavigator;
          // headerView is inherited from DialogBase and must already exist when super returns,
          // because it is hidden right here.
          headerView.hide();
     }

     @Override
     protected final ContainerLayout createContent() {
          VerticalLayout rootLayout = new VerticalLayout();

          SessionBuilder pinInput = new SessionBuilder();
          pinInput.setDigitsOnly();
          pinInput.setMasked();

          rootLayout.addChild(pinInput.getView());

          HorizontalLayout buttonRow = new HorizontalLayout();
          buttonRow.setDefaultSize(4, 2);
          buttonRow.setGravity(1);

          TextButton submitButton = new TextButton(R.string.st_empty_dialog_login);
          ViewElement buttonView = submitButton.getContainer();
          buttonRow.addChild(buttonView);

          // The listener keeps pinInput and reads its text only when the button is clicked.
          submitButton.setClickListener(new PinSubmitListener(this, pinInput));

          TextButton dismissButton = new TextButton(R.string.st_empty_dialog_cancel);
          ViewElement dismissView = dismissButton.getContainer();
          buttonRow.addChild(dismissView);

          dismissButton.setClickListener(new DialogCloseListener(this));

          rootLayout.addChild(buttonRow);

          // This button sits below the login/cancel row, added straight to the root layout.
          TextButton forgotButton = new TextButton(R.string.st_empty_dialog_forgot_pin);
          ViewElement forgotView = forgotButton.getContainer();

          rootLayout.addChild(forgotView);

          forgotButton.setClickListener(new ForgotPinListener(this));

          return rootLayout;
     }

}
