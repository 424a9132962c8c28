// Stand-in for the meeting SDK's public API (not served): IBOAssistant.
package us.zoom.sdk;

public interface IBOAssistant {
    boolean leaveBO();

    boolean joinBO(String str);
}
