/*
 * Keeps a local list of interpreters and languages for an in-meeting interpretation controller,
 * and forwards caller requests to the native InterpretationMgr. Languages are loaded from the
 * manager's custom language list into languageList and languageMap, so the language ID every
 * public method takes and returns is a position in languageList, which is translated to and from
 * the manager's integer and string language IDs. Host edits to interpreters change interpreterList
 * and interpreterMap together. They reach native code through syncInterpreters once interpretation
 * has started; before that, startInterpretation sends the whole staged list at once. Conference
 * and user events from SdkConfUIBridge load, rekey or clear this state, and native interpretation
 * events are relayed to the listener given to setEvent.
 */
package us.zoom.sdk;

import android.text.TextUtils;

import com.belrozo.videobox.confapp.CmmConfStatus;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.InterpretationMgr;
import com.belrozo.videobox.confapp.InterpretationSinkUI;
import com.belrozo.videobox.confapp.SdkConfUIBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.belrozo.videobox.sdk.MainThreadHandler;
import us.zoom.internal.InterpreterNative;

public final class InterpretationControllerImpl implements InMeetingInterpretationController {
    /**
     * Null until setEvent is called, and set back to null by reset; each use below checks for null
     * before calling it.
     */
    public IMeetingInterpretationControllerEvent eventListener;

    /**
     * Interpreter entries in insertion order, holding the same objects as interpreterMap, so every
     * add or remove must touch both collections to keep them in step.
     */
    public List<IInterpreter> interpreterList;

    /**
     * Keyed by each entry's getUserID value; onUserJoinEvent rekeys an entry here when a matched
     * interpreter joins under a new user ID.
     */
    public Map<Long, IInterpreter> interpreterMap;

    /**
     * Languages in the order of the manager's custom language list; an entry's position is its
     * public ID, e.g. the third loaded language has ID 2.
     */
    public List<IInterpretationLanguage> languageList;

    /**
     * The same language objects keyed by their string language ID, which is the bridge used to
     * turn native integer IDs back into entries of languageList.
     */
    public Map<String, IInterpretationLanguage> languageMap;

    /**
     * The conference listener is registered first so that later status changes load languages and
     * hook native events; if the meeting is already ready, languages are loaded here as well.
     */
    public InterpretationControllerImpl() {
        interpreterList = new ArrayList<>(1);
        interpreterMap = new HashMap<>(1);
        languageList = new ArrayList<>(1);
        languageMap = new HashMap<>(1);
        SdkConfUIBridge.getInstance().addListener(this.sdkListener);
        if (InMeetingStateUtil.isMeetingReady(false)) {
            loadLanguages();
        }
    }

    /**
     * Host-only: adds or replaces the entry for userId with two distinct language positions,
     * refusing view-only attendees in a webinar. Before interpretation starts the entry is only
     * stored and true is returned; it reaches native code when startInterpretation sends the whole
     * list. Once started, syncInterpreters pushes the full list and its result is returned.
     */
    @Override
    public final boolean addInterpreter(long userId, int languageId1, int languageId2) {
        if (userId < 0
                || languageId1 == languageId2) {
            return false;
        }
        if (!isInterpretationEnabled()) {
            return false;
        }
        if (!InMeetingStateUtil.isHost()) {
            return false;
        }
        CmmUser cmmUser = ConfMgr.getInstance().getUserById(userId);
        if (cmmUser == null) {
            return false;
        }
        if (languageId1 == languageId2) {
            return false;
        }
        boolean isWebinar = InMeetingStateUtil.isWebinar();
        if (isWebinar) {
            boolean isViewOnlyCanTalk = cmmUser.isViewOnlyUser() || cmmUser.isViewOnlyUserCanTalk();
            if (isViewOnlyCanTalk) {
                return false;
            }
        }
        // Language IDs are list positions; getInterpretationLanguageByID gives null outside
        // languageList, so e.g. 5 is rejected when only three languages are loaded.
        IInterpretationLanguage language1 = getInterpretationLanguageByID(languageId1);
        if (language1 == null) {
            return false;
        }
        IInterpretationLanguage language2 = getInterpretationLanguageByID(languageId2);
        if (language2 == null) {
            return false;
        }
        // The old entry is dropped from both collections first: the map alone would be overwritten
        // by put, but the list would otherwise end up with two entries for the same user.
        if (interpreterMap.get(userId) == null) {
        } else {
            IInterpreter interpreter = interpreterMap.remove(userId);
            if (interpreter != null) {
                interpreterList.remove(interpreter);
            }
        }
        // The entry keeps each language's position and abbreviation together with the user's
        // email, which loadInterpreters can later use to find the user again.
        InterpreterInfo interpreterInfo =
                new InterpreterInfo(userId, languageId1, language1.getLanguageAbbreviations(), languageId2, language2.getLanguageAbbreviations(), cmmUser == null ? false : true, cmmUser.getEmail());
        interpreterList.add(interpreterInfo);
        interpreterMap.put(interpreterInfo.getUserID(), interpreterInfo);
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        // Before start, a true result means the entry is only staged locally.
        if (!isInterpretationStarted()) {
            return true;
        }
        return syncInterpreters();
    }

