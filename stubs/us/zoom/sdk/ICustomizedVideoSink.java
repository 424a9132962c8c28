// Stand-in for the meeting SDK's public API (not served): ICustomizedVideoSink.
package us.zoom.sdk;

public interface ICustomizedVideoSink {
    void onSubscribeUserFail(int failCode, int failPeriod, long userId);
}
