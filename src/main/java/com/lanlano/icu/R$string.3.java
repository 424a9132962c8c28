/*
 * Maps string resource names to fixed int IDs, held as public static final constants with no
 * methods and no other state. The 293 IDs run without gaps from 0x7f11069e to 0x7f1107c2, rising
 * by one per field in declaration order. The fields are sorted by name in ASCII order, so a
 * field's ID is the first ID plus its position. Each field is a compile-time constant, so javac
 * copies its value into any class that reads it. A changed value therefore reaches those readers
 * only when they are recompiled as well.
 */
package com.lanlano.icu;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public one, though
 * an instance would hold nothing. Every member is static, and code reads values as R$string.name.
 * A field can be renamed, added or removed only together with every value after it, because the
 * IDs are dense. For example, inserting one name before zm_lbl_delete would shift zm_lbl_delete
 * and every later field up by one.
 */
public final class R$string {

    /**
     * This is position 0 of the run, so every later ID equals 0x7f11069e plus the field's
     * position. The value is below 0x7fffffff, so it stays a positive int. Because it is a
     * constant expression, it and the other fields can serve as case labels in a switch over an
     * int.
     */
    public static final int zm_lbl_context_menu_call_back = 0x7f11069e;

    public static final int zm_lbl_context_menu_delete = 0x7f11069f;

    public static final int zm_lbl_copy_invite_link_155922 = 0x7f1106a0;

    public static final int zm_lbl_copy_to_clipboard = 0x7f1106a1;

    public static final int zm_lbl_copy_url_160566 = 0x7f1106a2;

    /**
     * A name with no numeric suffix still takes its place in the ASCII ordering. zm_lbl_copyright
     * follows zm_lbl_copy_url_160566 because '_' (0x5F) sorts before 'r' (0x72), and it gets the
     * next ID, 0x7f1106a3.
     */
    public static final int zm_lbl_copyright = 0x7f1106a3;

    public static final int zm_lbl_create_group_all_members_181697 = 0x7f1106a4;

    public static final int zm_lbl_create_group_edit_external_160938 = 0x7f1106a5;

    public static final int zm_lbl_create_group_include_external_160938 = 0x7f1106a6;

    public static final int zm_lbl_create_group_name_160938 = 0x7f1106a7;

    public static final int zm_lbl_create_group_same_organization_only_181697 = 0x7f1106a8;

    public static final int zm_lbl_create_group_type_160938 = 0x7f1106a9;

    public static final int zm_lbl_create_group_type_text_160938 = 0x7f1106aa;

    public static final int zm_lbl_create_private_group_160938 = 0x7f1106ab;

    /**
     * zm_lbl_create_private_group_160938 and zm_lbl_create_private_group_59554 differ only in
     * suffix, and each keeps its own ID, 0x7f1106ab and 0x7f1106ac. Suffixes compare as
     * characters, not numbers, so '1' before '5' puts 160938 first.
     */
    public static final int zm_lbl_create_private_group_59554 = 0x7f1106ac;

    public static final int zm_lbl_create_private_group_hint_160938 = 0x7f1106ad;

    public static final int zm_lbl_create_public_group_160938 = 0x7f1106ae;

    public static final int zm_lbl_create_public_group_59554 = 0x7f1106af;

    public static final int zm_lbl_create_public_group_hint_160938 = 0x7f1106b0;

    public static final int zm_lbl_custom_livestream_option_189037 = 0x7f1106b1;

    public static final int zm_lbl_custom_status_13602 = 0x7f1106b2;

    public static final int zm_lbl_custom_status_des_109011 = 0x7f1106b3;

    public static final int zm_lbl_custom_status_des_13602 = 0x7f1106b4;

    /**
     * The sort is by raw character code, so uppercase sorts ahead of lowercase.
     * zm_lbl_data_center_LA_151081 ('L' is 0x4C) therefore comes before
     * zm_lbl_data_center_australia_151081 ('a' is 0x61). It sits at position 23, and 0x69e + 0x17
     * = 0x6b5, which matches its value.
     */
    public static final int zm_lbl_data_center_LA_151081 = 0x7f1106b5;

