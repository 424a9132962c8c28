/*
 * Holds a fixed table of named int constants and no behaviour: the class declares no methods, only
 * 454 public static final int fields, each set to a hexadecimal literal. The values form one
 * unbroken ascending run from 0x7f0908ea to 0x7f090aaf, exactly one per field, so every name maps
 * to a different number and a field's position in the list fixes its value. The names are listed
 * in character-code order, which is why capitals, digits, underscores and lower-case letters
 * interleave the way they do. Every field is final, so callers can only read these numbers, and
 * nothing is computed or shared at run time.
 */
package com.lanlano.icu;

/**
 * Declared final, so no subclass can extend it. No constructor is written, so Java supplies a
 * public no-argument one, but an instance would hold no state because every field is static. The
 * dollar sign is part of this top-level class's simple name, so source elsewhere must spell it
 * R$id to refer to it.
 */
public final class R$id {
    /**
     * First field of the run. Any later field's value equals 0x7f0908ea plus its distance from
     * this line. For example, panelEmptyView sits four fields down and is 0x7f0908ea + 4 =
     * 0x7f0908ee. The leading 0x7f keeps the sign bit clear, so every value in the table is a
     * positive int.
     */
    public static final int panelEmojiOneUninstall=0x7f0908ea;
    /**
     * Each field is static, final, of type int and initialised by a literal, which makes it a
     * constant variable. The compiler copies its number into every class that uses it, and it can
     * serve as a switch case label. A changed value here therefore reaches other classes only
     * after they are recompiled.
     */
    public static final int panelEmojiRecyclerView=0x7f0908eb;
    public static final int panelEmojiType=0x7f0908ec;
    /**
     * panelEmojis follows panelEmojiType because the order is by character code, not dictionary
     * order. At the first differing character, upper-case 'T' sorts before lower-case 's'. The
     * same rule puts panelEmojiOneUninstall ahead of panelEmojiRecyclerView, since 'O' comes
     * before 'R'.
     */
    public static final int panelEmojis=0x7f0908ed;
    public static final int panelEmptyView=0x7f0908ee;
    public static final int panelEnableKubiRobot=0x7f0908ef;
    public static final int panelEnableMatchAlert=0x7f0908f0;
    public static final int panelEndAcceptCall=0x7f0908f1;
    public static final int panelEndCall=0x7f0908f2;
    public static final int panelEndMeeting=0x7f0908f3;
    public static final int panelEveryOne=0x7f0908f4;
    public static final int panelExceptionGroups=0x7f0908f5;
    public static final int panelFecc=0x7f0908f6;
    public static final int panelFileProgress=0x7f0908f7;
    public static final int panelFiles=0x7f0908f8;
    public static final int panelForAlert=0x7f0908f9;
    public static final int panelForBanner=0x7f0908fa;
    public static final int panelForBtnChatWithAllOnTitleBar=0x7f0908fb;
    public static final int panelForBtnLowerHandAllOnTitleBar=0x7f0908fc;
    public static final int panelForScheduler=0x7f0908fd;
    public static final int panelFragmentContent=0x7f0908fe;
    public static final int panelFrom=0x7f0908ff;
    /**
     * The last hex digits carry here. panelFrom ends at 0x7f0908ff, and adding one gives
     * 0x7f090900 for panelGiphyPreview, so the run continues with no gap across the change in the
     * third byte.
     */
    public static final int panelGiphyPreview=0x7f090900;
    public static final int panelGiphyType=0x7f090901;
    public static final int panelGroupNotification=0x7f090902;
    public static final int panelGroupSearchBar=0x7f090903;
    public static final int panelGroups=0x7f090904;
    public static final int panelGroupsBtn=0x7f090905;
    public static final int panelGroupsNoItemMsg=0x7f090906;
    public static final int panelGroupsOperator=0x7f090907;
    /**
     * panelH323 lands between panelGroupsOperator and panelHandOffCompleted. After the shared
     * "panelH", the digit '3' has a lower character code than the letter 'a', so within a common
     * prefix digits sort ahead of letters.
     */
    public static final int panelH323=0x7f090908;
    public static final int panelHandOffCompleted=0x7f090909;
    public static final int panelHandingOff=0x7f09090a;
    public static final int panelImage=0x7f09090b;
    public static final int panelInCall=0x7f09090c;
    public static final int panelInfo=0x7f09090d;
    public static final int panelInstall=0x7f09090e;
    public static final int panelInstallIng=0x7f09090f;
    public static final int panelInviteMaxAlert=0x7f090910;
    public static final int panelJoinBack=0x7f090911;
    public static final int panelJoinPublicGroup=0x7f090912;
    public static final int panelKey=0x7f090913;
    public static final int panelKeybord=0x7f090914;
    public static final int panelKubisContainer=0x7f090915;
    /**
     * panelLast30Day precedes panelLast7Day because the comparison is character by character: '3'
     * sorts before '7', whatever the numbers 30 and 7 would suggest. Their values, 0x7f090916 and
     * 0x7f090917, follow that textual order.
     */
    public static final int panelLast30Day=0x7f090916;
    public static final int panelLast7Day=0x7f090917;
    public static final int panelLeaveMeeting=0x7f090918;
    public static final int panelLeaveMeetingTitleBar=0x7f090919;
    public static final int panelLeavePrompt=0x7f09091a;
    public static final int panelLeaveWithCall=0x7f09091b;
    public static final int panelLeft=0x7f09091c;
    public static final int panelLinkPreview=0x7f09091d;
    /**
     * panelListView and panelListViews differ by one trailing letter and hold neighbouring values,
     * 0x7f09091e and 0x7f09091f. Writing one name in place of the other still compiles, but it
     * yields the other number.
     */
    public static final int panelListView=0x7f09091e;
    public static final int panelListViews=0x7f09091f;
    public static final int panelLiveStream=0x7f090920;
    public static final int panelLoadMoreView=0x7f090921;
    public static final int panelLoginEmail=0x7f090922;
    public static final int panelLoginViaDivider=0x7f090923;
    public static final int panelLowerAllHands=0x7f090924;
    public static final int panelMain=0x7f090925;
    public static final int panelMeeting=0x7f090926;
    public static final int panelMeetingId=0x7f090927;
    public static final int panelMeetingInfo=0x7f090928;
    public static final int panelMeetingNo=0x7f090929;
    public static final int panelMeetingTopic=0x7f09092a;
    public static final int panelMembers=0x7f09092b;
    public static final int panelMessage=0x7f09092c;
    public static final int panelMessageNotificationSettings=0x7f09092d;
    public static final int panelMessages=0x7f09092e;
    public static final int panelMonitorCall=0x7f09092f;
    public static final int panelMoreOptions=0x7f090930;
    public static final int panelMoreReply=0x7f090931;
    public static final int panelMsgContextEmptyView=0x7f090932;
    public static final int panelMsgLayout=0x7f090933;
    public static final int panelMultiBuddy=0x7f090934;
    public static final int panelMultiCall1=0x7f090935;
    public static final int panelMultiCall2=0x7f090936;
    public static final int panelNewGroup=0x7f090937;
    public static final int panelNoInstall=0x7f090938;
    public static final int panelNoItemMsg=0x7f090939;
    public static final int panelNoMsg=0x7f09093a;
    public static final int panelNormalEndBO=0x7f09093b;
    public static final int panelNormalFile=0x7f09093c;
    public static final int panelNotification=0x7f09093d;
    /**
     * panelNotification4Follow sorts before panelNotificationContacts because the digit '4'
     * precedes the capital 'C'. Both sort before panelNotificationFor, which still precedes
     * panelNotificationIdle.
     */
    public static final int panelNotification4Follow=0x7f09093e;
    public static final int panelNotificationContacts=0x7f09093f;
    public static final int panelNotificationFor=0x7f090940;
    public static final int panelNotificationIdle=0x7f090941;
    public static final int panelNotificationInstant=0x7f090942;
    public static final int panelNotificationKeywords=0x7f090943;
    public static final int panelNotificationOtherSettings=0x7f090944;
    public static final int panelNotificationSettings=0x7f090945;
    public static final int panelNotificationWhen=0x7f090946;
    public static final int panelOneBuddy=0x7f090947;
    public static final int panelOnlySameOrg=0x7f090948;
    public static final int panelOperator=0x7f090949;
    public static final int panelOptionLockMeeting=0x7f09094a;
    public static final int panelOptions=0x7f09094b;
    public static final int panelOther=0x7f09094c;
    public static final int panelPairRoom=0x7f09094d;
    public static final int panelPairedZR=0x7f09094e;
    public static final int panelPassword=0x7f09094f;
    public static final int panelPerson=0x7f090950;
    public static final int panelPhoneNumber=0x7f090951;
    public static final int panelPopFragments=0x7f090952;
    public static final int panelPostPermission=0x7f090953;
    public static final int panelPresentation=0x7f090954;
    public static final int panelPreviewContain=0x7f090955;
    public static final int panelPrivateGroup=0x7f090956;
    public static final int panelPrivateMsg=0x7f090957;
    public static final int panelProcess=0x7f090958;
    public static final int panelProfile=0x7f090959;
    public static final int panelProgress=0x7f09095a;
    public static final int panelPrompt=0x7f09095b;
    public static final int panelPsAvailable=0x7f09095c;
    public static final int panelPsDnd=0x7f09095d;
    public static final int panelPublicGroup=0x7f09095e;
    public static final int panelQuitGroup=0x7f09095f;
    public static final int panelReason=0x7f090960;
    public static final int panelRecordBtn=0x7f090961;
    public static final int panelRecordingTranscript=0x7f090962;
    public static final int panelRecovry=0x7f090963;
    public static final int panelRegisterSipNo=0x7f090964;
    public static final int panelRejoinMsg=0x7f090965;
    public static final int panelRemove=0x7f090966;
    public static final int panelRemoveAll=0x7f090967;
    public static final int panelRestDefault=0x7f090968;
    public static final int panelRight=0x7f090969;
    public static final int panelRoomInfo=0x7f09096a;
    /**
     * panelSMS comes before panelScreenName because at the seventh character capital 'M' sorts
     * ahead of lower-case 'c'. A name in all capitals therefore need not sit where a case-blind
     * search would expect it.
     */
    public static final int panelSMS=0x7f09096b;
    public static final int panelScreenName=0x7f09096c;
    public static final int panelScript=0x7f09096d;
    public static final int panelScriptContent=0x7f09096e;
    public static final int panelSearch=0x7f09096f;
    public static final int panelSearchBar=0x7f090970;
    public static final int panelSearchBarReal=0x7f090971;
    public static final int panelSelect=0x7f090972;
    public static final int panelSend=0x7f090973;
    public static final int panelSendFeedback=0x7f090974;
    public static final int panelSendText=0x7f090975;
    public static final int panelSendbtns=0x7f090976;
    public static final int panelServerError=0x7f090977;
    public static final int panelSetExternal=0x7f090978;
    public static final int panelShareControl=0x7f090979;
    public static final int panelShareFiles=0x7f09097a;
    public static final int panelShareGalleryExpandLandView=0x7f09097b;
    public static final int panelShareGalleryExpandPortView=0x7f09097c;
    public static final int panelShareImages=0x7f09097d;
    public static final int panelShared=0x7f09097e;
    public static final int panelSharingTitle=0x7f09097f;
    public static final int panelShowJoinLeaveTip=0x7f090980;
    public static final int panelSignup=0x7f090981;
    public static final int panelSip=0x7f090982;
    public static final int panelSipError=0x7f090983;
    public static final int panelSnoozed=0x7f090984;
    public static final int panelSpecificPeople=0x7f090985;
    public static final int panelSpreadSheet=0x7f090986;
    public static final int panelStartEnd=0x7f090987;
    public static final int panelStartFirst=0x7f090988;
    public static final int panelStartingRecord=0x7f090989;
    public static final int panelStickerType=0x7f09098a;
    public static final int panelSuccess=0x7f09098b;
    public static final int panelSurfaceHolder=0x7f09098c;
    public static final int panelSuspend=0x7f09098d;
    public static final int panelSwitchScene=0x7f09098e;
    public static final int panelSwitchSceneButtons=0x7f09098f;
    public static final int panelTabAll=0x7f090990;
    public static final int panelTabApps=0x7f090991;
    public static final int panelTabContacts=0x7f090992;
    public static final int panelTabGroups=0x7f090993;
    public static final int panelTabMissed=0x7f090994;
    public static final int panelTabSharedLine=0x7f090995;
    public static final int panelTabSms=0x7f090996;
    public static final int panelTabVoiceMailPlus=0x7f090997;
    public static final int panelTabVoicemail=0x7f090998;
    public static final int panelTeleConfInfo=0x7f090999;
    public static final int panelTemplate=0x7f09099a;
    public static final int panelText=0x7f09099b;
    public static final int panelTimedChatHint=0x7f09099c;
    public static final int panelTipContent=0x7f09099d;
    public static final int panelTips=0x7f09099e;
    public static final int panelTitle=0x7f09099f;
    public static final int panelTitleBar=0x7f0909a0;
    public static final int panelTitleCenter=0x7f0909a1;
    public static final int panelTitleLeft=0x7f0909a2;
    public static final int panelTitleRight=0x7f0909a3;
    public static final int panelTo=0x7f0909a4;
    public static final int panelToday=0x7f0909a5;
    public static final int panelTools=0x7f0909a6;
    public static final int panelTop=0x7f0909a7;
    /**
     * panelTop, panelTop2 and panelTopBar show how a shorter name that is a prefix of longer ones
     * sorts first. The digit '2' then precedes the capital 'B', giving values 0x7f0909a7,
     * 0x7f0909a8 and 0x7f0909a9.
     */
    public static final int panelTop2=0x7f0909a8;
    public static final int panelTopBar=0x7f0909a9;
    public static final int panelTopContent=0x7f0909aa;
    public static final int panelTranscriptLoading=0x7f0909ab;
    public static final int panelTransferAdmin=0x7f0909ac;
    public static final int panelTransferOption=0x7f0909ad;
    public static final int panelTranslate=0x7f0909ae;
    public static final int panelTurnOnNotification=0x7f0909af;
    public static final int panelType=0x7f0909b0;
    public static final int panelUnlimited=0x7f0909b1;
    public static final int panelUnread=0x7f0909b2;
    public static final int panelUnreadAtTop=0x7f0909b3;
    public static final int panelUnreadHint=0x7f0909b4;
    public static final int panelUrl=0x7f0909b5;
    public static final int panelUseOwnPhoneTip=0x7f0909b6;
    public static final int panelUserInfo=0x7f0909b7;
    public static final int panelUserName=0x7f0909b8;
    public static final int panelVideo=0x7f0909b9;
    public static final int panelVideoContainer=0x7f0909ba;
    public static final int panelView=0x7f0909bb;
    public static final int panelViewUnreadMsg=0x7f0909bc;
    public static final int panelVoiceRcdHint=0x7f0909bd;
    public static final int panelWaiting=0x7f0909be;
    public static final int panelWaitingShare=0x7f0909bf;
    public static final int panelWarnMsg=0x7f0909c0;
    public static final int panelWhen=0x7f0909c1;
    public static final int panelWhiteboard=0x7f0909c2;
    public static final int panelYesterday=0x7f0909c3;
    public static final int panelZoomEmojis=0x7f0909c4;
    /**
     * The underscore has a character code above every capital letter and below every lower-case
     * letter. So each panel_ name comes after panelZoomEmojis: at the sixth character '_' follows
     * 'Z'. Within this group the order continues by the following characters, for example
     * panel_sort_by before panel_textMessage.
     */
    public static final int panel_all_meetings=0x7f0909c5;
    public static final int panel_auto_connect_audio=0x7f0909c6;
    public static final int panel_auto_connect_my_phone_number=0x7f0909c7;
    public static final int panel_auto_select=0x7f0909c8;
    public static final int panel_call_me=0x7f0909c9;
    public static final int panel_contact_requests=0x7f0909ca;
    public static final int panel_contents_include=0x7f0909cb;
    public static final int panel_current_meeting=0x7f0909cc;
    public static final int panel_dark=0x7f0909cd;
    public static final int panel_default=0x7f0909ce;
    public static final int panel_emoji_nvf=0x7f0909cf;
    public static final int panel_for_code_snippet=0x7f0909d0;
    public static final int panel_internet=0x7f0909d1;
    public static final int panel_job_title=0x7f0909d2;
    public static final int panel_light=0x7f0909d3;
    public static final int panel_listview_content_title=0x7f0909d4;
    public static final int panel_listview_message_title=0x7f0909d5;
    public static final int panel_location=0x7f0909d6;
    public static final int panel_medium=0x7f0909d7;
    public static final int panel_medium_dark=0x7f0909d8;
    public static final int panel_medium_light=0x7f0909d9;
    public static final int panel_message_include=0x7f0909da;
    public static final int panel_off=0x7f0909db;
    public static final int panel_original=0x7f0909dc;
    public static final int panel_presence=0x7f0909dd;
    public static final int panel_recent_search=0x7f0909de;
    public static final int panel_scale_to_fit=0x7f0909df;
    public static final int panel_search_result=0x7f0909e0;
    public static final int panel_sort_by=0x7f0909e1;
    public static final int panel_textMessage=0x7f0909e2;
    /**
     * pannel_Desc follows every panel_ name because at the fourth character 'n' sorts after 'e',
     * not because of the underscore. pannel_Desc then precedes pannel_department, since capital
     * 'D' sorts before 'd'.
     */
    public static final int pannel_Desc=0x7f0909e3;
    public static final int pannel_department=0x7f0909e4;
    public static final int parallax=0x7f0909e5;
    public static final int parent=0x7f0909e6;
    public static final int parentPanel=0x7f0909e7;
    public static final int parent_matrix=0x7f0909e8;
    public static final int participantIdContainer=0x7f0909e9;
    public static final int passwordContainer=0x7f0909ea;
    public static final int password_toggle=0x7f0909eb;
    /**
     * The single pay_file_check_order precedes the eight pay_success_ fields because 'f' sorts
     * before 's'. The eight run from 0x7f0909ed to 0x7f0909f4, one value apart each.
     */
    public static final int pay_file_check_order=0x7f0909ec;
    public static final int pay_success_check_course=0x7f0909ed;
    public static final int pay_success_check_order=0x7f0909ee;
    public static final int pay_success_deduction_llt=0x7f0909ef;
    public static final int pay_success_deduction_tv=0x7f0909f0;
    public static final int pay_success_order_no=0x7f0909f1;
    public static final int pay_success_pay_type=0x7f0909f2;
    public static final int pay_success_payment_amount=0x7f0909f3;
    public static final int pay_success_total_prices=0x7f0909f4;
    /**
     * The pb names show the full ordering rule in a few lines. pbFileStatus and
     * pbTranscriptLoadingProgress come first (capitals), then pb_live (underscore), then
     * pbxCategory and pbxViewPager (lower-case 'x').
     */
    public static final int pbFileStatus=0x7f0909f5;
    public static final int pbTranscriptLoadingProgress=0x7f0909f6;
    public static final int pb_live=0x7f0909f7;
    public static final int pbxCategory=0x7f0909f8;
    public static final int pbxViewPager=0x7f0909f9;
    public static final int pdfPage=0x7f0909fa;
    public static final int pdfPageView=0x7f0909fb;
    public static final int pdfSeekBar=0x7f0909fc;
    public static final int pdfView=0x7f0909fd;
    public static final int peekHeight=0x7f0909fe;
    public static final int peerAvatarView=0x7f0909ff;
    /**
     * A second carry happens here. peerAvatarView above ends at 0x7f0909ff, and this field takes
     * 0x7f090a00, so the third byte steps up again while the run stays unbroken.
     */
    public static final int peerPresenceStateView=0x7f090a00;
    public static final int peer_info_layout=0x7f090a01;
    public static final int percent=0x7f090a02;
    /**
     * percentage follows percent directly because a name that is a prefix of another sorts first.
     * The pair holds 0x7f090a02 and 0x7f090a03.
     */
    public static final int percentage=0x7f090a03;
    /**
     * Within the phone names, phoneLV, phoneNumber, phoneNumberListView and phoneTV come first in
     * capital-letter order. phone_fragment_smartrefresh_person comes last, because '_' sorts after
     * every capital letter.
     */
    public static final int phoneLV=0x7f090a04;
    public static final int phoneNumber=0x7f090a05;
    public static final int phoneNumberListView=0x7f090a06;
    public static final int phoneTV=0x7f090a07;
    public static final int phone_fragment_smartrefresh_person=0x7f090a08;
    public static final int photoHorizentalRecycler=0x7f090a09;
    public static final int photoViewer=0x7f090a0a;
    public static final int pick_view_single_cancel=0x7f090a0b;
    public static final int pick_view_single_commit=0x7f090a0c;
    public static final int pick_view_single_llt=0x7f090a0d;
    public static final int picture_ver_webview=0x7f090a0e;
    public static final int pieView=0x7f090a0f;
    public static final int pin=0x7f090a10;
    public static final int plMoreFeedback=0x7f090a11;
    public static final int play_back_video_fl=0x7f090a12;
    public static final int play_back_video_root_rl=0x7f090a13;
    public static final int playbackvideo_appbarlayout=0x7f090a14;
    public static final int playbackvideo_back_llt=0x7f090a15;
    public static final int playbackvideo_bottom_llt=0x7f090a16;
    public static final int playbackvideo_checkinfo_tv=0x7f090a17;
    public static final int playbackvideo_collect_img=0x7f090a18;
    public static final int playbackvideo_comment_rv=0x7f090a19;
    public static final int playbackvideo_comment_smartrefresh=0x7f090a1a;
    public static final int playbackvideo_comment_tv=0x7f090a1b;
    public static final int playbackvideo_cover_img=0x7f090a1c;
    public static final int playbackvideo_doctorname_tv=0x7f090a1d;
    public static final int playbackvideo_expert_introduce_img=0x7f090a1e;
    public static final int playbackvideo_expert_introduce_llt=0x7f090a1f;
    public static final int playbackvideo_expert_introduce_tv=0x7f090a20;
    public static final int playbackvideo_expert_llt=0x7f090a21;
    public static final int playbackvideo_go_comment_tv=0x7f090a22;
    public static final int playbackvideo_hospitalname_tv=0x7f090a23;
    public static final int playbackvideo_introduce_tv=0x7f090a24;
    public static final int playbackvideo_introduce_wb=0x7f090a25;
    public static final int playbackvideo_like_count_tv=0x7f090a26;
    public static final int playbackvideo_like_img=0x7f090a27;
    public static final int playbackvideo_nestedScrollView=0x7f090a28;
    public static final int playbackvideo_photo_img=0x7f090a29;
    public static final int playbackvideo_share_img=0x7f090a2a;
    public static final int playbackvideo_spv=0x7f090a2b;
    public static final int playbackvideo_title_tv=0x7f090a2c;
    public static final int playbackvideo_toolsbar=0x7f090a2d;
    public static final int plistView=0x7f090a2e;
    public static final int popLayoutId=0x7f090a2f;
    public static final int prefix_posted_by=0x7f090a30;
    public static final int presenceStateView=0x7f090a31;
    public static final int presenceStatus=0x7f090a32;
    public static final int presence_status_sharing_screen_view=0x7f090a33;
    public static final int presentRoom=0x7f090a34;
    public static final int preview=0x7f090a35;
    public static final int previewContainer=0x7f090a36;
    public static final int previewDelete=0x7f090a37;
    public static final int previewImage=0x7f090a38;
    public static final int previewPanel=0x7f090a39;
    public static final int previewVideoView=0x7f090a3a;
    public static final int privateInfoTick=0x7f090a3b;
    public static final int processBar=0x7f090a3c;
    public static final int process_img=0x7f090a3d;
    public static final int profile_information=0x7f090a3e;
    public static final int profile_visibility_linear=0x7f090a3f;
    public static final int profile_visibility_status=0x7f090a40;
    /**
     * From progress at 0x7f090a41 to progress_circular at 0x7f090a4d the distance is 12. That is
     * eleven progressBar/progressCall/progressScan/progressStarting names in between plus one step
     * onto progress_circular itself, which confirms there is no gap inside this group.
     */
    public static final int progress=0x7f090a41;
    public static final int progressBar=0x7f090a42;
    public static final int progressBar1=0x7f090a43;
    public static final int progressBarBroadcasting=0x7f090a44;
    public static final int progressBarCheckingUpdate=0x7f090a45;
    public static final int progressBarDownload=0x7f090a46;
    public static final int progressBarLoading=0x7f090a47;
    public static final int progressBarPending=0x7f090a48;
    /**
     * progressBarStartingRecording (0x7f090a49) and progressStartingRecord (0x7f090a4c) are
     * separate fields with separate values, three apart. Code that reads one will not match code
     * that reads the other.
     */
    public static final int progressBarStartingRecording=0x7f090a49;
    public static final int progressCallVoIP=0x7f090a4a;
    public static final int progressScanKubi=0x7f090a4b;
    public static final int progressStartingRecord=0x7f090a4c;
    public static final int progress_circular=0x7f090a4d;
    public static final int progress_horizontal=0x7f090a4e;
    public static final int progress_iv_thumbnail=0x7f090a4f;
    public static final int progress_ll_head=0x7f090a50;
    public static final int progress_pb_bar=0x7f090a51;
    public static final int progress_text=0x7f090a52;
    public static final int progress_tv_time=0x7f090a53;
    public static final int prompt_message=0x7f090a54;
    public static final int pushPrograssBar=0x7f090a55;
    public static final int push_notification_bg=0x7f090a56;
    public static final int push_notification_big_icon=0x7f090a57;
    public static final int push_notification_content=0x7f090a58;
    public static final int push_notification_content_one_line=0x7f090a59;
    public static final int push_notification_date=0x7f090a5a;
    public static final int push_notification_dot=0x7f090a5b;
    public static final int push_notification_layout_lefttop=0x7f090a5c;
    public static final int push_notification_small_icon=0x7f090a5d;
    public static final int push_notification_style_1=0x7f090a5e;
    public static final int push_notification_style_1_big_icon=0x7f090a5f;
    public static final int push_notification_style_1_content=0x7f090a60;
    public static final int push_notification_style_1_date=0x7f090a61;
    public static final int push_notification_style_1_title=0x7f090a62;
    public static final int push_notification_style_default=0x7f090a63;
    public static final int push_notification_sub_title=0x7f090a64;
    public static final int push_notification_title=0x7f090a65;
    public static final int push_root_view=0x7f090a66;
    public static final int quickSearchSideBar=0x7f090a67;
    public static final int radio=0x7f090a68;
    public static final int radioGroup=0x7f090a69;
    public static final int radioZoomLeftDomain=0x7f090a6a;
    public static final int radioZoomRightDomain=0x7f090a6b;
    public static final int raiseHand=0x7f090a6c;
    public static final int raiseHandBg=0x7f090a6d;
    public static final int raiseHandImg=0x7f090a6e;
    public static final int raiseHandListView=0x7f090a6f;
    public static final int raiseHandTxt=0x7f090a70;
    public static final int rbSource=0x7f090a71;
    /**
     * The four rb_speed names are in text order, not numeric order. "1" is a prefix of "125", so
     * it sorts first. "125" precedes "15" because '2' sorts before '5', and "2" comes last. The
     * values run from 0x7f090a72 to 0x7f090a75.
     */
    public static final int rb_speed1=0x7f090a72;
    public static final int rb_speed125=0x7f090a73;
    public static final int rb_speed15=0x7f090a74;
    public static final int rb_speed2=0x7f090a75;
    public static final int rc_content_span=0x7f090a76;
    public static final int rc_control=0x7f090a77;
    public static final int rc_float_panel=0x7f090a78;
    public static final int rc_float_view=0x7f090a79;
    public static final int rc_hidden_edit=0x7f090a7a;
    public static final int rc_keyboard=0x7f090a7b;
    public static final int rc_mouse=0x7f090a7c;
    public static final int rc_question=0x7f090a7d;
    public static final int reaction_emoji_panel_view=0x7f090a7e;
    public static final int reaction_emoji_sample_view=0x7f090a7f;
    public static final int reaction_labels_view=0x7f090a80;
    public static final int recaptcha=0x7f090a81;
    public static final int recent_searches_view=0x7f090a82;
    public static final int recordingPanel=0x7f090a83;
    public static final int recordingTranscript=0x7f090a84;
    public static final int recoveryOtherOptions=0x7f090a85;
    public static final int recoveryView=0x7f090a86;
    /**
     * recyclerView (0x7f090a87) and recycler_view (0x7f090a8b) are distinct constants four apart.
     * Between them lie recyclerViewAudioOption, recyclerViewOpts and
     * recyclerView_nestedScrollView, because 'A' and 'O' sort before '_', and '_' at the ninth
     * character follows 'V'.
     */
    public static final int recyclerView=0x7f090a87;
    public static final int recyclerViewAudioOption=0x7f090a88;
    public static final int recyclerViewOpts=0x7f090a89;
    public static final int recyclerView_nestedScrollView=0x7f090a8a;
    public static final int recycler_view=0x7f090a8b;
    public static final int redBubble=0x7f090a8c;
    public static final int refresh=0x7f090a8d;
    public static final int register_check_box=0x7f090a8e;
    public static final int register_getcode_bt=0x7f090a8f;
    public static final int register_input_code_et=0x7f090a90;
    public static final int register_input_pwd_again_et=0x7f090a91;
    public static final int register_input_pwd_et=0x7f090a92;
    public static final int register_phone_et=0x7f090a93;
    public static final int register_register_bt=0x7f090a94;
    public static final int register_select_deparment_llt=0x7f090a95;
    public static final int register_select_deparment_tv=0x7f090a96;
    public static final int register_select_hospital_llt=0x7f090a97;
    public static final int register_select_hospital_tv=0x7f090a98;
    public static final int register_select_title_llt=0x7f090a99;
    public static final int register_select_title_tv=0x7f090a9a;
    public static final int register_useragreement_tv=0x7f090a9b;
    public static final int register_username_et=0x7f090a9c;
    public static final int repeat=0x7f090a9d;
    public static final int resend=0x7f090a9e;
    public static final int resetBtn=0x7f090a9f;
    public static final int resetpw_again_pw_et=0x7f090aa0;
    public static final int resetpw_commit_bt=0x7f090aa1;
    public static final int resetpw_new_pw_et=0x7f090aa2;
    public static final int resultListView=0x7f090aa3;
    /**
     * right is followed by rightArrow, then right_icon and right_side, since 'A' sorts before '_'.
     * The rl names come after all of these, because 'l' sorts after 'i' at the second character.
     */
    public static final int right=0x7f090aa4;
    public static final int rightArrow=0x7f090aa5;
    public static final int right_icon=0x7f090aa6;
    public static final int right_side=0x7f090aa7;
    public static final int rlCnSignForgotPasswdPanel=0x7f090aa8;
    public static final int rlGroup=0x7f090aa9;
    public static final int rlQa=0x7f090aaa;
    public static final int rlRichpushTitleBar=0x7f090aab;
    public static final int rlSettingIndex=0x7f090aac;
    /**
     * rl_bottom_bar and rl_top_bar follow rlSettingIndex because '_' sorts after the capitals that
     * start rlCnSign, rlGroup, rlQa, rlRichpush and rlSetting.
     */
    public static final int rl_bottom_bar=0x7f090aad;
    public static final int rl_top_bar=0x7f090aae;
    /**
     * Last field of the run. 0x7f090aaf − 0x7f0908ea = 0x1c5 = 453 steps, which gives 454 fields
     * counting both ends. Values follow list position, so inserting a field in the middle while
     * keeping the run unbroken would renumber every field after it. Classes compiled against the
     * old numbers would keep using the old ones.
     */
    public static final int robotIcon=0x7f090aaf;
}
