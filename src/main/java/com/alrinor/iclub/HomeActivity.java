/*
 * Shows the stored room and drives the audio key flow. buildContent lays out the screen, then uses
 * the stored app state to show InputDialog, ask for the PIN or call initSession. The progress view
 * is a state display fed through sendAction. requestRecord marks a request busy, and playMessage,
 * replayMessage and endCall show a state that DelayedActionThread turns back to ACTION_STOP two
 * seconds later. Playback is capped at ten seconds, and the static instance lets PIN and login
 * listeners start the session on this screen.
 */
package com.alrinor.iclub;

import java.util.Timer;

public class HomeActivity extends BaseScreen {
	private TextLabel headerView;
	private TextLabel roomNumberView;
	private VerticalLayout captionLayout;
	
	private TextLabel statusView;
	private ToggleItem checkBoxView;
	private TextLabel messageView;
	
	LoadingIndicator progressView;
	ImageLabel imageView;
	
	private MenuEntry informationEntry;
	private MenuEntry renewEntry;
	private MenuEntry logoutEntry;
	
	private ToggleItem helpItem;
	private ToggleItem supportItem;
	private ToggleItem toggleOne;
	
	/**
	 * RetryClickListener increments this; showRetryDialog acts only while it is 0, so the check-in
	 * dialog appears at most once per screen.
	 */
	int retryCount = 0;
	private int numberFontSize = 40;
	
	/**
	 * Assigned in buildContent; PinSubmitListener and LogoutConfirmListener call initSession
	 * through it.
	 */
	public static HomeActivity instance;
	/**
	 * Non-null only while a clip plays: startPlayback sets it, and stopPlayback stops and clears
	 * it.
	 */
	private AudioKeyPlayer audioPlayer = null;
	/**
	 * Both sounds are created only in initSession with audio key support enabled, so every caller
	 * checks them for null.
	 */
	private SoundClip startSound;
	
	private SoundClip stopSound;
	/**
	 * Also null unless audio key support is enabled; each method that uses it checks for null
	 * first.
	 */
	private ProtocolHandler audioSession = null;
	/**
	 * CallStartListener sets this together with the spin, and resumeWait clears it together with
	 * the spin, so the spin never starts twice.
	 */
	boolean waiting = false;
	/**
	 * Blocks a second requestRecord; playMessage, replayMessage, endCall, cancelTimeout or the
	 * receiveAudio timeout clears it.
	 */
	boolean busy = false;
	
	/**
	 * Reloaded from RoomStore by initSession and refreshUi; showRetryDialog reads it, so one of
	 * those must run first.
	 */
	private Room room;
	boolean pendingAction = false;
	/**
	 * Ten-second timer from receiveAudio; each call replaces it and cancelTimeout cancels it.
	 */
	private Timer timeoutTimer = null;
	
	// states passed to the progress view
	public static int ACTION_START  = 1;
	public static int ACTION_STOP   = 2;
	public static int ACTION_PAUSE  = 3;
	public static int ACTION_REQUEST = 4;
	public static int ACTION_RELEASE = 5;
	public static int ACTION_RESUME = 6;
	public static int ACTION_HOLD = 7;
	public static int ACTION_CALL = 8;
	
	/**
	 * Adds the renew entry first, then the information entry, then sign-out. Entries are later told
	 * apart by reference in onMenuEntrySelected.
	 */
	@Override
	protected final void onCreateMenu(MenuManager baseMenu){

		renewEntry = new MenuEntry(R.string.st_empty_entry_renew, R.drawable.ic_action_restart);

		baseMenu.addItem(renewEntry);

		informationEntry = new MenuEntry(R.string.st_empty_entry_information, R.drawable.ic_action_help);

		baseMenu.addItem(informationEntry);

		logoutEntry = new MenuEntry(R.string.st_empty_entry_logout, R.drawable.ic_action_logout);

		baseMenu.addItem(logoutEntry);
	}

