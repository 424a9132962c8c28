/*
 * Holds one compile-time int constant per identifier name, grouped in a single final class so that
 * other code can refer to each number by its name. Every value shares the high half 0x7f09 and
 * differs only in its low 16 bits, which follow the names in character-code order rather than the
 * order the fields are declared. Each field is a static final int set from a constant, so the Java
 * compiler copies the number into every class that reads it. A changed value therefore reaches
 * callers only after they are recompiled. The class has no methods and no mutable state, so
 * nothing needs to be called or set up before a constant is read.
 */
package com.lanlano.icu;

/**
 * Declared final, with only constant fields, so it works purely as a namespace. Because every
 * field is a constant variable, each one can serve as a case label in a switch. Two fields that
 * held the same number would make such a switch fail to compile, and would also make a lookup by
 * number ambiguous.
 */
public final class R$id {

    /**
     * The first field declared is not the lowest value. Its low half is 8 because the names ALT
     * through FixedFront sort before it and take 0 through 7. Reading the fields top to bottom
     * therefore does not give ascending numbers.
     */
    public static final int ImageBookmarkIcon = 0x7f090008;

    public static final int ImageDelIcon = 0x7f090009;

    public static final int ImageEditIcon = 0x7f09000a;

    /**
     * InformationCancel (0x0b) comes just before InformationCommit (0x0c) because the names first
     * differ at 'a' versus 'o', and 'a' has the lower character code.
     */
    public static final int InformationCancel = 0x7f09000b;

    public static final int InformationCommit = 0x7f09000c;

    /**
     * Low half 0, the smallest value in the class. All-capital names sort first here because
     * uppercase letters have lower character codes than lowercase ones.
     */
    public static final int ALT = 0x7f090000;

    /**
     * BOTH (1) sorts before BOTTOM_END (2): after the shared prefix "BOT", 'H' comes before 'T'.
     */
    public static final int BOTH = 0x7f090001;

    /**
     * BOTTOM_END (2) precedes BOTTOM_START (3) because 'E' sorts before 'S' after the common
     * prefix "BOTTOM_".
     */
    public static final int BOTTOM_END = 0x7f090002;

    public static final int BOTTOM_START = 0x7f090003;

    public static final int CTRL = 0x7f090004;

    /**
     * FUNCTION (5) lands before FixedBehind (6) because the second characters compare 'U' (0x55)
     * against 'i' (0x69). The sort is by raw character code, not case-insensitive.
     */
    public static final int FUNCTION = 0x7f090005;

    public static final int FixedBehind = 0x7f090006;

    public static final int FixedFront = 0x7f090007;

    /**
     * META takes 0x0d, right after InformationCommit's 0x0c, even though seven fields separate
     * them in the declarations. The numbers follow name order, not position in the file.
     */
    public static final int META = 0x7f09000d;

    public static final int MatchLayout = 0x7f09000e;

    public static final int NONE = 0x7f09000f;

    public static final int PanelAccessHistory = 0x7f090010;

    /**
     * SELECT (0x11), SHIFT (0x12) and SYM (0x13) sort by their second letters 'E' < 'H' < 'Y'.
     * Scale (0x14) comes next because its lowercase 'c' sorts after every uppercase letter.
     */
    public static final int SELECT = 0x7f090011;

    public static final int SHIFT = 0x7f090012;

    public static final int SYM = 0x7f090013;

    public static final int Scale = 0x7f090014;

    public static final int TOP_END = 0x7f090015;

    public static final int TOP_START = 0x7f090016;

    /**
     * Translate (0x17) follows TOP_START (0x16): after the shared 'T', uppercase 'O' sorts before
     * lowercase 'r'.
     */
    public static final int Translate = 0x7f090017;

    /**
     * The ten names starting with "ZM" take 0x18 through 0x21. They all precede ZmPanelPasscodeDes
     * (0x22) because 'M' (0x4D) sorts before 'm' (0x6D).
     */
    public static final int ZMReportEmail = 0x7f090018;

    public static final int ZMReportIssueCopyright = 0x7f090019;

    public static final int ZMReportIssueImpersonation = 0x7f09001a;

    public static final int ZMReportIssueOffensive = 0x7f09001b;

    public static final int ZMReportIssueOther = 0x7f09001c;

    public static final int ZMReportIssuePrivateInfo = 0x7f09001d;

