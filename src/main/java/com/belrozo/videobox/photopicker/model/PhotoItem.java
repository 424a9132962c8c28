package com.belrozo.videobox.photopicker.model;

import android.net.Uri;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.androidlib.utils.ZmFileUtils;
import us.zoom.androidlib.utils.ZmTimeUtils;

/**
 * Represents a photo item.
 */
public final class PhotoItem {

    /**
     * The id of this photo.
     */
    public int id;

    /**
     * The path where this photo stores.
     */
    public String path;

    /**
     * The uri where this photo stores.
     */
    public Uri uri;

    /**
     * The name of this photo.
     */
    public String name;

    /**
     * The size in bytes of this photo.
     */
    public long size;

    /**
     * A string representing this photo's file size.
     */
    public String sizeString;

    /**
     * Date taken of this photo.
     */
    public long dateTaken;

    /**
     * Date taken of this photo, formatted as year, month and day.
     */
    public String dateString;

    public PhotoItem() {
    }

    /**
     * Leaves name, size, dateTaken and both display strings unset, so getSizeString and
     * getDateString return null for items built this way.
     */
    public PhotoItem(int id, String path) {
        this.id = id;
        this.path = path;
    }

    /**
     * Derives dateString and sizeString once, from the global context, at construction; changing
     * size or dateTaken later leaves both strings stale.
     */
    public PhotoItem(int id, String path, String name, long size, long dateTaken) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.size = size;
        this.dateTaken = dateTaken;

        dateString = ZmTimeUtils.formatYearMonthDay(VideoBoxApplication.getGlobalContext(), dateTaken);
        sizeString = ZmFileUtils.toFileSizeString(VideoBoxApplication.getGlobalContext(), size);
    }

    /**
     * Delegates first so the formatted strings are computed exactly as in the five-argument form,
     * then attaches the uri.
     */
    public PhotoItem(int id, String path, String name, long size, long dateTaken, final Uri uri) {
        this(id, path, name, size, dateTaken);
        this.uri = uri;
    }

    private int getId() {
        return id;
    }

    private void setId(final int id) {
        this.id = id;
    }

    public final String getPath() {
        return path;
    }

    private void setPath(final String path) {
        this.path = path;
    }

    public final Uri getUri() {
        return uri;
    }

    private void setUri(final Uri uri) {
        this.uri = uri;
    }

    public final String getName() {
        return name;
    }

    private long getSize() {
        return size;
    }

    public final String getSizeString() {
        return sizeString;
    }

    private long getDateTaken() {
        return dateTaken;
    }

    public final String getDateString() {
        return dateString;
    }

    /**
     * Identity is the id alone: two items with the same id but different paths or uris compare
     * equal, and a set keeps only one of them.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PhotoItem)) {
            return false;
        }

        final PhotoItem that = (PhotoItem) o;
        return this.id == that.id;
    }

    /**
     * Matches equals by using the id as the hash, so equal items always hash alike.
     */
    @Override
    public final int hashCode() {
        return this.id;
    }
}