    public static final int zm_lbl_data_center_australia_151081 = 0x7f1106b6;

    public static final int zm_lbl_data_center_canada_151081 = 0x7f1106b7;

    public static final int zm_lbl_data_center_china_151081 = 0x7f1106b8;

    public static final int zm_lbl_data_center_europe_151081 = 0x7f1106b9;

    public static final int zm_lbl_data_center_hk_160093 = 0x7f1106ba;

    public static final int zm_lbl_data_center_india_151081 = 0x7f1106bb;

    public static final int zm_lbl_data_center_japan_151081 = 0x7f1106bc;

    public static final int zm_lbl_data_center_us_151081 = 0x7f1106bd;

    /**
     * A shorter name sorts before a longer name that it starts. zm_lbl_date (0x7f1106be) comes
     * before zm_lbl_date_and_time_196942 and zm_lbl_date_on_schedle, and the names keep their
     * exact spelling.
     */
    public static final int zm_lbl_date = 0x7f1106be;

    public static final int zm_lbl_date_and_time_196942 = 0x7f1106bf;

    public static final int zm_lbl_date_on_schedle = 0x7f1106c0;

    public static final int zm_lbl_deactivated_147326 = 0x7f1106c1;

    public static final int zm_lbl_deactivated_acc_147326 = 0x7f1106c2;

    public static final int zm_lbl_deactivated_by_their_account_admin_62074 = 0x7f1106c3;

    public static final int zm_lbl_default_pin_message_196619 = 0x7f1106c4;

    /**
     * Worked check of the position rule: this field is position 39, and 0x7f11069e + 39 =
     * 0x7f11069e + 0x27 = 0x7f1106c5, the value declared here.
     */
    public static final int zm_lbl_delete = 0x7f1106c5;

    public static final int zm_lbl_delete_top_pin_196619 = 0x7f1106c6;

    public static final int zm_lbl_delete_top_pin_confirm_msg_196619 = 0x7f1106c7;

    public static final int zm_lbl_delete_top_pin_confirm_msg_muc_207418 = 0x7f1106c8;

    public static final int zm_lbl_deleted_147326 = 0x7f1106c9;

    public static final int zm_lbl_deleted_acc_147326 = 0x7f1106ca;

    public static final int zm_lbl_deleted_by_their_account_admin_193130 = 0x7f1106cb;

    public static final int zm_lbl_deny_country_188709 = 0x7f1106cc;

    public static final int zm_lbl_desc_dial_in_countries_127873 = 0x7f1106cd;

    public static final int zm_lbl_desktop_away = 0x7f1106ce;

    public static final int zm_lbl_desktop_offline_33945 = 0x7f1106cf;

    public static final int zm_lbl_desktop_online_33945 = 0x7f1106d0;

    public static final int zm_lbl_dial_meeting_desc_18332 = 0x7f1106d1;

    public static final int zm_lbl_dial_pick_number_18332 = 0x7f1106d2;

    /**
     * The three zm_lbl_dial_* names with suffix 18332 take consecutive IDs 0x7f1106d1 to
     * 0x7f1106d3, ordered by the words before the suffix: meeting_desc, then pick_number, then
     * select_number.
     */
    public static final int zm_lbl_dial_select_number_18332 = 0x7f1106d3;

    public static final int zm_lbl_disable_addon_notification = 0x7f1106d4;

    public static final int zm_lbl_disable_in_meeting_19898 = 0x7f1106d5;

    public static final int zm_lbl_disable_original_sound_145354 = 0x7f1106d6;

    public static final int zm_lbl_do_not_disturb_19898 = 0x7f1106d7;

    public static final int zm_lbl_do_not_remind_me_23626 = 0x7f1106d8;

    public static final int zm_lbl_domain_list_120783 = 0x7f1106d9;

    public static final int zm_lbl_domains_schedule = 0x7f1106da;

