// Plain stand-in for the native meeting engine's InterpretationSinkUI (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class InterpretationSinkUI {
    public interface IInterpretationSinkUIListener {
        void OnInterpretationStart();

        void OnInterpretationStop();

        void OnInterpreterInfoChanged(long userID, int changeType);

        void OnInterpreterListChanged();

        void OnParticipantActiveLanChanged(long userID);

        void OnParticipantActiveLanInvalid();
    }

    private static final InterpretationSinkUI INSTANCE = new InterpretationSinkUI();

    public static InterpretationSinkUI getInstance() { return INSTANCE; }

    public void addListener(InterpretationSinkUI.IInterpretationSinkUIListener sinkListener2) {
    }
}
