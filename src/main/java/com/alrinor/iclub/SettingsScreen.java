/*
 * Builds a read-only list of label rows from both stores, loaded again each time buildContent
 * runs: phone and e-mail from the registration data, then server address, company id, support
 * phone, PIN protection, ask delay and NFC-only from the user settings.
 */
package com.alrinor.iclub;

/**
 * Shows the stored registration and settings, one label each. Opened by HomeActivity's
 * information entry.
 */
public final class SettingsScreen extends BaseScreen {

	@Override
	protected final void buildContent() {
		RegistrationData data = RegistrationStore.load();
		UserSettings settings = UserSettingsStore.load();
		// Resource ids of the on/off option texts, picked per flag and only then loaded as
		// strings.
		int on = R.string.st_empty_option_on;
		int off = R.string.st_empty_option_off;

		VerticalLayout rootLayout = new VerticalLayout();
		rootLayout.setDefaultSize(4, 4);
		addLabel(rootLayout, R.string.st_empty_label_phone, data.getPhone());
		addLabel(rootLayout, R.string.st_empty_label_email, data.getEmail());
		addLabel(rootLayout, R.string.st_empty_label_server, settings.getServerUrl());
		addLabel(rootLayout, R.string.st_empty_label_company, settings.getCpId());
		addLabel(rootLayout, R.string.st_empty_label_support, settings.getPhone());
		addLabel(rootLayout, R.string.st_empty_label_security, ResourceLoader.loadString(settings.isSecurityActivated() ? on : off));
		addLabel(rootLayout, R.string.st_empty_label_delay, Integer.toString(settings.getAskPasswordDelay()));
		addLabel(rootLayout, R.string.st_empty_label_nfc, ResourceLoader.loadString(settings.isPureNfcActivated() ? on : off));

		initLayout(rootLayout);
	}

	/**
	 * One label: the name, then the value, nothing for a value not stored.
	 */
	private static void addLabel(VerticalLayout layout, int nameRes, String value) {
		// With a name text N and a null value the row reads "N: "; with the value 5 it reads "N:
		// 5".
		layout.addChild(new TextLabel(ResourceLoader.loadString(nameRes) + ": " + (value == null ? "" : value)));
	}
}