	@Override
	protected final void onMenuEntrySelected(MenuEntry entry){
		if (entry == renewEntry){
			resetView();
		} else if (entry == logoutEntry){

			// Logout resets the app state to 0 and clears the registration, room and user-setting
			// keys, committing each store. Only then does it replace the screen with MainScreen.
			AppStateStore.save(new AppState(0));

			PreferenceStore registrationPrefs = PreferenceStore.open("RegistrationData");
			registrationPrefs.remove("email");
			registrationPrefs.remove("phoneNumber");
			registrationPrefs.remove("strongPassword");
			registrationPrefs.commit();

			PreferenceStore roomPrefs = PreferenceStore.open("Room");
			roomPrefs.remove("checkInDate");
			roomPrefs.remove("checkOutDate");
			roomPrefs.remove("number");
			roomPrefs.remove("pathToRoom");
			roomPrefs.remove("hotelMessage");
			roomPrefs.remove("checkInIsDone");
			roomPrefs.commit();

			PreferenceStore settingsPrefs = PreferenceStore.open("UserSettings");
			settingsPrefs.remove("displayTutorial");
			settingsPrefs.remove("pureNfcActivated");
			settingsPrefs.remove("securityActivated");
			settingsPrefs.remove("shortPassword");
			settingsPrefs.remove("askPasswordDelay");
			
			// The three server keys are cleared only when serverUrl exists; without it, companyId
			// and openPhoneNumber stay as stored.
			if (settingsPrefs.hasKey("serverUrl")){
				settingsPrefs.remove("serverUrl");
				settingsPrefs.remove("companyId");
				settingsPrefs.remove("openPhoneNumber");
			}
			
			settingsPrefs.commit();

			this.navigator.replaceScreen(MainScreen.class);
		} 
		
		else if (entry == informationEntry){
			this.navigator.dismissDialog();
			this.navigator.startScreen(SettingsScreen.class);
		}
	}

	/**
	 * A null audioPlayer makes this a no-op, so repeated calls are harmless; synchronized, as
	 * DelayedStopThread and the UI thread both call it. The UI update is posted before the player
	 * is stopped.
	 */
	final synchronized void stopPlayback() {
		if (audioPlayer != null){
			navigator.runOnUiThread(new PlaybackFinishedRunnable(this));
			audioPlayer.stop();
			audioPlayer = null;
		}
	}

	/**
	 * The stop thread starts before the player, so the ten-second cap counts from this call. If
	 * creating or starting the player throws, stopPlayback runs, and it stops a player only if one
	 * was assigned.
	 */
	public final void startPlayback(byte[] data){
		try {
			(new DelayedStopThread(this)).start();
			navigator.runOnUiThread(new ImageUpdateRunnable(this));
			audioPlayer = new AudioKeyPlayer(this, data, "audio/mp3");
			audioPlayer.start();
		} catch(Exception e){
			stopPlayback();
		}
	}

