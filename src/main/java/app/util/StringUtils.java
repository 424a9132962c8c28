/*
 * Null-safe blank checks: null and whitespace-only text count as blank, and isBlank is the exact
 * negation of isNotBlank.
 */
package app.util;

public class StringUtils {

    public static boolean isNotBlank(String text) {
        if (text == null) {
            return false;
        } else {
            return !text.trim().isEmpty();
        }
    }

    public static boolean isBlank(String text) {
        return !isNotBlank(text);
    }

}
