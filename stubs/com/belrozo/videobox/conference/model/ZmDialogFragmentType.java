// Plain stand-in for the native meeting engine's ZmDialogFragmentType (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model;

public enum ZmDialogFragmentType {
    RECORDING_REMINDER_DIALOG, RecordControl, LiveStreamDialog, LanguageInterpretationDialog;
}
