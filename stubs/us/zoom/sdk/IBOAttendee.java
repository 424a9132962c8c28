// Stand-in for the meeting SDK's public API (not served): IBOAttendee.
package us.zoom.sdk;

public interface IBOAttendee {
    String getBoName();

    boolean isHostInThisBO();

    boolean joinBo();

    boolean leaveBo();

    boolean requestForHelp();

    void setEvent(IBOAttendeeEvent iBOAttendeeEvent);
}
