// Stand-in for the JPush client SDK's NotificationMessage (the SDK is not served): a notification,
// of which the app's receiver reads the extras (a JSON string).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
