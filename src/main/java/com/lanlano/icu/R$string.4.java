/*
 * Holds integer ids for Android string resources as public static final int fields, which lets
 * other code pass a named constant wherever a string resource id is expected, for example to
 * Context.getString. The class has no state and no methods. Each field is a compile-time constant,
 * and the Java compiler copies that value into every class that reads it. Values rise by exactly
 * one per field in declaration order, from 0x7f110ea0 to 0x7f110fc0. Names are also declared in
 * the order String.compareTo gives them, so both the name order and the id order run the same way.
 * The text behind each id is not held here; the platform looks it up from the app's resources at
 * run time.
 */
package com.lanlano.icu;

/**
 * Declared final and holding only static fields, so it cannot be subclassed. Java still supplies
 * an implicit public no-argument constructor, but an instance would carry nothing. Every use goes
 * through the class name, for example R$string.zm_sip_end_108086.
 */
public final class R$string {
	/**
	 * This field opens the run of ids. Each later field adds one, so any field's value is
	 * 0x7f110ea0 plus the number of fields declared above it. For
	 * zm_restrictions_disable_whiteboard_explain, ten fields come before it, so 0x7f110ea0 + 10
	 * gives 0x7f110eaa, which is the value it holds.
	 */
	public static final int zm_restrictions_disable_im_link_preview_explain=0x7f110ea0;
	/**
	 * These are constant expressions of type int, so a switch over a resource id can use them as
	 * case labels. Duplicate labels would be a compile error. That cannot happen with these
	 * fields, because every value is strictly greater than the one declared before it.
	 */
	public static final int zm_restrictions_disable_im_link_preview_policy=0x7f110ea1;
	public static final int zm_restrictions_disable_login_with_sso_policy=0x7f110ea2;
	public static final int zm_restrictions_disable_meeting_chat_explain=0x7f110ea3;
	public static final int zm_restrictions_disable_meeting_chat_policy=0x7f110ea4;
	public static final int zm_restrictions_disable_receive_video_policy=0x7f110ea5;
	public static final int zm_restrictions_disable_share_screen_policy=0x7f110ea6;
	public static final int zm_restrictions_disable_video_camera_policy=0x7f110ea7;
	public static final int zm_restrictions_disable_virtual_background_explain=0x7f110ea8;
	public static final int zm_restrictions_disable_virtual_background_policy=0x7f110ea9;
	public static final int zm_restrictions_disable_whiteboard_explain=0x7f110eaa;
	public static final int zm_restrictions_disable_whiteboard_policy=0x7f110eab;
	public static final int zm_restrictions_domains_that_can_login_with_explain=0x7f110eac;
	public static final int zm_restrictions_domains_that_can_login_with_policy=0x7f110ead;
	public static final int zm_restrictions_embed_device_tag=0x7f110eae;
	public static final int zm_restrictions_embed_device_tag_explain=0x7f110eaf;
	/**
	 * Because these constants are inlined, a class compiled against an older value keeps that old
	 * number until it is compiled again. Changing a value here therefore only reaches readers that
	 * are rebuilt alongside this class; otherwise the two sides disagree without any error.
	 */
	public static final int zm_restrictions_enable_auto_upload_dumps=0x7f110eb0;
	public static final int zm_restrictions_enable_auto_upload_dumps_explain=0x7f110eb1;
	public static final int zm_restrictions_enable_cloud_switch_policy=0x7f110eb2;
	public static final int zm_restrictions_enforce_sign_in_to_join_explain=0x7f110eb3;
	public static final int zm_restrictions_enforce_sign_in_to_join_policy=0x7f110eb4;
	public static final int zm_restrictions_force_login_with_sso_explain=0x7f110eb5;
	public static final int zm_restrictions_force_login_with_sso_policy=0x7f110eb6;
	public static final int zm_restrictions_force_sso_url_explain=0x7f110eb7;
	public static final int zm_restrictions_force_sso_url_policy=0x7f110eb8;
	/**
	 * The zm_restrictions_mandatory_ names run from here to
	 * zm_restrictions_mandatory_turnoff_video_camera_on_join_explain. They follow
	 * zm_restrictions_force_sso_url_policy because 'm' sorts after 'f', and their ids continue
	 * with no gap. Each one is a separate constant from the unprefixed name with the same ending.
	 * For example, zm_restrictions_mandatory_disable_whiteboard_explain is 0x7f110ecc, while
	 * zm_restrictions_disable_whiteboard_explain is 0x7f110eaa, so swapping one for the other
	 * selects a different resource.
	 */
	public static final int zm_restrictions_mandatory_auto_hide_no_video_users_explain=0x7f110eb9;
	public static final int zm_restrictions_mandatory_can_only_join_meeting_of_account_ID_explain=0x7f110eba;
	/**
	 * Name suffixes such as _117199 are part of the identifier only. The value comes from
	 * position, not from those digits, so this field is 0x7f110ebb simply because twenty-seven
	 * fields precede it.
	 */
	public static final int zm_restrictions_mandatory_des_117199=0x7f110ebb;
	public static final int zm_restrictions_mandatory_device_policy_token_explain=0x7f110ebc;
	public static final int zm_restrictions_mandatory_disable_cert_pin_explain=0x7f110ebd;
	public static final int zm_restrictions_mandatory_disable_cloud_recording_explain=0x7f110ebe;
	public static final int zm_restrictions_mandatory_disable_desktop_share_explain=0x7f110ebf;
	public static final int zm_restrictions_mandatory_disable_device_audio_explain=0x7f110ec0;
	public static final int zm_restrictions_mandatory_disable_direct_share_explain=0x7f110ec1;
	public static final int zm_restrictions_mandatory_disable_email_login_explain=0x7f110ec2;
	public static final int zm_restrictions_mandatory_disable_facebook_login_explain=0x7f110ec3;
	public static final int zm_restrictions_mandatory_disable_google_login_explain=0x7f110ec4;
	public static final int zm_restrictions_mandatory_disable_im_link_preview_explain=0x7f110ec5;
	public static final int zm_restrictions_mandatory_disable_login_with_sso_explain=0x7f110ec6;
	public static final int zm_restrictions_mandatory_disable_meeting_chat_explain=0x7f110ec7;
	public static final int zm_restrictions_mandatory_disable_receive_video_explain=0x7f110ec8;
	public static final int zm_restrictions_mandatory_disable_share_screen_explain=0x7f110ec9;
	public static final int zm_restrictions_mandatory_disable_video_camera_explain=0x7f110eca;
	public static final int zm_restrictions_mandatory_disable_virtual_background_explain=0x7f110ecb;
	public static final int zm_restrictions_mandatory_disable_whiteboard_explain=0x7f110ecc;
	public static final int zm_restrictions_mandatory_domains_that_can_login_with_explain=0x7f110ecd;
	public static final int zm_restrictions_mandatory_embed_device_tag_explain=0x7f110ece;
	public static final int zm_restrictions_mandatory_enable_auto_upload_dumps_explain=0x7f110ecf;
	public static final int zm_restrictions_mandatory_enable_cloud_switch_explain=0x7f110ed0;
	public static final int zm_restrictions_mandatory_enforce_sign_in_to_join_explain=0x7f110ed1;
	public static final int zm_restrictions_mandatory_force_login_with_sso_explain=0x7f110ed2;
	public static final int zm_restrictions_mandatory_force_sso_url_explain=0x7f110ed3;
	public static final int zm_restrictions_mandatory_set_sso_url_explain=0x7f110ed4;
	public static final int zm_restrictions_mandatory_show_confirm_dialog_when_web_join_explain=0x7f110ed5;
	public static final int zm_restrictions_mandatory_turnoff_video_camera_on_join_explain=0x7f110ed6;
	/**
	 * zm_restrictions_set_sso_url_explain comes after the whole mandatory run because 's' sorts
	 * after 'm'. Fifty-five fields sit above it, giving 0x7f110ea0 + 0x37 = 0x7f110ed7.
	 */
	public static final int zm_restrictions_set_sso_url_explain=0x7f110ed7;
	public static final int zm_restrictions_set_sso_url_policy=0x7f110ed8;
	public static final int zm_restrictions_show_confirm_dialog_when_web_join_policy=0x7f110ed9;
	public static final int zm_restrictions_turnoff_video_camera_on_join_explain=0x7f110eda;
	public static final int zm_restrictions_turnoff_video_camera_on_join_policy=0x7f110edb;
	/**
	 * The zm_room_ names start here and sort before zm_sdk_ because 'r' comes before 's'. With
	 * sixty fields above it, this id is 0x7f110ea0 + 0x3c = 0x7f110edc.
	 */
	public static final int zm_room_state_offline_179549=0x7f110edc;
	public static final int zm_room_system_call_in_instruction=0x7f110edd;
	public static final int zm_room_system_enter_pairing_code_instruction=0x7f110ede;
	/**
	 * A shorter name sorts before any longer name it is a prefix of. So zm_room_system_h323
	 * (0x7f110edf) comes just before zm_room_system_h323_enter_168811 (0x7f110ee0), and the same
	 * pattern places zm_room_system_sip before its _enter and _prompt names.
	 */
	public static final int zm_room_system_h323=0x7f110edf;
	public static final int zm_room_system_h323_enter_168811=0x7f110ee0;
	public static final int zm_room_system_h323_prompt_168811=0x7f110ee1;
	public static final int zm_room_system_msg_pairing_code_hint=0x7f110ee2;
	public static final int zm_room_system_notify_call_out_failed=0x7f110ee3;
	public static final int zm_room_system_notify_calling=0x7f110ee4;
	public static final int zm_room_system_notify_invite_failed=0x7f110ee5;
	public static final int zm_room_system_notify_inviting=0x7f110ee6;
	public static final int zm_room_system_sip=0x7f110ee7;
	public static final int zm_room_system_sip_enter_168811=0x7f110ee8;
	public static final int zm_room_system_sip_prompt_168811=0x7f110ee9;
	public static final int zm_room_system_title_call_in=0x7f110eea;
	public static final int zm_room_system_title_call_out=0x7f110eeb;
	public static final int zm_room_system_type_instruction=0x7f110eec;
	/**
	 * zm_sdk_, zm_security_, zm_select_, zm_service_, zm_session_, zm_setting_ and zm_sign_ follow
	 * in that order. Each differs from the previous prefix at its first unequal letter ('d' before
	 * 'e', 'c' before 'l', 'r' before 's', and so on), and the ids keep rising by one across them.
	 */
	public static final int zm_sdk_lbl_min_meeting_cs_2094=0x7f110eed;
	public static final int zm_security_certificate_question_42900=0x7f110eee;
	public static final int zm_security_certificate_question_detail_42900=0x7f110eef;
	public static final int zm_security_certificate_title_42900=0x7f110ef0;
	public static final int zm_select_a_image=0x7f110ef1;
	public static final int zm_service_notification_channel_name_43235=0x7f110ef2;
	public static final int zm_session_contact_request_accept_byother=0x7f110ef3;
	public static final int zm_session_contact_request_decline_byother=0x7f110ef4;
	public static final int zm_session_recive_contact_request_107052=0x7f110ef5;
	public static final int zm_setting_select_one_160553=0x7f110ef6;
	public static final int zm_sign_in_gov_msg_130953=0x7f110ef7;
	public static final int zm_sign_in_gov_title_130953=0x7f110ef8;
	public static final int zm_sign_to_join_129757=0x7f110ef9;
	/**
	 * The spelling accessbility is part of these names as written. These fields sort before
	 * zm_sip_accessibility_btn_ignore_82852 because 'b' comes before 'i'. The two spellings are
	 * unrelated constants: this run starts at 0x7f110efa, and the other name is 0x7f110f09.
	 */
	public static final int zm_sip_accessbility_call_history_unread_bubble_61381=0x7f110efa;
	public static final int zm_sip_accessbility_callback_67408=0x7f110efb;
	public static final int zm_sip_accessbility_day_67408=0x7f110efc;
	public static final int zm_sip_accessbility_delete_button_61381=0x7f110efd;
	public static final int zm_sip_accessbility_detail_61381=0x7f110efe;
	public static final int zm_sip_accessbility_detail_button_61381=0x7f110eff;
	public static final int zm_sip_accessbility_hour_67408=0x7f110f00;
	public static final int zm_sip_accessbility_keypad_pound_61381=0x7f110f01;
	public static final int zm_sip_accessbility_keypad_star_61381=0x7f110f02;
	public static final int zm_sip_accessbility_minute_67408=0x7f110f03;
	public static final int zm_sip_accessbility_second_67408=0x7f110f04;
	public static final int zm_sip_accessbility_share_recording_67408=0x7f110f05;
	public static final int zm_sip_accessbility_share_voicemail_67408=0x7f110f06;
	/**
	 * An underscore (0x5f) sorts before lowercase letters. That puts
	 * zm_sip_accessbility_share_voicemail_67408 before
	 * zm_sip_accessbility_shared_line_monitor_210373, and the ids 0x7f110f06 and 0x7f110f07 follow
	 * that order.
	 */
	public static final int zm_sip_accessbility_shared_line_monitor_210373=0x7f110f07;
	public static final int zm_sip_accessbility_voice_mail_unread_bubble_61381=0x7f110f08;
	public static final int zm_sip_accessibility_btn_ignore_82852=0x7f110f09;
	public static final int zm_sip_action_more_37980=0x7f110f0a;
	public static final int zm_sip_add_call_61381=0x7f110f0b;
	public static final int zm_sip_already_barge_148065=0x7f110f0c;
	public static final int zm_sip_already_listen_148065=0x7f110f0d;
	public static final int zm_sip_already_whisper_148065=0x7f110f0e;
	public static final int zm_sip_ask_pop_permission_67420=0x7f110f0f;
	public static final int zm_sip_audio_downloading_warn_61381=0x7f110f10;
	public static final int zm_sip_authorization_name_74435=0x7f110f11;
	public static final int zm_sip_barge_131441=0x7f110f12;
	public static final int zm_sip_barge_unable_148065=0x7f110f13;
	public static final int zm_sip_battery_optimization_category_title=0x7f110f14;
	public static final int zm_sip_battery_optimization_dialog_btn_never=0x7f110f15;
	public static final int zm_sip_battery_optimization_dialog_content_msg=0x7f110f16;
	public static final int zm_sip_battery_optimization_dialog_title=0x7f110f17;
	public static final int zm_sip_blind_transfer_des_95826=0x7f110f18;
	public static final int zm_sip_block_caller_70435=0x7f110f19;
	public static final int zm_sip_block_caller_indetail_70435=0x7f110f1a;
	public static final int zm_sip_block_caller_success_70435=0x7f110f1b;
	public static final int zm_sip_block_number_button_125232=0x7f110f1c;
	public static final int zm_sip_block_number_choose_reason_title_125232=0x7f110f1d;
	public static final int zm_sip_block_number_fail_125232=0x7f110f1e;
	public static final int zm_sip_block_number_message_125232=0x7f110f1f;
	public static final int zm_sip_block_number_nodid_message_125232=0x7f110f20;
	public static final int zm_sip_block_number_reason_default_136908=0x7f110f21;
	public static final int zm_sip_block_number_reason_other_125232=0x7f110f22;
	public static final int zm_sip_block_number_reason_spam_125232=0x7f110f23;
	public static final int zm_sip_block_number_reason_spam_messages_136908=0x7f110f24;
	public static final int zm_sip_block_number_success_125232=0x7f110f25;
	public static final int zm_sip_block_number_title_125232=0x7f110f26;
	/**
	 * Names that differ only in their numeric suffix are distinct constants.
	 * zm_sip_btn_blind_transfer_31432 is 0x7f110f27 and zm_sip_btn_blind_transfer_61381 is
	 * 0x7f110f28, so code that checks an id must use the exact field it expects. The same holds
	 * for the complete_transfer and warm_transfer pairs.
	 */
	public static final int zm_sip_btn_blind_transfer_31432=0x7f110f27;
	public static final int zm_sip_btn_blind_transfer_61381=0x7f110f28;
	public static final int zm_sip_btn_cancel_transfer_61381=0x7f110f29;
	public static final int zm_sip_btn_complete_transfer_31432=0x7f110f2a;
	public static final int zm_sip_btn_complete_transfer_61381=0x7f110f2b;
	public static final int zm_sip_btn_decline_61431=0x7f110f2c;
	public static final int zm_sip_btn_end_call_61431=0x7f110f2d;
	public static final int zm_sip_btn_send_voicemail_31368=0x7f110f2e;
	public static final int zm_sip_btn_skip_call_114844=0x7f110f2f;
	public static final int zm_sip_btn_voice_transfer_82784=0x7f110f30;
	public static final int zm_sip_btn_warm_transfer_31432=0x7f110f31;
	public static final int zm_sip_btn_warm_transfer_61381=0x7f110f32;
	/**
	 * The four call_accessibility names differ only in the digit before the suffix. They take
	 * consecutive ids from 0x7f110f33 to 0x7f110f36, in digit order 1, 2, 3, 4.
	 */
	public static final int zm_sip_call_accessibility1_104213=0x7f110f33;
	public static final int zm_sip_call_accessibility2_104213=0x7f110f34;
	public static final int zm_sip_call_accessibility3_104213=0x7f110f35;
	public static final int zm_sip_call_accessibility4_104213=0x7f110f36;
	public static final int zm_sip_call_answered_by_99631=0x7f110f37;
	public static final int zm_sip_call_assistant_61383=0x7f110f38;
	public static final int zm_sip_call_assistant_82852=0x7f110f39;
	public static final int zm_sip_call_calling_503=0x7f110f3a;
	/**
	 * A digit sorts before an underscore. That is why zm_sip_call_duration1_104213 (0x7f110f3b) is
	 * declared before zm_sip_call_duration_61381 (0x7f110f3c), even though the shorter-looking
	 * name appears to come first.
	 */
	public static final int zm_sip_call_duration1_104213=0x7f110f3b;
	public static final int zm_sip_call_duration_61381=0x7f110f3c;
	/**
	 * The failed names sort by the character after failed_: "486" comes before "503", and "503"
	 * before "50n" because '3' sorts before 'n'. "603" comes last. Their ids run from 0x7f110f3d
	 * to 0x7f110f40 in that order.
	 */
	public static final int zm_sip_call_failed_486_27110=0x7f110f3d;
	public static final int zm_sip_call_failed_503=0x7f110f3e;
	public static final int zm_sip_call_failed_50n_27110=0x7f110f3f;
	public static final int zm_sip_call_failed_603_27110=0x7f110f40;
	public static final int zm_sip_call_history_37980=0x7f110f41;
	public static final int zm_sip_call_history_61381=0x7f110f42;
	public static final int zm_sip_call_history_empty_view_61381=0x7f110f43;
	public static final int zm_sip_call_history_empty_view_title_61381=0x7f110f44;
	public static final int zm_sip_call_history_missed_empty_view_109884=0x7f110f45;
	public static final int zm_sip_call_history_missed_empty_view_title_109884=0x7f110f46;
	public static final int zm_sip_call_history_recording_empty_view_109884=0x7f110f47;
	public static final int zm_sip_call_history_recording_empty_view_title_109884=0x7f110f48;
	public static final int zm_sip_call_hold_pop_text_82852=0x7f110f49;
	public static final int zm_sip_call_indicator_call_mode_p2p_127988=0x7f110f4a;
	public static final int zm_sip_call_indicator_hd_127988=0x7f110f4b;
	public static final int zm_sip_call_indicator_quality_127988=0x7f110f4c;
	public static final int zm_sip_call_indicator_quality_average_127988=0x7f110f4d;
	public static final int zm_sip_call_indicator_quality_high_127988=0x7f110f4e;
	public static final int zm_sip_call_indicator_quality_low_127988=0x7f110f4f;
	public static final int zm_sip_call_item_callers_title_85311=0x7f110f50;
	public static final int zm_sip_call_mail_empty_view_61381=0x7f110f51;
	public static final int zm_sip_call_mail_empty_view_title_61381=0x7f110f52;
	public static final int zm_sip_call_on_hold_61381=0x7f110f53;
	public static final int zm_sip_call_on_hold_tap_to_merge_68975=0x7f110f54;
	public static final int zm_sip_call_on_hold_tap_to_swap_61381=0x7f110f55;
	public static final int zm_sip_call_pickedup_by_131324=0x7f110f56;
	public static final int zm_sip_call_pickedup_by_99631=0x7f110f57;
	public static final int zm_sip_call_queue_61383=0x7f110f58;
	public static final int zm_sip_call_queue_82852=0x7f110f59;
	public static final int zm_sip_call_queue_members_in_calls_229038=0x7f110f5a;
	public static final int zm_sip_call_queue_one_member_in_call_229038=0x7f110f5b;
	/**
	 * "call_" sorts before "calls" because '_' comes before 's'. So the one_member_in_call_ field
	 * is 0x7f110f5b and the one_member_in_calls_ field is 0x7f110f5c.
	 */
	public static final int zm_sip_call_queue_one_member_in_calls_229038=0x7f110f5c;
	public static final int zm_sip_call_separator_dot_131441=0x7f110f5d;
	public static final int zm_sip_call_title_111498=0x7f110f5e;
	public static final int zm_sip_call_transfer_61383=0x7f110f5f;
	/**
	 * zm_sip_caller_id_hidden_64644 follows zm_sip_call_transfer_61383 because "call_" sorts
	 * before "calle". The callout and callpeer names then follow, since 'i' comes before 'o' and
	 * 'o' before 'p'.
	 */
	public static final int zm_sip_caller_id_hidden_64644=0x7f110f60;
	public static final int zm_sip_calling_not_support_114834=0x7f110f61;
	public static final int zm_sip_callout_failed_27110=0x7f110f62;
	public static final int zm_sip_callout_invalid_number_27110=0x7f110f63;
	public static final int zm_sip_callpeer_inmeeting_msg_108086=0x7f110f64;
	public static final int zm_sip_callpeer_inmeeting_title_108086=0x7f110f65;
	public static final int zm_sip_can_not_accept_meeting_on_phone_call_111899=0x7f110f66;
	public static final int zm_sip_can_not_accept_on_phone_call_111899=0x7f110f67;
	public static final int zm_sip_can_not_merge_call_on_phone_call_111899=0x7f110f68;
	public static final int zm_sip_can_not_pickup_on_phone_call_111899=0x7f110f69;
	public static final int zm_sip_can_not_unhold_on_phone_call_111899=0x7f110f6a;
	public static final int zm_sip_conflict_error_msg_124988=0x7f110f6b;
	public static final int zm_sip_connect_text_148924=0x7f110f6c;
	public static final int zm_sip_connect_try_now_148924=0x7f110f6d;
	public static final int zm_sip_copy_number_85339=0x7f110f6e;
	public static final int zm_sip_copy_number_toast_85339=0x7f110f6f;
	public static final int zm_sip_count_calls_85332=0x7f110f70;
	public static final int zm_sip_delete_all_items_61381=0x7f110f71;
	public static final int zm_sip_delete_item_61381=0x7f110f72;
	public static final int zm_sip_delete_message_error_117773=0x7f110f73;
	public static final int zm_sip_delete_session_error_117773=0x7f110f74;
	/**
	 * The _one and _other fields are two separate string ids, 0x7f110f75 and 0x7f110f76. They are
	 * plain string constants here, and any choice between them is made by the code that reads
	 * them.
	 */
	public static final int zm_sip_delete_x_items_one_169819=0x7f110f75;
	public static final int zm_sip_delete_x_items_other_169819=0x7f110f76;
	public static final int zm_sip_desc_to_numbers_117773=0x7f110f77;
	public static final int zm_sip_device_connected_113584=0x7f110f78;
	public static final int zm_sip_dial_search_hint_31432=0x7f110f79;
	public static final int zm_sip_domain_74435=0x7f110f7a;
	public static final int zm_sip_dtmf_failed_27110=0x7f110f7b;
	public static final int zm_sip_e911_call_picked_up_by_member_166817=0x7f110f7c;
	public static final int zm_sip_e911_location_inhistory_prefix_166977=0x7f110f7d;
	public static final int zm_sip_e911_no_addr_166977=0x7f110f7e;
	public static final int zm_sip_e911_no_addr_inhistory_166977=0x7f110f7f;
	public static final int zm_sip_e911_servic_54263=0x7f110f80;
	public static final int zm_sip_e911_servic_learn_more_54263=0x7f110f81;
	public static final int zm_sip_emergency_addr_detected_131441=0x7f110f82;
	public static final int zm_sip_emergency_addr_detected_166817=0x7f110f83;
	public static final int zm_sip_emergency_addr_detected_prefix_131441=0x7f110f84;
	public static final int zm_sip_emergency_addr_static_131441=0x7f110f85;
	public static final int zm_sip_emergency_addr_static_166817=0x7f110f86;
	public static final int zm_sip_emergency_addr_static_prefix_131441=0x7f110f87;
	public static final int zm_sip_emergency_calling_131441=0x7f110f88;
	public static final int zm_sip_emergency_info_in_line_131441=0x7f110f89;
	public static final int zm_sip_emergency_is_calling_131441=0x7f110f8a;
	public static final int zm_sip_emergency_is_talking_131441=0x7f110f8b;
	public static final int zm_sip_emergency_title_131441=0x7f110f8c;
	public static final int zm_sip_end_108086=0x7f110f8d;
	public static final int zm_sip_end_accept_61381=0x7f110f8e;
	public static final int zm_sip_end_and_continue_148065=0x7f110f8f;
	public static final int zm_sip_end_and_continue_income_meeting_148065=0x7f110f90;
	public static final int zm_sip_end_listen_166977=0x7f110f91;
	public static final int zm_sip_end_meeting_accept_108086=0x7f110f92;
	/**
	 * Within the error_call_ names, the three-digit codes sort first. zm_sip_error_call_99728
	 * comes after zm_sip_error_call_603_99728 because '9' sorts after '6', so it takes 0x7f110f98,
	 * the last id of that group.
	 */
	public static final int zm_sip_error_call_404_124905=0x7f110f93;
	public static final int zm_sip_error_call_408_99728=0x7f110f94;
	public static final int zm_sip_error_call_480_99728=0x7f110f95;
	public static final int zm_sip_error_call_486_129845=0x7f110f96;
	public static final int zm_sip_error_call_603_99728=0x7f110f97;
	public static final int zm_sip_error_call_99728=0x7f110f98;
	public static final int zm_sip_error_certificate=0x7f110f99;
	public static final int zm_sip_error_data_99728=0x7f110f9a;
	public static final int zm_sip_error_device_113584=0x7f110f9b;
	public static final int zm_sip_error_network_disconnected_27110=0x7f110f9c;
	public static final int zm_sip_error_network_disconnected_61381=0x7f110f9d;
	public static final int zm_sip_error_network_unavailable_99728=0x7f110f9e;
	/**
	 * The reg_ names follow the same rule as the call_ names: the 401 and 403 entries come first,
	 * and zm_sip_error_reg_99728 gets the next id, 0x7f110fa1.
	 */
	public static final int zm_sip_error_reg_401_99728=0x7f110f9f;
	public static final int zm_sip_error_reg_403_99728=0x7f110fa0;
	public static final int zm_sip_error_reg_99728=0x7f110fa1;
	public static final int zm_sip_error_turn_off_receive_call_queue_calls_184616=0x7f110fa2;
	public static final int zm_sip_error_turn_off_receive_slg_calls_113697=0x7f110fa3;
	public static final int zm_sip_error_turn_off_specific_call_queue_181771=0x7f110fa4;
	/**
	 * "on_or_off" sorts before "on_receive" and "on_specific" ('o' before 'r' before 's'), so this
	 * id, 0x7f110fa5, sits between the turn_off and the other turn_on names.
	 */
	public static final int zm_sip_error_turn_on_or_off_specific_call_queue_181771=0x7f110fa5;
	public static final int zm_sip_error_turn_on_receive_call_queue_calls_184616=0x7f110fa6;
	public static final int zm_sip_error_turn_on_receive_slg_calls_113697=0x7f110fa7;
	public static final int zm_sip_error_turn_on_specific_call_queue_181771=0x7f110fa8;
	public static final int zm_sip_error_user_configuration_99728=0x7f110fa9;
	public static final int zm_sip_executive_call_for_60222=0x7f110faa;
	public static final int zm_sip_for_210373=0x7f110fab;
	public static final int zm_sip_forward_from_128889=0x7f110fac;
	public static final int zm_sip_forward_from_text_128889=0x7f110fad;
	public static final int zm_sip_hide_my_caller_id_64644=0x7f110fae;
	public static final int zm_sip_hide_my_caller_id_may_not_work_155207=0x7f110faf;
	public static final int zm_sip_hide_my_caller_id_may_not_work_dialog_msg_155207=0x7f110fb0;
	public static final int zm_sip_hide_my_caller_id_may_not_work_dialog_show_btn_155207=0x7f110fb1;
	public static final int zm_sip_hide_my_caller_id_may_not_work_dialog_title_155207=0x7f110fb2;
	public static final int zm_sip_hint_search_message_117773=0x7f110fb3;
	public static final int zm_sip_history_answered_by_106004=0x7f110fb4;
	public static final int zm_sip_history_answered_by_for_106004=0x7f110fb5;
	public static final int zm_sip_history_answered_by_other_187385=0x7f110fb6;
	/**
	 * The blocked names order as "blocked_1" before "blocked_m" before "blocked_s", giving
	 * 0x7f110fb7, 0x7f110fb8 and 0x7f110fb9.
	 */
	public static final int zm_sip_history_blocked_183009=0x7f110fb7;
	public static final int zm_sip_history_blocked_maybe_spam_183009=0x7f110fb8;
	public static final int zm_sip_history_blocked_spam_183009=0x7f110fb9;
	public static final int zm_sip_history_emergency_call_131441=0x7f110fba;
	public static final int zm_sip_history_for_106004=0x7f110fbb;
	public static final int zm_sip_history_maybe_spam_183009=0x7f110fbc;
	public static final int zm_sip_history_missed_106004=0x7f110fbd;
	public static final int zm_sip_history_missed_for_106004=0x7f110fbe;
	public static final int zm_sip_history_outgoing_by_82852=0x7f110fbf;
	/**
	 * This is the last field and the highest id. 0x7f110fc0 - 0x7f110ea0 = 0x120 = 288, which
	 * matches the 288 fields declared before it, so the class holds 289 constants with no gaps and
	 * no repeated values.
	 */
	public static final int zm_sip_history_outgoing_by_for_82852=0x7f110fc0;
}
