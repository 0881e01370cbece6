/*
 * Builds the registration screen: a scrolling white card holding the launcher icon, welcome text,
 * the RegistrationForm content, the optional account and verification sections, and a
 * submit/cancel row, with a footer below. Building it also stores displayTutorial as false in the
 * user settings.
 */
package com.alrinor.iclub;

public class MainScreen extends BaseScreen {

     /**
      * The three sections are created with the screen and reused: buildContent adds their views,
      * SendClickListener validates them, and the getters return the same objects.
      */
     RegistrationForm registrationForm = new RegistrationForm();
     AccountSection accountSection = new AccountSection();
     VerificationSection verificationSection = new VerificationSection();

     @Override
     protected final void buildContent() {
          this.setTitleBarVisible(false);

          VerticalLayout rootLayout = new VerticalLayout();

          rootLayout.setDefaultSize(4, 4);
          rootLayout.setBackgroundColor(ArgbColor.fromRgb(0x84BD00));

          ScrollContainer scrollLayout = new ScrollContainer();
          scrollLayout.setDefaultSize(4, 4);
          scrollLayout.setBackgroundColor(ArgbColor.OPAQUE_WHITE);
          scrollLayout.setMarginAll(15);
          scrollLayout.setPaddingAll(10);

          VerticalLayout contentLayout = new VerticalLayout();
          contentLayout.setDefaultSize(4, 4);

          ImageLabel iconView = new ImageLabel();
          iconView.setDefaultSize(2, 2);
          iconView.setMarginLeft(15);
          iconView.setMarginBottom(15);

          iconView.applyIcon(ResourceLoader.loadDrawable(R.drawable.ic_launcher));
          iconView.setWeightOne();
          contentLayout.addChild(iconView);

          TextLabel nameView = new TextLabel(R.string.st_empty_attention_info_welcome);
          nameView.setColor2(ArgbColor.fromRgb(0x4A4A4A));
          nameView.setFont3(ResourceLoader.loadFont(16));
          nameView.setMarginBottom(20);

          contentLayout.addChild(nameView);
          // Children appear in the order they are added: icon, welcome text, form, account,
          // verification, then buttons.
          contentLayout.addChild(this.registrationForm.buildContent());

          UserSettings settingState = UserSettingsStore.load();

          // When the settings are null the save is skipped and displayTutorial keeps its stored
          // value.
          if (settingState != null) {
               settingState.setDisplayTutorial(false);
               UserSettingsStore.save(settingState);
          }

          ViewElement accountSectionView = this.accountSection.buildContent();

          // A section whose buildContent returns null is left out of the layout.
          if (accountSectionView != null) {
               contentLayout.addChild(accountSectionView);
          }

          ViewElement verificationFormView = this.verificationSection.buildContent();

          if (verificationFormView != null) {
               contentLayout.addChild(verificationFormView);
          }

          HorizontalLayout buttonRow = new HorizontalLayout();
          buttonRow.setDefaultSize(4, 2);

          TextButton submitButton = new TextButton(R.string.st_empty_item_submit);
          // Submit validates the form and then the verification section; it opens ConfirmDialog on
          // success or an error message at the first failure.
          submitButton.setClickListener(new SendClickListener(this));
          ViewElement buttonView = submitButton.getContainer();
          buttonRow.addChild(buttonView);

          TextButton dismissButton = new TextButton(R.string.st_empty_dialog_cancel);
          // Cancel exits the whole application, not just this screen.
          dismissButton.setClickListener(new CloseListener(this));
          ViewElement dismissView = dismissButton.getContainer();

          buttonRow.addChild(dismissView);
          contentLayout.addChild(buttonRow);

          scrollLayout.addChild(contentLayout);

          rootLayout.addChild(scrollLayout);

          VerticalLayout footerContainer = (new HeaderView()).getContainer();

          rootLayout.addChild(footerContainer);

          // initLayout receives the root only after every child, including the footer, has been
          // added.
          this.initLayout(rootLayout);
     }

     public final RegistrationForm getRegistrationForm() {
          return registrationForm;
     }

     public final AccountSection getAccountSection() {
          return accountSection;
     }

     public final VerificationSection getVerificationSection() {
          return verificationSection;
     }

}
