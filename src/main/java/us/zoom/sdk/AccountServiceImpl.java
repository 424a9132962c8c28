/*
 * Answers read-only questions about the signed-in account by querying the shared PTApp singleton
 * on every call, and keeps no state of its own. Most methods first fetch the current user profile.
 * When no profile exists they fall back to null, false or a fixed default, so callers must handle
 * those results before a profile is loaded. A few methods ask PTApp directly and never touch the
 * profile. The alternative-host list is built by index, from PTApp's host count and its per-index
 * accessor.
 */
package us.zoom.sdk;

import android.text.TextUtils;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUserProfile;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.DialinCountryHelper;

public final class AccountServiceImpl implements AccountService {
    public AccountServiceImpl() {
    }

    @Override
    public final String getAccountEmail() {
        PTUserProfile myselfUserProfile = PTApp.getInstance().getCurrentUserProfile();
        return myselfUserProfile != null ? myselfUserProfile.getEmail() : null;
    }

    @Override
    public final String getAccountName() {
        PTUserProfile myselfUserProfile = PTApp.getInstance().getCurrentUserProfile();
        return myselfUserProfile != null ? myselfUserProfile.getUserName() : null;
    }

    @Override
    public final MobileRTCDialinCountry getAvailableDialInCountry() {
        PTUserProfile myselfUserProfile = PTApp.getInstance().getCurrentUserProfile();
        if (myselfUserProfile == null) {
            return null;
        } else {
            // Both the profile and its dial-in country record can be missing, and either one
            // yields null rather than an empty country object.
            MeetingInfoProtos.AvailableDialinCountry dialinCountry = myselfUserProfile.getAvailableDiallinCountry();
            if (dialinCountry == null) {
                return null;
            } else {
                // The selected and full country lists are converted separately through
                // DialinCountryHelper, then combined with the record's hash and toll-free flag
                // into the result.
                List selectedCountries = DialinCountryHelper.toCountryList(dialinCountry.getSelectedCountriesList());
                List allCountries = DialinCountryHelper.toCountryList(dialinCountry.getAllCountriesList());
                return new MobileRTCDialinCountry(dialinCountry.getHash(), dialinCountry.getIncludedTollfree(), selectedCountries, allCountries);
            }
        }
    }

    @Override
    public final List<Alternativehost> getCanScheduleForUsersList() {
        // A count of zero or below leaves hosts null, so callers get null rather than an empty
        // list and must null-check it.
        int altHostCount = PTApp.getInstance().getAltHostCount();
        int altHostIndex = 0;
        List<Alternativehost> hosts = null;
        if (altHostCount > 0) {
            hosts = new ArrayList<>();
            int count = altHostCount;
            int index = altHostIndex;
            while(index < count) {
                int i = index++;
                MeetingInfoProtos.AlterHost altHost = PTApp.getInstance().getAltHostAt(i);
                // Entries that PTApp returns as null are skipped, so the list can be shorter than
                // the count; for example, a count of 3 with index 1 missing gives two hosts.
                if (altHost != null) {
                    hosts.add(new Alternativehost(altHost.getEmail(), altHost.getFirstName(), altHost.getLastName(), altHost.getPicUrl(), altHost.getPmi()));
                }
            }
        }
        return hosts;
    }

    @Override
    public final MeetingItem.AudioType getDefaultAudioOption() {
        PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
        // The starting value of VoIP plus telephony is what the method returns when the profile is
        // missing or none of the flags below is set.
        MeetingItem.AudioType result = MeetingItem.AudioType.AUDIO_TYPE_VOIP_AND_TELEPHONEY;
        if (profile != null) {
            // The checks run in priority order and the first true flag wins; a disabled PSTN
            // forces VoIP-only even if a telephony or third-party default is also flagged.
            if (profile.isDisablePSTN()) {
                result = MeetingItem.AudioType.AUDIO_TYPE_VOIP;
            } else if (profile.alwaysUseTelephonyAsDefaultAudio()) {
                result = MeetingItem.AudioType.AUDIO_TYPE_TELEPHONY;
            } else if (profile.alwaysUseBothAsDefaultAudio()) {
                result = MeetingItem.AudioType.AUDIO_TYPE_VOIP_AND_TELEPHONEY;
            } else if (profile.alwaysUse3rdPartyAsDefaultAudio()) {
                result = MeetingItem.AudioType.AUDIO_TYPE_THIRD_PARTY_AUDIO;
            }

        }

        return result;

    }