	@Override
	protected final void buildContent(){
		setTitleBarVisible(false);
		// Set before any dialog below is shown, because those dialogs' listeners call initSession
		// through it.
		HomeActivity.instance = this;
		
		VerticalLayout rootLayout = new VerticalLayout();
		rootLayout.setDefaultSize(4, 4);
		rootLayout.setBackgroundImage(ResourceLoader.loadDrawable(R.drawable.app_background));
		
		HorizontalLayout header = new HorizontalLayout();
		header.setDefaultSize(4, 2);
		header.setGravity(2);
		header.setBackgroundColor(ArgbColor.OPAQUE_WHITE);
		header.setPaddingAll(3);

		ImageLabel logoImageView = new ImageLabel();
		logoImageView.applyIcon(ResourceLoader.loadDrawable(R.drawable.ic_launcher));
		logoImageView.setDefaultSize(2, 2);
		logoImageView.setMarginRight(3);
		header.addChild(logoImageView);
		
		ArgbColor darkGrayColor = ArgbColor.fromRgb(0x5F6062);
		
		TextLabel companyNameView = new TextLabel();
		companyNameView.setDefaultSize(4, 2);
		
		header.addChild(companyNameView);
		
		captionLayout = new VerticalLayout();
		captionLayout.setDefaultSize(2, 2);
		captionLayout.setGravity(1);
		captionLayout.setPaddingRight(3);
		
		TextLabel numberLabel = new TextLabel(R.string.st_empty_msg_number);
		numberLabel.setDefaultSize(2, 2);
		numberLabel.setColor2(darkGrayColor);
		
		numberLabel.setFont3(ResourceLoader.loadFont(16));
		captionLayout.addChild(numberLabel);
		
		TextLabel roomLabel = new TextLabel(R.string.st_empty_msg_status);
		roomLabel.setDefaultSize(2, 2);
		roomLabel.setColor2(darkGrayColor);
		roomLabel.setFont3(ResourceLoader.loadFont(24));
		captionLayout.addChild(roomLabel);
		// The caption, the room number and the animation start off; refreshUi turns them on only
		// when a room exists.
		captionLayout.setVisible(false);
		
		header.addChild(captionLayout);
		
		roomNumberView = new TextLabel();
		roomNumberView.setDefaultSize(2, 2);
		roomNumberView.setGravity(1);
		roomNumberView.setColor2(darkGrayColor);
		roomNumberView.setFont3(ResourceLoader.loadFont(numberFontSize));
		roomNumberView.setVisible(false);
		roomNumberView.setPaddingAll(3);
		roomNumberView.setStrokeDefault();
		roomNumberView.setStrokeColor(ArgbColor.fromRgb(0xE7E8E9));
		roomNumberView.setCornerRadiusDefault();
	
		header.addChild(roomNumberView);
		
		statusView = new TextLabel();
		statusView.setDefaultSize(4, 2);
		
		statusView.setVisible(true);
		header.addChild(statusView);
		
		rootLayout.addChild(header);
		
		rootLayout.addChild(new RequestBuilder(4, 0x84BD00).build());
		
		progressView = new LoadingIndicator(this.navigator);
		progressView.setAnimated(false);
		rootLayout.addChild(progressView.getContainer());
		
		rootLayout.addChild(new RequestBuilder(1, 0x5F6062).build());
		
		VerticalLayout messageWrapper = new VerticalLayout();
		messageWrapper.setDefaultSize(4, 2);
		messageWrapper.setPaddings(15, 5, 15, 5);
		
		messageWrapper.setBackgroundColor(ArgbColor.fromRgb(0x5F6062));
		
		messageView = new TextLabel("We hope we'll see you soon in our hotel.");
		messageView.setDefaultSize(4, 2);
		
		messageView.setColor2(ArgbColor.OPAQUE_WHITE);
		messageView.setFont3(ResourceLoader.loadFont(16));
		
		messageView.setMarquee();
		messageWrapper.addChild(messageView);
		
		rootLayout.addChild(messageWrapper);
		
		rootLayout.addChild(new RequestBuilder(1, 0x5F6062).build());
		
		LinearContainer actionRow = new HorizontalLayout();
		actionRow.setDefaultSize(4, 2);
		actionRow.setGravity(16);
		actionRow.setBackgroundColor(ArgbColor.fromRgb(0x84BD00));
		actionRow.setPaddings(0, 10, 0, 10);
		
		helpItem = new ToggleItem(R.string.st_empty_action_checkbox, R.drawable.ic_action_call, R.drawable.ic_action_call_click, R.drawable.ic_action_call_dark);
		actionRow.addChild(helpItem.getContainer());
		helpItem.setClickListener(new HelpClickListener(this));
		
		supportItem = new ToggleItem(R.string.st_empty_menu_support, R.drawable.ic_action_phone, -1, R.drawable.ic_action_web_site);
		actionRow.addChild(supportItem.getContainer());
		supportItem.setClickListener(new SupportClickListener(this));
		
		rootLayout.addChild(actionRow);
		
		VerticalLayout footerContainer = (new HeaderView()).getContainer();
		
		footerContainer.setDefaultSize(4, 2);
		rootLayout.addChild(footerContainer);
		
		
		initLayout(rootLayout);
		
		this.progressView.setClickListener(new CallStartListener(this));
	
		// Subscribed shows InputDialog. Confirmed either asks for the PIN or starts the session. Any
		// other state starts nothing here.
		AppState deviceState = AppStateStore.load();
		
		if (deviceState.isSubscribed()){
			navigator.showDialog(new InputDialog(this.navigator).create());
		} else if (deviceState.isConfirmed()){
			UserSettings settingState = UserSettingsStore.load();
			// Multiplying by 60000 treats the setting as minutes: 5 gives 300000 ms.
			long delay = settingState.getAskPasswordDelay() * 60000;
			
			// A delay of 0 asks for the PIN on every start. With a delay of 300000, a last check
			// 400000 ms ago asks again, while one 200000 ms ago goes straight to initSession.
			if (settingState.isSecurityActivated() && (delay == 0 || (System.currentTimeMillis() - deviceState.getLastSecurityCheck() > delay))){
				navigator.showDialog(new PinScreen(this.navigator).create());
			} else {
				this.initSession();
			}
		} 
	} 

	/**
	 * Closes the session but leaves the field set, so onShow and stopAudio still reach the same
	 * object.
	 */
	@Override
	protected final void onHide(){
		if (CACSmartApp.isAudioKeyEnabled()){
			if (audioSession != null)
				audioSession.close();
		}
	}

	/**
	 * Sends the data through the session and restarts a ten-second timeout. The old timer is
	 * cancelled first, so only the latest window can fire TimeoutTask. Nothing happens while
	 * audioSession is null.
	 */
	public final void receiveAudio(byte[] data){ 
		if (audioSession != null){
			
			audioSession.sendCommand(data);

			TimeoutTask timerTask = new TimeoutTask(this);

			if (timeoutTimer != null){
				timeoutTimer.cancel();
				timeoutTimer = null;
			}

			timeoutTimer = new Timer();
			timeoutTimer.schedule(timerTask, 10000); 
		}
	}

	/**
	 * Cancels session work before showing the state; pendingAction stays true until
	 * DelayedActionThread shows ACTION_STOP two seconds later.
	 */
	private void performAction(int action){
		stopAudio();
		sendAction(action);
		pendingAction = true;
		(new DelayedActionThread(this)).start();
	}