    public static final int ZMReportIssueSpam = 0x7f09001e;

    public static final int ZMReportIssueSuicide = 0x7f09001f;

    public static final int ZMReportIssueUninvitedGuest = 0x7f090020;

    public static final int ZMReportPrivacyDeclaration = 0x7f090021;

    /**
     * ZmPanelPasscodeDes (0x22) precedes ZmPasscodeDes (0x23) because, after the shared "ZmPa",
     * 'n' sorts before 's'.
     */
    public static final int ZmPanelPasscodeDes = 0x7f090022;

    public static final int ZmPasscodeDes = 0x7f090023;

    /**
     * First lowercase name, at 0x24 = 36. The 36 capitalized names declared above fill low halves
     * 0 through 35.
     */
    public static final int accessibility_action_clickable_span = 0x7f090024;

    /**
     * The 32 names ending _0 through _31 occupy 0x25 through 0x44, since 0x44 - 0x25 + 1 = 32.
     * Their suffixes compare as text, not as numbers, so the suffix 10 sorts right after 1.
     */
    public static final int accessibility_custom_action_0 = 0x7f090025;

    public static final int accessibility_custom_action_1 = 0x7f090026;

    /**
     * _10 is 0x27, directly after _1 at 0x26. The ten names _10 to _19 take 0x27 through 0x30,
     * which pushes _2 out to 0x31.
     */
    public static final int accessibility_custom_action_10 = 0x7f090027;

    public static final int accessibility_custom_action_11 = 0x7f090028;

    public static final int accessibility_custom_action_12 = 0x7f090029;

    public static final int accessibility_custom_action_13 = 0x7f09002a;

    public static final int accessibility_custom_action_14 = 0x7f09002b;

    public static final int accessibility_custom_action_15 = 0x7f09002c;

    public static final int accessibility_custom_action_16 = 0x7f09002d;

    public static final int accessibility_custom_action_17 = 0x7f09002e;

    public static final int accessibility_custom_action_18 = 0x7f09002f;

    public static final int accessibility_custom_action_19 = 0x7f090030;

    /**
     * _2 is 0x31, not 0x27. All ten two-digit names beginning with '1' sort between _1 and _2, so
     * a loop that adds the digit to _0's value would pick the wrong constant.
     */
    public static final int accessibility_custom_action_2 = 0x7f090031;

    public static final int accessibility_custom_action_20 = 0x7f090032;

    public static final int accessibility_custom_action_21 = 0x7f090033;

    public static final int accessibility_custom_action_22 = 0x7f090034;

    public static final int accessibility_custom_action_23 = 0x7f090035;

    public static final int accessibility_custom_action_24 = 0x7f090036;

    public static final int accessibility_custom_action_25 = 0x7f090037;

    public static final int accessibility_custom_action_26 = 0x7f090038;

    public static final int accessibility_custom_action_27 = 0x7f090039;

    public static final int accessibility_custom_action_28 = 0x7f09003a;

    public static final int accessibility_custom_action_29 = 0x7f09003b;

    public static final int accessibility_custom_action_3 = 0x7f09003c;

    /**
     * _30 (0x3d) and _31 (0x3e) sit between _3 (0x3c) and _4 (0x3f), again because the suffixes
     * are compared character by character.
     */
    public static final int accessibility_custom_action_30 = 0x7f09003d;

    public static final int accessibility_custom_action_31 = 0x7f09003e;

    public static final int accessibility_custom_action_4 = 0x7f09003f;

    public static final int accessibility_custom_action_5 = 0x7f090040;

    public static final int accessibility_custom_action_6 = 0x7f090041;

    public static final int accessibility_custom_action_7 = 0x7f090042;

    public static final int accessibility_custom_action_8 = 0x7f090043;

    public static final int accessibility_custom_action_9 = 0x7f090044;

    public static final int account_status_view = 0x7f090045;

    public static final int action0 = 0x7f090046;

    /**
     * actionDone (0x47) through actionTxt (0x4f) precede action_bar (0x50). '_' has code 0x5F,
     * which is above every uppercase letter but below every lowercase one.
     */
    public static final int actionDone = 0x7f090047;

    public static final int actionImg = 0x7f090048;

    public static final int actionNext = 0x7f090049;

    public static final int actionPanel = 0x7f09004a;

    public static final int actionPrevious = 0x7f09004b;

    public static final int actionSearch = 0x7f09004c;

