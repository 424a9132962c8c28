// Plain stand-in for the meeting UI host's ForegroundTask (not rebuilt): members called only, neutral answers.
package us.zoom.androidlib.app;

public class ForegroundTask {
    public ForegroundTask(String s) {
    }

    public boolean isOtherProcessSupported() { return false; }

    public boolean isValidActivity(String activityName) { return false; }

    public void run(ZMActivity activity) {
    }
}
