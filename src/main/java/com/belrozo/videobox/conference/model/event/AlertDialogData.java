/*
 * Immutable holder that pairs an alert dialog builder with its dialog type, so both travel
 * together as one payload.
 */
package com.belrozo.videobox.conference.model.event;

import com.belrozo.videobox.conference.model.message.ZmAlertDialogType;

import us.zoom.androidlib.widget.ZMAlertDialog;

public final class AlertDialogData {
    public final ZMAlertDialog.Builder builder;
    public final ZmAlertDialogType type;

    public AlertDialogData(final ZMAlertDialog.Builder builder, final ZmAlertDialogType type) {
        this.builder = builder;
        this.type = type;
    }

    public ZMAlertDialog.Builder getBuilder() {
        return builder;
    }

    public ZmAlertDialogType getType() {
        return type;
    }

    @Override
    public String toString() {
        // The log labels mBuilder and mType differ from the field names, so search logs for these
        // labels rather than the fields.
        return "ZmAlertDialogData{" +
            "mBuilder=" + builder +
            ", mType=" + type +
            '}';
    }
}
