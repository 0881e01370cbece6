/*
 * Holds named int constants, one per piece of text, that the app's code passes around as handles
 * for strings stored outside the Java source; there are no methods, no mutable state and no
 * required call order. Every field is public static final and set from a literal, so Java treats
 * each one as a compile-time constant and copies the number into every class that reads it when
 * that class is compiled. A changed value here therefore reaches only the callers rebuilt against
 * it, and callers that are not rebuilt keep the old number. Fields are ordered by name, with
 * upper-case names ahead of lower-case ones, and that order does not follow the numeric values.
 */
package com.alrinor.iclub;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no state: every member is static and is read
 * through the class name. Because the fields are compile-time constants, they can serve as case
 * labels in a switch over an int id, which would not be allowed for a field set at run time.
 */
public final class R$string {
    /**
     * Neighbouring names do not have neighbouring values: this field is 0x7f06005d, which is
     * 2131099741 in decimal (0x7f060000 = 2131099648, plus 0x5d = 93), while the next field is
     * 0x7f060023, a smaller number. Code must not step from one id to another by adding or
     * subtracting. Only the exact constant for a given name is meaningful.
     */
    public static final int TXT_ACCESS_DENIED = 0x7f06005d;
    public static final int TXT_ACCOUNT_LOCKED = 0x7f060023;
    public static final int TXT_ACTIVATE_PURE_FNC = 0x7f060017;
    public static final int TXT_ASK_PASSWORD_EVERY = 0x7f060020;
    public static final int TXT_ASK_SECURITY_PASSWORD = 0x7f06001d;
    public static final int TXT_BACK = 0x7f060056;
    public static final int TXT_CALL_SUPPORT = 0x7f060061;
    public static final int TXT_CANCEL = 0x7f060022;
    public static final int TXT_CHECKIN = 0x7f06003a;
    public static final int TXT_CHECKOUT = 0x7f06003b;
    /**
     * Despite the name, this field holds an int handle like every other field, not URL text. Any
     * code that needs the address has to resolve this id into its string first, and cannot use the
     * number itself.
     */
    public static final int TXT_CHECKOUT_URL = 0x7f060149;
    public static final int TXT_CHOOSE_YOUR_COUNTRY = 0x7f060064;
    public static final int TXT_CONFIRM_SECURITY_PASSWORD = 0x7f06001f;
    public static final int TXT_CONFIRM_SUBSCRIPTION_HELP = 0x7f060046;
    public static final int TXT_CONFIRM_SUBSCRIPTION_MESSAGE_1 = 0x7f060024;
    public static final int TXT_CONFIRM_SUBSCRIPTION_MESSAGE_2 = 0x7f060025;
    public static final int TXT_CONFIRM_SUBSCRIPTION_MESSAGE_3 = 0x7f060026;
    public static final int TXT_CONFIRM_SUBSCRIPTION_MODIFY = 0x7f060028;
    public static final int TXT_CONFIRM_SUBSCRIPTION_VALIDATE = 0x7f060027;
    /**
     * The country-code block is sorted by the text of each name, not by the number in its suffix.
     * So the field ending in 1 comes first, followed by every suffix that starts with 1 (1242
     * through 1876), and only then the suffix 20. Keep that rule when adding a field so the list
     * stays easy to scan.
     */
    public static final int TXT_COUNTRY_CODE_1 = 0x7f06013e;
    public static final int TXT_COUNTRY_CODE_1242 = 0x7f060075;
    public static final int TXT_COUNTRY_CODE_1246 = 0x7f060078;
    public static final int TXT_COUNTRY_CODE_1264 = 0x7f06006b;
    public static final int TXT_COUNTRY_CODE_1268 = 0x7f06006d;
    public static final int TXT_COUNTRY_CODE_1284 = 0x7f060083;
    public static final int TXT_COUNTRY_CODE_1340 = 0x7f060144;
    public static final int TXT_COUNTRY_CODE_1345 = 0x7f06008b;
    public static final int TXT_COUNTRY_CODE_1441 = 0x7f06007d;
    public static final int TXT_COUNTRY_CODE_1473 = 0x7f0600b9;
    public static final int TXT_COUNTRY_CODE_1649 = 0x7f060137;
    public static final int TXT_COUNTRY_CODE_1664 = 0x7f0600ed;
    public static final int TXT_COUNTRY_CODE_1670 = 0x7f060110;
    public static final int TXT_COUNTRY_CODE_1671 = 0x7f0600bb;
    public static final int TXT_COUNTRY_CODE_1684 = 0x7f060068;
    public static final int TXT_COUNTRY_CODE_1758 = 0x7f060124;
    public static final int TXT_COUNTRY_CODE_1767 = 0x7f06009f;
    public static final int TXT_COUNTRY_CODE_1784 = 0x7f060126;
    public static final int TXT_COUNTRY_CODE_1787 = 0x7f06010a;
    public static final int TXT_COUNTRY_CODE_1809 = 0x7f0600a0;
    public static final int TXT_COUNTRY_CODE_1829 = 0x7f0600a1;
    public static final int TXT_COUNTRY_CODE_1868 = 0x7f060133;
    public static final int TXT_COUNTRY_CODE_1869 = 0x7f060123;
    public static final int TXT_COUNTRY_CODE_1876 = 0x7f0600cb;
    /**
     * The suffix 20 follows 1876 because names are compared character by character, and '2' sorts
     * after '1' no matter how many digits follow. The field values stay in no particular order.
     */
    public static final int TXT_COUNTRY_CODE_20 = 0x7f0600a3;
    public static final int TXT_COUNTRY_CODE_212 = 0x7f0600ee;
    public static final int TXT_COUNTRY_CODE_213 = 0x7f060067;
    public static final int TXT_COUNTRY_CODE_216 = 0x7f060134;
    public static final int TXT_COUNTRY_CODE_218 = 0x7f0600d8;
    public static final int TXT_COUNTRY_CODE_220 = 0x7f0600b2;
    public static final int TXT_COUNTRY_CODE_221 = 0x7f060114;
    public static final int TXT_COUNTRY_CODE_222 = 0x7f0600e5;
    public static final int TXT_COUNTRY_CODE_223 = 0x7f0600e2;
    public static final int TXT_COUNTRY_CODE_224 = 0x7f0600bd;
    public static final int TXT_COUNTRY_CODE_225 = 0x7f060098;
    public static final int TXT_COUNTRY_CODE_226 = 0x7f060086;
    public static final int TXT_COUNTRY_CODE_227 = 0x7f0600f9;
    public static final int TXT_COUNTRY_CODE_228 = 0x7f060131;
    public static final int TXT_COUNTRY_CODE_229 = 0x7f06007c;
    public static final int TXT_COUNTRY_CODE_230 = 0x7f0600e6;
    public static final int TXT_COUNTRY_CODE_231 = 0x7f0600d7;
    public static final int TXT_COUNTRY_CODE_232 = 0x7f060117;
    public static final int TXT_COUNTRY_CODE_233 = 0x7f0600b5;
    public static final int TXT_COUNTRY_CODE_234 = 0x7f0600fa;
    public static final int TXT_COUNTRY_CODE_235 = 0x7f06008d;
    public static final int TXT_COUNTRY_CODE_236 = 0x7f06008c;
    public static final int TXT_COUNTRY_CODE_237 = 0x7f060089;
    public static final int TXT_COUNTRY_CODE_238 = 0x7f06008a;
    public static final int TXT_COUNTRY_CODE_239 = 0x7f060112;
    public static final int TXT_COUNTRY_CODE_240 = 0x7f0600a5;
    public static final int TXT_COUNTRY_CODE_241 = 0x7f0600b1;
    public static final int TXT_COUNTRY_CODE_242 = 0x7f060095;
    public static final int TXT_COUNTRY_CODE_243 = 0x7f060094;
    public static final int TXT_COUNTRY_CODE_244 = 0x7f06006a;
    public static final int TXT_COUNTRY_CODE_245 = 0x7f0600be;
    public static final int TXT_COUNTRY_CODE_247 = 0x7f060071;
    public static final int TXT_COUNTRY_CODE_248 = 0x7f060116;
    public static final int TXT_COUNTRY_CODE_249 = 0x7f060127;
    public static final int TXT_COUNTRY_CODE_250 = 0x7f06010f;
    public static final int TXT_COUNTRY_CODE_251 = 0x7f0600a8;
    public static final int TXT_COUNTRY_CODE_252 = 0x7f06011c;
    public static final int TXT_COUNTRY_CODE_253 = 0x7f06009e;
    public static final int TXT_COUNTRY_CODE_254 = 0x7f0600ce;
    public static final int TXT_COUNTRY_CODE_255 = 0x7f06012f;
    public static final int TXT_COUNTRY_CODE_256 = 0x7f060139;
    public static final int TXT_COUNTRY_CODE_257 = 0x7f060087;
    public static final int TXT_COUNTRY_CODE_258 = 0x7f0600ef;
    public static final int TXT_COUNTRY_CODE_260 = 0x7f060147;
    public static final int TXT_COUNTRY_CODE_261 = 0x7f0600de;
    public static final int TXT_COUNTRY_CODE_262 = 0x7f06010c;
    public static final int TXT_COUNTRY_CODE_263 = 0x7f060148;
    public static final int TXT_COUNTRY_CODE_264 = 0x7f0600f1;
    public static final int TXT_COUNTRY_CODE_265 = 0x7f0600df;
    public static final int TXT_COUNTRY_CODE_266 = 0x7f0600d6;
    public static final int TXT_COUNTRY_CODE_267 = 0x7f060081;
    public static final int TXT_COUNTRY_CODE_268 = 0x7f060129;
    public static final int TXT_COUNTRY_CODE_269 = 0x7f060093;
    /**
     * Text ordering explains why the suffix 27 sits here. Against 269, the first characters match
     * and '7' is greater than '6', so 27 comes after it. Against 290, '7' is less than '9', so 27
     * comes before it. The values next to it (0x7f060093, 0x7f06011e, 0x7f060122) show again that
     * position says nothing about the number.
     */
    public static final int TXT_COUNTRY_CODE_27 = 0x7f06011e;
    public static final int TXT_COUNTRY_CODE_290 = 0x7f060122;
    public static final int TXT_COUNTRY_CODE_291 = 0x7f0600a6;
    public static final int TXT_COUNTRY_CODE_297 = 0x7f060070;
    public static final int TXT_COUNTRY_CODE_298 = 0x7f0600aa;
    public static final int TXT_COUNTRY_CODE_299 = 0x7f0600b8;
    /**
     * The suffix 30 begins the run of names whose suffix starts with '3', which is why it follows
     * 299 and not 29.
     */
    public static final int TXT_COUNTRY_CODE_30 = 0x7f0600b7;
    public static final int TXT_COUNTRY_CODE_31 = 0x7f0600f4;
    public static final int TXT_COUNTRY_CODE_32 = 0x7f06007a;
    public static final int TXT_COUNTRY_CODE_33 = 0x7f0600ad;
    public static final int TXT_COUNTRY_CODE_34 = 0x7f060120;
    public static final int TXT_COUNTRY_CODE_350 = 0x7f0600b6;
    public static final int TXT_COUNTRY_CODE_351 = 0x7f060109;
    public static final int TXT_COUNTRY_CODE_352 = 0x7f0600db;
    public static final int TXT_COUNTRY_CODE_353 = 0x7f0600c8;
    public static final int TXT_COUNTRY_CODE_354 = 0x7f0600c4;
    public static final int TXT_COUNTRY_CODE_355 = 0x7f060066;
    public static final int TXT_COUNTRY_CODE_356 = 0x7f0600e3;
    public static final int TXT_COUNTRY_CODE_357 = 0x7f06009b;
    public static final int TXT_COUNTRY_CODE_358 = 0x7f0600ac;
    public static final int TXT_COUNTRY_CODE_359 = 0x7f060085;
    public static final int TXT_COUNTRY_CODE_36 = 0x7f0600c3;
    public static final int TXT_COUNTRY_CODE_370 = 0x7f0600da;
    public static final int TXT_COUNTRY_CODE_371 = 0x7f0600d4;
    public static final int TXT_COUNTRY_CODE_372 = 0x7f0600a7;
    public static final int TXT_COUNTRY_CODE_373 = 0x7f0600e9;
    public static final int TXT_COUNTRY_CODE_374 = 0x7f06006f;
    public static final int TXT_COUNTRY_CODE_375 = 0x7f060079;
    public static final int TXT_COUNTRY_CODE_376 = 0x7f060069;
    public static final int TXT_COUNTRY_CODE_377 = 0x7f0600ea;
    /**
     * The suffix 3774 falls between 377 and 378 because it shares the prefix 377 and is longer. A
     * shorter name that is a prefix of a longer one always sorts first.
     */
    public static final int TXT_COUNTRY_CODE_3774 = 0x7f0600d0;
    public static final int TXT_COUNTRY_CODE_378 = 0x7f060111;
    public static final int TXT_COUNTRY_CODE_380 = 0x7f06013a;
    public static final int TXT_COUNTRY_CODE_381 = 0x7f060115;
    public static final int TXT_COUNTRY_CODE_382 = 0x7f0600ec;
    public static final int TXT_COUNTRY_CODE_385 = 0x7f060099;
    public static final int TXT_COUNTRY_CODE_386 = 0x7f06011a;
    public static final int TXT_COUNTRY_CODE_387 = 0x7f060080;
    public static final int TXT_COUNTRY_CODE_389 = 0x7f0600dd;
    public static final int TXT_COUNTRY_CODE_39 = 0x7f0600ca;
    /**
     * The suffix 3966 sorts after 39 for the same prefix reason, and before 40 because '3' is less
     * than '4'.
     */
    public static final int TXT_COUNTRY_CODE_3966 = 0x7f060141;
    public static final int TXT_COUNTRY_CODE_40 = 0x7f06010d;
    public static final int TXT_COUNTRY_CODE_41 = 0x7f06012b;
    public static final int TXT_COUNTRY_CODE_420 = 0x7f06009c;
    public static final int TXT_COUNTRY_CODE_421 = 0x7f060119;
    public static final int TXT_COUNTRY_CODE_423 = 0x7f0600d9;
    public static final int TXT_COUNTRY_CODE_43 = 0x7f060073;
    public static final int TXT_COUNTRY_CODE_44 = 0x7f06013c;
    public static final int TXT_COUNTRY_CODE_45 = 0x7f06009d;
    public static final int TXT_COUNTRY_CODE_46 = 0x7f06012a;
    public static final int TXT_COUNTRY_CODE_47 = 0x7f0600fe;
    public static final int TXT_COUNTRY_CODE_48 = 0x7f060108;
    public static final int TXT_COUNTRY_CODE_49 = 0x7f0600b4;
    public static final int TXT_COUNTRY_CODE_500 = 0x7f0600a9;
    public static final int TXT_COUNTRY_CODE_501 = 0x7f06007b;
    public static final int TXT_COUNTRY_CODE_502 = 0x7f0600bc;
    public static final int TXT_COUNTRY_CODE_503 = 0x7f0600a4;
    public static final int TXT_COUNTRY_CODE_504 = 0x7f0600c1;
    public static final int TXT_COUNTRY_CODE_505 = 0x7f0600f8;
    public static final int TXT_COUNTRY_CODE_506 = 0x7f060097;
    public static final int TXT_COUNTRY_CODE_507 = 0x7f060103;
    public static final int TXT_COUNTRY_CODE_508 = 0x7f060125;
    public static final int TXT_COUNTRY_CODE_509 = 0x7f0600c0;
    public static final int TXT_COUNTRY_CODE_51 = 0x7f060106;
    public static final int TXT_COUNTRY_CODE_52 = 0x7f0600e7;
    public static final int TXT_COUNTRY_CODE_53 = 0x7f06009a;
    public static final int TXT_COUNTRY_CODE_54 = 0x7f06006e;
    public static final int TXT_COUNTRY_CODE_55 = 0x7f060082;
    public static final int TXT_COUNTRY_CODE_56 = 0x7f06008e;
    public static final int TXT_COUNTRY_CODE_57 = 0x7f060092;
    public static final int TXT_COUNTRY_CODE_58 = 0x7f060142;
    public static final int TXT_COUNTRY_CODE_590 = 0x7f0600ba;
    public static final int TXT_COUNTRY_CODE_591 = 0x7f06007f;
    public static final int TXT_COUNTRY_CODE_592 = 0x7f0600bf;
    public static final int TXT_COUNTRY_CODE_593 = 0x7f0600a2;
    public static final int TXT_COUNTRY_CODE_594 = 0x7f0600af;
    public static final int TXT_COUNTRY_CODE_595 = 0x7f060105;
    public static final int TXT_COUNTRY_CODE_596 = 0x7f0600ae;
    public static final int TXT_COUNTRY_CODE_597 = 0x7f060128;
    public static final int TXT_COUNTRY_CODE_598 = 0x7f06013d;
    public static final int TXT_COUNTRY_CODE_599 = 0x7f0600f5;
    public static final int TXT_COUNTRY_CODE_60 = 0x7f0600e0;
    public static final int TXT_COUNTRY_CODE_61 = 0x7f060072;
    public static final int TXT_COUNTRY_CODE_62 = 0x7f0600c6;
    public static final int TXT_COUNTRY_CODE_63 = 0x7f060107;
    public static final int TXT_COUNTRY_CODE_64 = 0x7f0600f7;
    public static final int TXT_COUNTRY_CODE_65 = 0x7f060118;
    public static final int TXT_COUNTRY_CODE_66 = 0x7f060130;
    public static final int TXT_COUNTRY_CODE_672 = 0x7f06006c;
    /**
     * The suffixes 6722, 6723 and 6724 come straight after 672, since each starts with 672, and
     * they come before 673. Their values (0x7f060091, 0x7f0600fc, 0x7f060090) are not in sequence,
     * so the three are separate handles with no arithmetic link between them.
     */
    public static final int TXT_COUNTRY_CODE_6722 = 0x7f060091;
    public static final int TXT_COUNTRY_CODE_6723 = 0x7f0600fc;
    public static final int TXT_COUNTRY_CODE_6724 = 0x7f060090;
    public static final int TXT_COUNTRY_CODE_673 = 0x7f060084;
    public static final int TXT_COUNTRY_CODE_674 = 0x7f0600f2;
    public static final int TXT_COUNTRY_CODE_675 = 0x7f060104;
    public static final int TXT_COUNTRY_CODE_677 = 0x7f06011b;
    public static final int TXT_COUNTRY_CODE_678 = 0x7f060140;
    public static final int TXT_COUNTRY_CODE_679 = 0x7f0600ab;
    public static final int TXT_COUNTRY_CODE_680 = 0x7f060101;
    public static final int TXT_COUNTRY_CODE_681 = 0x7f060145;
    public static final int TXT_COUNTRY_CODE_682 = 0x7f060096;
    public static final int TXT_COUNTRY_CODE_683 = 0x7f0600fb;
    public static final int TXT_COUNTRY_CODE_685 = 0x7f06011d;
    public static final int TXT_COUNTRY_CODE_686 = 0x7f0600cf;
    public static final int TXT_COUNTRY_CODE_687 = 0x7f0600f6;
    public static final int TXT_COUNTRY_CODE_688 = 0x7f060138;
    public static final int TXT_COUNTRY_CODE_689 = 0x7f0600b0;
    public static final int TXT_COUNTRY_CODE_690 = 0x7f060132;
    public static final int TXT_COUNTRY_CODE_691 = 0x7f0600e8;
    public static final int TXT_COUNTRY_CODE_692 = 0x7f0600e4;
    /**
     * The single-digit suffix 7 lands between 692 and 81: '7' is greater than '6' and less than
     * '8'. Nothing in the name ordering reflects how many digits a suffix has.
     */
    public static final int TXT_COUNTRY_CODE_7 = 0x7f06010e;
    public static final int TXT_COUNTRY_CODE_81 = 0x7f0600cc;
    public static final int TXT_COUNTRY_CODE_82 = 0x7f06011f;
    public static final int TXT_COUNTRY_CODE_84 = 0x7f060143;
    public static final int TXT_COUNTRY_CODE_850 = 0x7f0600fd;
    public static final int TXT_COUNTRY_CODE_852 = 0x7f0600c2;
    public static final int TXT_COUNTRY_CODE_853 = 0x7f0600dc;
    public static final int TXT_COUNTRY_CODE_855 = 0x7f060088;
    public static final int TXT_COUNTRY_CODE_856 = 0x7f0600d3;
    public static final int TXT_COUNTRY_CODE_86 = 0x7f06008f;
    public static final int TXT_COUNTRY_CODE_880 = 0x7f060077;
    public static final int TXT_COUNTRY_CODE_886 = 0x7f06012d;
    public static final int TXT_COUNTRY_CODE_90 = 0x7f060135;
    public static final int TXT_COUNTRY_CODE_91 = 0x7f0600c5;
    public static final int TXT_COUNTRY_CODE_92 = 0x7f060100;
    public static final int TXT_COUNTRY_CODE_93 = 0x7f060065;
    public static final int TXT_COUNTRY_CODE_94 = 0x7f060121;
    public static final int TXT_COUNTRY_CODE_95 = 0x7f0600f0;
    public static final int TXT_COUNTRY_CODE_960 = 0x7f0600e1;
    public static final int TXT_COUNTRY_CODE_961 = 0x7f0600d5;
    public static final int TXT_COUNTRY_CODE_962 = 0x7f0600cd;
    public static final int TXT_COUNTRY_CODE_963 = 0x7f06012c;
    public static final int TXT_COUNTRY_CODE_964 = 0x7f0600c7;
    public static final int TXT_COUNTRY_CODE_965 = 0x7f0600d1;
    public static final int TXT_COUNTRY_CODE_966 = 0x7f060113;
    public static final int TXT_COUNTRY_CODE_967 = 0x7f060146;
    public static final int TXT_COUNTRY_CODE_968 = 0x7f0600ff;
    public static final int TXT_COUNTRY_CODE_970 = 0x7f060102;
    public static final int TXT_COUNTRY_CODE_971 = 0x7f06013b;
    public static final int TXT_COUNTRY_CODE_972 = 0x7f0600c9;
    public static final int TXT_COUNTRY_CODE_973 = 0x7f060076;
    public static final int TXT_COUNTRY_CODE_974 = 0x7f06010b;
    public static final int TXT_COUNTRY_CODE_975 = 0x7f06007e;
    public static final int TXT_COUNTRY_CODE_976 = 0x7f0600eb;
    public static final int TXT_COUNTRY_CODE_977 = 0x7f0600f3;
    public static final int TXT_COUNTRY_CODE_992 = 0x7f06012e;
    public static final int TXT_COUNTRY_CODE_993 = 0x7f060136;
    public static final int TXT_COUNTRY_CODE_994 = 0x7f060074;
    public static final int TXT_COUNTRY_CODE_995 = 0x7f0600b3;
    public static final int TXT_COUNTRY_CODE_996 = 0x7f0600d2;
    /**
     * This is the last name in the country-code block. The next field returns to the ordinary TXT_
     * names, because after the shared TXT_C, the letter 'R' in CREDITS sorts after 'O' in COUNTRY.
     */
    public static final int TXT_COUNTRY_CODE_998 = 0x7f06013f;
    /**
     * TXT_CREDITS and TXT_CREDITS_TEXT are two separate handles (0x7f060015 and 0x7f06014a).
     * Reading one never gives the text of the other, so code showing both must use both constants.
     */
    public static final int TXT_CREDITS = 0x7f060015;
    public static final int TXT_CREDITS_TEXT = 0x7f06014a;
    public static final int TXT_DISPLAY_TUTORIAL = 0x7f060033;
    public static final int TXT_EMAIL = 0x7f060012;
    public static final int TXT_EMPTY_COUNTRY = 0x7f06004b;
    public static final int TXT_EMPTY_EMAIL = 0x7f060049;
    public static final int TXT_EMPTY_PASSWORD = 0x7f06004f;
    public static final int TXT_EMPTY_PHONE_NUMBER = 0x7f06004c;
    public static final int TXT_ENTER_RESET_CODE = 0x7f060030;
    public static final int TXT_ENTER_SECURITY_PASSWORD = 0x7f06001e;
    public static final int TXT_ERROR = 0x7f060043;
    public static final int TXT_ESTIMATED_TIME_OF_ARRIVAL = 0x7f060055;
    public static final int TXT_EXIT = 0x7f060042;
    public static final int TXT_FORGOT_PASSWORD = 0x7f06002f;
    public static final int TXT_GET_CLOSER_TO_THE_DOOR = 0x7f060059;
    public static final int TXT_HOTEL_MAP = 0x7f06003c;
    public static final int TXT_INVALID_EMAIL = 0x7f06004a;
    public static final int TXT_INVALID_PASSWORD = 0x7f060052;
    public static final int TXT_INVALID_PHONE_NUMBER = 0x7f06004d;
    public static final int TXT_MOBILE_PHONE_COUNTRY = 0x7f060013;
    public static final int TXT_MOBILE_PHONE_NUMBER = 0x7f060014;
    public static final int TXT_NO = 0x7f060019;
    public static final int TXT_NO_DATA_CONNECTION = 0x7f06005e;
    /**
     * Callers bind to this exact spelling, including the lower-case last letter. Renaming the
     * field means changing every class that uses it, and any caller compiled earlier keeps the
     * inlined number whatever the field is called.
     */
    public static final int TXT_NO_DATA_CONNECTION_OPTIONNAl_1 = 0x7f06005f;
    /**
     * This is the second field of the pair above, with the same exact spelling. The two are
     * independent ids, and code that shows them together must name each one.
     */
    public static final int TXT_NO_DATA_CONNECTION_OPTIONNAl_2 = 0x7f060060;
    public static final int TXT_OK = 0x7f06002e;
    public static final int TXT_OPEN = 0x7f060039;
    public static final int TXT_OPEN_VALID = 0x7f06005c;
    public static final int TXT_ORANGE_KEY_LABEL = 0x7f060058;
    public static final int TXT_OTP_IS_NOT_CORRECT = 0x7f060053;
    public static final int TXT_PASSWORDS_ARE_NOT_EQUAL = 0x7f06004e;
    /**
     * This field and the next are distinct ids whose names differ only in BEGIN and END. Any
     * message built from both needs both constants, and the spelling has to be matched exactly by
     * every caller.
     */
    public static final int TXT_PASSWORD_INVALID_LENGHT_BEGIN = 0x7f060050;
    public static final int TXT_PASSWORD_INVALID_LENGHT_END = 0x7f060051;
    public static final int TXT_PATH_TO_YOUR_ROOM = 0x7f06003d;
    public static final int TXT_PIN_NOT_RECEIVED_BUTTON = 0x7f06002a;
    public static final int TXT_PIN_NOT_RECEIVED_MESSAGE = 0x7f06002b;
    public static final int TXT_PLEASE_ENTER_CONFIRMATION_CODE = 0x7f06002c;
    public static final int TXT_PLEASE_ENTER_PASSWORD = 0x7f06002d;
    public static final int TXT_PLEASE_WAIT = 0x7f060063;
    public static final int TXT_POWERED_BY_ALRINOR = 0x7f060057;
    /**
     * Like every other field, this is only a handle. The words shown to the user come from the
     * string it identifies, so changing the wording does not require touching this class, unless
     * the build assigns a new number.
     */
    public static final int TXT_PRESS_THE_KEY_TO_OPEN = 0x7f06005a;
    public static final int TXT_PURE_NFC = 0x7f060016;
    public static final int TXT_REFRESH = 0x7f06003e;
    public static final int TXT_REGISTRATION = 0x7f060010;
    public static final int TXT_RESET = 0x7f060031;
    public static final int TXT_RETRY = 0x7f06001a;
    public static final int TXT_ROOM = 0x7f060038;
    public static final int TXT_ROOM_NOT_YET_AVAILABLE = 0x7f060044;
    public static final int TXT_SAVE = 0x7f060035;
    public static final int TXT_SECURITY = 0x7f06001c;
    public static final int TXT_SECURITY_OPTION_HAS_BEEN_RESET = 0x7f060054;
    public static final int TXT_SERVER = 0x7f060011;
    public static final int TXT_SETUP = 0x7f06003f;
    public static final int TXT_SIGNOUT = 0x7f060040;
    public static final int TXT_SUBSCRIBE = 0x7f060021;
    public static final int TXT_SUBSCRIPTION_CONFIRMATION_FAILED = 0x7f060047;
    public static final int TXT_SUBSCRIPTION_SUCCEED = 0x7f060048;
    public static final int TXT_TOOLS = 0x7f060041;
    public static final int TXT_TO_COMPLETE_SUBSCRIPTION = 0x7f060029;
    public static final int TXT_TRY_AGAIN = 0x7f060045;
    public static final int TXT_TUTORIAL = 0x7f060032;
    public static final int TXT_TUTORIAL_LABEL = 0x7f060062;
    public static final int TXT_VIEW_TUTORIAL = 0x7f060034;
    public static final int TXT_WAIT = 0x7f06001b;
    /**
     * TXT_WAIT and TXT_WAIT_DOWNLOADING are unrelated numbers (0x7f06001b and 0x7f06005b), even
     * though one name starts with the other.
     */
    public static final int TXT_WAIT_DOWNLOADING = 0x7f06005b;
    /**
     * The three TXT_WELCOME names are ordered by text: the shortest, TXT_WELCOME, comes first,
     * then the _IN_ROOM and _TO variants. Their values run 0x7f06000f, 0x7f060036, 0x7f060037, so
     * only the last two happen to be adjacent.
     */
    public static final int TXT_WELCOME = 0x7f06000f;
    public static final int TXT_WELCOME_IN_ROOM = 0x7f060036;
    public static final int TXT_WELCOME_TO = 0x7f060037;
    /**
     * TXT_YES is the last of the upper-case TXT_ names. Every name after it begins with a
     * lower-case letter, and since 'T' (0x54) is less than 'a' (0x61) in character order, all
     * lower-case names sort after all upper-case ones.
     */
    public static final int TXT_YES = 0x7f060018;
    /**
     * The lower-case abc_ names start here and follow the same text ordering, so
     * abc_action_bar_home_description precedes abc_action_bar_up_description because 'h' sorts
     * before 'u'.
     */
    public static final int abc_action_bar_home_description = 0x7f060001;
    public static final int abc_action_bar_up_description = 0x7f060002;
    public static final int abc_action_menu_overflow_description = 0x7f060003;
    /**
     * This field sorts after the action_bar and action_menu names ('o' in mode comes after 'e' in
     * menu), yet its value 0x7f060000 is the smallest in the class. Every value here has the upper
     * half 0x7f06, so no lower value is possible. This shows once more that ordering by name and
     * ordering by value are unrelated.
     */
    public static final int abc_action_mode_done = 0x7f060000;
    public static final int abc_activity_chooser_view_see_all = 0x7f06000a;
    /**
     * This field and the one above differ by an underscore after activity: '_' (0x5f) sorts before
     * 'v' (0x76), so abc_activity_chooser_view_see_all would come first by name. Here, however,
     * the two appear in the opposite order, so the ordering rule is not applied without exception
     * and must not be relied on to locate a field.
     */
    public static final int abc_activitychooserview_choose_application = 0x7f060009;
    public static final int abc_searchview_description_clear = 0x7f060006;
    public static final int abc_searchview_description_query = 0x7f060005;
    public static final int abc_searchview_description_search = 0x7f060004;
    public static final int abc_searchview_description_submit = 0x7f060007;
    public static final int abc_searchview_description_voice = 0x7f060008;
    public static final int abc_shareactionprovider_share_with = 0x7f06000c;
    public static final int abc_shareactionprovider_share_with_application = 0x7f06000b;
    /**
     * app_name follows the abc_ group because 'p' sorts after 'b'. It is a plain int handle like
     * the rest, and the display name is the string it identifies.
     */
    public static final int app_name = 0x7f06000d;
    /**
     * description is the last field by name, since 'd' sorts after 'a'. Like every field here, its
     * value is inlined into callers at compile time, so it cannot be changed at run time through
     * this class.
     */
    public static final int description = 0x7f06000e;
}
