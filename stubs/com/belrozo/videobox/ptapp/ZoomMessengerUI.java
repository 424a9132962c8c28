// Plain stand-in for the native meeting engine's ZoomMessengerUI (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

import com.belrozo.videobox.ptapp.mm.GroupAction;

public class ZoomMessengerUI {
    public interface IZoomMessengerUIListener {
    }

    public static class SimpleZoomMessengerUIListener implements IZoomMessengerUIListener {
        public void onGroupAction(int resultCode, GroupAction groupAction, String str) {
        }
    }

    private static final ZoomMessengerUI INSTANCE = new ZoomMessengerUI();

    public static ZoomMessengerUI getInstance() { return INSTANCE; }

    public void addListener(ZoomMessengerUI.IZoomMessengerUIListener messengerUIListener) {
    }

    public void removeListener(ZoomMessengerUI.IZoomMessengerUIListener messengerUIListener) {
    }
}