    public static final int actionSend = 0x7f09004d;

    /**
     * actionText (0x4e) sorts before actionTxt (0x4f) because the names first differ at 'e' versus
     * 'x'.
     */
    public static final int actionText = 0x7f09004e;

    public static final int actionTxt = 0x7f09004f;

    public static final int action_bar = 0x7f090050;

    public static final int action_bar_activity_content = 0x7f090051;

    public static final int action_bar_container = 0x7f090052;

    public static final int action_bar_root = 0x7f090053;

    public static final int action_bar_spinner = 0x7f090054;

    public static final int action_bar_subtitle = 0x7f090055;

    public static final int action_bar_title = 0x7f090056;

    public static final int action_container = 0x7f090057;

    public static final int action_context_bar = 0x7f090058;

    public static final int action_divider = 0x7f090059;

    public static final int action_image = 0x7f09005a;

    public static final int action_menu_divider = 0x7f09005b;

    public static final int action_menu_presenter = 0x7f09005c;

    public static final int action_mode_bar = 0x7f09005d;

    public static final int action_mode_bar_stub = 0x7f09005e;

    public static final int action_mode_close_button = 0x7f09005f;

    public static final int action_sheet_container = 0x7f090060;

    public static final int action_text = 0x7f090061;

    /**
     * actionbarLayoutId (0x62) follows action_text (0x61) because lowercase 'b' (0x62) sorts after
     * '_' (0x5F) at the position where the two names first differ.
     */
    public static final int actionbarLayoutId = 0x7f090062;

    /**
     * actions (0x63) follows actionbarLayoutId because 's' sorts after 'b'. It precedes
     * activity_chooser_view_content (0x64) because, after "acti", 'o' sorts before 'v'.
     */
    public static final int actions = 0x7f090063;

    public static final int activity_chooser_view_content = 0x7f090064;

    public static final int activity_dynamic_record_rv = 0x7f090065;

    public static final int activity_dynamic_record_smartrefreshlayout = 0x7f090066;

    /**
     * add (0x67) comes before addContactBtn (0x68) because a name that is a prefix of another
     * always sorts first under character-code ordering.
     */
    public static final int add = 0x7f090067;

    public static final int addContactBtn = 0x7f090068;

    public static final int addContactFTE = 0x7f090069;

    public static final int addContactViewInflate = 0x7f09006a;

    public static final int addContactViewStub = 0x7f09006b;

    public static final int addContactsFTEViewStub = 0x7f09006c;

    public static final int addPanel = 0x7f09006d;

    public static final int addToZoomContactBtn = 0x7f09006e;

    public static final int add_to_zoom_contact_line_divider = 0x7f09006f;

    public static final int addon_action_bar_linear = 0x7f090070;

    public static final int addon_action_btn1 = 0x7f090071;

    public static final int addon_action_btn2 = 0x7f090072;

    public static final int addon_action_btn_more = 0x7f090073;

    public static final int addrBookListView = 0x7f090074;

    public static final int alertIcon = 0x7f090075;

    public static final int alertOptionTitle = 0x7f090076;

    public static final int alertTextView = 0x7f090077;

    public static final int alertTitle = 0x7f090078;

    public static final int alertView = 0x7f090079;

    public static final int alertdialogmsg = 0x7f09007a;

    /**
     * all (0x7b) precedes always (0x7c) for the same reason: "all" is a prefix of "always".
     */
    public static final int all = 0x7f09007b;

    public static final int always = 0x7f09007c;

    public static final int annotatePanel = 0x7f09007d;

    public static final int annotateView = 0x7f09007e;

    public static final int annotate_bar = 0x7f09007f;

    public static final int appAuthView = 0x7f090080;

    /**
     * appointment_department_itme (0x81) sorts before appointment_department_tv (0x82) because 'i'
     * comes before 't' after the shared prefix.
     */
    public static final int appointment_department_itme = 0x7f090081;

    public static final int appointment_department_tv = 0x7f090082;

    public static final int appointment_fragment_department_rv = 0x7f090083;

    public static final int appointment_fragment_person_rv = 0x7f090084;

    public static final int appointment_fragment_phone = 0x7f090085;

    public static final int appointment_info_checkinfo_tv = 0x7f090086;

    public static final int appointment_info_commit_bt = 0x7f090087;

    public static final int appointment_info_doctorname_tv = 0x7f090088;