    /**
     * Host-only. Loads languages on first use if the list is empty, then returns a new list, so
     * callers can change it without touching languageList; the result may be empty when the
     * manager has no custom languages.
     */
    @Override
    public final List<IInterpretationLanguage> getAllLanguageList() {
        if (!isInterpretationEnabled()) {
            return null;
        }
        if (!InMeetingStateUtil.isHost()) {
            return null;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return null;
        }
        if (this.languageList == null || this.languageList.isEmpty()) {
            loadLanguages();
        }
        if (this.languageList == null) {
            return null;
        }
        List<IInterpretationLanguage> languageListCopy = new ArrayList<>(this.languageList.size());
        languageListCopy.addAll(this.languageList);
        return languageListCopy;
    }

    /**
     * For participants who are not interpreters while interpretation runs: the languages they can
     * join, taken from the manager's available IDs rather than the full loaded list. Interpreters
     * get null.
     */
    @Override
    public final List<IInterpretationLanguage> getAvailableLanguageList() {
        if (!isInterpretationEnabled()) {
            return null;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return null;
        }
        if (!isInterpretationStarted()) {
            return null;
        }
        if (isInterpreter()) {
            return null;
        }
        return queryAvailableLanguages();
    }

    /**
     * Although named an ID, i is a position in languageList. Languages are loaded if none are
     * loaded yet; any out-of-range position, including every position when loading found nothing,
     * gives null.
     */
    @Override
    public final IInterpretationLanguage getInterpretationLanguageByID(int i) {
        if (!isInterpretationEnabled()) {
            return null;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return null;
        }
        if (this.languageList == null || this.languageList.isEmpty()) {
            loadLanguages();
        }
        if (i < 0 || i >= this.languageList.size()) {
            return null;
        } else {
            return this.languageList.get(i);
        }
    }

    /**
     * Reads the native active language ID of the local interpreter and converts it to a list
     * position; -1 when not an interpreter, not started, or when that ID has no loaded language.
     */
    @Override
    public final int getInterpreterActiveLan() {
        if (!isInterpretationEnabled()) {
            return -1;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return -1;
        }
        if (!isInterpretationStarted()) {
            return -1;
        }
        if (!isInterpreter()) {
            return -1;
        }
        return indexOfLanguage(interpretationMgr.getInterpreterActiveLan());
    }

    /**
     * For the local interpreter while interpretation runs; null when the manager reports no
     * languages.
     */
    @Override
    public final List<Integer> getInterpreterLans() {
        if (!isInterpretationEnabled()) {
            return null;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return null;
        }
        if (!isInterpretationStarted()) {
            return null;
        }
        if (!isInterpreter()) {
            return null;
        }
        // Native IDs that map to no loaded language are dropped, so the result can be shorter than
        // the native array, e.g. two native IDs give one position when one of them is unknown.
        List<Integer> languageIndexList = null;
        int[] languageIDList = interpretationMgr.getInterpreterLans();
        if (languageIDList == null || languageIDList.length == 0) {
        } else {
            languageIndexList = new ArrayList<>(languageIDList.length);
            for (int languageID : languageIDList) {
                int languageIndex = indexOfLanguage(languageID);
                if (languageIndex >= 0) {
                    languageIndexList.add(languageIndex);
                }
            }
        }
        return languageIndexList;
    }

