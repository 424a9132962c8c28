// Stand-in for the meeting engine's CustomLayoutAlignment (not rebuilt): splits a packed alignment into its
// x bits (low half: left 1, right 2, center 4) and y bits (high half: top 0x10000, bottom 0x20000,
// center 0x40000).
package com.belrozo.videobox.confapp.meeting.immersive.model;

public class CustomLayoutAlignment {
    public static int getXAlignment(int alignment) {
        return alignment & 0xffff;
    }

    public static int getYAlignment(int alignment) {
        return alignment & 0xffff0000;
    }
}
