/*
 * Holds one interpreter's user id, two language ids with their names, a language tag and an
 * availability flag, exposing them through IInterpreter getters and two setters; every field is
 * public and mutable.
 */
package us.zoom.sdk;

public final class InterpreterInfo implements IInterpreter {
    public long userID;
    public int languageID1;
    public int languageID2;
    public String displayName;
    public String languageName;
    public String languageTag;
    public boolean available;

    /**
     * languageName1 is stored as displayName and languageName2 as languageName, the same mapping
     * setLanguages uses.
     */
    public InterpreterInfo(long userID, int language1, String languageName1, int language2,
                    String languageName2, boolean available, String languageTag) {
        this.userID = userID;
        this.languageID1 = language1;
        this.languageID2 = language2;
        this.displayName = languageName1;
        this.languageName = languageName2;
        this.available = available;
        this.languageTag = languageTag;
    }

    /**
     * Assigning a user also marks the interpreter available; no method here clears the flag.
     */
    public final void setUserID(long userID) {
        this.userID = userID;
        available = true;
    }

    /**
     * The argument order differs from the constructor: both ids come first, then both names.
     */
    public final void setLanguages(int language1, int language2, String languageName1,
                                   String languageName2) {
        this.languageID1 = language1;
        this.languageID2 = language2;
        this.displayName = languageName1;
        this.languageName = languageName2;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getLanguageName() {
        return languageName;
    }

    public final String getLanguageTag() { return languageTag; }

    @Override
    public final int getLanguageID1() {
        return languageID1;
    }

    @Override
    public final int getLanguageID2() {
        return languageID2;
    }

    @Override
    public final long getUserID() {
        return userID;
    }

    @Override
    public final boolean isAvailable() {
        return available;
    }
}