    public static final int zm_lbl_download_emoji_process_23626 = 0x7f1106db;

    public static final int zm_lbl_draft_88133 = 0x7f1106dc;

    public static final int zm_lbl_drive_mode_description_40060 = 0x7f1106dd;

    public static final int zm_lbl_drop_message_hint_88133 = 0x7f1106de;

    public static final int zm_lbl_drop_mode_hint_88133 = 0x7f1106df;

    public static final int zm_lbl_duration = 0x7f1106e0;

    public static final int zm_lbl_edit_dial_in_country_127873 = 0x7f1106e1;

    public static final int zm_lbl_edit_group_cannot_add_external_toast_160938 = 0x7f1106e2;

    public static final int zm_lbl_edit_group_history_message_disable_hint_160938 = 0x7f1106e3;

    public static final int zm_lbl_edit_group_history_message_hint_160938 = 0x7f1106e4;

    public static final int zm_lbl_emoji_download_emoji_23626 = 0x7f1106e5;

    public static final int zm_lbl_emoji_download_error_23626 = 0x7f1106e6;

    public static final int zm_lbl_emoji_one_category_activity_23626 = 0x7f1106e7;

    public static final int zm_lbl_emoji_one_category_flags_23626 = 0x7f1106e8;

    public static final int zm_lbl_emoji_one_category_food_23626 = 0x7f1106e9;

    public static final int zm_lbl_emoji_one_category_nature_23626 = 0x7f1106ea;

    public static final int zm_lbl_emoji_one_category_objects_23626 = 0x7f1106eb;

    public static final int zm_lbl_emoji_one_category_people_23626 = 0x7f1106ec;

    public static final int zm_lbl_emoji_one_category_symbols_23626 = 0x7f1106ed;

    public static final int zm_lbl_emoji_one_category_travel_23626 = 0x7f1106ee;

    public static final int zm_lbl_emoji_pkg_title_23626 = 0x7f1106ef;

    public static final int zm_lbl_emoji_receive_emoji_23626 = 0x7f1106f0;

    /**
     * Digits sort by character code here as well, so zm_lbl_empty_group_name_greater_3 gets
     * 0x7f1106f1 and falls between the emoji names and the enable names.
     */
    public static final int zm_lbl_empty_group_name_greater_3 = 0x7f1106f1;

    public static final int zm_lbl_enable_address_book = 0x7f1106f2;

    public static final int zm_lbl_enable_driving_mode = 0x7f1106f3;

    public static final int zm_lbl_enable_driving_mode_instructions = 0x7f1106f4;

    public static final int zm_lbl_enable_kubi_robot_device = 0x7f1106f5;

    public static final int zm_lbl_enable_kubi_robot_device_instructions = 0x7f1106f6;

    public static final int zm_lbl_enable_original_sound_145354 = 0x7f1106f7;

    public static final int zm_lbl_enable_phone_match_33300 = 0x7f1106f8;

    public static final int zm_lbl_enable_phone_match_alert_79032 = 0x7f1106f9;

    public static final int zm_lbl_enable_waiting_room_127873 = 0x7f1106fa;

    public static final int zm_lbl_encryption_ecb_155209 = 0x7f1106fb;

    public static final int zm_lbl_encryption_gcm_155209 = 0x7f1106fc;

    public static final int zm_lbl_end_repeat = 0x7f1106fd;

    public static final int zm_lbl_end_repeat_never = 0x7f1106fe;

    /**
     * zm_lbl_end_to_end_172332 is position 97 (0x61), and 0x69e + 0x61 = 0x6ff, which matches.
     */
    public static final int zm_lbl_end_to_end_172332 = 0x7f1106ff;

    /**
     * The next ID, 0x7f110700, carries from 0x6ff into the next hex digit. This confirms the IDs
     * rise as plain integers by one, not by any per-byte pattern.
     */
    public static final int zm_lbl_end_to_end_encryption_172332 = 0x7f110700;

