// Stand-in for the meeting SDK's public API (not served): ReactionSkinToneType.
package us.zoom.sdk;

public enum ReactionSkinToneType {
    None, Default, Light, MediumLight, Medium, MediumDark, Dark;
}
