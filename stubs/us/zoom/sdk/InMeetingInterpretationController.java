// Stand-in for the meeting SDK's public API (not served): InMeetingInterpretationController.
package us.zoom.sdk;

import java.util.List;

public interface InMeetingInterpretationController {
    boolean addInterpreter(long userId, int languageId1, int languageId2);

    List<IInterpretationLanguage> getAllLanguageList();

    List<IInterpretationLanguage> getAvailableLanguageList();

    IInterpretationLanguage getInterpretationLanguageByID(int i);

    int getInterpreterActiveLan();

    List<Integer> getInterpreterLans();

    List<IInterpreter> getInterpreterList();

    int getJoinedLanguageID();

    boolean isInterpretationEnabled();

    boolean isInterpretationStarted();

    boolean isInterpreter();

    boolean isMajorAudioTurnOff();

    MobileRTCSDKError joinLanguageChannel(int languageID);

    boolean modifyInterpreter(long userID, int languageId1, int languageId2);

    boolean removeInterpreter(long userID);

    void setEvent(IMeetingInterpretationControllerEvent iMeetingInterpretationControllerEvent);

    MobileRTCSDKError setInterpreterActiveLan(int languageID);

    MobileRTCSDKError startInterpretation();

    MobileRTCSDKError stopInterpretation();

    MobileRTCSDKError turnOffMajorAudio();

    MobileRTCSDKError turnOnMajorAudio();
}