    public static final int appointment_info_hospitalname_et = 0x7f090089;

    public static final int appointment_info_hospitalname_tv = 0x7f09008a;

    public static final int appointment_info_introduce_img = 0x7f09008b;

    public static final int appointment_info_introduce_llt = 0x7f09008c;

    public static final int appointment_info_introduce_tv = 0x7f09008d;

    public static final int appointment_info_photo_img = 0x7f09008e;

    public static final int appointment_info_root_layout = 0x7f09008f;

    /**
     * The suffixes tag1, tag2 and tag3 map to 0x90, 0x91 and 0x92. With single digits, text order
     * and numeric order agree, so these three are consecutive.
     */
    public static final int appointment_info_tag1_tv = 0x7f090090;

    public static final int appointment_info_tag2_tv = 0x7f090091;

    public static final int appointment_info_tag3_tv = 0x7f090092;

    public static final int appointment_info_username_et = 0x7f090093;

    public static final int appointment_info_userphone_et = 0x7f090094;

    public static final int appointment_person_itme = 0x7f090095;

    public static final int appointment_search_et = 0x7f090096;

    public static final int appointment_search_img = 0x7f090097;

    /**
     * appsListView (0x98) precedes apptitle_left_llt (0x99) because, after the shared "app", 's'
     * sorts before 't'.
     */
    public static final int appsListView = 0x7f090098;

    public static final int apptitle_left_llt = 0x7f090099;

    public static final int apptitle_right_img = 0x7f09009a;

    public static final int apptitle_right_tv = 0x7f09009b;

    public static final int apptitle_title_tv = 0x7f09009c;

    public static final int arrow = 0x7f09009d;

    public static final int article_activity_collect_img = 0x7f09009e;

    public static final int article_activity_comment_count_tv = 0x7f09009f;

    public static final int article_activity_comment_img = 0x7f0900a0;

    public static final int article_activity_go_comment_tv = 0x7f0900a1;

    public static final int article_activity_like_count_tv = 0x7f0900a2;

    public static final int article_activity_like_img = 0x7f0900a3;

    public static final int article_activity_llt = 0x7f0900a4;

    public static final int article_activity_root_llt = 0x7f0900a5;

    public static final int article_activity_wb = 0x7f0900a6;

    public static final int article_activity_web_progressbar = 0x7f0900a7;

    public static final int article_comment_count = 0x7f0900a8;

    public static final int article_comment_popwin_boot = 0x7f0900a9;

    public static final int article_comment_rv = 0x7f0900aa;

    public static final int article_comment_smartrefresh = 0x7f0900ab;

    public static final int article_fragment_rv = 0x7f0900ac;

    public static final int article_fragment_smartrefreshlayout = 0x7f0900ad;

    public static final int assignHostLeavePanel = 0x7f0900ae;

    public static final int async = 0x7f0900af;

    public static final int atMeLayout = 0x7f0900b0;

    public static final int atMePanel = 0x7f0900b1;

    public static final int attachments_file_description = 0x7f0900b2;

    public static final int attachments_file_name = 0x7f0900b3;

    public static final int attachments_file_sub = 0x7f0900b4;

    public static final int attachments_group = 0x7f0900b5;

    public static final int attachments_img = 0x7f0900b6;

    public static final int attachments_img_content = 0x7f0900b7;

    public static final int attachments_size = 0x7f0900b8;

    public static final int attendeesListView = 0x7f0900b9;

    public static final int audio = 0x7f0900ba;

    public static final int auto = 0x7f0900bb;

    public static final int avatar = 0x7f0900bc;

    public static final int avatarArrow = 0x7f0900bd;

    public static final int avatarView = 0x7f0900be;

    public static final int avatarViewRight = 0x7f0900bf;

    public static final int back = 0x7f0900c0;

    public static final int banner_data_key = 0x7f0900c1;

    public static final int banner_pos_key = 0x7f0900c2;

    public static final int banner_web_progressbar = 0x7f0900c3;

    public static final int banner_web_title = 0x7f0900c4;

    public static final int banner_web_view = 0x7f0900c5;

    public static final int barrier = 0x7f0900c6;

    public static final int baseline = 0x7f0900c7;

    public static final int beginning = 0x7f0900c8;

    /**
     * bg1 (0xc9) and bg2 (0xca) are consecutive because their only difference is a single trailing
     * digit.
     */
    public static final int bg1 = 0x7f0900c9;

