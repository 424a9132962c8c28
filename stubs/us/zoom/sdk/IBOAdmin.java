// Stand-in for the meeting SDK's public API (not served): IBOAdmin.
package us.zoom.sdk;

public interface IBOAdmin {
    boolean assignNewUserToRunningBO(String str, String str2);

    boolean broadcastMessage(String str);

    boolean canStartBO();

    boolean ignoreUserHelpRequest(String str);

    boolean joinBOByUserRequest(String str);

    void setEvent(IBOAdminEvent iBOAdminEvent);

    boolean startBO();

    boolean stopBO();

    boolean switchAssignedUserToRunningBO(String str, String str2);
}
