// Stand-in for the meeting SDK's public API (not served): MobileRTCVideoViewManager.
package us.zoom.sdk;

public interface MobileRTCVideoViewManager {
    boolean addPreviewVideoUnit(MobileRTCVideoUnitRenderInfo unit);

    boolean addActiveVideoUnit(MobileRTCVideoUnitRenderInfo unit);

    boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo unit);

    boolean addShareVideoUnit(long userId, MobileRTCRenderInfo unit);

    void updatePreviewVideoUnit(MobileRTCVideoUnitRenderInfo unit);

    void updateActiveVideoUnit(MobileRTCVideoUnitRenderInfo unit);

    void updateAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo unit);

    void updateShareVideoUnit(MobileRTCRenderInfo unit);

    void removePreviewVideoUnit();

    void removeActiveVideoUnit();

    void removeAllAttendeeVideoUnit();

    void removeAttendeeVideoUnit(long userId);

    void removeShareVideoUnit();

    void removeAllVideoUnits();

    void addListener(ICustomizedVideoSink sink);

    void removeListener(ICustomizedVideoSink sink);

    float viewToShareContentX(float viewX);

    float viewToShareContentY(float viewY);

    float shareContentToViewX(float contentX);

    float shareContentToViewY(float contentY);
}
