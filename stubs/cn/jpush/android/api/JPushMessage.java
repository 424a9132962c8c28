// Stand-in for the JPush client SDK's JPushMessage (the SDK is not served): the app's receiver only logs it.
package cn.jpush.android.api;

public class JPushMessage {
}
