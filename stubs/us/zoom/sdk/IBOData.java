// Stand-in for the meeting SDK's public API (not served): IBOData.
package us.zoom.sdk;

import java.util.List;

public interface IBOData {
    IBOMeeting getBOMeetingByID(String str);

    List<String> getBOMeetingIDList();

    String getBOUserName(String str);

    BOCtrlUserStatus getBOUserStatus(String str);

    String getCurrentBoName();

    List<String> getUnassginedUserList();

    boolean isBOUserMyself(String str);

    void setEvent(IBODataEvent iBODataEvent);
}
