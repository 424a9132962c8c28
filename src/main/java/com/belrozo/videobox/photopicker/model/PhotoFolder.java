/*
 * Holds one photo folder's metadata (path, name, bucket id, modification time, cover uri) and its
 * list of PhotoItem entries. Photos enter only through addPhoto, which keeps an entry only if its
 * file exists on disk, and getPhotoPaths reads them back in insertion order. Folders match in
 * equals and hashCode by folder path plus bucket id, so two folders with different photo lists can
 * still be equal.
 */
package com.belrozo.videobox.photopicker.model;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.utils.ZmFileUtils;

/**
 * This class represents a photo folder.
 */
public final class PhotoFolder {

    /**
     * A path for this folder.
     */
    public String folderPath;

    /**
     * Name for this folder.
     */
    public String name;

    /**
     * Bucket id of this folder.
     */
    public String bucketId;

    /**
     * Modified date for this folder.
     */
    public long dateModified;

    /**
     * Photos in this folder.
     */
    public List<PhotoItem> photos;

    /**
     * The uri of cover icon.
     */
    public Uri coverUri;

    /**
     * The list starts empty so addPhoto, getPhotos and getPhotoPaths can run before any photo is
     * added.
     */
    public PhotoFolder() {
        photos = new ArrayList<>();
    }

    public static void reset() {

    }

    private String getFolderPath() {
        return folderPath;
    }

    public final void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getBucketId() {
        return bucketId;
    }

    public final void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    private long getDateModified() {
        return dateModified;
    }

    public final void setDateModified(final long dateModified) {
        this.dateModified = dateModified;
    }

    public final Uri getCoverUri() {
        return coverUri;
    }

    public final void setCoverUri(final Uri coverUri) {
        this.coverUri = coverUri;
    }

    public final List<PhotoItem> getPhotos() {
        return photos;
    }

    /**
     * Builds a fresh list sized to the photo count, one path per item in list order; changing it
     * leaves photos untouched.
     */
    public final List<String> getPhotoPaths() {
        List<String> paths = new ArrayList<>(photos.size());
        for (PhotoItem item: photos) {
            paths.add(item.getPath());
        }
        return paths;
    }

    /**
     * Files that ZmFileUtils reports missing are dropped silently, and no check for an item with
     * the same id is made.
     */
    public final void addPhoto(int id, String path, String name, long size, long dateTaken) {
        if (ZmFileUtils.fileIsExists(path)) {
            photos.add(new PhotoItem(id, path, name, size, dateTaken));
        }
    }

    /**
     * Same existence check as the other overload, but the new item also keeps the given content
     * uri.
     */
    public final void addPhoto(int id, String path, String name, final Uri uri, long size, long dateTaken) {
        if (ZmFileUtils.fileIsExists(path)) {
            photos.add(new PhotoItem(id, path, name, size, dateTaken, uri));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PhotoFolder)) {
            return false;
        }

        final PhotoFolder that = (PhotoFolder) o;

        // An empty or null path makes two distinct folders unequal even when both paths are empty.
        if (TextUtils.isEmpty(this.folderPath) || TextUtils.isEmpty(that.folderPath)) {
            return false;
        }

        if (!TextUtils.equals(this.folderPath, that.folderPath)) {
            return false;
        }

        return TextUtils.equals(this.bucketId, that.bucketId);
    }

    @Override
    public final int hashCode() {
        // With no path the hash falls back to the bucket id, or 0 when that is empty too; equal
        // folders have equal non-empty paths and equal bucket ids, so they still hash alike.
        if (TextUtils.isEmpty(folderPath)) {
            return TextUtils.isEmpty(bucketId) ? 0 : bucketId.hashCode();
        }

        int result = folderPath.hashCode();
        if (TextUtils.isEmpty(bucketId)) {
            return result;
        }

        // Example: a path hash of 10 and a bucket hash of 3 give 31 * 10 + 3 = 313.
        result = 31 * result + bucketId.hashCode();
        return result;
    }
}
