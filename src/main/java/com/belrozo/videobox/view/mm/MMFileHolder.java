/*
 * Groups a file path, an MMZoomFile and an int position in one mutable holder. The fields are
 * public while every accessor is private, so code outside the class reads and writes the fields
 * directly.
 */
package com.belrozo.videobox.view.mm;

public final class MMFileHolder {
    public static final int TYPE_CLOUD = 2;
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_OTHER = 4;
    public static final int TYPE_WEBINAR = 3;
    public static final int TYPE_NONE = 0;
    public String path;
    public MMZoomFile file;
    public int position;

    public MMFileHolder() {
    }

    private String getPath() {
        return this.path;
    }

    private MMZoomFile getFile() {
        return this.file;
    }

    private int getPosition() {
        return this.position;
    }

    private void setPath(String path) {
        this.path = path;
    }

    private void setFile(MMZoomFile file) {
        this.file = file;
    }

    private void setPosition(int position) {
        this.position = position;
    }
}