    public static final int zm_lbl_end_to_end_enhance_172332 = 0x7f110701;

    /**
     * zm_lbl_everyone (0x7f110702) and zm_lbl_everyone_101105 (0x7f110703) are two separate
     * constants. Code that reads one does not see a change made to the other.
     */
    public static final int zm_lbl_everyone = 0x7f110702;

    public static final int zm_lbl_everyone_101105 = 0x7f110703;

    public static final int zm_lbl_external_128508 = 0x7f110704;

    public static final int zm_lbl_external_acc_128508 = 0x7f110705;

    public static final int zm_lbl_external_storage = 0x7f110706;

    public static final int zm_lbl_external_users_can_be_added_181697 = 0x7f110707;

    public static final int zm_lbl_external_users_cannot_added_160938 = 0x7f110708;

    public static final int zm_lbl_external_users_cannot_be_added_181697 = 0x7f110709;

    public static final int zm_lbl_external_value_128508 = 0x7f11070a;

    public static final int zm_lbl_facebook_contacts = 0x7f11070b;

    /**
     * From this field, the IDs continue to rise by one past 0x7f11070b with no gaps or reuse. Any
     * two fields in this class therefore compare equal only if they are the same field.
     */
    public static final int zm_lbl_file_transfer_paused_70707 = 0x7f11070c;

    public static final int zm_lbl_file_type_files_51946 = 0x7f11070d;

    public static final int zm_lbl_file_type_filter_194181 = 0x7f11070e;

    public static final int zm_lbl_file_type_filter_51946 = 0x7f11070f;

    public static final int zm_lbl_file_type_images = 0x7f110710;

    public static final int zm_lbl_filters_at_me_212356 = 0x7f110711;

    public static final int zm_lbl_filters_file_type_212356 = 0x7f110712;

    public static final int zm_lbl_filters_file_type_all_type_212356 = 0x7f110713;

    public static final int zm_lbl_filters_file_type_document_212356 = 0x7f110714;

    public static final int zm_lbl_filters_file_type_image_212356 = 0x7f110715;

    public static final int zm_lbl_filters_file_type_other_212356 = 0x7f110716;

    public static final int zm_lbl_filters_file_type_presentation_212356 = 0x7f110717;

    public static final int zm_lbl_filters_file_type_spreadsheet_212356 = 0x7f110718;

    public static final int zm_lbl_filters_file_type_video_212356 = 0x7f110719;

    public static final int zm_lbl_filters_file_type_whiteboard_212356 = 0x7f11071a;

    public static final int zm_lbl_filters_search_in_212356 = 0x7f11071b;

    public static final int zm_lbl_filters_search_in_all_chats_212356 = 0x7f11071c;

    public static final int zm_lbl_filters_sent_by_212356 = 0x7f11071d;

    public static final int zm_lbl_filters_sent_by_anyone_212356 = 0x7f11071e;

    public static final int zm_lbl_filters_title_212356 = 0x7f11071f;

    /**
     * zm_lbl_filters_title_212356 is a prefix of zm_lbl_filters_title_with_count_212356, yet it
     * sorts first. The comparison reaches '2' (0x32) against 'w' (0x77) and finds '2' smaller, so
     * the two take 0x7f11071f and 0x7f110720.
     */
    public static final int zm_lbl_filters_title_with_count_212356 = 0x7f110720;

    public static final int zm_lbl_filters_when_212356 = 0x7f110721;

    public static final int zm_lbl_filters_when_anytime_212356 = 0x7f110722;

    public static final int zm_lbl_filters_when_anytime_acc_text_212356 = 0x7f110723;

    public static final int zm_lbl_filters_when_custom_range_212356 = 0x7f110724;

    public static final int zm_lbl_filters_when_custom_range_acc_text_212356 = 0x7f110725;

    public static final int zm_lbl_filters_when_custom_range_time_212356 = 0x7f110726;

    public static final int zm_lbl_filters_when_last_30_days_212356 = 0x7f110727;

