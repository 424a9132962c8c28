// Plain stand-in for the native meeting engine's InterpretationMgr (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

import us.zoom.internal.InterpreterNative;

import java.util.ArrayList;
import java.util.List;

public class InterpretationMgr {
    public int getInterpreterActiveLan() { return 0; }

    public int[] getInterpreterLans() { return null; }

    public int getParticipantActiveLan() { return 0; }

    public boolean isInterpretationEnabled() { return false; }

    public boolean isInterpretationStarted() { return false; }

    public boolean isOriginalAudioChannelEnabled() { return false; }

    public boolean setParticipantActiveLan(int languageID) { return false; }

    public boolean setInterpreterActiveLan(int languageID) { return false; }

    public boolean stopInterpretation() { return false; }

    public int[] getAvailableInterpreteLansList() { return null; }

    public ConfAppProtos.CustomInterpreteLanInfo getInterpreteLanDetailByIntID(int languageID) { return null; }

    public List<InterpreterNative> getInterpreterList() { return new ArrayList<>(); }

    public ConfAppProtos.CustomInterpreteLanInfoList getCustomInterpreteLanList() { return null; }

    public boolean startInterpretation(List<InterpreterNative> nativeList) { return false; }

    public boolean updateInterpreterList(List<InterpreterNative> nativeList) { return false; }

    public boolean setOriginalAudioChannelEnable(boolean bEnable) { return false; }
}
