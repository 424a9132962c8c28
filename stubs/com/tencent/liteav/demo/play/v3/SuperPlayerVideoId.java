// Stand-in for the Tencent SuperPlayer module's SuperPlayerVideoId (not served): the VOD file id.
package com.tencent.liteav.demo.play.v3;

public class SuperPlayerVideoId {
    public String fileId;
}