    public static final int bg2 = 0x7f0900ca;

    public static final int bigVideoView = 0x7f0900cb;

    public static final int bind_phone_agreement_tv = 0x7f0900cc;

    public static final int bind_phone_bt = 0x7f0900cd;

    public static final int bind_phone_check_box = 0x7f0900ce;

    public static final int bind_phone_et = 0x7f0900cf;

    public static final int bind_phone_getver_tv = 0x7f0900d0;

    public static final int bind_phone_ver_et = 0x7f0900d1;

    public static final int blank = 0x7f0900d2;

    public static final int block_caller_tv = 0x7f0900d3;

    public static final int block_layout = 0x7f0900d4;

    public static final int blocking = 0x7f0900d5;

    public static final int boMeetingLeave = 0x7f0900d6;

    public static final int bookmark = 0x7f0900d7;

    public static final int bookmarkListView = 0x7f0900d8;

    public static final int bookmarkTitleBar = 0x7f0900d9;

    public static final int bottom = 0x7f0900da;

    public static final int bottomBar = 0x7f0900db;

    public static final int bottom_divider = 0x7f0900dc;

    public static final int bottom_line_divider = 0x7f0900dd;

    /**
     * btCancel (0xde) and btRaiseHand (0xdf) come before btnAbout (0xe0) because uppercase 'C' and
     * 'R' sort before lowercase 'n'. btRaiseHand is a separate constant from btnRaiseHand (0x196),
     * so code comparing against one will not match the other.
     */
    public static final int btCancel = 0x7f0900de;

    public static final int btRaiseHand = 0x7f0900df;

    public static final int btnAbout = 0x7f0900e0;

    public static final int btnAccept = 0x7f0900e1;

    public static final int btnAcceptCall = 0x7f0900e2;

    public static final int btnAdd = 0x7f0900e3;

    public static final int btnAddMemberFailedAlert = 0x7f0900e4;

    public static final int btnAddNewDomain = 0x7f0900e5;

    public static final int btnAddToCalendar = 0x7f0900e6;

    public static final int btnAdmin = 0x7f0900e7;

    public static final int btnAgree = 0x7f0900e8;

    public static final int btnAnnotation = 0x7f0900e9;

    public static final int btnAnswer = 0x7f0900ea;

    public static final int btnApply = 0x7f0900eb;

    public static final int btnArrow = 0x7f0900ec;

    public static final int btnAsk = 0x7f0900ed;

    public static final int btnAssign = 0x7f0900ee;

    public static final int btnAttachPhoto = 0x7f0900ef;

    public static final int btnAudio = 0x7f0900f0;

    public static final int btnAudioPlayer = 0x7f0900f1;

    public static final int btnAudioShare = 0x7f0900f2;

    public static final int btnAuthApp = 0x7f0900f3;

    public static final int btnAutoLine = 0x7f0900f4;

    public static final int btnBOHelp = 0x7f0900f5;

    public static final int btnBack = 0x7f0900f6;

    public static final int btnBackPanel = 0x7f0900f7;

    public static final int btnBind = 0x7f0900f8;

    public static final int btnBreakout = 0x7f0900f9;

    public static final int btnCall = 0x7f0900fa;

    public static final int btnCallMe = 0x7f0900fb;

    public static final int btnCallRoom = 0x7f0900fc;

    public static final int btnCallViaVoIP = 0x7f0900fd;

    public static final int btnCallinCountry = 0x7f0900fe;

    /**
     * btnCancel is 0xff = 255 and btnCancel2 is 0x100 = 256. The low half is 16 bits wide, so
     * crossing the 8-bit boundary leaves the high half 0x7f09 unchanged.
     */
    public static final int btnCancel = 0x7f0900ff;

    public static final int btnCancel2 = 0x7f090100;

    public static final int btnCancelLeaveMeeting = 0x7f090101;

    public static final int btnCancelTransfer = 0x7f090102;

    public static final int btnCannotChat = 0x7f090103;

    public static final int btnCapture = 0x7f090104;

    public static final int btnChangeChannelType = 0x7f090105;

    public static final int btnChatMute = 0x7f090106;

    public static final int btnChats = 0x7f090107;

    public static final int btnClap = 0x7f090108;

    public static final int btnClear = 0x7f090109;

    public static final int btnClearHistory = 0x7f09010a;

