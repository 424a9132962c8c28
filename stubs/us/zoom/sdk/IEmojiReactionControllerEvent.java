// Stand-in for the meeting SDK's public API (not served): IEmojiReactionControllerEvent.
package us.zoom.sdk;

public interface IEmojiReactionControllerEvent {
    void onEmojiReactionReceived(long senderID, SDKEmojiReactionType type);
}