    public static final int zm_lbl_filters_when_last_30_days_acc_text_212356 = 0x7f110728;

    public static final int zm_lbl_filters_when_last_7_days_212356 = 0x7f110729;

    public static final int zm_lbl_filters_when_last_7_days_acc_text_212356 = 0x7f11072a;

    /**
     * The alphabetical rule places the toady pair after last_7_days and before yesterday in the
     * filters_when group. The exact spelling of the names sets this order, as 't' lies between 'l'
     * and 'y'.
     */
    public static final int zm_lbl_filters_when_toady_212356 = 0x7f11072b;

    public static final int zm_lbl_filters_when_toady_acc_text_212356 = 0x7f11072c;

    public static final int zm_lbl_filters_when_yesterday_212356 = 0x7f11072d;

    public static final int zm_lbl_filters_when_yesterday_acc_text_212356 = 0x7f11072e;

    public static final int zm_lbl_find_people_and_start_chat_79032 = 0x7f11072f;

    public static final int zm_lbl_follow_hint_88133 = 0x7f110730;

    public static final int zm_lbl_follow_thread_88133 = 0x7f110731;

    public static final int zm_lbl_forget_password_57079 = 0x7f110732;

    public static final int zm_lbl_forget_password_link = 0x7f110733;

    public static final int zm_lbl_forward_to = 0x7f110734;

    public static final int zm_lbl_frequently_used_88133 = 0x7f110735;

    /**
     * Position 152 is 0x98, and 0x69e + 0x98 = 0x736, so zm_lbl_from holds 0x7f110736. It is
     * followed by zm_lbl_from_19898 and zm_lbl_from_thread_88133 because '1' sorts before 't'.
     */
    public static final int zm_lbl_from = 0x7f110736;

    public static final int zm_lbl_from_19898 = 0x7f110737;

    public static final int zm_lbl_from_thread_88133 = 0x7f110738;

    public static final int zm_lbl_give_feedback_12050 = 0x7f110739;

    public static final int zm_lbl_google_contacts = 0x7f11073a;

    public static final int zm_lbl_group_59554 = 0x7f11073b;

    /**
     * zm_lbl_h323_conf (0x7f11073c) precedes zm_lbl_h323_conf_2 (0x7f11073d) because it is the
     * shorter prefix, and both precede zm_lbl_h323_ip_address.
     */
    public static final int zm_lbl_h323_conf = 0x7f11073c;

    public static final int zm_lbl_h323_conf_2 = 0x7f11073d;

    public static final int zm_lbl_h323_ip_address = 0x7f11073e;

    public static final int zm_lbl_h323_meeting_id = 0x7f11073f;

    public static final int zm_lbl_h323_meeting_passcode_171920 = 0x7f110740;

    public static final int zm_lbl_hide_196619 = 0x7f110741;

    public static final int zm_lbl_hide_pin_des_196619 = 0x7f110742;

    public static final int zm_lbl_hide_pin_title_196619 = 0x7f110743;

    public static final int zm_lbl_hide_profile_picture_success_toast_200528 = 0x7f110744;

    public static final int zm_lbl_hint_enable_phone_match = 0x7f110745;

    public static final int zm_lbl_hint_in_top_33341 = 0x7f110746;

    public static final int zm_lbl_history_pin_215559 = 0x7f110747;

    public static final int zm_lbl_history_pin_byself_215559 = 0x7f110748;

    public static final int zm_lbl_history_pin_byself_muc_215559 = 0x7f110749;

    public static final int zm_lbl_history_pin_muc_215559 = 0x7f11074a;

    public static final int zm_lbl_history_type_declined = 0x7f11074b;

    public static final int zm_lbl_history_type_join_failed = 0x7f11074c;

    public static final int zm_lbl_history_type_missed = 0x7f11074d;

    public static final int zm_lbl_history_unpin_215559 = 0x7f11074e;

    public static final int zm_lbl_history_unpin_no_highlight_216041 = 0x7f11074f;

    public static final int zm_lbl_hongkong_sar_171063 = 0x7f110750;

