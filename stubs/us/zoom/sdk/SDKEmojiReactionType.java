// Stand-in for the meeting SDK's public API (not served): SDKEmojiReactionType.
package us.zoom.sdk;

public enum SDKEmojiReactionType {
    None, Clap, Thumbsup, Heart, Joy, Openmouth, Tada;
}
