package com.alrinor.iclub;

final class SendClickListener implements Closeable {
     final MainScreen owner;

     SendClickListener(final MainScreen mainScreen) {
          this.owner = mainScreen;
     }

     @Override
     public final void close() {
          try {
               // Validation runs the registration form first, then the verification section. The
               // first CodedException stops it, and its message is shown.
               this.owner.registrationForm.validate();
               this.owner.verificationSection.validate();

               // ConfirmDialog is reached only when both validations pass.
               this.owner.navigator.showDialog(
                         new ConfirmDialog(this.owner.registrationForm, this.owner.navigator, this.owner).create());
          } catch (CodedException exception) {
               MessageDialog dialog = new MessageDialog(exception.getMessage());

               dialog.setPrimaryListener(new ErrorDismissListener(this));
               this.owner.navigator.showDialog(dialog.create());
          }
     }

}
