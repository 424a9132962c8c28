/*
 * Immutable event carrying whether the annotation that started was the user's own, along with a
 * view handle stored as a long.
 */
package com.belrozo.videobox.conference.model.event;

public final class AnnotateStartedUpEvent {
    public final boolean mySelfAnnotation;
    public final long viewHandle;

    public AnnotateStartedUpEvent(final boolean mySelfAnnotation,
                                  final long viewHandle) {
        this.mySelfAnnotation = mySelfAnnotation;
        this.viewHandle = viewHandle;
    }

    public boolean isMySelfAnnotation() {
        return mySelfAnnotation;
    }

    public long getViewHandle() {
        return viewHandle;
    }

    @Override
    public String toString() {
        // Logs the flag under the label isMySelfAnnotation, so log searches should use that name
        // rather than the field name.
        return "ZmAnnotateStartedUpEvent{" +
            "isMySelfAnnotation=" + mySelfAnnotation +
            ", viewHandle=" + viewHandle +
            '}';
    }
}
