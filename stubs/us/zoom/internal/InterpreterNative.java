// Plain stand-in for the native meeting engine's InterpreterNative (not rebuilt): members called only, neutral answers.
package us.zoom.internal;

public class InterpreterNative {
    public long getUserId() { return 0; }

    public int getFirstId() { return 0; }

    public int getSecondId() { return 0; }

    public String getFirstName() { return null; }

    public String getSecondName() { return null; }

    public String getEmail() { return null; }

    public InterpreterNative(long userId, String displayName, String languageName, String languageId) {
    }
}
