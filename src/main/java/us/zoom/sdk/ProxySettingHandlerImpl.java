/*
 * Holds the proxy host, port and description for a proxy credential prompt. It forwards the user's
 * answer, or a cancellation, to PTApp for that same host and port.
 */
package us.zoom.sdk;

import com.belrozo.videobox.ptapp.PTApp;

public final class ProxySettingHandlerImpl implements ProxySettingHandler {
    public String proxyDescription;
    public String proxyHost;
    public int proxyPort;

    private void setProxyDescription(String description) {
        this.proxyDescription = description;
    }

    public final void setProxyHost(String host) {
        this.proxyHost = host;
    }

    public final void setProxyPort(int port) {
        this.proxyPort = port;
    }

    // Cancelling sends empty credentials with the cancel flag set
    @Override
    public final void cancel() {
        PTApp.getInstance().userInputUsernamePasswordForProxy(proxyHost, proxyPort, "", "", true);
    }

    @Override
    public final String getProxyDescription() {
        return proxyDescription;
    }

    @Override
    public final String getProxyHost() {
        return proxyHost;
    }

    @Override
    public final int getProxyPort() {
        return proxyPort;
    }

    @Override
    public final void inputUsernamePassword(String username, String password) {
        // Sends whatever host and port were last set; the false flag marks a real answer rather
        // than a cancel.
        PTApp.getInstance().userInputUsernamePasswordForProxy(proxyHost, proxyPort, username, password, false);
    }
}
