package com.alrinor.iclub;

/**
 * The hotel server's address, the company id and the support phone. Left out while the server
 * address is stored: sign-out removes the three together.
 */
public final class AccountSection {
	private TextInput serverInput;
	private TextInput companyInput;
	private TextInput phoneInput;

	public final ViewElement buildContent() {
		if (UserSettingsStore.load().getServerUrl() != null) {
			return null;
		}
		VerticalLayout layout = new VerticalLayout();
		serverInput = RegistrationForm.addInput(layout, R.string.st_empty_label_server, 0);
		companyInput = RegistrationForm.addInput(layout, R.string.st_empty_label_company, 0);
		phoneInput = RegistrationForm.addInput(layout, R.string.st_empty_label_support, 3);
		return layout;
	}

	/**
	 * Puts what was typed into the settings; nothing when the section was left out.
	 */
	final void save(UserSettings settings) {
		if (serverInput != null) {
			settings.setServerUrl(serverInput.getText());
			settings.setCpId(companyInput.getText());
			settings.setPhone(phoneInput.getText());
		}
	}
}
