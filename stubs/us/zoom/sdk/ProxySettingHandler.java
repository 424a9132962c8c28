// Stand-in for the meeting SDK's public API (not served): ProxySettingHandler.
package us.zoom.sdk;

public interface ProxySettingHandler {
    void cancel();

    String getProxyDescription();

    String getProxyHost();

    int getProxyPort();

    void inputUsernamePassword(String username, String password);
}
