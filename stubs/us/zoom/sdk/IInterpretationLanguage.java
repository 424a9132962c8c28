// Stand-in for the meeting SDK's public API (not served): IInterpretationLanguage.
package us.zoom.sdk;

public interface IInterpretationLanguage {
    String getLanguageAbbreviations();

    int getLanguageID();
}
