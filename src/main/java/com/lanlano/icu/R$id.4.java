/*
 * Declares a flat table of public static final int constants, each one an identifier for a view or
 * layout element; there are no methods and no mutable state. For every field shown, the value is
 * exactly one more than the field declared before it. The fields appear in ascending code-point
 * order of their names, so uppercase letters sort before the underscore, and the underscore sorts
 * before lowercase letters. Since every field is a compile-time constant, Java copies its value
 * into any class that reads it, so a changed value reaches those classes only when they are
 * recompiled.
 */
package com.lanlano.icu;

/**
 * Generated constant integer identifiers for view and element names.
 */
public final class R$id {
	/**
	 * First and lowest value in the table. Any field's value equals 0x7f090c8c plus that field's
	 * zero-based position among the declarations. The leading 7f leaves the int's sign bit clear,
	 * so every value here is positive.
	 */
	public static final int txtCallinNumber=0x7f090c8c;
	public static final int txtCanComment=0x7f090c8d;
	public static final int txtCanUpVote=0x7f090c8e;
	/**
	 * This comes after txtCanUpVote, not before it, because names are ordered by code point rather
	 * than by case-insensitive alphabet. 'U' is 85 and 'n' is 110, so "CanU" sorts ahead of
	 * "Cann".
	 */
	public static final int txtCannotChat=0x7f090c8f;
	public static final int txtCateName=0x7f090c90;
	public static final int txtCategoryAnchor=0x7f090c91;
	public static final int txtCategoryItem=0x7f090c92;
	public static final int txtCategoryLeft=0x7f090c93;
	public static final int txtCategoryRight=0x7f090c94;
	/**
	 * The three category-title names differ only in their last word and run 'M' (77), 'P' (80),
	 * 'W' (87). That gives them 0x7f090c95, 0x7f090c96 and 0x7f090c97 in that order.
	 */
	public static final int txtCategoryTitleMeeting=0x7f090c95;
	public static final int txtCategoryTitlePBX=0x7f090c96;
	public static final int txtCategoryTitleWebinar=0x7f090c97;
	public static final int txtChannelName=0x7f090c98;
	public static final int txtChannelType=0x7f090c99;
	public static final int txtCharatersLeft=0x7f090c9a;
	public static final int txtChat=0x7f090c9b;
	public static final int txtCity=0x7f090c9c;
	public static final int txtClearHistory=0x7f090c9d;
	public static final int txtClosedCaption=0x7f090c9e;
	public static final int txtCnPrivacy=0x7f090c9f;
	/**
	 * Adding one to 0x7f090c9f carries out of the lowest hex digit, giving 0x7f090ca0. The step is
	 * still exactly one even though two digits change.
	 */
	public static final int txtCompanyNumber=0x7f090ca0;
	public static final int txtCompanyNumberTitle=0x7f090ca1;
	public static final int txtConfNumber=0x7f090ca2;
	public static final int txtConflict=0x7f090ca3;
	public static final int txtConnecting=0x7f090ca4;
	public static final int txtContactName=0x7f090ca5;
	public static final int txtContactNumber=0x7f090ca6;
	public static final int txtContactsDescrption=0x7f090ca7;
	public static final int txtContent=0x7f090ca8;
	public static final int txtContentLoading=0x7f090ca9;
	public static final int txtContentShare=0x7f090caa;
	public static final int txtCopyGroup=0x7f090cab;
	public static final int txtCopyright=0x7f090cac;
	public static final int txtCount=0x7f090cad;
	public static final int txtCountdown=0x7f090cae;
	public static final int txtCountry=0x7f090caf;
	public static final int txtCountryCode=0x7f090cb0;
	public static final int txtCountryName=0x7f090cb1;
	public static final int txtCrashTime=0x7f090cb2;
	public static final int txtCreator=0x7f090cb3;
	/**
	 * The Attendees and Participants names share the prefix txtCur. 'A' (65) sorts below 'P' (80),
	 * so Attendees takes 0x7f090cb4 and Participants the next value.
	 */
	public static final int txtCurAttendeesPrivildge=0x7f090cb4;
	public static final int txtCurParticipantsPrivildge=0x7f090cb5;
	public static final int txtCurrentItem=0x7f090cb6;
	public static final int txtCustomMessage=0x7f090cb7;
	public static final int txtCustomStatus=0x7f090cb8;
	public static final int txtDataCenter=0x7f090cb9;
	public static final int txtDate=0x7f090cba;
	public static final int txtDeclined=0x7f090cbb;
	public static final int txtDelete=0x7f090cbc;
	public static final int txtDeleteGroup=0x7f090cbd;
	public static final int txtDesc=0x7f090cbe;
	public static final int txtDescription=0x7f090cbf;
	public static final int txtDeviceType=0x7f090cc0;
	public static final int txtDialInDesc=0x7f090cc1;
	public static final int txtDialInSelectDesc=0x7f090cc2;
	public static final int txtDialNum=0x7f090cc3;
	public static final int txtDialNumberTitle=0x7f090cc4;
	public static final int txtDialUserName=0x7f090cc5;
	public static final int txtDialogItem=0x7f090cc6;
	public static final int txtDirectNumber=0x7f090cc7;
	public static final int txtDisableMsg=0x7f090cc8;
	public static final int txtDisabledAlert=0x7f090cc9;
	public static final int txtDisplayName=0x7f090cca;
	public static final int txtDisturb=0x7f090ccb;
	public static final int txtDomain=0x7f090ccc;
	public static final int txtDomainsLabel=0x7f090ccd;
	public static final int txtDownloadError=0x7f090cce;
	public static final int txtDraft=0x7f090ccf;
	public static final int txtDropMode=0x7f090cd0;
	public static final int txtDuration=0x7f090cd1;
	/**
	 * Digits sort below every letter, so both txtE2E names come before txtEditCountry. Among
	 * themselves they come before the txtE911 names because '2' (50) is below '9' (57).
	 */
	public static final int txtE2EEncryption=0x7f090cd2;
	public static final int txtE2EHintMsg=0x7f090cd3;
	/**
	 * The txtE911 names fall between the txtE2E names and txtEditCountry. '9' is 57, above the '2'
	 * of E2E and below the lowercase 'd' (100) of Edit.
	 */
	public static final int txtE911Addr=0x7f090cd4;
	public static final int txtE911AddrTitle=0x7f090cd5;
	public static final int txtEditCountry=0x7f090cd6;
	public static final int txtEditCountryDesc=0x7f090cd7;
	public static final int txtEditDomainsLabel=0x7f090cd8;
	public static final int txtEmail=0x7f090cd9;
	public static final int txtEmailTitle=0x7f090cda;
	public static final int txtEmergencyInfo=0x7f090cdb;
	public static final int txtEmergencyView=0x7f090cdc;
	/**
	 * A name that is a prefix of another always sorts first. So txtEmpty (0x7f090cdd) leads the
	 * chain txtEmptyHint, txtEmptyTitle, txtEmptyView and txtEmptyViewTitle, which take the next
	 * four values in turn.
	 */
	public static final int txtEmpty=0x7f090cdd;
	public static final int txtEmptyHint=0x7f090cde;
	public static final int txtEmptyTitle=0x7f090cdf;
	public static final int txtEmptyView=0x7f090ce0;
	public static final int txtEmptyViewTitle=0x7f090ce1;
	public static final int txtEnableKubiRobotInstructions=0x7f090ce2;
	public static final int txtEncryption=0x7f090ce3;
	public static final int txtEndAcceptCall=0x7f090ce4;
	public static final int txtEndCall=0x7f090ce5;
	public static final int txtEndMeeting=0x7f090ce6;
	public static final int txtEndRepeat=0x7f090ce7;
	public static final int txtError=0x7f090ce8;
	public static final int txtErrorMsg=0x7f090ce9;
	public static final int txtEventPageContent=0x7f090cea;
	public static final int txtExceptionGroups=0x7f090ceb;
	public static final int txtExpelDescription=0x7f090cec;
	public static final int txtExpelTitle=0x7f090ced;
	public static final int txtExternalUser=0x7f090cee;
	public static final int txtFileDes=0x7f090cef;
	public static final int txtFileGroups=0x7f090cf0;
	public static final int txtFileName=0x7f090cf1;
	public static final int txtFileNameTitle=0x7f090cf2;
	public static final int txtFileOwner=0x7f090cf3;
	public static final int txtFileSharees=0x7f090cf4;
	public static final int txtFileSize=0x7f090cf5;
	public static final int txtFileTranslateSpeed=0x7f090cf6;
	public static final int txtFileType=0x7f090cf7;
	public static final int txtFooter=0x7f090cf8;
	public static final int txtForScheduler=0x7f090cf9;
	public static final int txtFromZR=0x7f090cfa;
	public static final int txtGMT=0x7f090cfb;
	public static final int txtGeneral=0x7f090cfc;
	public static final int txtGroupName=0x7f090cfd;
	public static final int txtGroupNotificationDes=0x7f090cfe;
	public static final int txtGroupNumber=0x7f090cff;
	/**
	 * Here the one-step increase carries through two hex digits, from 0x7f090cff to 0x7f090d00.
	 * When checking that a hand-edited value keeps the one-apart pattern, a carry like this is the
	 * easiest place to misread.
	 */
	public static final int txtGroupNums=0x7f090d00;
	public static final int txtGroupType=0x7f090d01;
	/**
	 * txtGroupdes follows txtGroupType even though "des" would come first alphabetically.
	 * Uppercase 'T' is 84 and lowercase 'd' is 100, so every uppercase continuation sorts ahead of
	 * it.
	 */
	public static final int txtGroupdes=0x7f090d02;
	public static final int txtHeader=0x7f090d03;
	public static final int txtHeaderLabel=0x7f090d04;
	public static final int txtHi=0x7f090d05;
	public static final int txtHostContent=0x7f090d06;
	public static final int txtHostControls=0x7f090d07;
	public static final int txtHostKey=0x7f090d08;
	public static final int txtHostTitle=0x7f090d09;
	public static final int txtIBTips=0x7f090d0a;
	public static final int txtIBTipsCenter=0x7f090d0b;
	public static final int txtId=0x7f090d0c;
	public static final int txtImgDes=0x7f090d0d;
	public static final int txtImgName=0x7f090d0e;
	public static final int txtInZoom=0x7f090d0f;
	public static final int txtInstructions=0x7f090d10;
	public static final int txtInviteIndication=0x7f090d11;
	public static final int txtInviteLinkContent=0x7f090d12;
	public static final int txtInviteMaxAlert=0x7f090d13;
	public static final int txtJoinUserType=0x7f090d14;
	public static final int txtJoined=0x7f090d15;
	public static final int txtJoining=0x7f090d16;
	public static final int txtJoiningPrompt=0x7f090d17;
	public static final int txtKubiName=0x7f090d18;
	public static final int txtKubiStatus=0x7f090d19;
	/**
	 * txtLabel is a prefix of txtLabel2 and txtLabel3, so it comes first at 0x7f090d1a. The
	 * numbered names take 0x7f090d1b and 0x7f090d1c, with '2' (50) below '3' (51).
	 */
	public static final int txtLabel=0x7f090d1a;
	public static final int txtLabel2=0x7f090d1b;
	public static final int txtLabel3=0x7f090d1c;
	public static final int txtLastRegistration=0x7f090d1d;
	public static final int txtLeaveMeeting=0x7f090d1e;
	public static final int txtLeavePromt=0x7f090d1f;
	public static final int txtLeavingPrompt=0x7f090d20;
	public static final int txtLeftCount=0x7f090d21;
	public static final int txtLink=0x7f090d22;
	public static final int txtLinkDes=0x7f090d23;
	public static final int txtLinkTitle=0x7f090d24;
	public static final int txtListenerCall=0x7f090d25;
	public static final int txtLivingAnswerDesc=0x7f090d26;
	public static final int txtLoadingError=0x7f090d27;
	public static final int txtLocalDialing=0x7f090d28;
	public static final int txtLocationDescription=0x7f090d29;
	public static final int txtLocationState=0x7f090d2a;
	public static final int txtLockMeeting=0x7f090d2b;
	public static final int txtMarkUnread=0x7f090d2c;
	public static final int txtMarkUnreadMsg=0x7f090d2d;
	public static final int txtMeeting=0x7f090d2e;
	public static final int txtMeetingId=0x7f090d2f;
	public static final int txtMeetingIdContent=0x7f090d30;
	public static final int txtMeetingIdTitle=0x7f090d31;
	public static final int txtMeetingNo=0x7f090d32;
	public static final int txtMeetingNumber=0x7f090d33;
	public static final int txtMeetingRoomName=0x7f090d34;
	public static final int txtMeetingTopic=0x7f090d35;
	public static final int txtMeetingTopicTitle=0x7f090d36;
	public static final int txtMeetingTtitle=0x7f090d37;
	public static final int txtMemberNo=0x7f090d38;
	public static final int txtMention=0x7f090d39;
	public static final int txtMessage=0x7f090d3a;
	public static final int txtMessageForBigEmoji=0x7f090d3b;
	/**
	 * The underscore is code point 95, above the 'F' (70) in txtMessageForBigEmoji. That puts this
	 * snake-case name directly after it, at 0x7f090d3c, rather than earlier in the list.
	 */
	public static final int txtMessage_edit_time=0x7f090d3c;
	public static final int txtModeration=0x7f090d3d;
	public static final int txtMoreFeedback=0x7f090d3e;
	public static final int txtMoreOptions=0x7f090d3f;
	public static final int txtMsg=0x7f090d40;
	public static final int txtMsg2=0x7f090d41;
	public static final int txtMsgCalling=0x7f090d42;
	public static final int txtMsgContainer=0x7f090d43;
	public static final int txtMsgContent=0x7f090d44;
	public static final int txtMsgContextContentLoading=0x7f090d45;
	public static final int txtMsgContextLoadingError=0x7f090d46;
	public static final int txtMsgLabel=0x7f090d47;
	public static final int txtMsgValue=0x7f090d48;
	public static final int txtMsgWaitingShare=0x7f090d49;
	public static final int txtMultiBuddyName1=0x7f090d4a;
	public static final int txtMultiBuddyName2=0x7f090d4b;
	public static final int txtMultiDialState1=0x7f090d4c;
	public static final int txtMultiDialState2=0x7f090d4d;
	public static final int txtMultiDialTimer1=0x7f090d4e;
	public static final int txtMultiDialTimer2=0x7f090d4f;
	public static final int txtMute=0x7f090d50;
	public static final int txtMuteDes=0x7f090d51;
	public static final int txtMyScreenName=0x7f090d52;
	/**
	 * As a compile-time constant, this can serve as a case label in a switch over an int. The
	 * compiler rejects two labels with equal values, which cannot happen among these fields
	 * because no two share a value.
	 */
	public static final int txtName=0x7f090d53;
	public static final int txtNegative=0x7f090d54;
	public static final int txtNetworkAlert=0x7f090d55;
	public static final int txtNeutral=0x7f090d56;
	public static final int txtNewMsgMark=0x7f090d57;
	public static final int txtNewReply=0x7f090d58;
	public static final int txtNoBookmark=0x7f090d59;
	public static final int txtNoContactsMessage=0x7f090d5a;
	public static final int txtNoItemMsg=0x7f090d5b;
	public static final int txtNoMessageTitle=0x7f090d5c;
	public static final int txtNonEditMeetingTopic=0x7f090d5d;
	public static final int txtNotSupportPreview=0x7f090d5e;
	public static final int txtNote=0x7f090d5f;
	public static final int txtNoteBubble=0x7f090d60;
	public static final int txtNotification=0x7f090d61;
	public static final int txtNotificationContacts=0x7f090d62;
	public static final int txtNotificationFor=0x7f090d63;
	public static final int txtNotificationKeywords=0x7f090d64;
	public static final int txtNotificationWhen=0x7f090d65;
	public static final int txtNotifyDes=0x7f090d66;
	public static final int txtNum=0x7f090d67;
	public static final int txtNumDes=0x7f090d68;
	public static final int txtNumber=0x7f090d69;
	/**
	 * The 454 values run without gaps or repeats from 0x7f090c8c to 0x7f090e51, so each int in
	 * that range belongs to exactly one field here. A new field must take a value outside that
	 * range; reusing a neighbour's number would make two names resolve to the same identifier.
	 */
	public static final int txtOk=0x7f090d6a;
	public static final int txtOneBuddyName=0x7f090d6b;
	public static final int txtOneDialState=0x7f090d6c;
	public static final int txtOneDialTimer=0x7f090d6d;
	public static final int txtOneE911DialState=0x7f090d6e;
	public static final int txtOneTimeJbhStatus=0x7f090d6f;
	public static final int txtOptDesc=0x7f090d70;
	public static final int txtOptionTitleUC=0x7f090d71;
	public static final int txtPBXBillingPlans=0x7f090d72;
	public static final int txtPBXTips=0x7f090d73;
	/**
	 * txtPMI is a prefix of txtPMIAlert, so it takes the lower value, 0x7f090d74, and txtPMIAlert
	 * takes 0x7f090d75.
	 */
	public static final int txtPMI=0x7f090d74;
	public static final int txtPMIAlert=0x7f090d75;
	public static final int txtParticipantIdContent=0x7f090d76;
	public static final int txtParticipantsControlAccess=0x7f090d77;
	public static final int txtPassword=0x7f090d78;
	public static final int txtPasswordContent=0x7f090d79;
	public static final int txtPauseRecord=0x7f090d7a;
	public static final int txtPeerNumber=0x7f090d7b;
	public static final int txtPeerScreenName=0x7f090d7c;
	public static final int txtPercent=0x7f090d7d;
	public static final int txtPermissionType=0x7f090d7e;
	public static final int txtPhoneNumber=0x7f090d7f;
	public static final int txtPinDes=0x7f090d80;
	public static final int txtPinHistory=0x7f090d81;
	public static final int txtPositive=0x7f090d82;
	public static final int txtPresenceStatus=0x7f090d83;
	public static final int txtPrivacy=0x7f090d84;
	public static final int txtPrivateAnswer=0x7f090d85;
	public static final int txtPrivateStatus=0x7f090d86;
	/**
	 * txtPrivately follows txtPrivateStatus because the lowercase 'l' (108) outranks the 'S' (83)
	 * and the 'A' (65) of txtPrivateAnswer. The three names therefore run Answer, Status, then ly.
	 */
	public static final int txtPrivately=0x7f090d87;
	public static final int txtProcess=0x7f090d88;
	public static final int txtPrompt=0x7f090d89;
	public static final int txtProxyServer=0x7f090d8a;
	public static final int txtQAOpenNumber=0x7f090d8b;
	public static final int txtQuestion=0x7f090d8c;
	public static final int txtQuestionIndex=0x7f090d8d;
	public static final int txtQuestionName=0x7f090d8e;
	public static final int txtQuestionTime=0x7f090d8f;
	public static final int txtQuickSearchChar=0x7f090d90;
	public static final int txtQuitGroup=0x7f090d91;
	public static final int txtRatio=0x7f090d92;
	public static final int txtRcdHintText=0x7f090d93;
	public static final int txtReadOnlyMessage=0x7f090d94;
	public static final int txtRecordLocationDesc=0x7f090d95;
	public static final int txtRecordStartTime=0x7f090d96;
	public static final int txtRecordStatus=0x7f090d97;
	public static final int txtRecording=0x7f090d98;
	public static final int txtRegError=0x7f090d99;
	public static final int txtRegisterServer=0x7f090d9a;
	public static final int txtRegisterSipNo=0x7f090d9b;
	public static final int txtRegistrationExpiry=0x7f090d9c;
	public static final int txtRejoinMsgMessage=0x7f090d9d;
	public static final int txtRejoinMsgTitle=0x7f090d9e;
	public static final int txtRemove=0x7f090d9f;
	public static final int txtRepeatType=0x7f090da0;
	public static final int txtReportProblem=0x7f090da1;
	public static final int txtResumeRecord=0x7f090da2;
	public static final int txtResumeStop=0x7f090da3;
	public static final int txtRingtone=0x7f090da4;
	public static final int txtRole=0x7f090da5;
	public static final int txtRoomName=0x7f090da6;
	public static final int txtScheduleFor=0x7f090da7;
	public static final int txtScreenName=0x7f090da8;
	public static final int txtScreenSubName=0x7f090da9;
	public static final int txtSearchIn=0x7f090daa;
	public static final int txtSecurity=0x7f090dab;
	public static final int txtSelectedCount=0x7f090dac;
	public static final int txtSelfNumber=0x7f090dad;
	public static final int txtSelfScreenName=0x7f090dae;
	public static final int txtSendFeedBack=0x7f090daf;
	public static final int txtSending=0x7f090db0;
	public static final int txtSentBy=0x7f090db1;
	public static final int txtSentFailed=0x7f090db2;
	public static final int txtServerError=0x7f090db3;
	public static final int txtShareFiles=0x7f090db4;
	public static final int txtShareImages=0x7f090db5;
	public static final int txtShareWhiteboards=0x7f090db6;
	public static final int txtSharedLine=0x7f090db7;
	public static final int txtSharingTitle=0x7f090db8;
	public static final int txtShowJoinLeaveTip=0x7f090db9;
	public static final int txtShowNoVideo=0x7f090dba;
	public static final int txtSignInToJoin=0x7f090dbb;
	public static final int txtSipError=0x7f090dbc;
	public static final int txtSipPassword=0x7f090dbd;
	public static final int txtSipUnavailable=0x7f090dbe;
	public static final int txtSipUsername=0x7f090dbf;
	public static final int txtSiteName=0x7f090dc0;
	public static final int txtSlaInfo=0x7f090dc1;
	public static final int txtSms=0x7f090dc2;
	public static final int txtSmsBubble=0x7f090dc3;
	public static final int txtSnoozed=0x7f090dc4;
	public static final int txtSpamInfo=0x7f090dc5;
	public static final int txtSpeakerStatus=0x7f090dc6;
	public static final int txtSpecificNames=0x7f090dc7;
	public static final int txtSsoDomain=0x7f090dc8;
	public static final int txtStarDes=0x7f090dc9;
	public static final int txtStarredMessage=0x7f090dca;
	public static final int txtStartingRecord=0x7f090dcb;
	public static final int txtStatusHint=0x7f090dcc;
	public static final int txtStorageName=0x7f090dcd;
	public static final int txtSubLabel=0x7f090dce;
	public static final int txtSubTitle=0x7f090dcf;
	public static final int txtSuccessMsg=0x7f090dd0;
	public static final int txtSummary=0x7f090dd1;
	public static final int txtSuspendDescription=0x7f090dd2;
	public static final int txtTabFilesLabel=0x7f090dd3;
	public static final int txtTabLabel=0x7f090dd4;
	public static final int txtTabMessagesLabel=0x7f090dd5;
	public static final int txtTemplateData=0x7f090dd6;
	public static final int txtTemplateDesp=0x7f090dd7;
	public static final int txtTerms=0x7f090dd8;
	public static final int txtThanks=0x7f090dd9;
	public static final int txtTime=0x7f090dda;
	public static final int txtTimeFrom=0x7f090ddb;
	public static final int txtTimeInterval=0x7f090ddc;
	public static final int txtTimeTo=0x7f090ddd;
	public static final int txtTimeZone=0x7f090dde;
	public static final int txtTimedChatHintMsg=0x7f090ddf;
	public static final int txtTimer=0x7f090de0;
	public static final int txtTip=0x7f090de1;
	/**
	 * Worked check of the position rule: this is the field at zero-based position 342, which is
	 * 0x156. Adding that to the first value gives 0x7f090c8c + 0x156 = 0x7f090de2, matching the
	 * value declared here.
	 */
	public static final int txtTitle=0x7f090de2;
	public static final int txtTitleDirectNumber=0x7f090de3;
	public static final int txtTitleEnable=0x7f090de4;
	public static final int txtTitleMeeting=0x7f090de5;
	public static final int txtTitleWebinar=0x7f090de6;
	public static final int txtTopic=0x7f090de7;
	public static final int txtTopicCannotEditTip=0x7f090de8;
	public static final int txtTrackDesc=0x7f090de9;
	public static final int txtTrackField=0x7f090dea;
	public static final int txtTrackTitle=0x7f090deb;
	public static final int txtTrackValue=0x7f090dec;
	public static final int txtTranslateSpeed=0x7f090ded;
	public static final int txtTransportProtocol=0x7f090dee;
	public static final int txtTurnOnNotification=0x7f090def;
	public static final int txtTyping=0x7f090df0;
	public static final int txtTypingName=0x7f090df1;
	/**
	 * txtURL sorts before txtUnlimited because 'R' is 82 and lowercase 'n' is 110. That is why the
	 * all-caps name sits first in the txtU group, at 0x7f090df2.
	 */
	public static final int txtURL=0x7f090df2;
	public static final int txtUnlimited=0x7f090df3;
	public static final int txtUnreadCount=0x7f090df4;
	public static final int txtUnreadHintDes=0x7f090df5;
	public static final int txtUnreadMessageCount=0x7f090df6;
	public static final int txtUpVoteCount=0x7f090df7;
	public static final int txtUseOwnPhoneTip=0x7f090df8;
	public static final int txtUsePMI=0x7f090df9;
	public static final int txtUserIdentity=0x7f090dfa;
	public static final int txtUserType=0x7f090dfb;
	public static final int txtValue=0x7f090dfc;
	public static final int txtVanityURL=0x7f090dfd;
	public static final int txtVerifyHint=0x7f090dfe;
	public static final int txtVersion=0x7f090dff;
	/**
	 * Another multi-digit carry: 0x7f090dff plus one is 0x7f090e00. The low three hex digits roll
	 * over while the step stays one.
	 */
	public static final int txtVersionName=0x7f090e00;
	public static final int txtVideoAspectRatioSelection=0x7f090e01;
	public static final int txtViewUnreadMsg=0x7f090e02;
	public static final int txtVirtualBackgroundLifecycleSelection=0x7f090e03;
	/**
	 * 'C' (67) is below 'l' (108), which is below 'm' (109). So txtVoiceCancelText, txtVoicelength
	 * and txtVoicemail take three consecutive values in that order.
	 */
	public static final int txtVoiceCancelText=0x7f090e04;
	public static final int txtVoicelength=0x7f090e05;
	public static final int txtVoicemail=0x7f090e06;
	public static final int txtWaiting=0x7f090e07;
	public static final int txtWaitingLiveAnswer=0x7f090e08;
	public static final int txtWaitingPromt=0x7f090e09;
	public static final int txtWaitingTitle=0x7f090e0a;
	public static final int txtWarnMsg=0x7f090e0b;
	public static final int txtWelcome=0x7f090e0c;
	public static final int txtWhen=0x7f090e0d;
	/**
	 * The underscore (95) is above every uppercase letter (65 to 90) and below every lowercase one
	 * (97 to 122). So the txt_ names begin only after all txt-plus-uppercase names, starting here
	 * at 0x7f090e0e.
	 */
	public static final int txt_auto_select_description=0x7f090e0e;
	public static final int txt_call_me=0x7f090e0f;
	public static final int txt_call_me_description=0x7f090e10;
	public static final int txt_department=0x7f090e11;
	public static final int txt_item_recent_search=0x7f090e12;
	public static final int txt_job_title=0x7f090e13;
	public static final int txt_location=0x7f090e14;
	public static final int txt_my_phone_number=0x7f090e15;
	public static final int txt_option_description=0x7f090e16;
	public static final int txt_presence=0x7f090e17;
	public static final int txt_recent=0x7f090e18;
	public static final int txt_sub_title=0x7f090e19;
	public static final int txt_tab_item=0x7f090e1a;
	/**
	 * Lowercase letters sort after the underscore, so txtpending and txtvoicemailBubble follow
	 * every txt_ name. They take 0x7f090e1b and 0x7f090e1c.
	 */
	public static final int txtpending=0x7f090e1b;
	public static final int txtvoicemailBubble=0x7f090e1c;
	/**
	 * The third letter changes from 'x' (120) to 'y' (121), so this name and everything after it
	 * follows the whole txt block.
	 */
	public static final int typingLinear=0x7f090e1d;
	public static final int ucCategory=0x7f090e1e;
	public static final int ucSettings=0x7f090e1f;
	public static final int unchecked=0x7f090e20;
	public static final int unfuringLinear=0x7f090e21;
	public static final int unfuringTitle=0x7f090e22;
	public static final int unfuring_group=0x7f090e23;
	public static final int unfuring_sidebar=0x7f090e24;
	public static final int uniform=0x7f090e25;
	public static final int uninvitedGuestTick=0x7f090e26;
	public static final int unlabeled=0x7f090e27;
	public static final int unlock_msg=0x7f090e28;
	public static final int unreadBubble=0x7f090e29;
	public static final int unreadLabel=0x7f090e2a;
	public static final int unread_and_notification=0x7f090e2b;
	public static final int unread_layout=0x7f090e2c;
	public static final int unsupport=0x7f090e2d;
	/**
	 * As a prefix of upComingListView and of every update and upload name, this two-letter name
	 * takes the lowest value in that run, 0x7f090e2e. The names after it run 'C' (67), then 'd'
	 * (100), then 'l' (108).
	 */
	public static final int up=0x7f090e2e;
	public static final int upComingListView=0x7f090e2f;
	public static final int update_content_tv=0x7f090e30;
	public static final int update_dialog_cancel=0x7f090e31;
	public static final int update_dialog_confirm=0x7f090e32;
	public static final int uploadProgressBar=0x7f090e33;
	public static final int upload_check_demo_iv=0x7f090e34;
	public static final int upload_check_demo_llt=0x7f090e35;
	public static final int upload_img_iv1=0x7f090e36;
	public static final int upload_img_iv2=0x7f090e37;
	public static final int upload_img_iv3=0x7f090e38;
	public static final int urlDelete=0x7f090e39;
	public static final int urlLoadingStop=0x7f090e3a;
	public static final int urlRefresh=0x7f090e3b;
	/**
	 * useLogo precedes the user_ names because 'L' (76) is below 'r' (114). The user_ names then
	 * follow in code-point order of their remaining characters.
	 */
	public static final int useLogo=0x7f090e3c;
	public static final int user_address_llt=0x7f090e3d;
	public static final int user_address_tv=0x7f090e3e;
	public static final int user_agreement_web=0x7f090e3f;
	public static final int user_authentication_state_tv=0x7f090e40;
	public static final int user_bean_quantity_tv=0x7f090e41;
	public static final int user_bean_unclaimed_img=0x7f090e42;
	public static final int user_birthday_llt=0x7f090e43;
	public static final int user_birthday_tv=0x7f090e44;
	public static final int user_change_pw_llt=0x7f090e45;
	public static final int user_comment_llt=0x7f090e46;
	public static final int user_courses_llt=0x7f090e47;
	public static final int user_data_llt=0x7f090e48;
	public static final int user_department_llt=0x7f090e49;
	public static final int user_department_tv=0x7f090e4a;
	public static final int user_education_llt=0x7f090e4b;
	public static final int user_education_tv=0x7f090e4c;
	public static final int user_email_llt=0x7f090e4d;
	public static final int user_email_tv=0x7f090e4e;
	public static final int user_enshrine_llt=0x7f090e4f;
	public static final int user_exam_llt=0x7f090e50;
	/**
	 * Last and highest value. With 454 fields starting at 0x7f090c8c, this one sits at position
	 * 453, which is 0x1c5, and 0x7f090c8c + 0x1c5 = 0x7f090e51.
	 */
	public static final int user_exit_bt=0x7f090e51;
}