    public static final int btnClearLog = 0x7f09010b;

    public static final int btnClearSearchView = 0x7f09010c;

    public static final int btnClose = 0x7f09010d;

    public static final int btnCloseDiskFullAlert = 0x7f09010e;

    public static final int btnCloseForImage = 0x7f09010f;

    public static final int btnColorIndicator = 0x7f090110;

    public static final int btnCompleteTransfer = 0x7f090111;

    public static final int btnConfNumberDropdown = 0x7f090112;

    public static final int btnConfVanityUrlDropdown = 0x7f090113;

    public static final int btnConfirmEndMeeting = 0x7f090114;

    public static final int btnContinue = 0x7f090115;

    public static final int btnControlCamera = 0x7f090116;

    public static final int btnConvertPrivateGroup = 0x7f090117;

    public static final int btnCopy = 0x7f090118;

    public static final int btnCountryCode = 0x7f090119;

    public static final int btnCrashTime = 0x7f09011a;

    public static final int btnCreateAccount = 0x7f09011b;

    public static final int btnDecline = 0x7f09011c;

    public static final int btnDelete = 0x7f09011d;

    public static final int btnDeleteGroup = 0x7f09011e;

    public static final int btnDeleteMeeting = 0x7f09011f;

    public static final int btnDeselectAll = 0x7f090120;

    public static final int btnDetect = 0x7f090121;

    public static final int btnDiagnoistic = 0x7f090122;

    public static final int btnDial = 0x7f090123;

    public static final int btnDialIn = 0x7f090124;

    public static final int btnDisable = 0x7f090125;

    public static final int btnDisconnectVoIP = 0x7f090126;

    public static final int btnDone = 0x7f090127;

    public static final int btnDown = 0x7f090128;

    public static final int btnDownload = 0x7f090129;

    public static final int btnDrawing = 0x7f09012a;

    public static final int btnE2EHintClose = 0x7f09012b;

    public static final int btnEdit = 0x7f09012c;

    public static final int btnEditMsgCancel = 0x7f09012d;

    public static final int btnEditMsgDone = 0x7f09012e;

    public static final int btnEmoji = 0x7f09012f;

    public static final int btnEnable = 0x7f090130;

    public static final int btnEndAcceptCall = 0x7f090131;

    public static final int btnEndCall = 0x7f090132;

    public static final int btnEndMeeting = 0x7f090133;

    public static final int btnErase = 0x7f090134;

    public static final int btnExit = 0x7f090135;

    public static final int btnFaster = 0x7f090136;

    public static final int btnFeedback = 0x7f090137;

    public static final int btnFilter = 0x7f090138;

    public static final int btnGotoMeetingId = 0x7f090139;

    public static final int btnGotoVanityUrl = 0x7f09013a;

    public static final int btnHangup = 0x7f09013b;

    public static final int btnHeart = 0x7f09013c;

    public static final int btnHideKeyboard = 0x7f09013d;

    public static final int btnHighlight = 0x7f09013e;

    public static final int btnInfo = 0x7f09013f;

    public static final int btnInvite = 0x7f090140;

    public static final int btnInviteE2EChat = 0x7f090141;

    public static final int btnInviteZoom = 0x7f090142;

    public static final int btnJoin = 0x7f090143;

    public static final int btnJoinBO = 0x7f090144;

    public static final int btnJoinConf = 0x7f090145;

    public static final int btnJoinFromRoom = 0x7f090146;

    public static final int btnJoinMeeting = 0x7f090147;

    public static final int btnJoinWithVideo = 0x7f090148;

    public static final int btnJoinWithoutVideo = 0x7f090149;

    public static final int btnJoy = 0x7f09014a;

    public static final int btnJump = 0x7f09014b;

    /**
     * btnKey0 through btnKey9 take 0x14c to 0x155 (332 to 341) in digit order, because each suffix
     * is a single character. The value for key n is therefore btnKey0 + n for n from 0 to 9.
     */
    public static final int btnKey0 = 0x7f09014c;

    public static final int btnKey1 = 0x7f09014d;

    public static final int btnKey2 = 0x7f09014e;

    public static final int btnKey3 = 0x7f09014f;

    public static final int btnKey4 = 0x7f090150;

    public static final int btnKey5 = 0x7f090151;

    public static final int btnKey6 = 0x7f090152;

    public static final int btnKey7 = 0x7f090153;