    public static final int zm_lbl_host_a_meeting = 0x7f110751;

    public static final int zm_lbl_host_a_meeting_desc = 0x7f110752;

    public static final int zm_lbl_host_by_title_101105 = 0x7f110753;

    public static final int zm_lbl_host_meeting_header_meet_now = 0x7f110754;

    public static final int zm_lbl_host_meeting_header_upcoming_meetings = 0x7f110755;

    public static final int zm_lbl_hostkey_error_desc = 0x7f110756;

    public static final int zm_lbl_icon_deactivated_147326 = 0x7f110757;

    public static final int zm_lbl_icon_deleted_147326 = 0x7f110758;

    /**
     * The zm_lbl_im_* names sort ahead of zm_lbl_in_* because 'm' comes before 'n' at the
     * fifth-from-prefix character, giving them 0x7f110759 through 0x7f11075b.
     */
    public static final int zm_lbl_im_alert_always = 0x7f110759;

    public static final int zm_lbl_im_alert_idle = 0x7f11075a;

    public static final int zm_lbl_im_receive_notification = 0x7f11075b;

    public static final int zm_lbl_in_meeting_info_data_center_customer_network_151960 = 0x7f11075c;

    public static final int zm_lbl_in_meeting_info_data_center_hybrid_network_151960 = 0x7f11075d;

    public static final int zm_lbl_in_meeting_info_data_center_zoom_network_151960 = 0x7f11075e;

    public static final int zm_lbl_in_meeting_info_data_center_zoom_network_one_160920 = 0x7f11075f;

    public static final int zm_lbl_in_meeting_info_data_center_zoom_network_other_160920 = 0x7f110760;

    public static final int zm_lbl_in_meeting_info_original_host_151960 = 0x7f110761;

    public static final int zm_lbl_in_meeting_settings_add_watermark_147675 = 0x7f110762;

    public static final int zm_lbl_in_meeting_settings_allow_attendees_150183 = 0x7f110763;

    public static final int zm_lbl_in_meeting_settings_allow_panelist_150183 = 0x7f110764;

    public static final int zm_lbl_in_meeting_settings_allow_participants_150183 = 0x7f110765;

    public static final int zm_lbl_in_meeting_settings_annotate_147675 = 0x7f110766;

    public static final int zm_lbl_in_meeting_settings_content_share_147675 = 0x7f110767;

    public static final int zm_lbl_in_meeting_settings_enable_waiting_room_150183 = 0x7f110768;

    public static final int zm_lbl_in_meeting_settings_general_147675 = 0x7f110769;

    public static final int zm_lbl_in_meeting_settings_host_control_147675 = 0x7f11076a;

    public static final int zm_lbl_in_meeting_settings_rename_themselves_147675 = 0x7f11076b;

    public static final int zm_lbl_in_meeting_settings_security_147675 = 0x7f11076c;

    /**
     * Names in the zm_lbl_in_meeting_settings_* group carry different numeric suffixes. Their
     * order comes from the words before the suffix, not from the suffix, so
     * settings_settings_200528 sits between security_147675 and unmute_themselves_150992.
     */
    public static final int zm_lbl_in_meeting_settings_settings_200528 = 0x7f11076d;

    public static final int zm_lbl_in_meeting_settings_unmute_themselves_150992 = 0x7f11076e;

    public static final int zm_lbl_in_the_cloud_152688 = 0x7f11076f;

    public static final int zm_lbl_incorrect_meeting_passcode_171920 = 0x7f110770;

    public static final int zm_lbl_input_meeting_link = 0x7f110771;

    public static final int zm_lbl_instructions_forward_to = 0x7f110772;

    public static final int zm_lbl_internal_domain_120783 = 0x7f110773;

    public static final int zm_lbl_internal_number_14480 = 0x7f110774;

    public static final int zm_lbl_internal_storage = 0x7f110775;

    public static final int zm_lbl_invalid_email_112365 = 0x7f110776;

