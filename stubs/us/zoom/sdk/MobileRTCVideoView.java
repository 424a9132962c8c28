// Stand-in for the meeting SDK's public API (not served): MobileRTCVideoView, the custom-UI video view;
// only the host interface it hands to its video unit manager.
package us.zoom.sdk;

public class MobileRTCVideoView {
    public interface RendererHost {
        int getGroupIndex();

        int getProperFPS();

        void startRenderer(int fps);

        void releaseRenderer();
    }
}
