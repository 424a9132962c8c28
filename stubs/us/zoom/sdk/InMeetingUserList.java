// Stand-in for the meeting SDK's public API (not served): InMeetingUserList.
package us.zoom.sdk;

public interface InMeetingUserList {
    int getUserCount();

    InMeetingUserInfo getUserInfoByIndex(int n);
}
