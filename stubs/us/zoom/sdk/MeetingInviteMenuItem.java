// Stand-in for the meeting SDK's public API (not served): MeetingInviteMenuItem.
package us.zoom.sdk;

public class MeetingInviteMenuItem {
}
