// Plain stand-in for the native meeting engine's MMZoomBuddyGroup (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.ptapp.mm;

public class MMZoomBuddyGroup {
}