    public static final int zm_lbl_invite_buddy_fb = 0x7f110777;

    public static final int zm_lbl_invite_buddy_google = 0x7f110778;

    public static final int zm_lbl_invite_buddy_zoom = 0x7f110779;

    public static final int zm_lbl_invite_connect_phone_contacts_105180 = 0x7f11077a;

    public static final int zm_lbl_invite_link_151880 = 0x7f11077b;

    public static final int zm_lbl_invite_room_system = 0x7f11077c;

    public static final int zm_lbl_invite_somebody_to_meeting_194181 = 0x7f11077d;

    public static final int zm_lbl_invite_zoom_105180 = 0x7f11077e;

    public static final int zm_lbl_invite_zoom_33300 = 0x7f11077f;

    public static final int zm_lbl_invite_zoom_rooms = 0x7f110780;

    public static final int zm_lbl_ip_address_82945 = 0x7f110781;

    public static final int zm_lbl_jbh_desp_206906 = 0x7f110782;

    public static final int zm_lbl_jbh_topic_206906 = 0x7f110783;

    /**
     * Entries with and without suffixes mix in one run. zm_lbl_join_a_meeting_21854 (0x7f110784)
     * comes before zm_lbl_join_a_meeting_desc because '2' sorts before 'd'.
     */
    public static final int zm_lbl_join_a_meeting_21854 = 0x7f110784;

    public static final int zm_lbl_join_a_meeting_desc = 0x7f110785;

    public static final int zm_lbl_join_meeting_desc_18332 = 0x7f110786;

    public static final int zm_lbl_join_meeting_option = 0x7f110787;

    public static final int zm_lbl_jump_first_68444 = 0x7f110788;

    public static final int zm_lbl_jump_latest_68444 = 0x7f110789;

    public static final int zm_lbl_keep_top_58475 = 0x7f11078a;

    public static final int zm_lbl_language_interpretation_88102 = 0x7f11078b;

    public static final int zm_lbl_licensed_learn_more_122473 = 0x7f11078c;

    public static final int zm_lbl_live_connecting = 0x7f11078d;

    public static final int zm_lbl_live_stream_info = 0x7f11078e;

    public static final int zm_lbl_live_stream_option_189037 = 0x7f11078f;

    public static final int zm_lbl_live_stream_to_189037 = 0x7f110790;

    public static final int zm_lbl_loading_more_88133 = 0x7f110791;

    public static final int zm_lbl_local_computer_152688 = 0x7f110792;

    public static final int zm_lbl_lock_meeting_desc_75334 = 0x7f110793;

    public static final int zm_lbl_lock_share_desc_75334 = 0x7f110794;

    public static final int zm_lbl_macau_sar_171063 = 0x7f110795;

    public static final int zm_lbl_meet_with_somebody_194181 = 0x7f110796;

    public static final int zm_lbl_meeting_default_topic_121401 = 0x7f110797;

    public static final int zm_lbl_meeting_hide_join_leave_tip_117565 = 0x7f110798;

    public static final int zm_lbl_meeting_hide_my_video_33098 = 0x7f110799;

    public static final int zm_lbl_meeting_hide_no_video_101131 = 0x7f11079a;

    public static final int zm_lbl_meeting_host_colon = 0x7f11079b;

    /**
     * Position 254 is 0xfe, and 0x69e + 0xfe = 0x79c, the value of zm_lbl_meeting_id. The next
     * field, zm_lbl_meeting_id2, gets 0x79d and sorts before zm_lbl_meeting_info because '2' comes
     * before 'n'.
     */
    public static final int zm_lbl_meeting_id = 0x7f11079c;

    public static final int zm_lbl_meeting_id2 = 0x7f11079d;

    public static final int zm_lbl_meeting_info = 0x7f11079e;

    public static final int zm_lbl_meeting_on_live = 0x7f11079f;

    public static final int zm_lbl_meeting_on_live_26196 = 0x7f1107a0;

