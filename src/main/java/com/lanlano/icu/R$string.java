/*
 * Maps named string entries to the int IDs that Android's Resources API uses to fetch their text,
 * so code names a string by constant instead of by literal. Callers pass one of these values to
 * methods such as Context.getString(int) or TextView.setText(int), and the framework resolves it
 * against the app's packaged resource table at runtime. The class keeps no state and needs no call
 * order, since every member is a static final int. The IDs run without a gap from 0x7f110000 to
 * 0x7f110194, one per constant. Because they are compile-time constants, javac copies their values
 * into each class that reads them.
 */
package com.lanlano.icu;

/**
 * String resource identifiers for the application's text, including media player, pickers,
 * login, registration, courses, payments and refresh labels.
 */
public final class R$string {
    /**
     * This first entry shows the ID layout used by every constant below. 0x7f110000 splits into
     * package byte 0x7f, type byte 0x11 and entry index 0x0000, which is 2131820544 in decimal.
     * All constants here share the 0x7f11 prefix and differ only in the low 16 bits, so two of
     * them are equal only when they name the same entry.
     */
    public static final int N_A=0x7f110000;
    /**
     * The entry index rises by one per constant in declaration order, so this one is 0x0001 after
     * N_A's 0x0000. With 405 constants the last index is 0x0194, so an int outside 0x7f110000 to
     * 0x7f110194 is not one of these IDs.
     */
    public static final int TrackType_audio=0x7f110001;
    public static final int TrackType_metadata=0x7f110002;
    public static final int TrackType_subtitle=0x7f110003;
    public static final int TrackType_timedtext=0x7f110004;
    public static final int TrackType_unknown=0x7f110005;
    public static final int TrackType_video=0x7f110006;
    /**
     * These six entries hold consecutive IDs 0x7f110007 to 0x7f11000c. Every field is a plain int,
     * so the compiler cannot tell an ID from this group apart from any other int. Passing, say, a
     * renderer ID where one of these is expected compiles and only shows up as the wrong text at
     * runtime.
     */
    public static final int VideoView_ar_16_9_fit_parent=0x7f110007;
    public static final int VideoView_ar_4_3_fit_parent=0x7f110008;
    public static final int VideoView_ar_aspect_fill_parent=0x7f110009;
    public static final int VideoView_ar_aspect_fit_parent=0x7f11000a;
    public static final int VideoView_ar_aspect_wrap_content=0x7f11000b;
    public static final int VideoView_ar_match_parent=0x7f11000c;
    /**
     * The three error entries take 0x7f11000d to 0x7f11000f. A lookup with an ID that the packaged
     * table does not contain throws Resources.NotFoundException instead of returning empty text.
     * Callers should therefore pass these fields rather than hand-written numbers.
     */
    public static final int VideoView_error_button=0x7f11000d;
    public static final int VideoView_error_text_invalid_progressive_playback=0x7f11000e;
    public static final int VideoView_error_text_unknown=0x7f11000f;
    /**
     * The four player entries take 0x7f110010 to 0x7f110013. Because they are compile-time
     * constants, Java code can use them directly as case labels in a switch over an int ID. Two
     * case labels with the same value would not compile, and the distinct indices here prevent
     * that.
     */
    public static final int VideoView_player_AndroidMediaPlayer=0x7f110010;
    public static final int VideoView_player_IjkExoMediaPlayer=0x7f110011;
    public static final int VideoView_player_IjkMediaPlayer=0x7f110012;
    public static final int VideoView_player_none=0x7f110013;
    /**
     * The three render entries take 0x7f110014 to 0x7f110016 and directly follow the player group.
     * The numbering follows name order, not any grouping by feature, so no feature group reserves
     * spare numbers.
     */
    public static final int VideoView_render_none=0x7f110014;
    public static final int VideoView_render_surface_view=0x7f110015;
    public static final int VideoView_render_texture_view=0x7f110016;
    /**
     * This lowercase name gets 0x7f110017, after all the uppercase-initial names above. The
     * listing is in ASCII name order, where capitals sort before lowercase letters. An underscore
     * sorts before lowercase letters too, which puts a_cache ahead of every abc_ entry.
     */
    public static final int a_cache=0x7f110017;
    /**
     * The 27 abc_ entries fill 0x7f110018 to 0x7f110032. They sit together only because their
     * names share a prefix and sort next to one another. An ID's position says nothing about its
     * meaning beyond that.
     */
    public static final int abc_action_bar_home_description=0x7f110018;
    public static final int abc_action_bar_up_description=0x7f110019;
    public static final int abc_action_menu_overflow_description=0x7f11001a;
    public static final int abc_action_mode_done=0x7f11001b;
    public static final int abc_activity_chooser_view_see_all=0x7f11001c;
    public static final int abc_activitychooserview_choose_application=0x7f11001d;
    public static final int abc_capital_off=0x7f11001e;
    public static final int abc_capital_on=0x7f11001f;
    public static final int abc_menu_alt_shortcut_label=0x7f110020;
    public static final int abc_menu_ctrl_shortcut_label=0x7f110021;
    public static final int abc_menu_delete_shortcut_label=0x7f110022;
    public static final int abc_menu_enter_shortcut_label=0x7f110023;
    public static final int abc_menu_function_shortcut_label=0x7f110024;
    public static final int abc_menu_meta_shortcut_label=0x7f110025;
    public static final int abc_menu_shift_shortcut_label=0x7f110026;
    public static final int abc_menu_space_shortcut_label=0x7f110027;
    public static final int abc_menu_sym_shortcut_label=0x7f110028;
    public static final int abc_prepend_shortcut_label=0x7f110029;
    public static final int abc_search_hint=0x7f11002a;
    public static final int abc_searchview_description_clear=0x7f11002b;
    public static final int abc_searchview_description_query=0x7f11002c;
    public static final int abc_searchview_description_search=0x7f11002d;
    public static final int abc_searchview_description_submit=0x7f11002e;
    public static final int abc_searchview_description_voice=0x7f11002f;
    public static final int abc_shareactionprovider_share_with=0x7f110030;
    public static final int abc_shareactionprovider_share_with_application=0x7f110031;
    public static final int abc_toolbar_collapse_description=0x7f110032;
    /**
     * These three entries, 0x7f110033 to 0x7f110035, end in the same trailing number. That number
     * is simply part of each name and must be written out in full wherever the field is
     * referenced.
     */
    public static final int am_alert_separate_my_audio_confirm_button_116180=0x7f110033;
    public static final int am_alert_separate_my_audio_message_116180=0x7f110034;
    public static final int am_alert_separate_participant_audio_message_116180=0x7f110035;
    /**
     * The app_ entries run from 0x7f110036 to 0x7f11003b. Worked value: app_name at index 0x3b,
     * which is 59, gives 2131820544 + 59 = 2131820603, the decimal form seen when such an ID is
     * printed as a plain int.
     */
    public static final int app_back=0x7f110036;
    public static final int app_cancel=0x7f110037;
    public static final int app_confirm=0x7f110038;
    public static final int app_data_empty=0x7f110039;
    public static final int app_error=0x7f11003a;
    public static final int app_name=0x7f11003b;
    public static final int appbar_scrolling_view_behavior=0x7f11003c;
    public static final int banner_adapter_null_error=0x7f11003d;
    public static final int bit_rate=0x7f11003e;
    public static final int bottom_sheet_behavior=0x7f11003f;
    public static final int btn_cancel=0x7f110040;
    public static final int btn_ok=0x7f110041;
    /**
     * The change_ entries take 18 consecutive IDs, 0x7f110042 to 0x7f110053. Several differ only
     * in a last word, so a wrong pick still compiles and shows another entry's text. The fields
     * are the only safe way to tell them apart.
     */
    public static final int change_phone_input_hint=0x7f110042;
    public static final int change_phone_title=0x7f110043;
    public static final int change_pw_count_error=0x7f110044;
    public static final int change_pw_same_pw=0x7f110045;
    public static final int change_pw_title=0x7f110046;
    public static final int change_userinfo_address=0x7f110047;
    public static final int change_userinfo_address_hint=0x7f110048;
    public static final int change_userinfo_address_same=0x7f110049;
    public static final int change_userinfo_change_error=0x7f11004a;
    public static final int change_userinfo_change_success=0x7f11004b;
    public static final int change_userinfo_email=0x7f11004c;
    public static final int change_userinfo_email_format_error=0x7f11004d;
    public static final int change_userinfo_email_hint=0x7f11004e;
    public static final int change_userinfo_email_not_empty=0x7f11004f;
    public static final int change_userinfo_email_same=0x7f110050;
    public static final int change_userinfo_name_hint=0x7f110051;
    public static final int change_userinfo_name_same=0x7f110052;
    public static final int change_userinfo_save=0x7f110053;
    /**
     * Three character_counter entries follow one another at 0x7f110054 to 0x7f110056. The text
     * behind an ID is chosen from the resource table at runtime and can vary with device
     * configuration such as locale. The ID itself stays fixed.
     */
    public static final int character_counter_content_description=0x7f110054;
    public static final int character_counter_overflowed_content_description=0x7f110055;
    public static final int character_counter_pattern=0x7f110056;
    public static final int chip_text=0x7f110057;
    public static final int clear_text_end_icon_content_description=0x7f110058;
    public static final int close=0x7f110059;
    public static final int comment_commint_content=0x7f11005a;
    public static final int comment_commit_error=0x7f11005b;
    public static final int comment_commit_success=0x7f11005c;
    public static final int comment_hint=0x7f11005d;
    public static final int comment_intput_hint=0x7f11005e;
    public static final int consultation_metting_consultation=0x7f11005f;
    public static final int consultation_metting_jion=0x7f110060;
    public static final int consultation_metting_meeting=0x7f110061;
    /**
     * The courseinfo entries span 0x7f110062 to 0x7f110070. commit_count, commit_count1 and
     * commit_count2 are three separate entries, 0x65, 0x66 and 0x67. Nothing in the numbers links
     * them beyond being neighbours in name order.
     */
    public static final int courseinfo_audit_hint=0x7f110062;
    public static final int courseinfo_buy=0x7f110063;
    public static final int courseinfo_catalogue=0x7f110064;
    public static final int courseinfo_commit_count=0x7f110065;
    public static final int courseinfo_commit_count1=0x7f110066;
    public static final int courseinfo_commit_count2=0x7f110067;
    public static final int courseinfo_course_count=0x7f110068;
    public static final int courseinfo_create_order=0x7f110069;
    public static final int courseinfo_dynamic_count=0x7f11006a;
    public static final int courseinfo_dynamic_count2=0x7f11006b;
    public static final int courseinfo_dynamic_count3=0x7f11006c;
    public static final int courseinfo_get_info_error=0x7f11006d;
    public static final int courseinfo_introduce=0x7f11006e;
    public static final int courseinfo_person_count=0x7f11006f;
    public static final int courseinfo_share_hint=0x7f110070;
    /**
     * The five crop__ names with a double underscore take 0x7f110071 to 0x7f110075. The doubled
     * underscore is part of each name and must be kept in references.
     */
    public static final int crop__cancel=0x7f110071;
    public static final int crop__done=0x7f110072;
    public static final int crop__pick_error=0x7f110073;
    public static final int crop__saving=0x7f110074;
    public static final int crop__wait=0x7f110075;
    public static final int department_all=0x7f110076;
    /**
     * A worked case of name ordering, which compares characters rather than numbers.
     * dialog_privacy_agreement is 0x77, agreement1 is 0x78, agreement11 is 0x79 and agreement2 is
     * 0x7a. So the name ending in 11 lands between 1 and 2, and code must not assume a numbered
     * suffix maps to a fixed offset.
     */
    public static final int dialog_privacy_agreement=0x7f110077;
    public static final int dialog_privacy_agreement1=0x7f110078;
    public static final int dialog_privacy_agreement11=0x7f110079;
    public static final int dialog_privacy_agreement2=0x7f11007a;
    public static final int dialog_privacy_agreement_agree=0x7f11007b;
    /**
     * The 21 edit_userinfo entries take 0x7f11007c to 0x7f110090. education1 to education5 happen
     * to be contiguous, 0x82 to 0x86, but only because of name sorting. Code should refer to each
     * field rather than add an offset to one of them.
     */
    public static final int edit_userinfo=0x7f11007c;
    public static final int edit_userinfo_address=0x7f11007d;
    public static final int edit_userinfo_birthday=0x7f11007e;
    public static final int edit_userinfo_change_pw=0x7f11007f;
    public static final int edit_userinfo_department=0x7f110080;
    public static final int edit_userinfo_education=0x7f110081;
    public static final int edit_userinfo_education1=0x7f110082;
    public static final int edit_userinfo_education2=0x7f110083;
    public static final int edit_userinfo_education3=0x7f110084;
    public static final int edit_userinfo_education4=0x7f110085;
    public static final int edit_userinfo_education5=0x7f110086;
    public static final int edit_userinfo_email=0x7f110087;
    public static final int edit_userinfo_exit=0x7f110088;
    public static final int edit_userinfo_exit_affirm=0x7f110089;
    public static final int edit_userinfo_gender=0x7f11008a;
    public static final int edit_userinfo_gender1=0x7f11008b;
    public static final int edit_userinfo_gender2=0x7f11008c;
    public static final int edit_userinfo_hospital=0x7f11008d;
    public static final int edit_userinfo_not_perfect=0x7f11008e;
    public static final int edit_userinfo_phone=0x7f11008f;
    public static final int edit_userinfo_title=0x7f110090;
    public static final int error_icon_content_description=0x7f110091;
    public static final int exit=0x7f110092;
    public static final int expert_infor_check=0x7f110093;
    public static final int expert_infor_commint=0x7f110094;
    public static final int expert_infor_commint_success=0x7f110095;
    public static final int expert_infor_hospital=0x7f110096;
    public static final int expert_infor_introduce=0x7f110097;
    public static final int expert_infor_not_null_hospital=0x7f110098;
    public static final int expert_infor_not_null_name=0x7f110099;
    public static final int expert_infor_phone=0x7f11009a;
    public static final int expert_infor_phone_format_error=0x7f11009b;
    public static final int exposed_dropdown_menu_content_description=0x7f11009c;
    public static final int fab_transformation_scrim_behavior=0x7f11009d;
    public static final int fab_transformation_sheet_behavior=0x7f11009e;
    /**
     * fb_msg_loading holds 0x7f11009f. The seven fgh_ entries that follow take 0x7f1100a0 to
     * 0x7f1100a6, so the index crosses from 0x9f to 0xa0 within one related run.
     */
    public static final int fb_msg_loading=0x7f11009f;
    public static final int fgh_mask_bottom=0x7f1100a0;
    public static final int fgh_mask_top_pull=0x7f1100a1;
    public static final int fgh_mask_top_release=0x7f1100a2;
    public static final int fgh_text_game_over=0x7f1100a3;
    public static final int fgh_text_loading=0x7f1100a4;
    public static final int fgh_text_loading_failed=0x7f1100a5;
    public static final int fgh_text_loading_finish=0x7f1100a6;
    public static final int forgetpw_account_hint=0x7f1100a7;
    public static final int forgetpw_code_hint=0x7f1100a8;
    public static final int forgetpw_commit_hint=0x7f1100a9;
    public static final int forgetpw_getcode=0x7f1100aa;
    public static final int forgetpw_input_againnewpw=0x7f1100ab;
    public static final int forgetpw_input_newpw=0x7f1100ac;
    public static final int forgetpw_input_oldpw=0x7f1100ad;
    public static final int forgetpw_input_pw_unlike=0x7f1100ae;
    public static final int forgetpw_title=0x7f1100af;
    /**
     * This short name sits at 0x7f1100b0 between the forgetpw_ and fragment_ groups. In ASCII
     * order "fo" < "fp" < "fr", which fixes its place.
     */
    public static final int fps=0x7f1100b0;
    public static final int fragment_exam_doctor=0x7f1100b1;
    public static final int fragment_exam_nurse=0x7f1100b2;
    public static final int fragment_homepage_title=0x7f1100b3;
    public static final int fragment_main_already_end=0x7f1100b4;
    public static final int fragment_main_not_start=0x7f1100b5;
    public static final int fragment_user_authenticated=0x7f1100b6;
    public static final int fragment_user_in_review=0x7f1100b7;
    public static final int fragment_user_unverified=0x7f1100b8;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f1100b9;
    /**
     * The four home_page_bottom entries take 0x7f1100ba to 0x7f1100bd. They precede every
     * homepage_search entry because the underscore after home sorts before the letter p.
     */
    public static final int home_page_bottom1=0x7f1100ba;
    public static final int home_page_bottom2=0x7f1100bb;
    public static final int home_page_bottom3=0x7f1100bc;
    public static final int home_page_bottom4=0x7f1100bd;
    public static final int homepage_search_all_data=0x7f1100be;
    public static final int homepage_search_article_data=0x7f1100bf;
    public static final int homepage_search_course_data=0x7f1100c0;
    public static final int homepage_search_edit_hint=0x7f1100c1;
    public static final int homepage_search_live_data=0x7f1100c2;
    public static final int homepage_search_not_data=0x7f1100c3;
    public static final int homepage_search_vod_data=0x7f1100c4;
    public static final int icon_content_description=0x7f1100c5;
    public static final int ijkplayer_dummy=0x7f1100c6;
    public static final int indicator_color_error=0x7f1100c7;
    public static final int intput_search_content=0x7f1100c8;
    public static final int intput_search_not_data=0x7f1100c9;
    public static final int item_view_role_description=0x7f1100ca;
    /**
     * The four jg_channel_name entries occupy 0x7f1100cb to 0x7f1100ce. Like every field here,
     * each is a fixed int that code can keep in a field or pass around without loading any text.
     */
    public static final int jg_channel_name_p_default=0x7f1100cb;
    public static final int jg_channel_name_p_high=0x7f1100cc;
    public static final int jg_channel_name_p_low=0x7f1100cd;
    public static final int jg_channel_name_p_min=0x7f1100ce;
    public static final int live_end=0x7f1100cf;
    public static final int live_list_playback=0x7f1100d0;
    public static final int live_meeting_not_meeting_info=0x7f1100d1;
    public static final int live_not_start=0x7f1100d2;
    public static final int load_cost=0x7f1100d3;
    /**
     * The 16 login_ entries run from 0x7f1100d4 to 0x7f1100e3. Names such as login_select_type_pwd
     * and login_type_pwd are distinct entries with distinct IDs, 0xdf and 0xe2, and are not
     * interchangeable.
     */
    public static final int login_account_error=0x7f1100d4;
    public static final int login_account_hint=0x7f1100d5;
    public static final int login_account_isphone_or_email=0x7f1100d6;
    public static final int login_bottom_phone=0x7f1100d7;
    public static final int login_bt_login=0x7f1100d8;
    public static final int login_bt_or=0x7f1100d9;
    public static final int login_bt_register=0x7f1100da;
    public static final int login_check_user_protocol=0x7f1100db;
    public static final int login_forget_pw=0x7f1100dc;
    public static final int login_password_not_null=0x7f1100dd;
    public static final int login_pw_hint=0x7f1100de;
    public static final int login_select_type_pwd=0x7f1100df;
    public static final int login_select_type_ver=0x7f1100e0;
    public static final int login_select_type_wx=0x7f1100e1;
    public static final int login_type_pwd=0x7f1100e2;
    public static final int login_type_ver=0x7f1100e3;
    public static final int material_slider_range_end=0x7f1100e4;
    public static final int material_slider_range_start=0x7f1100e5;
    /**
     * media_information is 0x7f1100e6. The three mi__ names with a double underscore, 0xe7 to
     * 0xe9, come before mi_bit_rate at 0xea because an underscore sorts before any lowercase
     * letter.
     */
    public static final int media_information=0x7f1100e6;
    public static final int mi__selected_audio_track=0x7f1100e7;
    public static final int mi__selected_subtitle_track=0x7f1100e8;
    public static final int mi__selected_video_track=0x7f1100e9;
    public static final int mi_bit_rate=0x7f1100ea;
    public static final int mi_channels=0x7f1100eb;
    public static final int mi_codec=0x7f1100ec;
    public static final int mi_frame_rate=0x7f1100ed;
    public static final int mi_language=0x7f1100ee;
    public static final int mi_length=0x7f1100ef;
    public static final int mi_media=0x7f1100f0;
    public static final int mi_pixel_format=0x7f1100f1;
    public static final int mi_player=0x7f1100f2;
    public static final int mi_profile_level=0x7f1100f3;
    public static final int mi_resolution=0x7f1100f4;
    public static final int mi_sample_rate=0x7f1100f5;
    public static final int mi_stream_fmt1=0x7f1100f6;
    public static final int mi_type=0x7f1100f7;
    /**
     * The mtrl_ entries begin here at 0x7f1100f8 and continue without a break through 0x7f11011a.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f1100f8;
    public static final int mtrl_chip_close_icon_content_description=0x7f1100f9;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f1100fa;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f1100fb;
    /**
     * The 31 mtrl_picker entries cross a byte boundary. mtrl_picker_cancel is 0x7f1100ff and
     * mtrl_picker_confirm is 0x7f110100, index 256. The entry index uses the whole low 16 bits, so
     * the count can pass 255 without touching the type byte.
     */
    public static final int mtrl_picker_a11y_next_month=0x7f1100fc;
    public static final int mtrl_picker_a11y_prev_month=0x7f1100fd;
    public static final int mtrl_picker_announce_current_selection=0x7f1100fe;
    public static final int mtrl_picker_cancel=0x7f1100ff;
    public static final int mtrl_picker_confirm=0x7f110100;
    public static final int mtrl_picker_date_header_selected=0x7f110101;
    public static final int mtrl_picker_date_header_title=0x7f110102;
    public static final int mtrl_picker_date_header_unselected=0x7f110103;
    public static final int mtrl_picker_day_of_week_column_header=0x7f110104;
    public static final int mtrl_picker_invalid_format=0x7f110105;
    public static final int mtrl_picker_invalid_format_example=0x7f110106;
    public static final int mtrl_picker_invalid_format_use=0x7f110107;
    public static final int mtrl_picker_invalid_range=0x7f110108;
    public static final int mtrl_picker_navigate_to_year_description=0x7f110109;
    public static final int mtrl_picker_out_of_range=0x7f11010a;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f11010b;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f11010c;
    public static final int mtrl_picker_range_header_selected=0x7f11010d;
    public static final int mtrl_picker_range_header_title=0x7f11010e;
    public static final int mtrl_picker_range_header_unselected=0x7f11010f;
    public static final int mtrl_picker_save=0x7f110110;
    public static final int mtrl_picker_text_input_date_hint=0x7f110111;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f110112;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f110113;
    public static final int mtrl_picker_text_input_day_abbr=0x7f110114;
    public static final int mtrl_picker_text_input_month_abbr=0x7f110115;
    public static final int mtrl_picker_text_input_year_abbr=0x7f110116;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f110117;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f110118;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f110119;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f11011a;
    /**
     * The my_authentication entries take 0x7f11011b to 0x7f110128. The bare title and title1 to
     * title3 are four separate entries at 0x122 to 0x125, each with its own ID.
     */
    public static final int my_authentication_commit_error=0x7f11011b;
    public static final int my_authentication_commit_success=0x7f11011c;
    public static final int my_authentication_img_error=0x7f11011d;
    public static final int my_authentication_info1=0x7f11011e;
    public static final int my_authentication_info2=0x7f11011f;
    public static final int my_authentication_info3=0x7f110120;
    public static final int my_authentication_sample=0x7f110121;
    public static final int my_authentication_title=0x7f110122;
    public static final int my_authentication_title1=0x7f110123;
    public static final int my_authentication_title2=0x7f110124;
    public static final int my_authentication_title3=0x7f110125;
    public static final int my_authentication_title_hint=0x7f110126;
    public static final int my_authentication_title_hint_info=0x7f110127;
    public static final int my_authentication_uploading_img_error=0x7f110128;
    public static final int my_collections_title=0x7f110129;
    public static final int my_comment_delete_hint=0x7f11012a;
    public static final int my_comment_title=0x7f11012b;
    public static final int my_course_title=0x7f11012c;
    public static final int my_exam_title=0x7f11012d;
    public static final int my_order_title=0x7f11012e;
    public static final int my_subscription_title=0x7f11012f;
    public static final int no_data=0x7f110130;
    /**
     * Four path_password entries, 0x7f110132 to 0x7f110135, follow password_toggle at 0x131. Like
     * every field here they only identify a string entry and are resolved through the Resources
     * API.
     */
    public static final int password_toggle_content_description=0x7f110131;
    public static final int path_password_eye=0x7f110132;
    public static final int path_password_eye_mask_strike_through=0x7f110133;
    public static final int path_password_eye_mask_visible=0x7f110134;
    public static final int path_password_strike_through=0x7f110135;
    /**
     * The pay_ entries run from 0x7f110136 to 0x7f110142. The three pay_failed names come first
     * and the ten pay_success names follow in name order.
     */
    public static final int pay_failed_back=0x7f110136;
    public static final int pay_failed_hint=0x7f110137;
    public static final int pay_failed_result=0x7f110138;
    public static final int pay_success_ali_pay=0x7f110139;
    public static final int pay_success_check_course=0x7f11013a;
    public static final int pay_success_check_order=0x7f11013b;
    public static final int pay_success_deduction=0x7f11013c;
    public static final int pay_success_hint=0x7f11013d;
    public static final int pay_success_order_no=0x7f11013e;
    public static final int pay_success_pay_money=0x7f11013f;
    public static final int pay_success_pay_type=0x7f110140;
    public static final int pay_success_total_prices_all=0x7f110141;
    public static final int pay_success_wx_pay=0x7f110142;
    public static final int phone_layout_all=0x7f110143;
    public static final int phone_layout_call_phone=0x7f110144;
    public static final int phone_layout_title=0x7f110145;
    /**
     * The eight pickerview entries take 0x7f110146 to 0x7f11014d. Their order here is
     * alphabetical, so it does not follow the year, month, day, hour sequence of their names.
     */
    public static final int pickerview_cancel=0x7f110146;
    public static final int pickerview_day=0x7f110147;
    public static final int pickerview_hours=0x7f110148;
    public static final int pickerview_minutes=0x7f110149;
    public static final int pickerview_month=0x7f11014a;
    public static final int pickerview_seconds=0x7f11014b;
    public static final int pickerview_submit=0x7f11014c;
    public static final int pickerview_year=0x7f11014d;
    public static final int press_again_exit=0x7f11014e;
    public static final int read_agreement=0x7f11014f;
    public static final int receive_beans_success=0x7f110150;
    public static final int recent=0x7f110151;
    /**
     * The register_ entries fill 0x7f110152 to 0x7f11016f. Among them, register_select_ names
     * 0x15b to 0x165 sort by the word after select_, not by any order of screens.
     */
    public static final int register_again_send_code=0x7f110152;
    public static final int register_agreement_protocol=0x7f110153;
    public static final int register_check_user_protocol=0x7f110154;
    public static final int register_error=0x7f110155;
    public static final int register_input_name=0x7f110156;
    public static final int register_input_right_phone=0x7f110157;
    public static final int register_page_title=0x7f110158;
    public static final int register_phone_error=0x7f110159;
    public static final int register_phone_not_null=0x7f11015a;
    public static final int register_select_city_title=0x7f11015b;
    public static final int register_select_deparment=0x7f11015c;
    public static final int register_select_deparment_title=0x7f11015d;
    public static final int register_select_hospital=0x7f11015e;
    public static final int register_select_hospital_hint=0x7f11015f;
    public static final int register_select_hospital_input=0x7f110160;
    public static final int register_select_hospital_other=0x7f110161;
    public static final int register_select_hospital_search=0x7f110162;
    public static final int register_select_hospital_title=0x7f110163;
    public static final int register_select_province_title=0x7f110164;
    public static final int register_select_title=0x7f110165;
    /**
     * register_success at 0x7f110166 comes just before the user_agreement run, because "s" sorts
     * before "u" in the word after register_.
     */
    public static final int register_success=0x7f110166;
    /**
     * The nine register_user_agreement entries use 0x7f110167 to 0x7f11016f, one per suffix 1 to
     * 9. As the agreement11 entry above shows, a suffix of 10 or more would sort between 1 and 2
     * and shift the IDs of later names.
     */
    public static final int register_user_agreement1=0x7f110167;
    public static final int register_user_agreement2=0x7f110168;
    public static final int register_user_agreement3=0x7f110169;
    public static final int register_user_agreement4=0x7f11016a;
    public static final int register_user_agreement5=0x7f11016b;
    public static final int register_user_agreement6=0x7f11016c;
    public static final int register_user_agreement7=0x7f11016d;
    public static final int register_user_agreement8=0x7f11016e;
    public static final int register_user_agreement9=0x7f11016f;
    public static final int request_read_write_permission=0x7f110170;
    public static final int sample=0x7f110171;
    public static final int search_menu_title=0x7f110172;
    public static final int seek_cost=0x7f110173;
    public static final int seek_load_cost=0x7f110174;
    public static final int select_deparment_input_deparment=0x7f110175;
    public static final int select_hospital_input_hospital_key=0x7f110176;
    public static final int select_hospital_not_hospital=0x7f110177;
    public static final int select_title_dialog_hint=0x7f110178;
    /**
     * The selector_ entries take 0x7f110179 to 0x7f110185. selector_image and selector_image_num
     * are separate IDs, 0x17d and 0x17e, and the longer name sorts after the shorter one it begins
     * with.
     */
    public static final int selector_all_image=0x7f110179;
    public static final int selector_cancel=0x7f11017a;
    public static final int selector_confirm=0x7f11017b;
    public static final int selector_hint=0x7f11017c;
    public static final int selector_image=0x7f11017d;
    public static final int selector_image_num=0x7f11017e;
    public static final int selector_permissions_hint=0x7f11017f;
    public static final int selector_preview=0x7f110180;
    public static final int selector_select=0x7f110181;
    public static final int selector_send=0x7f110182;
    public static final int selector_this_month=0x7f110183;
    public static final int selector_this_today=0x7f110184;
    public static final int selector_this_week=0x7f110185;
    public static final int settings=0x7f110186;
    public static final int show_info=0x7f110187;
    /**
     * The thirteen srl_ entries close the table, from 0x7f110188 to 0x7f110194. The footer names
     * come before the header names because "f" sorts before "h".
     */
    public static final int srl_component_falsify=0x7f110188;
    public static final int srl_content_empty=0x7f110189;
    public static final int srl_footer_failed=0x7f11018a;
    public static final int srl_footer_finish=0x7f11018b;
    public static final int srl_footer_loading=0x7f11018c;
    public static final int srl_footer_nothing=0x7f11018d;
    public static final int srl_footer_pulling=0x7f11018e;
    public static final int srl_footer_refreshing=0x7f11018f;
    public static final int srl_footer_release=0x7f110190;
    public static final int srl_header_failed=0x7f110191;
    public static final int srl_header_finish=0x7f110192;
    public static final int srl_header_loading=0x7f110193;
    /**
     * This is the highest ID in the class, 0x7f110194, which is 2131820544 + 404 = 2131820948. An
     * int above it does not name an entry listed here.
     */
    public static final int srl_header_pulling=0x7f110194;
  }
