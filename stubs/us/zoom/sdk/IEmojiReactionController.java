// Stand-in for the meeting SDK's public API (not served): IEmojiReactionController.
package us.zoom.sdk;

public interface IEmojiReactionController {
    boolean isEmojiReactionEnabled();

    MobileRTCSDKError sendEmojiReaction(SDKEmojiReactionType type);

    void setEvent(IEmojiReactionControllerEvent event);
}
