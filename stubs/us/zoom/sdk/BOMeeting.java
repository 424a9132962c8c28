// Stand-in for the meeting SDK's BOMeeting (not served): a breakout meeting, held by its engine handle.
package us.zoom.sdk;

public class BOMeeting implements IBOMeeting {
    private long nativeHandle;

    public BOMeeting(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public void destroy() {
        nativeHandle = 0;
    }
}