    /**
     * The seven zm_lbl_meeting_reaction_skin_tone_* fields fill 0x7f1107a1 to 0x7f1107a7.
     * medium_dark and medium_light follow medium because the bare word is a prefix of both.
     */
    public static final int zm_lbl_meeting_reaction_skin_tone_122373 = 0x7f1107a1;

    public static final int zm_lbl_meeting_reaction_skin_tone_dark_122373 = 0x7f1107a2;

    public static final int zm_lbl_meeting_reaction_skin_tone_default_122373 = 0x7f1107a3;

    public static final int zm_lbl_meeting_reaction_skin_tone_light_122373 = 0x7f1107a4;

    public static final int zm_lbl_meeting_reaction_skin_tone_medium_122373 = 0x7f1107a5;

    public static final int zm_lbl_meeting_reaction_skin_tone_medium_dark_122373 = 0x7f1107a6;

    public static final int zm_lbl_meeting_reaction_skin_tone_medium_light_122373 = 0x7f1107a7;

    public static final int zm_lbl_meeting_show_join_leave_tip_117565 = 0x7f1107a8;

    public static final int zm_lbl_meeting_show_my_video_33098 = 0x7f1107a9;

    public static final int zm_lbl_meeting_show_no_video_101131 = 0x7f1107aa;

    public static final int zm_lbl_meeting_type = 0x7f1107ab;

    /**
     * The two zm_lbl_meeting_type_* fields follow zm_lbl_meeting_type at 0x7f1107ac and
     * 0x7f1107ad, ordered video before web.
     */
    public static final int zm_lbl_meeting_type_video_meeting = 0x7f1107ac;

    public static final int zm_lbl_meeting_type_web_meeting = 0x7f1107ad;

    public static final int zm_lbl_meetings_75334 = 0x7f1107ae;

    public static final int zm_lbl_message_body_say_hi_79032 = 0x7f1107af;

    public static final int zm_lbl_message_notification_settings_52786 = 0x7f1107b0;

    public static final int zm_lbl_message_notifications_19898 = 0x7f1107b1;

    public static final int zm_lbl_message_search_result_empty_212356 = 0x7f1107b2;

    public static final int zm_lbl_message_typing_143885 = 0x7f1107b3;

    /**
     * zm_lbl_min_115416 (0x7f1107b4) sorts before zm_lbl_mirror_effect_on_join_meeting_137415
     * because after "mi" the '_' character (0x5F) is smaller than 'r'.
     */
    public static final int zm_lbl_min_115416 = 0x7f1107b4;

    public static final int zm_lbl_mirror_effect_on_join_meeting_137415 = 0x7f1107b5;

    public static final int zm_lbl_mm_add_buddy_by_email = 0x7f1107b6;

    public static final int zm_lbl_mm_add_buddy_by_phone_contacts = 0x7f1107b7;

    public static final int zm_lbl_mobile_offline_33945 = 0x7f1107b8;

    public static final int zm_lbl_mobile_online_33945 = 0x7f1107b9;

    public static final int zm_lbl_mobile_phone_number_124795 = 0x7f1107ba;

    public static final int zm_lbl_more_emoji_23626 = 0x7f1107bb;

    public static final int zm_lbl_msg_deleted_thread_88133 = 0x7f1107bc;

    public static final int zm_lbl_muc_19898 = 0x7f1107bd;

    public static final int zm_lbl_mute_on_entry_desc_75334 = 0x7f1107be;

    public static final int zm_lbl_mute_on_entry_desc_webinar_141384 = 0x7f1107bf;

    public static final int zm_lbl_my_contacts_33300 = 0x7f1107c0;

    public static final int zm_lbl_my_contacts_des_33300 = 0x7f1107c1;

    /**
     * This is the last field, at position 292 (0x124), and 0x69e + 0x124 = 0x7c2, so the run ends
     * at 0x7f1107c2 with 293 values. A field added after it would continue at 0x7f1107c3 only if
     * the name sorts last.
     */
    public static final int zm_lbl_name_instructions = 0x7f1107c2;
}
