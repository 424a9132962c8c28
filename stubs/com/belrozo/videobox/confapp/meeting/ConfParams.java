// Plain stand-in for the native meeting engine's ConfParams (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp.meeting;

public class ConfParams {
}
