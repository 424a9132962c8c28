// Stand-in for the meeting SDK's public API (not served): MobileRTCDialinCountry.
package us.zoom.sdk;

import java.util.List;

public class MobileRTCDialinCountry {
    public final String hash;
    public final boolean includedTollfree;
    public final List<String> selectedCountries;
    public final List<String> allCountries;

    public MobileRTCDialinCountry(String hash, boolean includedTollfree, List<String> selectedCountries, List<String> allCountries) {
        this.hash = hash;
        this.includedTollfree = includedTollfree;
        this.selectedCountries = selectedCountries;
        this.allCountries = allCountries;
    }
}