    /**
     * Host-only. When no interpreters are held locally, they are first rebuilt from the native
     * list, which refills the state after reset; the caller gets a copy.
     */
    @Override
    public final List<IInterpreter> getInterpreterList() {
        if (!isInterpretationEnabled()) {
            return null;
        }
        if (!InMeetingStateUtil.isHost()) {
            return null;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return null;
        }
        if (interpreterList.size() == 0) {
            loadInterpreters();
        }
        List<IInterpreter> interpreterListCopy = new ArrayList<>(interpreterList.size());
        interpreterListCopy.addAll(interpreterList);
        return interpreterListCopy;
    }

    /**
     * The participant's native active channel ID converted to a list position; -1 for
     * interpreters, before start, or when the channel has no loaded language.
     */
    @Override
    public final int getJoinedLanguageID() {
        if (!isInterpretationEnabled()) {
            return -1;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return -1;
        }
        if (!isInterpretationStarted()) {
            return -1;
        }
        if (isInterpreter()) {
            return -1;
        }
        return indexOfLanguage(interpretationMgr.getParticipantActiveLan());
    }

    /**
     * Most public methods check this first; it stays false until the meeting reports ready and
     * while no interpretation manager exists.
     */
    @Override
    public final boolean isInterpretationEnabled() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        } else {
            return interpretationMgr.isInterpretationEnabled();
        }
    }

    @Override
    public final boolean isInterpretationStarted() {
        if (!InMeetingStateUtil.isMeetingReady(false)) {
            return false;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        return interpretationMgr.isInterpretationStarted();
    }

    /**
     * Reads the role flag of the local user; false when interpretation is disabled or the local
     * user is not yet known.
     */
    @Override
    public final boolean isInterpreter() {
        if (!isInterpretationEnabled()) {
            return false;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        CmmUser cmmUser = ConfMgr.getInstance().getMyself();
        if (cmmUser == null) {
            return false;
        }
        return cmmUser.isInterpreter();
    }

    /**
     * True only while interpretation runs and the native original audio channel is disabled.
     */
    @Override
    public final boolean isMajorAudioTurnOff() {
        if (!isInterpretationEnabled()) {
            return false;
        }
        if (!isInterpretationStarted()) {
            return false;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        return !interpretationMgr.isOriginalAudioChannelEnabled();
    }

    /**
     * Lets a participant who is not an interpreter switch language channel while interpretation
     * runs; the argument is a list position, converted to a native ID that must be among the
     * currently available languages.
     */
    @Override
    public final MobileRTCSDKError joinLanguageChannel(int languageID) {
        if (!isInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isInterpretationStarted()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (isInterpreter()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // -1 skips the conversion and is passed to native code unchanged; any other value that is
        // out of range or not currently available gives SDKERR_INVALID_PARAMETER.
        if (languageID != -1) {
            languageID = toLanguageId(languageID);
            if (languageID == -1) {
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
        }
        boolean success = interpretationMgr.setParticipantActiveLan(languageID);
        if (!success) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Changes the languages of an entry that already exists; unlike addInterpreter, an unknown
     * user is refused rather than added.
     */
    @Override
    public final boolean modifyInterpreter(long userID, int languageId1, int languageId2) {
        if (userID < 0 || languageId1 == languageId2) {
            return false;
        }
        if (!isInterpretationEnabled()) {
            return false;
        }
        if (!InMeetingStateUtil.isHost()) {
            return false;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        IInterpreter interpreter = interpreterMap.get(userID);
        if (interpreter == null) {
            return false;
        }
        IInterpretationLanguage language1 = getInterpretationLanguageByID(languageId1);
        IInterpretationLanguage language2 = getInterpretationLanguageByID(languageId2);
        if (language1 != null && language2 != null) {
            //save
            int oldLanguageID1 = interpreter.getLanguageID1();
            int oldLanguageID2 = interpreter.getLanguageID2();
            InterpreterInfo interpreterInfo = (InterpreterInfo) interpreter;
            String oldLanguageIDN1 = interpreterInfo.getDisplayName();
            String oldLanguageIDN2 = interpreterInfo.getLanguageName();
            // The entry object is changed in place, so interpreterList and interpreterMap see the
            // new languages without being touched; the saved positions and names allow undoing
            // this.
            interpreterInfo.setLanguages(languageId1, languageId2, language1.getLanguageAbbreviations(), language2.getLanguageAbbreviations());
            // If the native update fails, the old languages are restored so the local entry again
            // matches what the native side holds.
            if (isInterpretationStarted()) {
                boolean ret = syncInterpreters();
                if (!ret) interpreterInfo.setLanguages(oldLanguageID1, oldLanguageID2, oldLanguageIDN1, oldLanguageIDN2);
                return ret;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeInterpreter(long userID) {
        if (!isInterpretationEnabled()) {
            return false;
        }
        if (!InMeetingStateUtil.isHost()) {
            return false;
        }
        // Only entries held locally can be removed; once started, removing the last entry makes
        // syncInterpreters stop interpretation.
        IInterpreter interpreter = interpreterMap.get(userID);
        if (interpreter == null) {
            return false;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        // The entry is taken out of the list and the map. Once interpretation has started, the
        // change is also sent to the native side.
        interpreterList.remove(interpreter);
        interpreterMap.remove(userID);
        if (isInterpretationStarted()) {
            return syncInterpreters();
        }
        return true;
    }

    /**
     * Replaces any earlier listener. reset clears it when the conference reports status 1, so it
     * has to be set again after that.
     */
    @Override
    public final void setEvent(IMeetingInterpretationControllerEvent iMeetingInterpretationControllerEvent) {
        eventListener = iMeetingInterpretationControllerEvent;
    }

    /**
     * For the local interpreter while interpretation runs; languageID is a list position,
     * converted to a native ID among the available languages before being sent.
     */
    @Override
    public final MobileRTCSDKError setInterpreterActiveLan(int languageID) {
        if (!isInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isInterpretationStarted()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isInterpreter()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        CmmUser myself = ConfMgr.getInstance().getMyself();
        IInterpreter interpreter = interpreterMap.get(myself.getNodeId());
        // Without a local entry for this user, any position passes; with one, it must equal one of
        // the entry's two languages.
        if (interpreter == null) {

        } else {
            if (languageID == interpreter.getLanguageID1() || languageID == interpreter.getLanguageID2()) {

            } else {
                return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
            }
        }
        languageID = toLanguageId(languageID);
        if (languageID == -1) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        boolean success = interpretationMgr.setInterpreterActiveLan(languageID);
        if (!success) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Host-only: starts interpretation with the interpreters staged through addInterpreter and
     * fails if it is already running; after that, edits are sent through syncInterpreters.
     */
    @Override
    public final MobileRTCSDKError startInterpretation() {
        // Checked before permissions, so with nothing staged the call fails with
        // SDKERR_WRONG_USEAGE even for a host.
        if (interpreterList == null || interpreterList.isEmpty()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        boolean isInter = interpretationMgr.isInterpretationStarted();
        if (isInter) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        boolean bStart = startNativeInterpretation();
        if (!bStart) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Host-only; SDKERR_WRONG_USEAGE when not running. Local interpreter entries are not cleared
     * here, so a later start sends them again.
     */
    @Override
    public final MobileRTCSDKError stopInterpretation() {
        if (!isInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!InMeetingStateUtil.isHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!interpretationMgr.isInterpretationStarted()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        boolean bStopping = interpretationMgr.stopInterpretation();
        if (!bStopping) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public final MobileRTCSDKError turnOffMajorAudio() {
        // Both audio toggles go through setOriginalAudioChannel, which reports asking for the
        // current state as SDKERR_WRONG_USEAGE.
        return setOriginalAudioChannel(false);
    }

    @Override
    public final MobileRTCSDKError turnOnMajorAudio() {
        return setOriginalAudioChannel(true);
    }

    /**
     * Each available native ID is turned into its string ID and then into a loaded language
     * through languageMap, and IDs with no loaded language are skipped. An absent or empty native
     * list gives null, while IDs that all fail to match give an empty list.
     */
    private List<IInterpretationLanguage> queryAvailableLanguages() {
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return null;
        }
        int[] languageIDList = interpretationMgr.getAvailableInterpreteLansList();
        if (languageIDList == null || languageIDList.length == 0) {
            return null;
        } else {
            List<IInterpretationLanguage> ret = new ArrayList<>(languageIDList.length);
            for (int languageID : languageIDList) {
                String languageIDString = interpretationMgr.getInterpreteLanDetailByIntID(languageID).getLanguageId();
                IInterpretationLanguage interpretationLanguageImpl = languageMap.get(languageIDString);
                if (interpretationLanguageImpl != null) {
                    ret.add(interpretationLanguageImpl);
                }
            }
            return ret;
        }
    }

    /**
     * Rebuilds interpreterList and interpreterMap from the manager's interpreter list, clearing
     * both first. The rebuild is skipped when the local count equals the native count.
     */
    private void loadInterpreters() {
        ConfMgr confMgr = ConfMgr.getInstance();
        InterpretationMgr interpretationMgr = confMgr.getInterpretationObj();
        if (interpretationMgr == null) return;
        List<InterpreterNative> nativeList = interpretationMgr.getInterpreterList();
        if (interpreterList != null && interpreterList.size() == nativeList.size()) {

        } else {
            interpreterList.clear();
            interpreterMap.clear();
            for (InterpreterNative interpreterNative : nativeList) {
                long userID = interpreterNative.getUserId();
                int languageID1 = interpreterNative.getFirstId();
                int languageID2 = interpreterNative.getSecondId();
                String languageIDN1 = interpreterNative.getFirstName();
                String languageIDN2 = interpreterNative.getSecondName();
                IInterpretationLanguage language1 = null;
                IInterpretationLanguage language2 = null;
                // Native IDs are turned into list indices. The native side may send -1 for an ID,
                // or an ID with no local language. In that case the language is looked up by
                // its name through languageMap.
                if (languageID1 != -1) {
                    languageID1 = indexOfLanguage(languageID1);
                }
                if (languageID2 != -1) {
                    languageID2 = indexOfLanguage(languageID2);
                }
                if (languageID1 == -1) {
                    language1 = languageMap.get(languageIDN1);
                    if (language1 != null) {
                        languageID1 = language1.getLanguageID();
                    }
                }
                if (languageID2 == -1) {
                    language2 = languageMap.get(languageIDN2);
                    if (language2 != null) {
                        languageID2 = language2.getLanguageID();
                    }
                }
                String email = interpreterNative.getEmail();

                // When the native user ID matches no current user, the email is used to find the
                // user, and the entry takes that user's current node ID instead.
                CmmUser user = confMgr.getUserById(userID);
                if (user == null) {
                    user = findUserByEmail(email);
                    if (user != null) {
                        userID = user.getNodeId();
                    }
                }
                // The sixth argument is true only when a user was found; onUserJoinEvent reads it
                // back through isAvailable.
                InterpreterInfo interpreterInfo =
                        new InterpreterInfo(userID, languageID1, languageIDN1, languageID2, languageIDN2, user == null ? false : true, email);
                interpreterList.add(interpreterInfo);
                interpreterMap.put(interpreterInfo.getUserID(), interpreterInfo);
            }
        }
    }

    /**
     * Loads only while languageList is empty, so positions stay fixed once loaded. Each language
     * gets its loop index as ID. If two entries share a string ID, the list keeps both but the map
     * keeps the later one, so indexOfLanguage resolves to the later position.
     */
    private void loadLanguages() {
        if (languageList == null) {
            languageList = new ArrayList<>();
        }
        if (languageMap == null) {
            languageMap = new HashMap<>();
        }
        if (languageList.isEmpty()) {
            InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
            if (interpretationMgr == null) return;
            ConfAppProtos.CustomInterpreteLanInfoList list = interpretationMgr.getCustomInterpreteLanList();
            if (list != null) {
                int size = list.getCustomInterpreteLanInfosCount();
                for (int idx = 0; idx < size; ++idx) {
                    ConfAppProtos.CustomInterpreteLanInfo correspondingInfo = list.getCustomInterpreteLanInfos(idx);
                    InterpretationLanguageImpl language = new InterpretationLanguageImpl(idx, correspondingInfo.getLanguageId(), correspondingInfo.getDisplayName());

                    languageList.add(language);
                    languageMap.put(correspondingInfo.getLanguageId(), language);
                }
            }
        }
    }

    /**
     * Converts every staged entry to an InterpreterNative with its user ID and the three strings
     * the entry holds, and hands the whole list to the manager's start call.
     */
    private boolean startNativeInterpretation() {
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        List<InterpreterNative> nativeList = new ArrayList<>(interpreterList.size());
        for (IInterpreter interpreter : interpreterList) {
            InterpreterInfo interpreterInfo = (InterpreterInfo) interpreter;
            String displayName = interpreterInfo.getDisplayName();
            String languageName = interpreterInfo.getLanguageName();
            String languageId = interpreterInfo.getLanguageTag();
            nativeList.add(new InterpreterNative(interpreter.getUserID(), displayName, languageName, languageId));
        }
        boolean bStart = interpretationMgr.startInterpretation(nativeList);
        return bStart;
    }

    /**
     * Sends the full local list rather than changes, so the native list becomes a copy of
     * interpreterList; the same conversion as startNativeInterpretation is used.
     */
    private boolean syncInterpreters() {
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        List<InterpreterNative> nativeList = new ArrayList<>(interpreterList.size());
        for (IInterpreter interpreter : interpreterList) {
            InterpreterInfo interpreterInfo = (InterpreterInfo) interpreter;
            String displayName = interpreterInfo.getDisplayName();
            String languageName = interpreterInfo.getLanguageName();
            String languageId = interpreterInfo.getLanguageTag();
            nativeList.add(new InterpreterNative(interpreter.getUserID(), displayName, languageName, languageId));
        }
        boolean updateInterpreterList = interpretationMgr.updateInterpreterList(nativeList);
        // With no interpreters left the update is still sent, then interpretation is stopped and
        // the stop result is returned instead of the update result.
        if (nativeList.size() == 0) {
            return interpretationMgr.stopInterpretation();
        }
        return updateInterpreterList;
    }

    /**
     * Drops all cached languages and interpreters and the event listener; languages are loaded
     * again by the next call that needs them, interpreters by the next getInterpreterList.
     */
    private void reset() {
        if (languageList != null) {
            languageList.clear();
        }
        if (interpreterList != null) {
            interpreterList.clear();
        }
        if (interpreterMap != null) {
            interpreterMap.clear();
        }
        if (languageMap != null) {
            languageMap.clear();
        }
        eventListener = null;
    }

    /**
     * Native integer ID to public position: the manager's detail record gives a string ID,
     * languageMap gives the language, and its position in languageList is returned. Any step that
     * finds nothing gives -1. Example: a native ID whose string ID belongs to the second loaded
     * language gives 1.
     */
    private int indexOfLanguage(int languageID) {
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null || languageMap == null || languageList == null) {
            return -1;
        }
        ConfAppProtos.CustomInterpreteLanInfo information = interpretationMgr.getInterpreteLanDetailByIntID(languageID);
        if (information == null) {
            return -1;
        }
        String languageIDString = information.getLanguageId();
        IInterpretationLanguage language = languageMap.get(languageIDString);
        if (language == null) {
            return -1;
        } else {
            return languageList.indexOf(language);
        }
    }

    /**
     * Scans the conference user list in order and returns the first user whose email matches
     * ignoring case; null for an empty address or when there is no user list.
     */
    public static CmmUser findUserByEmail(String mail) {
        ConfMgr confMgr = ConfMgr.getInstance();
        if (confMgr == null) {
            return null;
        }
        if (TextUtils.isEmpty(mail)) {
            return null;
        }
        CmmUserList lstUsers = confMgr.getUserList();
        if (lstUsers == null) {
            return null;
        }
        int nUserCount = lstUsers.getUserCount();
        for (int i = 0; i < nUserCount; i++) {
            CmmUser user = lstUsers.getUserAt(i);
            if (user == null) {
                continue;
            }
            if (mail.equalsIgnoreCase(user.getEmail())) {
                return user;
            }
        }
        return null;
    }

    /**
     * Public position to native ID: takes the abbreviation of the language at that position and
     * returns the first available native ID whose string ID equals it exactly. A loaded language
     * that is not in the available list gives -1.
     */
    private int toLanguageId(int index) {
        if (languageList== null
                || languageList.size() <= index
                || index < 0)
            return -1;
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null)
            return -1;
        IInterpretationLanguage language = languageList.get(index);
        if (language == null)
            return -1;
        String abbrev = language.getLanguageAbbreviations();
        if (TextUtils.isEmpty(abbrev))
            return -1;
        // Only the available list is searched, so this conversion also acts as the check that the
        // chosen language can be used right now.
        int listIDs[] = interpretationMgr.getAvailableInterpreteLansList();
        if (listIDs == null)
            return -1;
        for (int id : listIDs) {
            ConfAppProtos.CustomInterpreteLanInfo lanInfo = interpretationMgr.getInterpreteLanDetailByIntID(id);
            String languageId = lanInfo.getLanguageId();
            if (abbrev.equals(languageId))
                return id;
        }
        return -1;
    }

    /**
     * The same steps as addInterpreter from the user lookup onward, without its checks on the sign
     * of userId, on interpretation being enabled and on the host role.
     */
    private boolean addInterpreterInternal(long userId, int languageId1, int languageId2) {
        CmmUser cmmUser = ConfMgr.getInstance().getUserById(userId);
        if (cmmUser == null) {
            return false;
        }
        if (languageId1 == languageId2) {
            return false;
        }
        boolean isWebinar = InMeetingStateUtil.isWebinar();
        if (isWebinar) {
            boolean isViewOnlyCanTalk = cmmUser.isViewOnlyUser() || cmmUser.isViewOnlyUserCanTalk();
            if (isViewOnlyCanTalk) {
                return false;
            }
        }
        IInterpretationLanguage language1 = getInterpretationLanguageByID(languageId1);
        if (language1 == null) {
            return false;
        }
        IInterpretationLanguage language2 = getInterpretationLanguageByID(languageId2);
        if (language2 == null) {
            return false;
        }
        if (interpreterMap.get(userId) == null) {
        } else {
            IInterpreter interpreter = interpreterMap.remove(userId);
            if (interpreter != null) {
                interpreterList.remove(interpreter);
            }
        }
        InterpreterInfo interpreterInfo =
                new InterpreterInfo(userId, languageId1, language1.getLanguageAbbreviations(), languageId2, language2.getLanguageAbbreviations(), cmmUser == null ? false : true, cmmUser.getEmail());
        interpreterList.add(interpreterInfo);
        interpreterMap.put(interpreterInfo.getUserID(), interpreterInfo);
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return false;
        }
        if (!isInterpretationStarted()) {
            return true;
        }
        return syncInterpreters();
    }

    /**
     * For participants who are not interpreters while interpretation runs; needs the SDK call to
     * be allowed and changes the native original audio channel.
     */
    private MobileRTCSDKError setOriginalAudioChannel(boolean bEnable) {
        if (!isInterpretationEnabled()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        if (!InMeetingStateUtil.isSdkCallAllowed()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (!isInterpretationStarted()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        if (isInterpreter()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
        if (interpretationMgr == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        boolean curr = interpretationMgr.isOriginalAudioChannelEnabled();
        // Asking for the state the channel is already in is reported as SDKERR_WRONG_USEAGE rather
        // than success, e.g. turnOnMajorAudio while the original audio is on.
        if (bEnable == curr) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        boolean setOK = interpretationMgr.setOriginalAudioChannelEnable(bEnable);
        if (!setOK) {
            return MobileRTCSDKError.SDKERR_OTHER_ERROR;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    /**
     * Relays native interpretation events to eventListener; registered with InterpretationSinkUI
     * by sdkListener when the conference reports status 5, 6 or 8.
     */
    public InterpretationSinkUI.IInterpretationSinkUIListener sinkListener2 = new InterpretationSinkUI.IInterpretationSinkUIListener() {
        @Override
        public void OnInterpretationStart() {
            if (eventListener != null) {
                eventListener.onInterpretationStart();
            }
        }

        @Override
        public void OnInterpretationStop() {
            if (eventListener != null) {
                eventListener.onInterpretationStop();
            }
        }

        // Ignored unless a listener is set, the user is known and the manager exists; the long
        // user ID is narrowed to int for the callbacks.
        @Override
        public void OnInterpreterInfoChanged(long userID, int changeType) {
            if (eventListener == null) {
                return;
            }
            ConfMgr confMgr = ConfMgr.getInstance();
            CmmUser user = confMgr.getUserById(userID);
            InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
            if (user != null && interpretationMgr != null) {
                int id = (int) userID;
                // 0: role, 1: interpreter languages, 2: active language, 3: available languages
                if (changeType == 0) {
                    eventListener.onInterpreterRoleChanged(id, user.isInterpreter());
                } else if (changeType == 1) {
                    // Handled only for the local user while an interpreter and with at least two
                    // native languages: both are reported as list positions, and the native active
                    // language is set to the second one.
                    CmmConfStatus confStatus = confMgr.getConfStatusObj();
                    if (confStatus != null
                            && interpretationMgr != null
                            && confStatus.isMyself(id)
                            && user.isInterpreter()) {
                        int[] languageIds = interpretationMgr.getInterpreterLans();
                        if (languageIds != null
                                && languageIds.length >= 2) {
                            int index1 = indexOfLanguage(languageIds[0]);
                            int index2 = indexOfLanguage(languageIds[1]);
                            interpretationMgr.setInterpreterActiveLan(languageIds[1]);
                            eventListener.onInterpreterLanguageChanged(index1, index2);
                        }
                    }
                } else if (changeType == 2) {
                    // The reported position is -1 when the user's active language has no loaded
                    // entry.
                    int activeLan = user.getInterpreterActiveLan();
                    int activeLanguageId = indexOfLanguage(activeLan);
                    eventListener.onInterpreterActiveLanguageChanged(id, activeLanguageId);
                } else if (changeType == 3) {
                    // May pass null or an empty list, since queryAvailableLanguages returns either
                    // form when nothing matches.
                    eventListener.onAvailableLanguageListUpdated(queryAvailableLanguages());
                }
            }
        }

        @Override
        public void OnInterpreterListChanged() {

        }

        @Override
        public void OnParticipantActiveLanChanged(long userID) {

        }

        @Override
        public void OnParticipantActiveLanInvalid() {

        }
    };

    /**
     * Registered in the constructor; drives loading and clearing of the cached language and
     * interpreter state from conference and user events.
     */
    public SdkConfUIBridge.ISDKConfUIListener sdkListener = new SdkConfUIBridge.SimpleSDKConfUIListener() {
        @Override
        public boolean onConfStatusChanged2(int status, long reason) {
            // For these statuses the language load and the sink listener registration are posted
            // to the main thread instead of running inside the callback; status 1 clears all state
            // through reset.
            if (status == 5
                    || status == 6
                    || status == 8) {
                MainThreadHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        loadLanguages();
                        InterpretationMgr interpretationMgr = ConfMgr.getInstance().getInterpretationObj();
                        InterpretationSinkUI interpretationSinkUI = InterpretationSinkUI.getInstance();
                        if (interpretationSinkUI != null) {
                            interpretationSinkUI.addListener(sinkListener2);
                        }
                    }
                });
            } else if (status == 1) {
                reset();
            }
            return true;
        }

        // Only events about the local user are handled; for type 2 a local host rebuilds the
        // interpreter list from native code.
        @Override
        public boolean onUserEvent(int type, long userid, long aid, int arg1) {
            ConfMgr confMgr = ConfMgr.getInstance();
            CmmUser myUser = confMgr.getMyself();
            if (myUser == null) {
                return true;
            }
            if (myUser.getNodeId() != userid) {
                return true;
            }
            if (type == 2) {
                if (myUser.isHost()) {
                    loadInterpreters();
                }
            }
            return true;
        }

        // Matches each joined interpreter to stored entries by comparing the user's email with the
        // entry's getLanguageTag value. A matched entry not marked available is rekeyed in
        // interpreterMap to the new user ID, and the same object in interpreterList gets that ID
        // through setUserID.
        @Override
        public boolean onUserJoinEvent(List<Long> list) {
            boolean changed = false;
            for (Long userID : list) {
                ConfMgr confMgr = ConfMgr.getInstance();
                CmmUser user = confMgr.getUserById(userID);
                if (user == null) {
                    continue;
                }
                if (user.isInterpreter()) {
                    String userEmail = user.getEmail();
                    if (!TextUtils.isEmpty(userEmail))
                        for (IInterpreter interpreter : interpreterList) {
                            InterpreterInfo interpreterInfo = (InterpreterInfo) interpreter;
                            String interpreterMail = interpreterInfo.getLanguageTag();
                            if (userEmail.equals(interpreterMail)) {
                                if (!interpreter.isAvailable()) {
                                    interpreterMap.remove(interpreter.getUserID());
                                    interpreterInfo.setUserID(userID);
                                    interpreterMap.put(userID, interpreter);
                                }
                                changed = true;
                            }
                        }
                }
                if (changed && eventListener != null) {
                    eventListener.onInterpreterListChanged();
                }
            }
            return true;
        }

        // Removes the entries of departing users from both collections without sending anything to
        // native code, and fires onInterpreterListChanged once if any entry was removed.
        @Override
        public boolean onUserLeftEvent(List<Long> list) {
            boolean changed = false;
            for (Long userID : list) {
                IInterpreter interpreter = interpreterMap.get(userID);
                if (interpreter != null) {
                    interpreterList.remove(interpreter);
                    interpreterMap.remove(userID);
                    changed = true;
                }
            }
            if (changed && eventListener != null) {
                eventListener.onInterpreterListChanged();
            }
            return true;
        }
    };

}