    public static final int btnKey8 = 0x7f090154;

    public static final int btnKey9 = 0x7f090155;

    /**
     * btnKeyNO (0x156) and btnKeyStar (0x157) follow btnKey9 (0x155) because the digits '0'-'9'
     * sort before any letter. This breaks the +n pattern beyond the ten digit keys.
     */
    public static final int btnKeyNO = 0x7f090156;

    public static final int btnKeyStar = 0x7f090157;

    public static final int btnKubi = 0x7f090158;

    public static final int btnLeave = 0x7f090159;

    public static final int btnLeaveBO = 0x7f09015a;

    public static final int btnLeaveFromRoom = 0x7f09015b;

    public static final int btnLeaveMeeting = 0x7f09015c;

    public static final int btnLeaveWithCall = 0x7f09015d;

    public static final int btnLeft = 0x7f09015e;

    public static final int btnLine = 0x7f09015f;

    public static final int btnListEdit = 0x7f090160;

    public static final int btnListenerCall = 0x7f090161;

    public static final int btnLogin = 0x7f090162;

    public static final int btnLoginFacebook = 0x7f090163;

    public static final int btnLoginGoogle = 0x7f090164;

    public static final int btnLoginZoom = 0x7f090165;

    public static final int btnLogoutRingCentral = 0x7f090166;

    /**
     * btnLowerAllHands (0x167), btnLowerHand (0x168) and btnLowerHandAll (0x169) show both rules
     * together: 'A' sorts before 'H', and the shorter prefix btnLowerHand comes before
     * btnLowerHandAll.
     */
    public static final int btnLowerAllHands = 0x7f090167;

    public static final int btnLowerHand = 0x7f090168;

    public static final int btnLowerHandAll = 0x7f090169;

    /**
     * btnMFAVerify (0x16a) precedes btnMain (0x16b) because uppercase 'F' sorts before lowercase
     * 'a'.
     */
    public static final int btnMFAVerify = 0x7f09016a;

    public static final int btnMain = 0x7f09016b;

    public static final int btnManage = 0x7f09016c;

    public static final int btnManualyEnterDomain = 0x7f09016d;

    public static final int btnMeeting = 0x7f09016e;

    public static final int btnMeetingRoomName = 0x7f09016f;

    public static final int btnMore = 0x7f090170;

    public static final int btnMoreForImage = 0x7f090171;

    public static final int btnMoreOption = 0x7f090172;

    public static final int btnMoreOpts = 0x7f090173;

    public static final int btnMultiAction1 = 0x7f090174;

    public static final int btnMultiAction2 = 0x7f090175;

    public static final int btnMultiMore1 = 0x7f090176;

    public static final int btnMultiMore2 = 0x7f090177;

    public static final int btnMuteAll = 0x7f090178;

    public static final int btnMutePhone = 0x7f090179;

    public static final int btnMyMeetings = 0x7f09017a;

    public static final int btnNegative = 0x7f09017b;

    public static final int btnNeutral = 0x7f09017c;

    public static final int btnNewChat = 0x7f09017d;

    public static final int btnNewGroup = 0x7f09017e;

    public static final int btnNext = 0x7f09017f;

    public static final int btnNo = 0x7f090180;

    public static final int btnNoCamera = 0x7f090181;

    /**
     * btnOK (0x182) follows btnNoCamera (0x181): 'N' sorts before 'O' at the first differing
     * character.
     */
    public static final int btnOK = 0x7f090182;

    public static final int btnOneMore = 0x7f090183;

    public static final int btnOpenMouth = 0x7f090184;

    public static final int btnOpenSource = 0x7f090185;

    public static final int btnOval = 0x7f090186;

    /**
     * btnPList (0x187), btnPMI (0x188) and btnPassword (0x189) run in that order: 'L' < 'M' < 'a'
     * by character code.
     */
    public static final int btnPList = 0x7f090187;

    public static final int btnPMI = 0x7f090188;

    public static final int btnPassword = 0x7f090189;

    public static final int btnPauseRecord = 0x7f09018a;

    public static final int btnPen = 0x7f09018b;

    public static final int btnPhoneCall = 0x7f09018c;

    public static final int btnPolicy = 0x7f09018d;

    public static final int btnPoll = 0x7f09018e;

    public static final int btnPositive = 0x7f09018f;

    public static final int btnPostPermission = 0x7f090190;

