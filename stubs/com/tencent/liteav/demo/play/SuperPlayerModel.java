// Stand-in for the Tencent SuperPlayer module's SuperPlayerModel (not served): which video to play,
// by the VOD app id and the file id.
package com.tencent.liteav.demo.play;

import com.tencent.liteav.demo.play.v3.SuperPlayerVideoId;

public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
}
