/*
 * Gives each text an int id as a compile-time constant, so classes that use these values copy them
 * in when compiled and must be recompiled after any change. The 316 values fill 2131099663 through
 * 2131099978, each number used exactly once, so a switch can list any of them as cases, unlike the
 * shared -1 image ids. Declaration order is unrelated to value order. General texts take
 * 2131099663 to 2131099748 plus the top two values, and the 228 TXT_COUNTRY_CODE entries take the
 * unbroken run 2131099749 to 2131099976. Every value is above the largest image id, 0x7f020083
 * (2130837635), so string and image ids never coincide.
 */
package com.alrinor.iclub;

/**
 * Strings
 */
public final class Res$string
{
    /**
     * TXT_ROOM (2131099704) is declared first yet sits in the middle of the general run, while the
     * lowest value, TXT_WELCOME at 2131099663, is declared last. Reading top to bottom therefore
     * shows nothing about which numbers are free.
     */
    public final static int TXT_ROOM = 2131099704;
    public final static int TXT_EXIT = 2131099714;
    /**
     * MESSAGE_1 to MESSAGE_3 take consecutive values, so MESSAGE_n equals 2131099683 + n;
     * MESSAGE_2 gives 2131099685, as declared below.
     */
    public final static int TXT_CONFIRM_SUBSCRIPTION_MESSAGE_1 = 2131099684;
    public final static int TXT_BACK = 2131099734;
    public final static int TXT_CALL_SUPPORT = 2131099745;
    /**
     * Country entries take 2131099749 + k for k from 0 to 227, but k does not follow the suffix
     * number. Code 230 is k = 129 (2131099878), while code 268 is k = 196 (2131099945).
     */
    public final static int TXT_COUNTRY_CODE_230 = 2131099878;
    public final static int TXT_COUNTRY_CODE_268 = 2131099945;
    public final static int TXT_COUNTRY_CODE_976 = 2131099883;
    public final static int TXT_COUNTRY_CODE_351 = 2131099913;
    public final static int TXT_COUNTRY_CODE_967 = 2131099974;
    public final static int TXT_COUNTRY_CODE_86 = 2131099791;
    public final static int TXT_COUNTRY_CODE_509 = 2131099840;
    public final static int TXT_COUNTRY_CODE_254 = 2131099854;
    /**
     * The suffix cannot be turned into the id by arithmetic: suffix 1 maps to 2131099966 and
     * suffix 7 to 2131099918. Going from a suffix number to its text therefore means naming each
     * constant.
     */
    public final static int TXT_COUNTRY_CODE_1 = 2131099966;
    public final static int TXT_COUNTRY_CODE_39 = 2131099850;
    public final static int TXT_MOBILE_PHONE_NUMBER = 2131099668;
    public final static int TXT_COUNTRY_CODE_853 = 2131099868;
    public final static int TXT_OPEN_VALID = 2131099740;
    public final static int TXT_COUNTRY_CODE_56 = 2131099790;
    public final static int TXT_PLEASE_WAIT = 2131099747;
    public final static int TXT_COUNTRY_CODE_682 = 2131099798;
    /**
     * The subscription-confirmation texts are split. MESSAGE_1 to MESSAGE_3, VALIDATE and MODIFY
     * run 2131099684 to 2131099688, while HELP sits apart at 2131099718, beside the FAILED and
     * SUCCEED texts at 2131099719 and 2131099720.
     */
    public final static int TXT_CONFIRM_SUBSCRIPTION_HELP = 2131099718;
    public final static int TXT_COUNTRY_CODE_237 = 2131099785;
    public final static int TXT_COUNTRY_CODE_382 = 2131099884;
    public final static int TXT_COUNTRY_CODE_596 = 2131099822;
    public final static int TXT_COUNTRY_CODE_245 = 2131099838;
    public final static int TXT_POWERED_BY_ALRINOR = 2131099735;
    public final static int TXT_COUNTRY_CODE_593 = 2131099810;
    public final static int TXT_COUNTRY_CODE_691 = 2131099880;
    public final static int TXT_COUNTRY_CODE_212 = 2131099886;
    public final static int TXT_OTP_IS_NOT_CORRECT = 2131099731;
    public final static int TXT_COUNTRY_CODE_420 = 2131099804;
    public final static int TXT_COUNTRY_CODE_94 = 2131099937;
    public final static int TXT_COUNTRY_CODE_850 = 2131099901;
    public final static int TXT_COUNTRY_CODE_357 = 2131099803;
    public final static int TXT_COUNTRY_CODE_965 = 2131099857;
    public final static int TXT_COUNTRY_CODE_1268 = 2131099757;
    public final static int TXT_COUNTRY_CODE_82 = 2131099935;
    public final static int TXT_COUNTRY_CODE_48 = 2131099912;
    public final static int TXT_COUNTRY_CODE_52 = 2131099879;
    public final static int TXT_COUNTRY_CODE_1876 = 2131099851;
    /**
     * TXT_COUNTRY_CODE_3966 (2131099969) and TXT_COUNTRY_CODE_3774 (2131099856) show that
     * four-digit suffixes are mixed into the same run as the shorter ones, not held in a block of
     * their own.
     */
    public final static int TXT_COUNTRY_CODE_3966 = 2131099969;
    public final static int TXT_COUNTRY_CODE_378 = 2131099921;
    public final static int TXT_COUNTRY_CODE_375 = 2131099769;
    public final static int TXT_COUNTRY_CODE_508 = 2131099941;
    public final static int TXT_COUNTRY_CODE_1868 = 2131099955;
    public final static int TXT_COUNTRY_CODE_500 = 2131099817;
    public final static int TXT_COUNTRY_CODE_590 = 2131099834;
    public final static int TXT_SECURITY_OPTION_HAS_BEEN_RESET = 2131099732;
    public final static int TXT_COUNTRY_CODE_20 = 2131099811;
    public final static int TXT_COUNTRY_CODE_371 = 2131099860;
    public final static int TXT_COUNTRY_CODE_31 = 2131099892;
    public final static int TXT_COUNTRY_CODE_61 = 2131099762;
    /**
     * The texts from 2131099736 to 2131099741 run in this order: ORANGE_KEY_LABEL,
     * GET_CLOSER_TO_THE_DOOR, PRESS_THE_KEY_TO_OPEN, WAIT_DOWNLOADING, OPEN_VALID and
     * ACCESS_DENIED.
     */
    public final static int TXT_PRESS_THE_KEY_TO_OPEN = 2131099738;
    public final static int TXT_COUNTRY_CODE_386 = 2131099930;
    public final static int TXT_COUNTRY_CODE_1758 = 2131099940;
    public final static int TXT_COUNTRY_CODE_243 = 2131099796;
    public final static int TXT_COUNTRY_CODE_376 = 2131099753;
    public final static int TXT_COUNTRY_CODE_222 = 2131099877;
    public final static int TXT_ESTIMATED_TIME_OF_ARRIVAL = 2131099733;
    public final static int TXT_COUNTRY_CODE_260 = 2131099975;
    public final static int TXT_COUNTRY_CODE_886 = 2131099949;
    public final static int TXT_INVALID_PASSWORD = 2131099730;
    /**
     * NO_DATA_CONNECTION and its two OPTIONNAl variants are consecutive: 2131099742, 2131099743
     * and 2131099744.
     */
    public final static int TXT_NO_DATA_CONNECTION_OPTIONNAl_1 = 2131099743;
    public final static int TXT_COUNTRY_CODE_1441 = 2131099773;
    public final static int TXT_COUNTRY_CODE_1671 = 2131099835;
    public final static int TXT_COUNTRY_CODE_1809 = 2131099808;
    public final static int TXT_COUNTRY_CODE_1767 = 2131099807;
    public final static int TXT_COUNTRY_CODE_216 = 2131099956;
    public final static int TXT_COUNTRY_CODE_218 = 2131099864;
    public final static int TXT_COUNTRY_CODE_213 = 2131099751;
    public final static int TXT_COUNTRY_CODE_45 = 2131099805;
    public final static int TXT_COUNTRY_CODE_1664 = 2131099885;
    /**
     * ROOM, OPEN, CHECKIN, CHECKOUT, HOTEL_MAP, PATH_TO_YOUR_ROOM, REFRESH, SETUP, SIGNOUT, TOOLS
     * and EXIT run consecutively from 2131099704 to 2131099714.
     */
    public final static int TXT_OPEN = 2131099705;
    public final static int TXT_COUNTRY_CODE_1340 = 2131099972;
    public final static int TXT_COUNTRY_CODE_228 = 2131099953;
    /**
     * TUTORIAL, DISPLAY_TUTORIAL and VIEW_TUTORIAL are 2131099698 to 2131099700 in that order,
     * while TUTORIAL_LABEL sits apart at 2131099746.
     */
    public final static int TXT_TUTORIAL = 2131099698;
    public final static int TXT_COUNTRY_CODE_852 = 2131099842;
    public final static int TXT_COUNTRY_CODE_221 = 2131099924;
    /**
     * The empty- and invalid-input texts share the unbroken run 2131099721 to 2131099730. It holds
     * email empty then invalid, country empty, phone number empty then invalid, and then the five
     * password texts.
     */
    public final static int TXT_EMPTY_COUNTRY = 2131099723;
    public final static int TXT_COUNTRY_CODE_996 = 2131099858;
    public final static int TXT_COUNTRY_CODE_1473 = 2131099833;
    public final static int TXT_COUNTRY_CODE_7 = 2131099918;
    public final static int TXT_COUNTRY_CODE_250 = 2131099919;
    public final static int TXT_COUNTRY_CODE_47 = 2131099902;
    public final static int TXT_WAIT = 2131099675;
    public final static int TXT_COUNTRY_CODE_352 = 2131099867;
    public final static int TXT_GET_CLOSER_TO_THE_DOOR = 2131099737;
    public final static int TXT_COUNTRY_CODE_290 = 2131099938;
    /**
     * PIN_NOT_RECEIVED_BUTTON, PIN_NOT_RECEIVED_MESSAGE and PLEASE_ENTER_CONFIRMATION_CODE are
     * 2131099690 to 2131099692, just after TO_COMPLETE_SUBSCRIPTION at 2131099689.
     */
    public final static int TXT_PIN_NOT_RECEIVED_BUTTON = 2131099690;
    public final static int TXT_EMPTY_EMAIL = 2131099721;
    public final static int TXT_COUNTRY_CODE_60 = 2131099872;
    public final static int TXT_COUNTRY_CODE_244 = 2131099754;
    public final static int TXT_TOOLS = 2131099713;
    public final static int TXT_ENTER_RESET_CODE = 2131099696;
    public final static int TXT_COUNTRY_CODE_961 = 2131099861;
    public final static int TXT_SIGNOUT = 2131099712;
    public final static int TXT_COUNTRY_CODE_672 = 2131099756;
    public final static int TXT_RETRY = 2131099674;
    public final static int TXT_COUNTRY_CODE_44 = 2131099964;
    public final static int TXT_COUNTRY_CODE_503 = 2131099812;
    public final static int TXT_COUNTRY_CODE_1649 = 2131099959;
    public final static int TXT_COUNTRY_CODE_421 = 2131099929;
    public final static int TXT_SERVER = 2131099665;
    public final static int TXT_NO_DATA_CONNECTION_OPTIONNAl_2 = 2131099744;
    public final static int TXT_COUNTRY_CODE_3774 = 2131099856;
    public final static int TXT_COUNTRY_CODE_359 = 2131099781;
    public final static int TXT_COUNTRY_CODE_32 = 2131099770;
    public final static int TXT_COUNTRY_CODE_964 = 2131099847;
    public final static int TXT_COUNTRY_CODE_242 = 2131099797;
    public final static int TXT_COUNTRY_CODE_973 = 2131099766;
    public final static int TXT_SUBSCRIPTION_CONFIRMATION_FAILED = 2131099719;
    public final static int TXT_CONFIRM_SUBSCRIPTION_MESSAGE_2 = 2131099685;
    public final static int TXT_COUNTRY_CODE_372 = 2131099815;
    public final static int TXT_COUNTRY_CODE_591 = 2131099775;
    public final static int TXT_COUNTRY_CODE_1284 = 2131099779;
    public final static int TXT_CANCEL = 2131099682;
    public final static int TXT_COUNTRY_CODE_267 = 2131099777;
    public final static int TXT_COUNTRY_CODE_241 = 2131099825;
    public final static int TXT_COUNTRY_CODE_226 = 2131099782;
    public final static int TXT_COUNTRY_CODE_385 = 2131099801;
    public final static int TXT_REFRESH = 2131099710;
    /**
     * TXT_CREDITS, TXT_PURE_NFC and TXT_ACTIVATE_PURE_FNC are 2131099669 to 2131099671, while
     * TXT_CREDITS_TEXT is far from TXT_CREDITS, at 2131099978.
     */
    public final static int TXT_ACTIVATE_PURE_FNC = 2131099671;
    public final static int TXT_COUNTRY_CODE_57 = 2131099794;
    public final static int TXT_COUNTRY_CODE_370 = 2131099866;
    public final static int TXT_COUNTRY_CODE_992 = 2131099950;
    public final static int TXT_COUNTRY_CODE_998 = 2131099967;
    public final static int TXT_COUNTRY_CODE_960 = 2131099873;
    public final static int TXT_COUNTRY_CODE_51 = 2131099910;
    public final static int TXT_COUNTRY_CODE_977 = 2131099891;
    public final static int TXT_ERROR = 2131099715;
    /**
     * TXT_YES and TXT_NO are adjacent at 2131099672 and 2131099673, followed by TXT_RETRY and
     * TXT_WAIT at 2131099674 and 2131099675.
     */
    public final static int TXT_YES = 2131099672;
    /**
     * TXT_CHOOSE_YOUR_COUNTRY, at 2131099748, is the last general text before the country run,
     * whose first value, 2131099749, belongs to TXT_COUNTRY_CODE_93.
     */
    public final static int TXT_CHOOSE_YOUR_COUNTRY = 2131099748;
    public final static int TXT_COUNTRY_CODE_92 = 2131099904;
    /**
     * PLEASE_ENTER_PASSWORD, OK, FORGOT_PASSWORD, ENTER_RESET_CODE and RESET take 2131099693 to
     * 2131099697 in that order.
     */
    public final static int TXT_FORGOT_PASSWORD = 2131099695;
    public final static int TXT_COUNTRY_CODE_55 = 2131099778;
    public final static int TXT_RESET = 2131099697;
    public final static int TXT_COUNTRY_CODE_65 = 2131099928;
    public final static int TXT_ENTER_SECURITY_PASSWORD = 2131099678;
    public final static int TXT_COUNTRY_CODE_33 = 2131099821;
    public final static int TXT_SAVE = 2131099701;
    public final static int TXT_ORANGE_KEY_LABEL = 2131099736;
    public final static int TXT_COUNTRY_CODE_84 = 2131099971;
    public final static int TXT_COUNTRY_CODE_262 = 2131099916;
    public final static int TXT_COUNTRY_CODE_249 = 2131099943;
    public final static int TXT_COUNTRY_CODE_1684 = 2131099752;
    public final static int TXT_COUNTRY_CODE_41 = 2131099947;
    public final static int TXT_COUNTRY_CODE_674 = 2131099890;
    public final static int TXT_SUBSCRIBE = 2131099681;
    public final static int TXT_ASK_PASSWORD_EVERY = 2131099680;
    public final static int TXT_TRY_AGAIN = 2131099717;
    public final static int TXT_ACCESS_DENIED = 2131099741;
    public final static int TXT_COUNTRY_CODE_966 = 2131099923;
    /**
     * REGISTRATION, SERVER, EMAIL, MOBILE_PHONE_COUNTRY and MOBILE_PHONE_NUMBER run 2131099664 to
     * 2131099668, right after TXT_WELCOME.
     */
    public final static int TXT_REGISTRATION = 2131099664;
    /**
     * TXT_SECURITY opens the consecutive run 2131099676 to 2131099680. It continues with ASK,
     * ENTER and CONFIRM security password, then ASK_PASSWORD_EVERY.
     */
    public final static int TXT_SECURITY = 2131099676;
    public final static int TXT_EMAIL = 2131099666;
    public final static int TXT_COUNTRY_CODE_1246 = 2131099768;
    public final static int TXT_MOBILE_PHONE_COUNTRY = 2131099667;
    public final static int TXT_VIEW_TUTORIAL = 2131099700;
    public final static int TXT_COUNTRY_CODE_223 = 2131099874;
    public final static int TXT_COUNTRY_CODE_678 = 2131099968;
    public final static int TXT_CONFIRM_SUBSCRIPTION_VALIDATE = 2131099687;
    public final static int TXT_SUBSCRIPTION_SUCCEED = 2131099720;
    public final static int TXT_COUNTRY_CODE_1869 = 2131099939;
    public final static int TXT_CREDITS = 2131099669;
    public final static int TXT_ASK_SECURITY_PASSWORD = 2131099677;
    public final static int TXT_PATH_TO_YOUR_ROOM = 2131099709;
    public final static int TXT_INVALID_EMAIL = 2131099722;
    public final static int TXT_COUNTRY_CODE_687 = 2131099894;
    public final static int TXT_COUNTRY_CODE_355 = 2131099750;
    public final static int TXT_COUNTRY_CODE_58 = 2131099970;
    public final static int TXT_ROOM_NOT_YET_AVAILABLE = 2131099716;
    public final static int TXT_COUNTRY_CODE_91 = 2131099845;
    public final static int TXT_COUNTRY_CODE_353 = 2131099848;
    public final static int TXT_COUNTRY_CODE_1345 = 2131099787;
    public final static int TXT_COUNTRY_CODE_235 = 2131099789;
    public final static int TXT_EMPTY_PHONE_NUMBER = 2131099724;
    public final static int TXT_COUNTRY_CODE_675 = 2131099908;
    public final static int TXT_COUNTRY_CODE_599 = 2131099893;
    public final static int TXT_INVALID_PHONE_NUMBER = 2131099725;
    public final static int TXT_COUNTRY_CODE_598 = 2131099965;
    public final static int TXT_COUNTRY_CODE_43 = 2131099763;
    public final static int TXT_COUNTRY_CODE_236 = 2131099788;
    public final static int TXT_COUNTRY_CODE_247 = 2131099761;
    public final static int TXT_COUNTRY_CODE_63 = 2131099911;
    public final static int TXT_COUNTRY_CODE_299 = 2131099832;
    public final static int TXT_COUNTRY_CODE_1784 = 2131099942;
    public final static int TXT_COUNTRY_CODE_377 = 2131099882;
    public final static int TXT_COUNTRY_CODE_54 = 2131099758;
    public final static int TXT_CONFIRM_SUBSCRIPTION_MESSAGE_3 = 2131099686;
    public final static int TXT_COUNTRY_CODE_1242 = 2131099765;
    public final static int TXT_WELCOME_TO = 2131099703;
    public final static int TXT_PASSWORD_INVALID_LENGHT_END = 2131099729;
    public final static int TXT_EMPTY_PASSWORD = 2131099727;
    public final static int TXT_ACCOUNT_LOCKED = 2131099683;
    public final static int TXT_COUNTRY_CODE_683 = 2131099899;
    public final static int TXT_TUTORIAL_LABEL = 2131099746;
    public final static int TXT_COUNTRY_CODE_995 = 2131099827;
    public final static int TXT_WAIT_DOWNLOADING = 2131099739;
    public final static int TXT_PLEASE_ENTER_PASSWORD = 2131099693;
    /**
     * BEGIN (2131099728) and END (2131099729) are adjacent ids, with END equal to BEGIN + 1.
     */
    public final static int TXT_PASSWORD_INVALID_LENGHT_BEGIN = 2131099728;
    public final static int TXT_PASSWORDS_ARE_NOT_EQUAL = 2131099726;
    public final static int TXT_HOTEL_MAP = 2131099708;
    public final static int TXT_COUNTRY_CODE_40 = 2131099917;
    public final static int TXT_OK = 2131099694;
    public final static int TXT_COUNTRY_CODE_251 = 2131099816;
    public final static int TXT_CHECKIN = 2131099706;
    public final static int TXT_TO_COMPLETE_SUBSCRIPTION = 2131099689;
    public final static int TXT_WELCOME_IN_ROOM = 2131099702;
    public final static int TXT_CHECKOUT = 2131099707;
    public final static int TXT_SETUP = 2131099711;
    public final static int TXT_COUNTRY_CODE_681 = 2131099973;
    public final static int TXT_PURE_NFC = 2131099670;
    public final static int TXT_COUNTRY_CODE_1670 = 2131099920;
    public final static int TXT_COUNTRY_CODE_81 = 2131099852;
    public final static int TXT_COUNTRY_CODE_49 = 2131099828;
    /**
     * TXT_CHECKOUT_URL (2131099977) and TXT_CREDITS_TEXT (2131099978) are the only general texts
     * above the country run, so 2131099979 is the first number beyond every value in use.
     */
    public final static int TXT_CHECKOUT_URL = 2131099977;
    public final static int TXT_CONFIRM_SECURITY_PASSWORD = 2131099679;
    public final static int TXT_CONFIRM_SUBSCRIPTION_MODIFY = 2131099688;
    /**
     * From here to the last country entry, declarations follow the text order of the suffix (1264,
     * 1787, 1829, 220, and so on to 269, 27, 291), not numeric order. Declaration order has no
     * effect on the values.
     */
    public final static int TXT_COUNTRY_CODE_1264 = 2131099755;
    public final static int TXT_COUNTRY_CODE_1787 = 2131099914;
    public final static int TXT_COUNTRY_CODE_1829 = 2131099809;
    public final static int TXT_COUNTRY_CODE_220 = 2131099826;
    public final static int TXT_COUNTRY_CODE_224 = 2131099837;
    public final static int TXT_COUNTRY_CODE_225 = 2131099800;
    public final static int TXT_COUNTRY_CODE_227 = 2131099897;
    public final static int TXT_COUNTRY_CODE_229 = 2131099772;
    public final static int TXT_COUNTRY_CODE_231 = 2131099863;
    public final static int TXT_COUNTRY_CODE_232 = 2131099927;
    public final static int TXT_COUNTRY_CODE_233 = 2131099829;
    public final static int TXT_COUNTRY_CODE_234 = 2131099898;
    public final static int TXT_COUNTRY_CODE_238 = 2131099786;
    public final static int TXT_COUNTRY_CODE_239 = 2131099922;
    public final static int TXT_COUNTRY_CODE_240 = 2131099813;
    public final static int TXT_COUNTRY_CODE_248 = 2131099926;
    public final static int TXT_COUNTRY_CODE_252 = 2131099932;
    public final static int TXT_COUNTRY_CODE_253 = 2131099806;
    public final static int TXT_COUNTRY_CODE_255 = 2131099951;
    public final static int TXT_COUNTRY_CODE_256 = 2131099961;
    public final static int TXT_COUNTRY_CODE_257 = 2131099783;
    public final static int TXT_COUNTRY_CODE_258 = 2131099887;
    public final static int TXT_COUNTRY_CODE_261 = 2131099870;
    /**
     * TXT_COUNTRY_CODE_263 holds the top of the country run: 2131099749 + 227 = 2131099976,
     * matching 228 entries with no gap.
     */
    public final static int TXT_COUNTRY_CODE_263 = 2131099976;
    public final static int TXT_COUNTRY_CODE_264 = 2131099889;
    public final static int TXT_COUNTRY_CODE_265 = 2131099871;
    public final static int TXT_COUNTRY_CODE_266 = 2131099862;
    public final static int TXT_COUNTRY_CODE_269 = 2131099795;
    public final static int TXT_COUNTRY_CODE_27 = 2131099934;
    public final static int TXT_COUNTRY_CODE_291 = 2131099814;
    public final static int TXT_COUNTRY_CODE_297 = 2131099760;
    public final static int TXT_COUNTRY_CODE_298 = 2131099818;
    public final static int TXT_COUNTRY_CODE_30 = 2131099831;
    public final static int TXT_COUNTRY_CODE_34 = 2131099936;
    public final static int TXT_COUNTRY_CODE_350 = 2131099830;
    public final static int TXT_COUNTRY_CODE_354 = 2131099844;
    public final static int TXT_COUNTRY_CODE_356 = 2131099875;
    public final static int TXT_COUNTRY_CODE_358 = 2131099820;
    public final static int TXT_COUNTRY_CODE_36 = 2131099843;
    public final static int TXT_COUNTRY_CODE_373 = 2131099881;
    public final static int TXT_COUNTRY_CODE_374 = 2131099759;
    public final static int TXT_COUNTRY_CODE_380 = 2131099962;
    public final static int TXT_COUNTRY_CODE_381 = 2131099925;
    public final static int TXT_COUNTRY_CODE_387 = 2131099776;
    public final static int TXT_COUNTRY_CODE_389 = 2131099869;
    public final static int TXT_COUNTRY_CODE_423 = 2131099865;
    public final static int TXT_COUNTRY_CODE_46 = 2131099946;
    public final static int TXT_COUNTRY_CODE_501 = 2131099771;
    public final static int TXT_COUNTRY_CODE_502 = 2131099836;
    public final static int TXT_COUNTRY_CODE_504 = 2131099841;
    public final static int TXT_COUNTRY_CODE_505 = 2131099896;
    public final static int TXT_COUNTRY_CODE_506 = 2131099799;
    public final static int TXT_COUNTRY_CODE_507 = 2131099907;
    public final static int TXT_COUNTRY_CODE_53 = 2131099802;
    public final static int TXT_COUNTRY_CODE_592 = 2131099839;
    public final static int TXT_COUNTRY_CODE_594 = 2131099823;
    public final static int TXT_COUNTRY_CODE_595 = 2131099909;
    public final static int TXT_COUNTRY_CODE_597 = 2131099944;
    public final static int TXT_COUNTRY_CODE_62 = 2131099846;
    public final static int TXT_COUNTRY_CODE_64 = 2131099895;
    public final static int TXT_COUNTRY_CODE_66 = 2131099952;
    /**
     * Consecutive suffixes do not give consecutive ids: 6722, 6723 and 6724 map to 2131099793,
     * 2131099900 and 2131099792.
     */
    public final static int TXT_COUNTRY_CODE_6722 = 2131099793;
    public final static int TXT_COUNTRY_CODE_6723 = 2131099900;
    public final static int TXT_COUNTRY_CODE_6724 = 2131099792;
    public final static int TXT_COUNTRY_CODE_673 = 2131099780;
    public final static int TXT_COUNTRY_CODE_677 = 2131099931;
    public final static int TXT_COUNTRY_CODE_679 = 2131099819;
    public final static int TXT_COUNTRY_CODE_680 = 2131099905;
    public final static int TXT_COUNTRY_CODE_685 = 2131099933;
    public final static int TXT_COUNTRY_CODE_686 = 2131099855;
    public final static int TXT_COUNTRY_CODE_688 = 2131099960;
    public final static int TXT_COUNTRY_CODE_689 = 2131099824;
    public final static int TXT_COUNTRY_CODE_690 = 2131099954;
    public final static int TXT_COUNTRY_CODE_692 = 2131099876;
    public final static int TXT_COUNTRY_CODE_855 = 2131099784;
    public final static int TXT_COUNTRY_CODE_856 = 2131099859;
    public final static int TXT_COUNTRY_CODE_880 = 2131099767;
    public final static int TXT_COUNTRY_CODE_90 = 2131099957;
    public final static int TXT_COUNTRY_CODE_93 = 2131099749;
    public final static int TXT_COUNTRY_CODE_95 = 2131099888;
    public final static int TXT_COUNTRY_CODE_962 = 2131099853;
    public final static int TXT_COUNTRY_CODE_963 = 2131099948;
    public final static int TXT_COUNTRY_CODE_968 = 2131099903;
    public final static int TXT_COUNTRY_CODE_970 = 2131099906;
    public final static int TXT_COUNTRY_CODE_971 = 2131099963;
    public final static int TXT_COUNTRY_CODE_972 = 2131099849;
    public final static int TXT_COUNTRY_CODE_974 = 2131099915;
    public final static int TXT_COUNTRY_CODE_975 = 2131099774;
    public final static int TXT_COUNTRY_CODE_993 = 2131099958;
    public final static int TXT_COUNTRY_CODE_994 = 2131099764;
    /**
     * TXT_CREDITS_TEXT holds the highest value, 2131099978, which is 16383669 below
     * Integer.MAX_VALUE (2147483647). A decimal literal above that limit would not compile as an
     * int.
     */
    public final static int TXT_CREDITS_TEXT = 2131099978;
    public final static int TXT_DISPLAY_TUTORIAL = 2131099699;
    public final static int TXT_NO = 2131099673;
    public final static int TXT_NO_DATA_CONNECTION = 2131099742;
    public final static int TXT_PIN_NOT_RECEIVED_MESSAGE = 2131099691;
    public final static int TXT_PLEASE_ENTER_CONFIRMATION_CODE = 2131099692;
    /**
     * TXT_WELCOME holds the lowest value. With 316 constants and no gaps, adding 315 gives the
     * highest: 2131099663 + 315 = 2131099978.
     */
    public final static int TXT_WELCOME = 2131099663;
}
