// Plain stand-in for the native meeting engine's ConfirmMeetingInfo (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.conference.model.event;

public class ConfirmMeetingInfo {
}
