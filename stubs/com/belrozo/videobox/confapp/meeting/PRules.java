// Plain stand-in for the native meeting engine's PRules (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.meeting;

import com.belrozo.videobox.ptapp.PTUserProfile;

import java.lang.StringBuffer;

public class PRules {
    public PRules(PTUserProfile pTUserProfile) {
    }

    public int getmRuleListSize() { return 0; }

    public StringBuffer getUnmetRules() { return null; }

    public void updateRulesItem(String key) {
    }
}