    public static final int btnPrev = 0x7f090191;

    public static final int btnPreview = 0x7f090192;

    public static final int btnPrivacy = 0x7f090193;

    public static final int btnQA = 0x7f090194;

    public static final int btnQuitGroup = 0x7f090195;

    /**
     * btnRaiseHand (0x196) is 0xb7 = 183 slots above btRaiseHand (0xdf), because every "btn" name
     * sorts after every "bt" name followed by an uppercase letter.
     */
    public static final int btnRaiseHand = 0x7f090196;

    public static final int btnRate = 0x7f090197;

    public static final int btnRecommend = 0x7f090198;

    public static final int btnRecovery = 0x7f090199;

    public static final int btnRectangle = 0x7f09019a;

    public static final int btnRedo = 0x7f09019b;

    public static final int btnRefresh = 0x7f09019c;

    public static final int btnRemove = 0x7f09019d;

    public static final int btnRemoveAndReport = 0x7f09019e;

    public static final int btnReportProblem = 0x7f09019f;

    public static final int btnResend = 0x7f0901a0;

    public static final int btnResendActiveEmail = 0x7f0901a1;

    public static final int btnResumeRecord = 0x7f0901a2;

    public static final int btnRetake = 0x7f0901a3;

    public static final int btnRetry = 0x7f0901a4;

    /**
     * btnReturnToConf (0x1a5) and btnReturnToConf2 (0x1a6) are adjacent because the shorter name
     * is a prefix of the longer one.
     */
    public static final int btnReturnToConf = 0x7f0901a5;

    public static final int btnReturnToConf2 = 0x7f0901a6;

    public static final int btnRight = 0x7f0901a7;

    public static final int btnRoomDeviceDropdown = 0x7f0901a8;

    public static final int btnSave = 0x7f0901a9;

    public static final int btnSayHi = 0x7f0901aa;

    public static final int btnScan = 0x7f0901ab;

    public static final int btnSchedule = 0x7f0901ac;

    public static final int btnScheduleMeeting = 0x7f0901ad;

    public static final int btnSearch = 0x7f0901ae;

    public static final int btnSearchMore = 0x7f0901af;

    public static final int btnSelect = 0x7f0901b0;

    public static final int btnSelectCountryCode = 0x7f0901b1;

    public static final int btnSelectPhoneNumber = 0x7f0901b2;

    public static final int btnSend = 0x7f0901b3;

    public static final int btnSendCode = 0x7f0901b4;

    public static final int btnSendEmail = 0x7f0901b5;

    public static final int btnSendInvitation = 0x7f0901b6;

    public static final int btnSendLog = 0x7f0901b7;

    public static final int btnSetModeKeyboard = 0x7f0901b8;

    public static final int btnSetModeVoice = 0x7f0901b9;

    /**
     * btnSetting (0x1ba) and btnSettings (0x1bb) differ only by the trailing 's', so they sit next
     * to each other and are easy to confuse when choosing a constant.
     */
    public static final int btnSetting = 0x7f0901ba;

    public static final int btnSettings = 0x7f0901bb;

    public static final int btnShape = 0x7f0901bc;

    public static final int btnShare = 0x7f0901bd;

    public static final int btnShareAudio = 0x7f0901be;

    public static final int btnShareCamera = 0x7f0901bf;

    public static final int btnShareScreen = 0x7f0901c0;

    public static final int btnSignIn = 0x7f0901c1;

    public static final int btnSignout = 0x7f0901c2;

    public static final int btnSignup = 0x7f0901c3;

    public static final int btnSkip = 0x7f0901c4;

    public static final int btnSlower = 0x7f0901c5;

    public static final int btnSms = 0x7f0901c6;

    public static final int btnSpeaker = 0x7f0901c7;

    public static final int btnSpotlight = 0x7f0901c8;

    public static final int btnStarred = 0x7f0901c9;

    public static final int btnStart = 0x7f0901ca;

    public static final int btnStartConf = 0x7f0901cb;

    public static final int btnStartMeeting = 0x7f0901cc;

    public static final int btnStartUse = 0x7f0901cd;

    /**
     * The last value is 0x7f0901ce, whose low half is 462, and the class declares 463 constants.
     * The low halves therefore span exactly 463 slots, 0 to 462, matching the number of names.
     */
    public static final int btnStopRecord = 0x7f0901ce;

}
