// Plain stand-in for the native meeting engine's ZMIllegalStateException (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.util;

public class ZMIllegalStateException extends IllegalStateException {
    /**
     * Unlike IllegalStateException(String), this drops s, so getMessage() gives null.
     */
    public ZMIllegalStateException(String s) {
    }
}
