/*
 * Gives each image name an int id as a compile-time constant, so classes that use these values
 * copy them in when compiled and must be recompiled after any change. The 44 constants other than
 * -1 fill 0x7f020058 to 0x7f020083 once each, with no gap. All the remaining names share -1.
 */
package com.alrinor.iclub;

/**
 * Images.
 */
public final class Res$image
{
	public final static int OPEN_BUTTON_GREEN = 0x7f02007d;
	/**
	 * Because the -1 entries are equal, code that compares by value cannot tell them apart, and
	 * Java rejects two of them as case labels in one switch.
	 */
	public final static int BUTTON_PATH_ON = -1;
	public final static int BUTTON_SETUP_ON = 0x7f020068;
	public final static int MENU_ITEM_REFRESH = 0x7f020059;
	public final static int MENU_ITEM_SETUP = 0x7f02005b;
	/**
	 * Every CHECKIN, CHECKOUT and PATH button state is -1.
	 */
	public final static int BUTTON_CHECKIN_FOCUS = -1;
	public final static int BUTTON_CHECKIN_OFF = -1;
	/**
	 * All seven TUTORIAL_PAGE constants are -1, so no page id can be computed from its page
	 * number.
	 */
	public final static int TUTORIAL_PAGE_5 = -1;
	public final static int BUTTON_CHECKOUT_ON = -1;
	public final static int ZONE_INFO_WAVE = 0x7f02005f;
	public final static int HOTEL_LOGO = 0x7f020058;
	public final static int OPEN_BUTTON_ORANGE_FOCUS = -1;
	public final static int BUTTON_CHECKOUT_FOCUS = -1;
	public final static int BUTTON_PATH_OFF = -1;
	public final static int BUTTON_PATH_FOCUS = -1;
	public final static int TUTORIAL_PAGE_1 = -1;
	/**
	 * Audio frames 01 to 15 are consecutive, so frame n is 0x7f02006c + n - 1; frame 05 gives
	 * 0x7f020070, as declared below.
	 */
	public final static int AUDIO_KEY_ANIMATION_FRAME_01 = 0x7f02006c;
	/**
	 * NFC frames 01 to 06 are 0x7f02007d + n; frame 05 gives 0x7f020082.
	 */
	public final static int NFC_KEY_ANIMATION_FRAME_05 = 0x7f020082;
	public final static int AUDIO_KEY_ANIMATION_FRAME_15 = 0x7f02007a;
	public final static int BUTTON_SETUP_FOCUS = -1;
	/**
	 * Refresh states run ON, OFF, PRESS from 0x7f020065 to 0x7f020067. Setup follows at 0x7f020068
	 * to 0x7f02006a in the same order, and CHECKOUTURL uses that order from 0x7f020060.
	 */
	public final static int BUTTON_REFRESH_ON = 0x7f020065;
	public final static int BUTTON_EXIT_PRESS = 0x7f020064;
	public final static int OPEN_BUTTON_ORANGE = 0x7f02006b;
	public final static int ROOM_BACKGROUND = 0x7f02005c;
	public final static int TUTORIAL_PAGE_2 = -1;
	public final static int BUTTON_REFRESH_FOCUS = -1;
	public final static int MENU_ITEM_HOTEL_MAP = 0x7f02005a;
	public final static int BUTTON_CHECKOUT_PRESS = -1;
	public final static int TUTORIAL_PAGE_4 = -1;
	public final static int BUTTON_CHECKIN_ON = -1;
	public final static int BUTTON_SETUP_OFF = 0x7f020069;
	public final static int ZONE_INFO_DOOR = 0x7f02005d;
	public final static int TUTORIAL_PAGE_3 = -1;
	public final static int BUTTON_REFRESH_OFF = 0x7f020066;
	/**
	 * EXIT has only ON and PRESS values, 0x7f020063 and 0x7f020064, with FOCUS at -1 and no OFF
	 * constant.
	 */
	public final static int BUTTON_EXIT_ON = 0x7f020063;
	public final static int BUTTON_CHECKIN_PRESS = -1;
	public final static int BUTTON_EXIT_FOCUS = -1;
	public final static int OPEN_BUTTON_RED_ACCESS_DENIED = 0x7f02007c;
	public final static int TUTORIAL_PAGE_7 = -1;
	public final static int AUDIO_KEY_ANIMATION_FRAME_09 = 0x7f020074;
	public final static int AUDIO_KEY_ANIMATION_FRAME_07 = 0x7f020072;
	public final static int OPEN_BUTTON_RED = 0x7f02007b;
	public final static int BUTTON_SETUP_PRESS = 0x7f02006a;
	public final static int AUDIO_KEY_ANIMATION_FRAME_08 = 0x7f020073;
	public final static int NFC_KEY_ANIMATION_FRAME_06 = 0x7f020083;
	public final static int AUDIO_KEY_ANIMATION_FRAME_11 = 0x7f020076;
	public final static int HOTEL_MAP = -1;
	public final static int TUTORIAL_PAGE_6 = -1;
	public final static int ZONE_INFO_HP = 0x7f02005e;
	public final static int AUDIO_KEY_ANIMATION_FRAME_14 = 0x7f020079;
	public final static int BUTTON_CHECKOUT_OFF = -1;
	public final static int AUDIO_KEY_ANIMATION_FRAME_02 = 0x7f02006d;
	public final static int BUTTON_REFRESH_PRESS = 0x7f020067;
	public final static int AUDIO_KEY_ANIMATION_FRAME_12 = 0x7f020077;
	public final static int AUDIO_KEY_ANIMATION_FRAME_03 = 0x7f02006e;
	public final static int AUDIO_KEY_ANIMATION_FRAME_06 = 0x7f020071;
	public final static int AUDIO_KEY_ANIMATION_FRAME_04 = 0x7f02006f;
	public final static int AUDIO_KEY_ANIMATION_FRAME_13 = 0x7f020078;
	public final static int AUDIO_KEY_ANIMATION_FRAME_05 = 0x7f020070;
	public final static int AUDIO_KEY_ANIMATION_FRAME_10 = 0x7f020075;
	public final static int BUTTON_CHECKOUTURL_FOCUS = -1;
	public final static int BUTTON_CHECKOUTURL_OFF = 0x7f020061;
	public final static int BUTTON_CHECKOUTURL_ON = 0x7f020060;
	public final static int BUTTON_CHECKOUTURL_PRESS = 0x7f020062;
	public final static int BUTTON_PATH_PRESS = -1;
	public final static int NFC_KEY_ANIMATION_FRAME_01 = 0x7f02007e;
	public final static int NFC_KEY_ANIMATION_FRAME_02 = 0x7f02007f;
	public final static int NFC_KEY_ANIMATION_FRAME_03 = 0x7f020080;
	public final static int NFC_KEY_ANIMATION_FRAME_04 = 0x7f020081;
}
