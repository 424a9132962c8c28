// Stand-in for the meeting SDK's public API (not served): MobileRTCShareView.
package us.zoom.sdk;

public class MobileRTCShareView {
    /**
     * Both bodies are empty in this stub, while the SDK's view starts and stops sharing its
     * content.
     */
    public void stop() {
    }

    public void start(boolean b) {
    }
}
