// Stand-in for the meeting SDK's public API (not served): DialOutStatusListener.
package us.zoom.sdk;

import us.zoom.androidlib.util.IListener;

public interface DialOutStatusListener extends IListener {
    void onDialOutStatusChanged(int status);
}
