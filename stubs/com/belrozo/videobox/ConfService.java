// Plain stand-in for the native meeting engine's ConfService (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox;

public class ConfService extends ZMBaseService {
}
