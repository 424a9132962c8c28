/*
 * Process-wide holder that forwards annotation commands (start, stop, undo, redo, erase, tool
 * colour, width and type) to whichever AnnotationController was last set. Every command first
 * checks for a controller: with none it does nothing and returns false, otherwise it calls the
 * controller and returns true, except isPresenter, which returns the controller's own answer.
 * clearInstance drops the shared object, so the next getInstance builds a fresh one with no
 * controller.
 */
package com.belrozo.videobox.sdk;

import com.belrozo.annotate.AnnoToolType;

public final class AnnotationManager {
    public static AnnotationManager instance = null;

    /**
     * Use existing instance. If instance missing, create a new one
     */
    public static synchronized AnnotationManager getInstance() {
        if (AnnotationManager.instance == null) {
            AnnotationManager.instance = new AnnotationManager();
        }

        return AnnotationManager.instance;
    }

    public static synchronized void clearInstance() {
        AnnotationManager.instance = null;
    }

    public AnnotationController controller = null;

    public AnnotationManager() {
    }

    public final boolean startAnnotation() {
        if (controller == null)
            return false;

        controller.startAnnotation();

        return true;
    }

    public final boolean stopAnnotation() {
        if (controller == null)
            return false;

        controller.stopAnnotation();

        return true;
    }

    public final boolean redo() {
        if (controller == null)
            return false;

        controller.redo();

        return true;
    }

    public final boolean undo() {
        if (controller == null)
            return false;

        controller.undo();

        return true;
    }

    public final boolean eraseAll() {
        if (controller == null)
            return false;

        controller.eraseAll();

        return true;
    }

    public final boolean isPresenter() {
        if (controller == null)
            return false;

        return controller.isPresenter();
    }

    public final boolean setToolColor(int color) {
        if (controller == null)
            return false;

        controller.setToolColor(color);

        return true;
    }

    /**
     * Passing null turns every later command into a no-op that returns false.
     */
    public final void setController(AnnotationController controller) {
        this.controller = controller;
    }

    public final boolean setToolWidth(int width) {
        if (controller == null)
            return false;

        // The width goes to the controller together with a fixed second argument of true.
        controller.setToolWidth(width, true);

        return true;
    }

    public final boolean setCurrentAnnoTool(AnnoToolType tool) {
        if (controller == null)
            return false;

        controller.setCurAnnoTool(tool);

        return true;
    }
}
