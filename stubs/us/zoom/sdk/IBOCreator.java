// Stand-in for the meeting SDK's public API (not served): IBOCreator.
package us.zoom.sdk;

public interface IBOCreator {
    boolean assignUserToBO(String str, String str2);

    String createBO(String str);

    boolean removeBO(String str);

    boolean removeUserFromBO(String str, String str2);

    boolean updateBOName(String str, String str2);
}
