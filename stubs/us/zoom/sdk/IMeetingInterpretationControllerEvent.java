// Stand-in for the meeting SDK's public API (not served): IMeetingInterpretationControllerEvent.
package us.zoom.sdk;

import java.util.List;

public interface IMeetingInterpretationControllerEvent {
    void onInterpretationStart();

    void onInterpretationStop();

    void onInterpreterLanguageChanged(int index1, int index2);

    void onInterpreterActiveLanguageChanged(int id, int activeLanguageId);

    void onAvailableLanguageListUpdated(List<IInterpretationLanguage> list);

    void onInterpreterListChanged();

    void onInterpreterRoleChanged(int id, boolean interpreter);
}
