// Stand-in for the meeting SDK's public API (not served): MobileRTCVideoUnitRenderInfo.
package us.zoom.sdk;

public class MobileRTCVideoUnitRenderInfo extends MobileRTCRenderInfo {
    public boolean is_border_visible;
    public boolean is_show_audio_off;
    public boolean is_username_visible;
    public int backgroud_color;
    public int aspect_mode;

    public MobileRTCVideoUnitRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        super(xPercent, yPercent, widthPercent, heightPercent);
    }
}
