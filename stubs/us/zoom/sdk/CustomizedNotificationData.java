// Stand-in for the meeting SDK's public API (not served): CustomizedNotificationData.
package us.zoom.sdk;

public class CustomizedNotificationData {
}
