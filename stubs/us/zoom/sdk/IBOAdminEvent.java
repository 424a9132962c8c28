// Stand-in for the meeting SDK's public API (not served): IBOAdminEvent.
package us.zoom.sdk;

public interface IBOAdminEvent {
    void onHelpRequestReceived(String str);
}
