// Stand-in for the meeting SDK's public API (not served): ZoomSDKCountryCode.
package us.zoom.sdk;

public class ZoomSDKCountryCode {
    public final String id;
    public final String name;
    public final String code;
    public final String number;

    public ZoomSDKCountryCode(String id, String name, String code, String number) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.number = number;
    }
}
