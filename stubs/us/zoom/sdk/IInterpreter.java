// Stand-in for the meeting SDK's public API (not served): IInterpreter.
package us.zoom.sdk;

public interface IInterpreter {
    int getLanguageID1();

    int getLanguageID2();

    long getUserID();

    boolean isAvailable();
}
