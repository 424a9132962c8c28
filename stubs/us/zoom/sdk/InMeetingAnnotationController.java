// Stand-in for the meeting SDK's public API (not served): InMeetingAnnotationController.
package us.zoom.sdk;

public interface InMeetingAnnotationController {
    void addListener(InMeetingAnnotationListener listener);

    void removeListener(InMeetingAnnotationListener listener);

    boolean canDoAnnotation();

    boolean canDisableViewerAnnotation();

    boolean isPresenter();

    MobileRTCSDKError startAnnotation();

    MobileRTCSDKError stopAnnotation();

    MobileRTCSDKError disableViewerAnnotation(boolean disable);

    boolean isViewerAnnotationDisabled();

    MobileRTCSDKError setToolType(AnnotationToolType toolType);

    MobileRTCSDKError setToolColor(int rgb);

    MobileRTCSDKError setToolWidth(int width);

    MobileRTCSDKError clear();

    MobileRTCSDKError redo();

    MobileRTCSDKError undo();
}
