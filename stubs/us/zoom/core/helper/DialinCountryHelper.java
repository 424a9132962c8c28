// Plain stand-in for the native meeting engine's DialinCountryHelper (not rebuilt): members called only, neutral answers.
package us.zoom.core.helper;

import java.util.ArrayList;
import java.util.List;

public class DialinCountryHelper {
    public static List<String> toCountryList(List<String> countries) { return new ArrayList<>(countries); }
}
