/*
 * Holds named integer keys, one per piece of text, that other code hands to a resource lookup so
 * it can fetch wording by key instead of embedding a literal. The class has only static constants
 * and no methods, and nothing is computed at run time. The fields appear in character order of
 * their names, and the numbers climb by one per field, from 2131821593 to 2131821922. That makes
 * 330 distinct keys with no repeats. A caller reads a field and passes its number on, and the text
 * that comes back depends on whatever the resource data holds under that number.
 */
package com.lanlano.icu;

/**
 * Declared final, so no subclass can add or shadow keys. No constructor is written, so the
 * compiler supplies a public default one. An instance would carry no data, because every member is
 * static and is read through the class name.
 */
public final class R$string {
	/**
	 * This is the first value of the run, and each later field equals it plus its distance from
	 * here. For example, zm_btn_save two entries down is 2131821593 + 2 = 2131821595. The field is
	 * static final with a literal initializer, so javac copies the number into every class that
	 * reads it. Recompiling only this class with a new value would leave those callers using the
	 * old number, so both sides must be rebuilt together.
	 */
	public final static int zm_btn_room_detecting_room_179549 = 2131821593;
	public final static int zm_btn_room_would_you_like_to_179549 = 2131821594;
	public final static int zm_btn_save = 2131821595;
	public final static int zm_btn_schedule = 2131821596;
	public final static int zm_btn_schedule_a_meeting = 2131821597;
	public final static int zm_btn_schedule_advanced_options_21201 = 2131821598;
	public final static int zm_btn_schedule_now_45927 = 2131821599;
	/**
	 * A name that is a prefix of another sorts first, so zm_btn_search (2131821600) sits directly
	 * before zm_btn_search_more (2131821601). The shared prefix ties nothing together, and each
	 * field reaches its own entry.
	 */
	public final static int zm_btn_search = 2131821600;
	public final static int zm_btn_search_more = 2131821601;
	public final static int zm_btn_see_waiting_list = 2131821602;
	public final static int zm_btn_select = 2131821603;
	/**
	 * These fields are constant expressions, so they can serve as case labels in a switch. Because
	 * every value in this class is different, two labels taken from here can never collide.
	 */
	public final static int zm_btn_send = 2131821604;
	public final static int zm_btn_send_activation_email_again = 2131821605;
	public final static int zm_btn_send_code_109213 = 2131821606;
	public final static int zm_btn_send_feedback = 2131821607;
	public final static int zm_btn_send_invitation = 2131821608;
	public final static int zm_btn_settings = 2131821609;
	public final static int zm_btn_share = 2131821610;
	public final static int zm_btn_share_all_file = 2131821611;
	/**
	 * The off and on variants are separate keys one apart, 2131821612 and 2131821613. Code that
	 * toggles between them should name each field rather than add 1, because the gap follows only
	 * from the current listing order, and a key sorted between them would change it.
	 */
	public final static int zm_btn_share_audio_off_118397 = 2131821612;
	public final static int zm_btn_share_audio_on_118397 = 2131821613;
	public final static int zm_btn_share_bookmark_add = 2131821614;
	public final static int zm_btn_share_box = 2131821615;
	public final static int zm_btn_share_camera_179638 = 2131821616;
	public final static int zm_btn_share_dropbox = 2131821617;
	public final static int zm_btn_share_from_bookmark = 2131821618;
	public final static int zm_btn_share_google_drive = 2131821619;
	public final static int zm_btn_share_image = 2131821620;
	public final static int zm_btn_share_local_file = 2131821621;
	public final static int zm_btn_share_one_drive = 2131821622;
	public final static int zm_btn_share_one_drive_business_36279 = 2131821623;
	public final static int zm_btn_share_screen = 2131821624;
	public final static int zm_btn_share_share_point_139850 = 2131821625;
	public final static int zm_btn_share_url = 2131821626;
	public final static int zm_btn_share_whiteboard = 2131821627;
	public final static int zm_btn_show_annotator_name_43619 = 2131821628;
	public final static int zm_btn_show_more_179549 = 2131821629;
	public final static int zm_btn_sign_in_again = 2131821630;
	public final static int zm_btn_signout = 2131821631;
	public final static int zm_btn_signup = 2131821632;
	public final static int zm_btn_signup_on_welcome = 2131821633;
	public final static int zm_btn_sip_listen_131441 = 2131821634;
	public final static int zm_btn_skip_this_time_114850 = 2131821635;
	public final static int zm_btn_sms_117773 = 2131821636;
	public final static int zm_btn_sms_login_137212 = 2131821637;
	public final static int zm_btn_speaker_61381 = 2131821638;
	public final static int zm_btn_spotlight = 2131821639;
	/**
	 * The numbers track position in the sorted listing, not meaning. Code that writes a number to
	 * storage rather than using the field name ties itself to this exact listing and this exact
	 * build.
	 */
	public final static int zm_btn_start = 2131821640;
	public final static int zm_btn_start_a_meeting = 2131821641;
	public final static int zm_btn_start_annotation = 2131821642;
	public final static int zm_btn_start_conf = 2131821643;
	public final static int zm_btn_start_conf_short = 2131821644;
	public final static int zm_btn_start_meeting = 2131821645;
	public final static int zm_btn_start_my_video = 2131821646;
	public final static int zm_btn_start_my_video_later = 2131821647;
	public final static int zm_btn_start_share_meeting = 2131821648;
	public final static int zm_btn_start_use_23626 = 2131821649;
	public final static int zm_btn_start_video = 2131821650;
	public final static int zm_btn_start_video_meeting = 2131821651;
	public final static int zm_btn_start_webinar_166972 = 2131821652;
	public final static int zm_btn_stay_muted_15294 = 2131821653;
	public final static int zm_btn_stop_annotation = 2131821654;
	public final static int zm_btn_stop_share = 2131821655;
	public final static int zm_btn_stop_streaming = 2131821656;
	/**
	 * Two keys share the base name stop_video: the unsuffixed one is 2131821657 and the suffixed
	 * one is 2131821658. A caller gets whichever entry its chosen field names, so swapping one
	 * field for the other changes which text is fetched.
	 */
	public final static int zm_btn_stop_video = 2131821657;
	public final static int zm_btn_stop_video_120444 = 2131821658;
	public final static int zm_btn_store = 2131821659;
	public final static int zm_btn_suspend_200528 = 2131821660;
	public final static int zm_btn_suspend_and_report_200528 = 2131821661;
	public final static int zm_btn_suspend_participant_activities_200528 = 2131821662;
	public final static int zm_btn_switch_account = 2131821663;
	public final static int zm_btn_switch_audio_source = 2131821664;
	public final static int zm_btn_switch_to_share = 2131821665;
	public final static int zm_btn_switch_to_voip = 2131821666;
	public final static int zm_btn_take_off_all_39690 = 2131821667;
	public final static int zm_btn_tap_speak = 2131821668;
	public final static int zm_btn_text_15986 = 2131821669;
	public final static int zm_btn_title_keypad_14480 = 2131821670;
	public final static int zm_btn_transfer_admin = 2131821671;
	public final static int zm_btn_turn_on_notification_19898 = 2131821672;
	public final static int zm_btn_unlink_account = 2131821673;
	public final static int zm_btn_unmute = 2131821674;
	/**
	 * zm_btn_unmute (2131821674) and zm_btn_unmute_61381 (2131821675) are distinct keys. The
	 * numeric tail is part of the name and carries no value a caller could compute or strip.
	 */
	public final static int zm_btn_unmute_61381 = 2131821675;
	public final static int zm_btn_unmute_all = 2131821676;
	public final static int zm_btn_unmute_audio = 2131821677;
	public final static int zm_btn_unmute_now_15294 = 2131821678;
	public final static int zm_btn_unmute_phone = 2131821679;
	public final static int zm_btn_unmute_voip = 2131821680;
	public final static int zm_btn_unpin_196619 = 2131821681;
	public final static int zm_btn_unshare = 2131821682;
	public final static int zm_btn_unshare_group_59554 = 2131821683;
	/**
	 * No field in this class equals 0 or any negative number, because the smallest is 2131821593.
	 * A caller that uses 0 to mean "no text" cannot collide with any key defined here.
	 */
	public final static int zm_btn_upcoming = 2131821684;
	public final static int zm_btn_upcoming_meetings_21854 = 2131821685;
	public final static int zm_btn_update = 2131821686;
	public final static int zm_btn_update_62061 = 2131821687;
	public final static int zm_btn_upload = 2131821688;
	public final static int zm_btn_usb_camera = 2131821689;
	public final static int zm_btn_use_meeting_id = 2131821690;
	public final static int zm_btn_use_vanity_url = 2131821691;
	public final static int zm_btn_verify_109213 = 2131821692;
	public final static int zm_btn_video = 2131821693;
	public final static int zm_btn_video_call = 2131821694;
	public final static int zm_btn_view_detail_choose_114850 = 2131821695;
	public final static int zm_btn_view_file = 2131821696;
	public final static int zm_btn_view_full_transcript_82883 = 2131821697;
	public final static int zm_btn_view_more = 2131821698;
	public final static int zm_btn_yes = 2131821699;
	/**
	 * zm_button_ follows every zm_btn_ key because 'u' sorts after 't' at the fifth character. The
	 * btn group spans 2131821593 to 2131821699, which is 106 steps and therefore 107 keys.
	 */
	public final static int zm_button_ask_unmute_all_163690 = 2131821700;
	public final static int zm_button_clear_all_feedback_163690 = 2131821701;
	/**
	 * zm_call_by_ and zm_call_in_ come before zm_callout_ because the underscore after "call"
	 * ranks below 'o' in character order. Keys are therefore ordered by raw character code rather
	 * than by whole words.
	 */
	public final static int zm_call_by_phone_country_not_support_129757 = 2131821702;
	public final static int zm_call_by_phone_have_no_number_edit_hint_129757 = 2131821703;
	public final static int zm_call_by_phone_have_no_number_tip_129757 = 2131821704;
	public final static int zm_call_by_phone_tip_129757 = 2131821705;
	public final static int zm_call_in_use_own_phone_number_129757 = 2131821706;
	/**
	 * The callout group runs from 2131821707 to 2131821733, which is 27 consecutive keys. Code
	 * that scans a range of numbers instead of naming fields would silently pick up a neighbour if
	 * a new callout key were inserted.
	 */
	public final static int zm_callout_btn_call = 2131821707;
	public final static int zm_callout_btn_callme_by_phone = 2131821708;
	public final static int zm_callout_hint_internal_extension_number_107106 = 2131821709;
	public final static int zm_callout_hint_name = 2131821710;
	public final static int zm_callout_hint_phone_number_107106 = 2131821711;
	/**
	 * Two phone-number hint keys differ only in their suffix and sit one apart, at 2131821711 and
	 * 2131821712. Choosing the wrong field still compiles, so only the name shows which entry is
	 * meant.
	 */
	public final static int zm_callout_hint_phone_number_202248 = 2131821712;
	public final static int zm_callout_msg_block_high_rate = 2131821713;
	public final static int zm_callout_msg_block_no_host = 2131821714;
	public final static int zm_callout_msg_block_too_frequent = 2131821715;
	public final static int zm_callout_msg_busy = 2131821716;
	public final static int zm_callout_msg_call_accepted = 2131821717;
	public final static int zm_callout_msg_call_canceled = 2131821718;
	public final static int zm_callout_msg_calling = 2131821719;
	public final static int zm_callout_msg_callme_indication = 2131821720;
	public final static int zm_callout_msg_callme_internal_extension_indication_107106 = 2131821721;
	public final static int zm_callout_msg_cancel_call = 2131821722;
	public final static int zm_callout_msg_cancel_call_fail = 2131821723;
	public final static int zm_callout_msg_fail_to_call = 2131821724;
	public final static int zm_callout_msg_invite_indication = 2131821725;
	public final static int zm_callout_msg_invite_internal_extension_indication_107106 = 2131821726;
	public final static int zm_callout_msg_not_available = 2131821727;
	public final static int zm_callout_msg_ringing = 2131821728;
	public final static int zm_callout_msg_success = 2131821729;
	public final static int zm_callout_msg_user_hangup = 2131821730;
	public final static int zm_callout_title_callme = 2131821731;
	public final static int zm_callout_title_invite = 2131821732;
	public final static int zm_callout_title_invite_202248 = 2131821733;
	public final static int zm_chat_for_waiting_room_cohost_46304 = 2131821734;
	public final static int zm_chat_for_waiting_room_host_46304 = 2131821735;
	public final static int zm_chat_message_file_is_unavailable_text_89710 = 2131821736;
	public final static int zm_chk_add_to_calendar = 2131821737;
	public final static int zm_chk_attendee_video_on_127873 = 2131821738;
	public final static int zm_chk_audio_watermark_127873 = 2131821739;
	public final static int zm_chk_auto_recording_127873 = 2131821740;
	/**
	 * The plain and suffixed enable_jbh keys are 2131821741 and 2131821742. They do not alias each
	 * other, and each must be looked up by its own field.
	 */
	public final static int zm_chk_enable_jbh = 2131821741;
	public final static int zm_chk_enable_jbh_127873 = 2131821742;
	public final static int zm_chk_host_cn_meeting_127873 = 2131821743;
	public final static int zm_chk_host_video_on = 2131821744;
	public final static int zm_chk_only_allow_auth_user_202232 = 2131821745;
	public final static int zm_chk_request_unmute_participants_169895 = 2131821746;
	public final static int zm_chk_schedule_use_pmi = 2131821747;
	/**
	 * Nothing here sets the zm_config_ keys apart from the text keys around them. They are plain
	 * ints in the same run, 2131821748 to 2131821761 (14 keys), so any difference lies only in how
	 * callers treat the looked-up text.
	 */
	public final static int zm_config_account_name_validator = 2131821748;
	public final static int zm_config_build_target = 2131821749;
	public final static int zm_config_conf_activity = 2131821750;
	public final static int zm_config_ext_client_uri_handler = 2131821751;
	public final static int zm_config_ext_common_resources_loader = 2131821752;
	public final static int zm_config_gcm_sender_id = 2131821753;
	public final static int zm_config_invite_content_generator = 2131821754;
	public final static int zm_config_login_activity = 2131821755;
	public final static int zm_config_name_abbreviation_generator = 2131821756;
	public final static int zm_config_pmi_regex = 2131821757;
	public final static int zm_config_region_code_for_name_formating = 2131821758;
	public final static int zm_config_sdk_host_app_package_name = 2131821759;
	public final static int zm_config_share_custom_screen_handler = 2131821760;
	public final static int zm_config_vendor_name = 2131821761;
	/**
	 * zm_confirm_ lands after zm_config_ because 'g' ranks below 'r' at the first differing
	 * character. That placement gives it 2131821762, directly after the last config key.
	 */
	public final static int zm_confirm_end_all_bo = 2131821762;
	public final static int zm_connecting_facebook = 2131821763;
	public final static int zm_contact_request_no_item_200705 = 2131821764;
	public final static int zm_contact_requests_83123 = 2131821765;
	public final static int zm_content_desc_dial_free_call_18332 = 2131821766;
	public final static int zm_content_desc_dial_toll_call_18332 = 2131821767;
	public final static int zm_content_file_downloaded_result_is_unavailable_text_89710 = 2131821768;
	public final static int zm_content_file_list_title_text_89710 = 2131821769;
	public final static int zm_content_share_desc_52777 = 2131821770;
	public final static int zm_content_webinar_practice_mode_166792 = 2131821771;
	public final static int zm_context_menu_match_phone_130965 = 2131821772;
	public final static int zm_context_menu_privacy_service_130965 = 2131821773;
	public final static int zm_context_menu_title_130965 = 2131821774;
	/**
	 * zm_date_75475 sorts ahead of zm_date_time because digits rank below lowercase letters. The
	 * two keys are 2131821775 and 2131821776.
	 */
	public final static int zm_date_75475 = 2131821775;
	public final static int zm_date_time = 2131821776;
	public final static int zm_date_time_cancel = 2131821777;
	public final static int zm_date_time_set = 2131821778;
	/**
	 * zm_de_ sorts before zm_delete_, and zm_des_ sorts before zm_desc_, because an underscore
	 * ranks below every lowercase letter. The shorter stem followed by '_' therefore always comes
	 * first in this listing.
	 */
	public final static int zm_de_regions_conflict_url = 2131821779;
	public final static int zm_delete_contact_requests_83123 = 2131821780;
	public final static int zm_des_pbx_location_setting_186458 = 2131821781;
	public final static int zm_desc_alterhost_21201 = 2131821782;
	public final static int zm_desc_fingerprint_login_22438 = 2131821783;
	public final static int zm_desc_more_than_three_countries_19247 = 2131821784;
	public final static int zm_desc_two_countries_19247 = 2131821785;
	/**
	 * The description group is the longest run here, covering 2131821786 to 2131821906, which is
	 * 121 keys. A value in that range can be traced back by counting: 2131821786 + n is the n-th
	 * entry after this one.
	 */
	public final static int zm_description_add_buddy = 2131821786;
	public final static int zm_description_btn_audio_source_bluetooth = 2131821787;
	public final static int zm_description_btn_audio_source_ear_phone = 2131821788;
	public final static int zm_description_btn_audio_source_speaker_phone = 2131821789;
	public final static int zm_description_btn_audio_source_wired = 2131821790;
	public final static int zm_description_btn_bookmark_remove = 2131821791;
	public final static int zm_description_btn_callin_choose_country_104883 = 2131821792;
	public final static int zm_description_btn_new_chat = 2131821793;
	public final static int zm_description_btn_share_draw = 2131821794;
	public final static int zm_description_btn_share_stop_draw = 2131821795;
	public final static int zm_description_btn_switch_driving_scene = 2131821796;
	public final static int zm_description_btn_switch_gallery_scene = 2131821797;
	public final static int zm_description_btn_switch_normal_scene = 2131821798;
	public final static int zm_description_btn_switch_share_scene = 2131821799;
	public final static int zm_description_contact_request_chat = 2131821800;
	public final static int zm_description_contact_request_decline = 2131821801;
	public final static int zm_description_contact_request_pending = 2131821802;
	public final static int zm_description_done_speaking = 2131821803;
	public final static int zm_description_login_others_137212 = 2131821804;
	public final static int zm_description_login_with_alipay_137212 = 2131821805;
	public final static int zm_description_login_with_qq_137212 = 2131821806;
	public final static int zm_description_login_with_wechat_137212 = 2131821807;
	public final static int zm_description_meeting_option_21201 = 2131821808;
	public final static int zm_description_meeting_passcode_171920 = 2131821809;
	public final static int zm_description_mm_block = 2131821810;
	public final static int zm_description_mm_btn_add_buddy = 2131821811;
	public final static int zm_description_mm_btn_add_contacts = 2131821812;
	public final static int zm_description_mm_btn_channel_message_options_108993 = 2131821813;
	public final static int zm_description_mm_btn_channel_message_options_59554 = 2131821814;
	public final static int zm_description_mm_btn_chat_options = 2131821815;
	public final static int zm_description_mm_btn_clear_search_75317 = 2131821816;
	public final static int zm_description_mm_btn_edit_msg_cancel_134164 = 2131821817;
	public final static int zm_description_mm_btn_edit_msg_send_134164 = 2131821818;
	public final static int zm_description_mm_btn_edit_msg_send_fail_134164 = 2131821819;
	public final static int zm_description_mm_btn_emoji_23159 = 2131821820;
	public final static int zm_description_mm_btn_gif_22379 = 2131821821;
	public final static int zm_description_mm_btn_mode_emoji_23159 = 2131821822;
	public final static int zm_description_mm_btn_mode_keyboard = 2131821823;
	public final static int zm_description_mm_btn_mode_voice = 2131821824;
	public final static int zm_description_mm_btn_mode_voice_190017 = 2131821825;
	public final static int zm_description_mm_btn_more = 2131821826;
	public final static int zm_description_mm_btn_muc_message_options_108993 = 2131821827;
	public final static int zm_description_mm_btn_muc_message_options_59554 = 2131821828;
	public final static int zm_description_mm_btn_remove_buddy = 2131821829;
	public final static int zm_description_mm_btn_search = 2131821830;
	public final static int zm_description_mm_btn_sticker_9004 = 2131821831;
	public final static int zm_description_mm_btn_system_notification = 2131821832;
	public final static int zm_description_mm_joined_69826 = 2131821833;
	public final static int zm_description_mm_lbl_voice_length = 2131821834;
	public final static int zm_description_mm_more_btn_hide_115414 = 2131821835;
	public final static int zm_description_mm_more_btn_is_hided_115414 = 2131821836;
	public final static int zm_description_mm_more_btn_is_showed_115414 = 2131821837;
	public final static int zm_description_mm_more_btn_show_115414 = 2131821838;
	public final static int zm_description_mm_msg_failed = 2131821839;
	public final static int zm_description_mm_presence_available = 2131821840;
	public final static int zm_description_mm_presence_away_40739 = 2131821841;
	/**
	 * The two dnd presence keys, 2131821842 and 2131821843, differ only in their suffix. Code that
	 * maps a presence state to text has to pick one field explicitly.
	 */
	public final static int zm_description_mm_presence_dnd_19903 = 2131821842;
	public final static int zm_description_mm_presence_dnd_33945 = 2131821843;
	public final static int zm_description_mm_presence_idle = 2131821844;
	public final static int zm_description_mm_presence_offline = 2131821845;
	public final static int zm_description_mm_presence_xa_19903 = 2131821846;
	public final static int zm_description_msg_myself_already_lower_hand_17843 = 2131821847;
	public final static int zm_description_msg_myself_already_raise_hand_17843 = 2131821848;
	public final static int zm_description_msg_myself_lower_hand_17843 = 2131821849;
	public final static int zm_description_msg_myself_raise_hand_17843 = 2131821850;
	public final static int zm_description_msg_xxx_lower_hand = 2131821851;
	public final static int zm_description_not_zoom_meeting_63007 = 2131821852;
	public final static int zm_description_passcode_security_166840 = 2131821853;
	public final static int zm_description_passcode_security_202232 = 2131821854;
	/**
	 * The plist status keys run in name order, not in any on/off pairing. For example, audio_off
	 * (2131821855) precedes audio_on (2131821856) only because "f" sorts before "n".
	 */
	public final static int zm_description_plist_status_audio_off = 2131821855;
	public final static int zm_description_plist_status_audio_on = 2131821856;
	public final static int zm_description_plist_status_raise_hand = 2131821857;
	public final static int zm_description_plist_status_recording = 2131821858;
	public final static int zm_description_plist_status_unread_chat_message = 2131821859;
	public final static int zm_description_plist_status_video_off = 2131821860;
	public final static int zm_description_plist_status_video_on = 2131821861;
	public final static int zm_description_resend_code_seconds_109213 = 2131821862;
	public final static int zm_description_scene_connecting = 2131821863;
	public final static int zm_description_scene_driving = 2131821864;
	public final static int zm_description_scene_gallery_video = 2131821865;
	public final static int zm_description_scene_gallery_video_toolbar_hided = 2131821866;
	public final static int zm_description_scene_gallery_video_toolbar_showed = 2131821867;
	public final static int zm_description_scene_normal = 2131821868;
	public final static int zm_description_scene_normal_toolbar_hided = 2131821869;
	public final static int zm_description_scene_normal_toolbar_showed = 2131821870;
	public final static int zm_description_scene_share = 2131821871;
	public final static int zm_description_scene_share_toolbar_hided = 2131821872;
	public final static int zm_description_scene_share_toolbar_showed = 2131821873;
	public final static int zm_description_schedule_pmi_21201 = 2131821874;
	public final static int zm_description_share = 2131821875;
	public final static int zm_description_snackbar_message_prefix_196619 = 2131821876;
	public final static int zm_description_tab_addrbook = 2131821877;
	public final static int zm_description_tab_buddylist_facebook = 2131821878;
	public final static int zm_description_tab_buddylist_google = 2131821879;
	public final static int zm_description_tab_chats = 2131821880;
	public final static int zm_description_tab_chats_no_messenger = 2131821881;
	public final static int zm_description_tab_content = 2131821882;
	public final static int zm_description_tab_favorite_contacts = 2131821883;
	public final static int zm_description_tab_meeting = 2131821884;
	public final static int zm_description_tab_meetings_52777 = 2131821885;
	public final static int zm_description_tab_selected = 2131821886;
	public final static int zm_description_tab_setting = 2131821887;
	public final static int zm_description_tab_sip_14480 = 2131821888;
	/**
	 * The digits in the sip_2 and sip_3 names belong to the names themselves. The keys are
	 * 2131821889 and 2131821890, and a caller cannot derive one from a tab index without naming
	 * the field.
	 */
	public final static int zm_description_tab_sip_2_14480 = 2131821889;
	public final static int zm_description_tab_sip_3_14480 = 2131821890;
	public final static int zm_description_tap_speak = 2131821891;
	/**
	 * The toolbar status keys for audio and video come as already_ and plain variants. Each is its
	 * own entry, for example already_muted at 2131821892 and muted at 2131821895, so the field
	 * chosen decides the wording.
	 */
	public final static int zm_description_toolbar_btn_status_audio_already_muted_17843 = 2131821892;
	public final static int zm_description_toolbar_btn_status_audio_already_unmuted_17843 = 2131821893;
	public final static int zm_description_toolbar_btn_status_audio_disconnect = 2131821894;
	public final static int zm_description_toolbar_btn_status_audio_muted_17843 = 2131821895;
	public final static int zm_description_toolbar_btn_status_audio_unmuted_17843 = 2131821896;
	public final static int zm_description_toolbar_btn_status_audio_voip_muted = 2131821897;
	public final static int zm_description_toolbar_btn_status_audio_voip_unmuted = 2131821898;
	public final static int zm_description_toolbar_btn_status_camera_already_paused_179638 = 2131821899;
	public final static int zm_description_toolbar_btn_status_camera_already_resumed_179638 = 2131821900;
	public final static int zm_description_toolbar_btn_status_video_already_muted_17843 = 2131821901;
	public final static int zm_description_toolbar_btn_status_video_already_unmuted_17843 = 2131821902;
	public final static int zm_description_toolbar_btn_status_video_muted_17843 = 2131821903;
	public final static int zm_description_toolbar_btn_status_video_unmuted_17843 = 2131821904;
	public final static int zm_description_track_required_185075 = 2131821905;
	public final static int zm_description_video_stopped = 2131821906;
	/**
	 * After the description run, zm_dialog_ keys start at 2131821907, exactly one past the last
	 * description key. This shows the numbering continues unbroken across name groups.
	 */
	public final static int zm_dialog_btn_watch_live_stream_158185 = 2131821907;
	public final static int zm_dialog_msg_158185 = 2131821908;
	public final static int zm_dialog_pick_outbound_error_31444 = 2131821909;
	public final static int zm_dialog_title_158185 = 2131821910;
	public final static int zm_dialog_title_outbound_31444 = 2131821911;
	public final static int zm_disable_in_meeting_93170 = 2131821912;
	public final static int zm_display_version = 2131821913;
	/**
	 * zm_download_failed_82691, zm_download_success and zm_downloading are three separate keys.
	 * zm_downloading sorts last because '_' ranks below 'i', so the underscore forms come first.
	 */
	public final static int zm_download_failed_82691 = 2131821914;
	public final static int zm_download_success = 2131821915;
	public final static int zm_downloading = 2131821916;
	/**
	 * The zm_e2e_ keys close the listing because "e2e" follows every earlier stem beginning with
	 * 'b', 'c' or 'd'. The hour, minute and seconds forms are separate keys, not one key with a
	 * unit argument.
	 */
	public final static int zm_e2e_code_update_notifcation_204709 = 2131821917;
	public final static int zm_e2e_code_update_time_hour_one_204709 = 2131821918;
	public final static int zm_e2e_code_update_time_minute_one_204709 = 2131821919;
	public final static int zm_e2e_code_update_time_seconds_204709 = 2131821920;
	public final static int zm_e2e_code_update_verify_204709 = 2131821921;
	/**
	 * This is the highest key, 2131821922, which equals 2131821593 + 329 and confirms 330
	 * consecutive entries. It leaves 15,661,725 values below Integer.MAX_VALUE, so no field in
	 * this class wraps to a negative int.
	 */
	public final static int zm_e2e_meeting_encryption_msg_171869 = 2131821922;
}
