// Stand-in for the meeting SDK's public API (not served): IBODataEvent.
package us.zoom.sdk;

public interface IBODataEvent {
    void onUnAssignedUserUpdated();

    void onBOInfoUpdated(String str);
}