	/**
	 * The waiting check makes extra calls do nothing, such as the one posted after each playback
	 * ends.
	 */
	public final void resumeWait(){
		if (waiting){
			this.progressView.stopSpin();
			waiting = false;
		}
	}

	/**
	 * Resets the view, frees busy so requestRecord can run again, and drops any pending timer.
	 */
	public final void cancelTimeout(){
		sendAction(ACTION_STOP);
		busy = false;
		if (timeoutTimer != null){
			timeoutTimer.cancel();
			timeoutTimer = null;
		}
	}

	@Override
	protected final void onShow(){
		stopPlayback();
		if (CACSmartApp.isAudioKeyEnabled()){
			if (this.audioSession != null)
				audioSession.stop();
		}
	}

	public final void sendAction(int action){
		this.progressView.setState(action);
	}

	/**
	 * Builds the audio session and sounds when audio key support is on, then runs resetView and
	 * draws the stored room at once with refreshUi. It is called from buildContent and after a
	 * correct PIN or reset code.
	 */
	public final void initSession(){
		if (CACSmartApp.isAudioKeyEnabled()){
			audioSession = new ProtocolHandler(this);
			
			startSound = new SoundClip(Res$music.BEEP, "audio/wav");
			stopSound = new SoundClip(Res$music.THREE_BEEP, "audio/wav");
		}
		
		if (checkBoxView!= null){
			checkBoxView.setChecked(true);
		}
			
		this.resetView();
		
		room = RoomStore.load();
		refreshUi();
	}

	@Override
	protected final void onRefresh(){
		stopPlayback();
	}

	public final void endCall(){
		performAction(ACTION_CALL);
		if (stopSound != null)
			stopSound.play();
		busy = false;
	}

	public final void stopAudio(){
		if (audioSession != null)
			this.audioSession.cancel();
	}

	public final void refreshUi(){
		stopPlayback();

		room = RoomStore.load(); 

		if (this.headerView != null)
			this.headerView.setVisible(!room.isNoRoom());

		if (this.captionLayout != null)
			this.captionLayout.setVisible(!room.isNoRoom());

		int number = room.getNumber();

		// With no room, the number, caption and header are hidden, animation stops and the status
		// label shows; the number text is set in both cases.
		this.roomNumberView.setVisible(!room.isNoRoom());
		this.roomNumberView.setText(Integer.toString(number));
		
		this.roomNumberView.setFont3(ResourceLoader.loadFont(numberFontSize));

		this.progressView.setAnimated(!this.room.isNoRoom());
		this.statusView.setVisible(this.room.isNoRoom());
		this.messageView.setText(this.room.getHotelMessage());

		if (this.toggleOne != null)
			this.toggleOne.setChecked(false);

		if (this.supportItem != null)
			this.supportItem.setChecked(false);

		if (this.helpItem != null)
			this.helpItem.setChecked(!this.room.isNoRoom());
	} 

	public final void showRetryDialog(){
		// Acts only when there is no room and no retry has happened yet. The primary button counts
		// a retry and reloads, so the dialog does not return; the secondary button exits the app.
		if (this.room.isNoRoom() && this.retryCount == 0){
			String title = ResourceLoader.loadString(R.string.st_empty_dialog_checkin_title);
			String cancelText = ResourceLoader.loadString(R.string.st_empty_menu_support);

			MessageDialog dialog = new MessageDialog(title, cancelText);
			dialog.setSecondaryListener(new DialogDismissListener(this));
			dialog.setMessage(ResourceLoader.loadString(R.string.st_empty_dialog_checkin_link));
			dialog.setPrimaryListener(new RetryClickListener(this));
			navigator.showDialog(dialog.create());
		} 
	}

	public final void cancelRecording(){
		stopPlayback(); 
	}

	/**
	 * busy turns repeat calls into no-ops until a play, end or timeout clears it; the request is
	 * executed before ACTION_REQUEST is shown.
	 */
	public final void requestRecord(){
		if (!this.busy){
			busy = true;
			new SecondaryKeyRequest(this.navigator, this).execute();
			sendAction(ACTION_REQUEST);
		}
	}

	/**
	 * Dismisses any dialog and ends playback before RoomRequest reloads the room; the renew menu
	 * entry and the retry button both use it.
	 */
	public final void resetView(){
		this.navigator.dismissDialog();
		stopPlayback(); 
		(new RoomRequest(this.navigator, this)).execute();
	}

	/**
	 * Shows ACTION_RESUME, plays the start sound when it is loaded, and frees busy; replayMessage
	 * differs only in showing ACTION_HOLD, and endCall uses ACTION_CALL with the stop sound.
	 */
	public final void playMessage(){
		performAction(ACTION_RESUME);
		if (startSound != null)
			startSound.play();
		busy = false;
	}

	public final void replayMessage(){
		performAction(ACTION_HOLD);
		if (startSound != null)
			startSound.play();
		busy = false;
	}
}
