// Plain stand-in for the native meeting engine's ABContactsCache (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp;

public class ABContactsCache {
    public static class Contact {
    }
}
