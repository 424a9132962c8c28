/*
 * Maps view and layout names in package com.lanlano.icu to fixed int values. The class holds only
 * static final int fields with constant initializers, and it has no methods and no mutable state,
 * so callers need not call anything in any order. A caller reads a field to get its number, then
 * passes that number to a view lookup or compares it with the id a view reports. Across the whole
 * list the values rise strictly as the names rise in ASCII order, so each value is distinct. The
 * last 271 fields, from vBOStatusChange onward, step up by exactly one each, while the earlier
 * fields rise with gaps between groups.
 */
package com.lanlano.icu;

/**
 * Holds the integer identifiers for views and layout attributes in package com.lanlano.icu. Code
 * passes these to lookups such as findViewById and compares them in click handlers. Each constant
 * is a compile-time constant, so a reference to it is inlined into the calling class. Changing a
 * value here without rebuilding every caller leaves stale numbers behind in those callers.
 */
public final class R$id {
    /**
     * Uppercase letters sort before lowercase ones in ASCII, so InformationCancel comes first and
     * has the smallest value, 2131296267. InformationCommit is one higher at 2131296268. Each of
     * these fields has a constant initializer, so each is a constant expression in Java and can be
     * used as a case label in a switch over an int view id.
     */
    public static final int InformationCancel = 2131296267;
    public static final int InformationCommit = 2131296268;
    /**
     * The values jump here from 2131296268 to 2131296409, so this first stretch is not contiguous.
     * Code must not derive one id by adding an offset to another. For example, apptitle_left_llt +
     * 1 gives 2131296410, but apptitle_title_tv is 2131296412.
     */
    public static final int apptitle_left_llt = 2131296409;
    public static final int apptitle_title_tv = 2131296412;
    /**
     * The six bind_phone fields run consecutively from 2131296460 to 2131296465. That run is only
     * a result of how the names sort. Adding a field whose name falls between two of them would
     * take a value inside the run, so no code should rely on the spacing.
     */
    public static final int bind_phone_agreement_tv = 2131296460;
    public static final int bind_phone_bt = 2131296461;
    public static final int bind_phone_check_box = 2131296462;
    public static final int bind_phone_et = 2131296463;
    public static final int bind_phone_getver_tv = 2131296464;
    public static final int bind_phone_ver_et = 2131296465;
    /**
     * The nine circle fields run consecutively from 2131296951 to 2131296959. In the next group
     * the values jump to 2131297337.
     */
    public static final int circle_function_model_fl = 2131296951;
    public static final int circle_function_model_rv = 2131296952;
    public static final int circle_msg_img = 2131296953;
    public static final int circle_msg_img_tag = 2131296954;
    public static final int circle_msg_rv = 2131296955;
    public static final int circle_msg_smartrefreshlayout = 2131296956;
    public static final int circle_photo_img = 2131296957;
    public static final int circle_root_llt = 2131296958;
    public static final int circle_user_name_tv = 2131296959;
    public static final int fragment_msg_rv = 2131297337;
    public static final int fragment_msg_smartrefreshlayout = 2131297338;
    public static final int fragment_watch_img_ssi = 2131297339;
    /**
     * infomation_agreement_tv sorts ahead of informationLlt because 'm' comes before 'r'. Its
     * value, 2131297656, is therefore one below informationLlt's 2131297657.
     */
    public static final int infomation_agreement_tv = 2131297656;
    /**
     * 'L' comes before '_' in ASCII, so informationLlt (2131297657) and informationLlt2
     * (2131297658) come before every information_ field, starting with information_check_box at
     * 2131297659.
     */
    public static final int informationLlt = 2131297657;
    public static final int informationLlt2 = 2131297658;
    public static final int information_check_box = 2131297659;
    public static final int information_departments_llt = 2131297660;
    public static final int information_departments_tv = 2131297661;
    public static final int information_doctor_llt = 2131297662;
    public static final int information_education_llt = 2131297663;
    public static final int information_education_tv = 2131297664;
    public static final int information_hospital_llt = 2131297665;
    public static final int information_hospital_tv = 2131297666;
    public static final int information_identity_llt = 2131297667;
    public static final int information_identity_tv = 2131297668;
    public static final int information_job_llt = 2131297669;
    public static final int information_job_tv = 2131297670;
    /**
     * information_major_et is 2131297671 and information_name_tv is 2131297673, which are two
     * apart. Any loop that steps through this group by one would hit 2131297672, and no field here
     * holds that value.
     */
    public static final int information_major_et = 2131297671;
    public static final int information_name_tv = 2131297673;
    public static final int information_other_duty_et = 2131297674;
    public static final int information_other_llt = 2131297675;
    public static final int information_other_unit_et = 2131297676;
    public static final int information_school_llt = 2131297677;
    public static final int information_school_tv = 2131297678;
    public static final int information_student_llt = 2131297679;
    /**
     * The camelCase itemMsgCenter fields (2131297694 to 2131297697) sort before the item_ fields
     * because 'M' comes before '_'. Their values are therefore lower, and item_circle_comment_td
     * follows at 2131297711.
     */
    public static final int itemMsgCenterContentTv = 2131297694;
    public static final int itemMsgCenterIconImg = 2131297695;
    public static final int itemMsgCenterTimeTv = 2131297696;
    public static final int itemMsgCenterTitleTv = 2131297697;
    public static final int item_circle_comment_td = 2131297711;
    public static final int item_circle_content_tv = 2131297712;
    public static final int item_circle_hospital_tv = 2131297716;
    public static final int item_circle_like_fl = 2131297717;
    public static final int item_circle_like_td = 2131297718;
    public static final int item_circle_link_fl = 2131297719;
    public static final int item_circle_link_img = 2131297720;
    public static final int item_circle_link_tv = 2131297721;
    public static final int item_circle_photo_img = 2131297722;
    /**
     * item_circle_picture_cil is 2131297723 and item_circle_top_tag_tv is 2131297726, with
     * item_circle_postedtime_tv at 2131297724 between them. The steps in this group are uneven: 1,
     * then 2, then 1.
     */
    public static final int item_circle_picture_cil = 2131297723;
    public static final int item_circle_postedtime_tv = 2131297724;
    public static final int item_circle_top_tag_tv = 2131297726;
    public static final int item_circle_username_tv = 2131297727;
    public static final int item_circle_video_fl = 2131297728;
    public static final int item_circle_video_img = 2131297729;
    public static final int item_indicator_view = 2131297786;
    /**
     * The four item_select fields run from 2131297901 to 2131297904. The _tv field sorts before
     * the _tv2 field because it is a prefix of it.
     */
    public static final int item_select_department_dialog_tv = 2131297901;
    public static final int item_select_hospital_dialog_img2 = 2131297902;
    public static final int item_select_hospital_dialog_tv = 2131297903;
    public static final int item_select_hospital_dialog_tv2 = 2131297904;
    public static final int login_login_bt = 2131298104;
    public static final int msg_center_tl = 2131298175;
    public static final int msg_center_viewPager = 2131298176;
    /**
     * The cancel and commit fields for department and hospital differ by one within each pair
     * (2131299057 and 2131299058, then 2131299062 and 2131299063). Because all values in this
     * class are distinct, a switch that uses these fields as case labels compiles without
     * duplicate-label errors, and each case matches exactly one name.
     */
    public static final int select_department_cancel = 2131299057;
    public static final int select_department_commit = 2131299058;
    public static final int select_department_dialog_rv = 2131299059;
    public static final int select_department_dialog_rv2 = 2131299060;
    public static final int select_hospital_cancel = 2131299062;
    public static final int select_hospital_commit = 2131299063;
    public static final int select_hospital_dialog_et = 2131299064;
    public static final int select_hospital_dialog_img = 2131299065;
    public static final int select_hospital_dialog_nodata_tv = 2131299066;
    public static final int select_hospital_dialog_rv = 2131299067;
    /**
     * The nineteen user fields run consecutively from 2131299922 to 2131299940.
     * user_hospital_name_tv (2131299926) precedes user_hospital_tv (2131299927) because 'n' comes
     * before 't'.
     */
    public static final int user_fragment_root_llt = 2131299922;
    public static final int user_gender_llt = 2131299923;
    public static final int user_gender_tv = 2131299924;
    public static final int user_hospital_llt = 2131299925;
    public static final int user_hospital_name_tv = 2131299926;
    public static final int user_hospital_tv = 2131299927;
    public static final int user_name_llt = 2131299928;
    public static final int user_name_tv = 2131299929;
    public static final int user_order_quantity_tv = 2131299930;
    public static final int user_phone_llt = 2131299931;
    public static final int user_phone_tv = 2131299932;
    public static final int user_photo_img = 2131299933;
    public static final int user_privacy_tv = 2131299934;
    public static final int user_server_tv = 2131299935;
    public static final int user_service_phone_llt = 2131299936;
    public static final int user_subscribe_llt = 2131299937;
    public static final int user_title_llt = 2131299938;
    public static final int user_title_tv = 2131299939;
    public static final int user_user_name_tv = 2131299940;
    /**
     * From here to the end of the class, each value is exactly one more than the one before.
     * vBOStatusChange is 2131299941 and the last field is 2131300211, a span of 270 steps across
     * 271 fields. Inserting a name anywhere in this run would shift every later value by one.
     */
    public static final int vBOStatusChange = 2131299941;
    public static final int vCallRoom = 2131299942;
    public static final int vH323Info = 2131299943;
    public static final int vH323MeetingPassword = 2131299944;
    public static final int vNoHostView = 2131299945;
    public static final int vOnHoldView = 2131299946;
    public static final int vSignInUp = 2131299947;
    public static final int vTitleBar = 2131299948;
    public static final int vWaitingRoomView = 2131299949;
    public static final int v_selected = 2131299950;
    /**
     * value sorts after v_selected because 'a' comes after '_' in ASCII, so it gets the next
     * number, 2131299951. It holds only an identifier number, like every other field here.
     */
    public static final int value = 2131299951;
    public static final int verifyCode = 2131299952;
    public static final int verifyCodeContainer = 2131299953;
    public static final int verifyTitle = 2131299954;
    public static final int verifyingMeetingId = 2131299955;
    /**
     * vertical is an id number, 2131299956, and not an orientation flag. LinearLayout.VERTICAL is
     * 1, so passing this field where an orientation is expected would pass a very different value.
     */
    public static final int vertical = 2131299956;
    public static final int videoContainer = 2131299957;
    public static final int videoView = 2131299958;
    public static final int videoViewPager = 2131299959;
    public static final int video_play_cover = 2131299960;
    public static final int video_play_spv = 2131299961;
    public static final int video_progress_layout = 2131299962;
    public static final int viewAlertDisablePmi = 2131299963;
    public static final int viewAlertUseWebSetting = 2131299964;
    public static final int viewCloudSwitch = 2131299965;
    public static final int viewCompanyCloudSwitch = 2131299966;
    public static final int viewConfTopIndicatorBar = 2131299967;
    public static final int viewContent = 2131299968;
    public static final int viewDivider = 2131299969;
    public static final int viewEmailCloudSwitch = 2131299970;
    public static final int viewFooterDivider = 2131299971;
    public static final int viewFrame = 2131299972;
    public static final int viewGif = 2131299973;
    public static final int viewHintDomainError = 2131299974;
    public static final int viewHintDomainNormal = 2131299975;
    public static final int viewHintEmailError = 2131299976;
    public static final int viewHintEmailNormal = 2131299977;
    public static final int viewImage = 2131299978;
    public static final int viewLeft = 2131299979;
    public static final int viewLineDomainError = 2131299980;
    public static final int viewLineDomainNormal = 2131299981;
    public static final int viewLineEmailError = 2131299982;
    public static final int viewLineEmailNormal = 2131299983;
    public static final int viewLogin = 2131299984;
    public static final int viewPaddingTop = 2131299985;
    /**
     * viewPager (2131299986) and viewpager (2131299995) differ only in the case of one letter, yet
     * they hold different values. A lookup must use the exact field whose number matches the view.
     * Nine fields separate them because uppercase 'P' sorts far ahead of lowercase 'p'.
     */
    public static final int viewPager = 2131299986;
    public static final int viewPlaceHolder = 2131299987;
    public static final int viewRequestBtn = 2131299988;
    public static final int viewRight = 2131299989;
    public static final int viewStubChina = 2131299990;
    public static final int viewStubInternational = 2131299991;
    public static final int view_finder_view = 2131299992;
    public static final int view_offset_helper = 2131299993;
    public static final int view_voice_talk_record = 2131299994;
    public static final int viewpager = 2131299995;
    public static final int viewpager_search = 2131299996;
    /**
     * visible is an id number, 2131299997, and not a visibility state. View.VISIBLE is 0, so
     * passing this field to setVisibility would not make a view visible.
     */
    public static final int visible = 2131299997;
    public static final int visibleToYouLinear = 2131299998;
    public static final int vodMoreView = 2131299999;
    /**
     * vodQualityView reaches 2131300000 only by stepping one past vodMoreView (2131299999). The
     * round number has no special meaning in this class.
     */
    public static final int vodQualityView = 2131300000;
    public static final int vod_activity_et = 2131300001;
    public static final int vod_activity_filt = 2131300002;
    public static final int vod_activity_rv = 2131300003;
    public static final int vod_activity_search = 2131300004;
    public static final int vod_activity_searchllt = 2131300005;
    public static final int vod_activity_smartrefreshlayout = 2131300006;
    public static final int vod_activity_type_llt = 2131300007;
    public static final int vod_activity_type_rv = 2131300008;
    public static final int vod_dynamic_record_header_img = 2131300009;
    public static final int vod_dynamic_record_header_name = 2131300010;
    public static final int vod_dynamic_record_header_stat_img = 2131300011;
    public static final int vod_filter_itme = 2131300012;
    public static final int vod_filter_tv = 2131300013;
    public static final int vod_fragment_rv = 2131300014;
    public static final int vod_fragment_smartrefreshlayout = 2131300015;
    public static final int vod_info_appbarlayout = 2131300016;
    public static final int vod_info_back_llt = 2131300017;
    public static final int vod_info_bottom_llt = 2131300018;
    public static final int vod_info_categories_rv = 2131300019;
    public static final int vod_info_categories_smartrefresh = 2131300020;
    public static final int vod_info_categories_tv = 2131300021;
    public static final int vod_info_checkinfo_tv = 2131300022;
    public static final int vod_info_collect_img = 2131300023;
    public static final int vod_info_comment_rv = 2131300024;
    public static final int vod_info_comment_smartrefresh = 2131300025;
    public static final int vod_info_comment_tv = 2131300026;
    public static final int vod_info_course_coun_tv = 2131300027;
    public static final int vod_info_course_subscription = 2131300028;
    public static final int vod_info_course_time_tv = 2131300029;
    public static final int vod_info_cover_fl = 2131300030;
    public static final int vod_info_cover_img = 2131300031;
    public static final int vod_info_doctorname_tv = 2131300032;
    public static final int vod_info_dynamic_rv = 2131300033;
    public static final int vod_info_dynamic_tv = 2131300034;
    public static final int vod_info_expert_introduce_img = 2131300035;
    public static final int vod_info_expert_introduce_llt = 2131300036;
    public static final int vod_info_expert_introduce_tv = 2131300037;
    public static final int vod_info_expert_llt = 2131300038;
    public static final int vod_info_go_comment_tv = 2131300039;
    public static final int vod_info_hospitalname_tv = 2131300040;
    public static final int vod_info_introduce_tv = 2131300041;
    public static final int vod_info_introduce_wb = 2131300042;
    public static final int vod_info_like_count_tv = 2131300043;
    public static final int vod_info_like_img = 2131300044;
    public static final int vod_info_nestedScrollView = 2131300045;
    public static final int vod_info_photo_img = 2131300046;
    public static final int vod_info_play_img = 2131300047;
    public static final int vod_info_share_img = 2131300048;
    public static final int vod_info_spv = 2131300049;
    public static final int vod_info_title_tv = 2131300050;
    public static final int vod_info_toolsbar = 2131300051;
    public static final int vod_info_video_fl = 2131300052;
    public static final int vod_info_video_root_rl = 2131300053;
    /**
     * vpIndexer (2131300054) follows vod_info_video_root_rl (2131300053) because "vp" sorts after
     * "vod" when 'p' is compared with 'o'. The one-step run continues across that boundary.
     */
    public static final int vpIndexer = 2131300054;
    public static final int vp_image = 2131300055;
    public static final int vp_photos = 2131300056;
    public static final int waitApproval = 2131300057;
    public static final int waitingAnimation = 2131300058;
    public static final int waitingJoinView = 2131300059;
    public static final int waitingProgress = 2131300060;
    public static final int waitingView = 2131300061;
    public static final int watch_imageview_img = 2131300062;
    public static final int watch_imageview_type_rv = 2131300063;
    public static final int watch_imageview_vp = 2131300064;
    public static final int webLoadingProgress = 2131300065;
    public static final int webheader = 2131300066;
    public static final int webinarCategory = 2131300067;
    public static final int webinarChatBuddyListView = 2131300068;
    public static final int webinarSetting = 2131300069;
    public static final int webrtc_link_button = 2131300070;
    public static final int webview = 2131300071;
    public static final int webviewContainer = 2131300072;
    public static final int webviewPage = 2131300073;
    public static final int webview_activity_progressbar = 2131300074;
    public static final int webview_activity_webview = 2131300075;
    public static final int wheelView = 2131300076;
    public static final int wheelViewInformation = 2131300077;
    public static final int when_panel = 2131300078;
    public static final int window = 2131300079;
    public static final int withText = 2131300080;
    /**
     * withinBounds (2131300081) follows withText (2131300080) because uppercase 'T' sorts before
     * lowercase 'i'. This is ASCII order, not dictionary order.
     */
    public static final int withinBounds = 2131300081;
    public static final int wlcImg = 2131300082;
    public static final int wlcViewpager = 2131300083;
    public static final int wrap = 2131300084;
    /**
     * wrap_content is an id number, 2131300085, and not a layout size.
     * ViewGroup.LayoutParams.WRAP_CONTENT is -2, so this field must not be used as a width or
     * height.
     */
    public static final int wrap_content = 2131300085;
    public static final int wrap_reverse = 2131300086;
    public static final int wvPopwin = 2131300087;
    public static final int wx_share_boot_layout = 2131300088;
    public static final int wx_share_circle = 2131300089;
    public static final int wx_share_friend = 2131300090;
    public static final int year = 2131300091;
    public static final int yes = 2131300092;
    public static final int yesBg = 2131300093;
    public static final int yesImg = 2131300094;
    public static final int yesTxt = 2131300095;
    /**
     * zero_corner_chip (2131300096) comes before zmBoRoomView (2131300097) because 'e' sorts
     * before 'm'.
     */
    public static final int zero_corner_chip = 2131300096;
    /**
     * All camelCase zm fields, from zmBoRoomView to zmWaitRoomLeaveCancelPanel (2131300097 to
     * 2131300125), come before the zm_ fields because uppercase letters sort before '_'.
     * zm_add_contact_avatarView therefore continues at 2131300126.
     */
    public static final int zmBoRoomView = 2131300097;
    public static final int zmBtnStartWebinar = 2131300098;
    public static final int zmChinaLoginPanel = 2131300099;
    public static final int zmChkRequestUnmute = 2131300100;
    public static final int zmCloseBtn = 2131300101;
    public static final int zmEventTx = 2131300102;
    public static final int zmFloatBtnPanel = 2131300103;
    public static final int zmForceEnableSecurityPopView = 2131300104;
    public static final int zmInputValuePanel = 2131300105;
    public static final int zmInternationalLoginPanel = 2131300106;
    public static final int zmJoinBOlist = 2131300107;
    public static final int zmJoinLayout = 2131300108;
    public static final int zmLeaveCancelPanel = 2131300109;
    public static final int zmMaterialActionButtonLayout = 2131300110;
    public static final int zmMeetingOptions = 2131300111;
    public static final int zmMeetingSecurityOptions = 2131300112;
    public static final int zmOnHoldLeaveCancelPanel = 2131300113;
    public static final int zmOptionRequestUnmute = 2131300114;
    public static final int zmPmiMeetingOptions = 2131300115;
    public static final int zmRadioGroupDomain = 2131300116;
    public static final int zmSSOCloudSwitch = 2131300117;
    public static final int zmSecurityPanel = 2131300118;
    public static final int zmSecurityTitle = 2131300119;
    public static final int zmSegmentTabLayout = 2131300120;
    public static final int zmStartRecordingPanel = 2131300121;
    public static final int zmTrackingField = 2131300122;
    public static final int zmVerifyCodeView = 2131300123;
    public static final int zmWaitJoinLeaveCancelPanel = 2131300124;
    public static final int zmWaitRoomLeaveCancelPanel = 2131300125;
    public static final int zm_add_contact_avatarView = 2131300126;
    public static final int zm_add_contact_btn = 2131300127;
    public static final int zm_add_contact_label = 2131300128;
    public static final int zm_add_contact_name = 2131300129;
    public static final int zm_btn_cancel = 2131300130;
    public static final int zm_btn_close_whiteboards = 2131300131;
    public static final int zm_btn_continue = 2131300132;
    public static final int zm_btn_edit_whiteboards = 2131300133;
    public static final int zm_btn_item_pair = 2131300134;
    public static final int zm_btn_join_in_companion = 2131300135;
    public static final int zm_btn_pair = 2131300136;
    public static final int zm_btn_show_more = 2131300137;
    public static final int zm_btn_unpair = 2131300138;
    public static final int zm_code_view_bottom_content = 2131300139;
    public static final int zm_code_view_close_btn = 2131300140;
    public static final int zm_code_view_more_btn = 2131300141;
    public static final int zm_code_view_title_name = 2131300142;
    public static final int zm_content_file_giphy_progress = 2131300143;
    public static final int zm_contents_search_include = 2131300144;
    public static final int zm_dlp_enable_linear = 2131300145;
    public static final int zm_file_chat_list_title_cancel_btn = 2131300146;
    public static final int zm_file_chat_list_title_name = 2131300147;
    public static final int zm_fragment_pin_history_emptyView = 2131300148;
    public static final int zm_fragment_pin_history_listView = 2131300149;
    public static final int zm_fragment_starred_contact_emptyView = 2131300150;
    public static final int zm_fragment_starred_contact_listView = 2131300151;
    public static final int zm_fragment_starred_message_emptyView = 2131300152;
    public static final int zm_fragment_starred_message_listView = 2131300153;
    public static final int zm_ic_zoom = 2131300154;
    public static final int zm_message_list_item_title_linear = 2131300155;
    public static final int zm_message_search_include = 2131300156;
    /**
     * zm_mm_add_buddy_label (2131300157) precedes zm_mm_addr_book_detail_action_list (2131300158).
     * After the shared "add", '_' is compared with 'r', and '_' comes first.
     */
    public static final int zm_mm_add_buddy_label = 2131300157;
    public static final int zm_mm_addr_book_detail_action_list = 2131300158;
    public static final int zm_mm_addr_book_detail_starred = 2131300159;
    public static final int zm_mm_content_view_pager = 2131300160;
    public static final int zm_mm_footer_img = 2131300161;
    public static final int zm_mm_footer_linear = 2131300162;
    public static final int zm_mm_footer_txt = 2131300163;
    public static final int zm_mm_section_edit_time = 2131300164;
    public static final int zm_mm_section_group = 2131300165;
    public static final int zm_mm_sidebar = 2131300166;
    public static final int zm_mm_starred = 2131300167;
    public static final int zm_msg_addon_title_linear = 2131300168;
    public static final int zm_msg_messages = 2131300169;
    public static final int zm_msg_side_bar = 2131300170;
    public static final int zm_notification_contact_list_item_delete_btn = 2131300171;
    public static final int zm_notification_contact_list_item_name = 2131300172;
    public static final int zm_notification_keywords_editText = 2131300173;
    public static final int zm_one_zr = 2131300174;
    public static final int zm_pair_processbar = 2131300175;
    public static final int zm_pair_room_title = 2131300176;
    public static final int zm_panel_list = 2131300177;
    public static final int zm_panel_one_zr = 2131300178;
    public static final int zm_panel_pair = 2131300179;
    public static final int zm_panel_room_list = 2131300180;
    public static final int zm_pin_history_title_back_btn = 2131300181;
    public static final int zm_popup_item_text = 2131300182;
    public static final int zm_quick_search_list_item_reset_padding_flag = 2131300183;
    public static final int zm_share_to_meeting_icon = 2131300184;
    public static final int zm_share_to_meeting_label = 2131300185;
    public static final int zm_show_whiteboards = 2131300186;
    public static final int zm_snackbar_view = 2131300187;
    public static final int zm_starred_avatarView = 2131300188;
    public static final int zm_starred_fragment_container = 2131300189;
    /**
     * zm_starred_list_item_Name (2131300190) comes before zm_starred_list_item_avatarView
     * (2131300191) because uppercase 'N' sorts before lowercase 'a'.
     */
    public static final int zm_starred_list_item_Name = 2131300190;
    public static final int zm_starred_list_item_avatarView = 2131300191;
    public static final int zm_starred_list_item_star_btn = 2131300192;
    public static final int zm_starred_list_item_suggested_linear = 2131300193;
    public static final int zm_starred_message_fragment_container = 2131300194;
    public static final int zm_starred_message_list_item_contact_linear = 2131300195;
    public static final int zm_starred_message_list_item_contact_name = 2131300196;
    public static final int zm_starred_message_list_item_group_contact = 2131300197;
    public static final int zm_starred_message_list_item_group_linear = 2131300198;
    public static final int zm_starred_message_list_item_group_name = 2131300199;
    public static final int zm_starred_message_list_item_message_txt = 2131300200;
    public static final int zm_starred_message_list_item_time = 2131300201;
    public static final int zm_starred_message_list_item_title_linear = 2131300202;
    public static final int zm_starred_message_title_back_btn = 2131300203;
    public static final int zm_starred_radio_btn1 = 2131300204;
    public static final int zm_starred_radio_btn2 = 2131300205;
    public static final int zm_starred_title_back_btn = 2131300206;
    public static final int zm_starred_viewPager = 2131300207;
    public static final int zm_template_popup_item_text = 2131300208;
    public static final int zm_tv_room_name = 2131300209;
    public static final int zm_tv_room_state = 2131300210;
    /**
     * This last field has the largest value, 2131300211. All values are positive and below
     * Integer.MAX_VALUE (2147483647) by 16183436, so storing and comparing them as int cannot
     * overflow.
     */
    public static final int zm_used_for_package_name_retrieval = 2131300211;
}
