// Plain stand-in for the native meeting engine's RTCVerifySMSVerificationCodeHandler (not rebuilt): members called only, neutral answers.
package us.zoom.internal;

public class RTCVerifySMSVerificationCodeHandler {
}
