// Plain stand-in for the native meeting engine's AnnotationController (not rebuilt): members called only, neutral answers.
package com.belrozo.videobox.sdk;

import com.belrozo.annotate.AnnoToolType;

public class AnnotationController {
    public void startAnnotation() {
    }

    public void stopAnnotation() {
    }

    public void redo() {
    }

    public void undo() {
    }

    public void eraseAll() {
    }

    public boolean isPresenter() { return false; }

    public void setToolColor(int color) {
    }

    public void setToolWidth(int width, boolean b) {
    }

    public void setCurAnnoTool(AnnoToolType tool) {
    }
}
