// Plain stand-in for the native meeting engine's CustomizeInfo (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.confapp;

public class CustomizeInfo {
}
