// Stand-in for the meeting SDK's InterpretationLanguageImpl (not served): an interpretation language (index, language id, display name).
package us.zoom.sdk;

public class InterpretationLanguageImpl implements IInterpretationLanguage {
    private final int languageID;
    private final String abbreviation;
    private final String name;

    public InterpretationLanguageImpl(int languageID, String abbreviation, String name) {
        this.languageID = languageID;
        this.abbreviation = abbreviation;
        this.name = name;
    }

    @Override
    public int getLanguageID() {
        return languageID;
    }

    @Override
    public String getLanguageAbbreviations() {
        return abbreviation;
    }
}