    @Override
    public final MeetingItem.AutoRecordType getDefaultAutoRecordType() {
        PTUserProfile userProfile = PTApp.getInstance().getCurrentUserProfile();
        MeetingItem.AutoRecordType recordType;
        if (userProfile == null) {
            recordType = MeetingItem.AutoRecordType.AutoRecordType_Disabled;
        } else if (userProfile.isDefaultEnableRecording()) {
            // The cloud flag only decides between cloud and local once recording is on by default;
            // with recording off it has no effect and the result is Disabled.
            recordType = userProfile.isDefaultEnableCloudRecording() ? MeetingItem.AutoRecordType.AutoRecordType_CloudRecord : MeetingItem.AutoRecordType.AutoRecordType_LocalRecord;
        } else {
            recordType = MeetingItem.AutoRecordType.AutoRecordType_Disabled;
        }

        return recordType;
    }

    @Override
    public final List<String> getDefaultCanJoinUserSpecifiedDomains() {
        PTUserProfile userProfile = PTApp.getInstance().getCurrentUserProfile();
        if (userProfile != null) {
            String domains = userProfile.getRestrictJoinUserDomains();
            // A null or empty stored value returns null rather than an empty list.
            if (!TextUtils.isEmpty(domains)) {
                // Domains are stored as a single ';'-separated string
                String[] list = domains.split(";");
                ArrayList<String> result = new ArrayList<>();
                for (String domain : list) {
                    // Empty pieces from doubled or leading separators are dropped; for example,
                    // "a.com;;b.com;" splits to a.com, an empty string and b.com, and the result
                    // is a.com and b.com.
                    if (!TextUtils.isEmpty(domain)) {
                        result.add(domain);
                    }
                }

                return result;
            }
        }

        return null;
    }

    @Override
    public final String getDefaultThirdPartyAudioInfo() {
        PTUserProfile userProfile = PTApp.getInstance().getCurrentUserProfile();
        String telephoneInfo;
        if (userProfile != null) {
            telephoneInfo = userProfile.getMyTelephoneInfo();
            return telephoneInfo;
        }

        telephoneInfo = null;
        return telephoneInfo;
    }

    @Override
    public final boolean isCloudRecordingSupported() {
        PTUserProfile myselfUserProfile = PTApp.getInstance().getCurrentUserProfile();
        return myselfUserProfile != null ? myselfUserProfile.isEnableCloudRecording() : false;
    }

    @Override
    public final boolean isEnableJoinBeforeHostByDefault() {
        PTUserProfile userProfile = PTApp.getInstance().getCurrentUserProfile();
        return userProfile != null ? userProfile.alwaysEnableJoinBeforeHostByDefault() : false;
    }

    @Override
    public final boolean isHostMeetingInChinaFeatureOn() {
        // Asks PTApp directly, so the answer does not depend on whether a user profile is loaded.
        return PTApp.getInstance().isCNMeetingON();
    }

    @Override
    public final boolean isLocalRecordingSupported() {
        PTUserProfile myselfUserProfile = PTApp.getInstance().getCurrentUserProfile();
        return myselfUserProfile != null ? myselfUserProfile.isEnableLocalRecording() : false;
    }

    @Override
    public final boolean isSignedInUserMeetingOn() {
        return PTApp.getInstance().isSignedInUserMeetingOn();
    }

    @Override
    public final boolean isSpecifiedDomainsCanJoinFeatureOn() {
        return PTApp.getInstance().isSpecifiedDomainsMeetingOn();
    }

    @Override
    public final boolean isTelephonySupported() {
        PTUserProfile myselfUserProfile = PTApp.getInstance().getCurrentUserProfile();
        // Telephony counts as supported only when there is a profile whose PSTN is not disabled,
        // which is the same flag that makes getDefaultAudioOption return VoIP-only.
        return myselfUserProfile != null && !myselfUserProfile.isDisablePSTN();
    }

    @Override
    public final boolean isThirdPartyAudioSupported() {
        PTUserProfile userProfile = PTApp.getInstance().getCurrentUserProfile();
        return userProfile != null ? userProfile.hasSelfTelephony() : false;
    }

    @Override
    public final boolean isTurnOnAttendeeVideoByDefault() {
        PTUserProfile userProfile = PTApp.getInstance().getCurrentUserProfile();
        return userProfile != null ? userProfile.alwaysTurnOnAttendeeVideoByDefault() : false;
    }

    @Override
    public final boolean isTurnOnHostVideoByDefault() {
        PTUserProfile userProfile = PTApp.getInstance().getCurrentUserProfile();
        return userProfile != null ? userProfile.alwaysTurnOnHostVideoByDefault() : false;
    }
}
