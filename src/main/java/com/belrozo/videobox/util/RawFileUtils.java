/*
 * Copies an app raw resource to a file, either at a given path or under the data directory
 * returned by AppUtil, and deletes files under that directory. Each method returns true only when
 * it actually wrote or deleted something. Invalid input, a missing data path, a skipped copy or an
 * I/O exception all give false.
 */
package com.belrozo.videobox.util;

import android.content.Context;

import com.belrozo.cmmlib.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmStringUtils;

public final class RawFileUtils {
    public static final String TAG = "RawFileUtil";

    public static boolean copyRawToDataDir(Context context, int rawId, String target, boolean skipIfExists) {
        if (context == null) {
            return false;
        }
        String path = AppUtil.getDataPath(true, true);
        if (ZmStringUtils.isEmptyOrNull(path)) {
            return false;
        }
        return copyRawResource(context, rawId, path + File.separator + target, skipIfExists);
    }

    public static boolean copyRawResource(Context context, int rawId, String target, boolean skipIfExists) {
        // Resource id 0 is never a valid Android resource, so it is rejected before any file is
        // touched.
        if (context == null || rawId == 0 || target == null) {
            return false;
        }
        File targetFile = new File(target);
        // With skipIfExists set, a non-empty existing file is left as it is and the method returns
        // false, so false alone does not tell a skip from a failure. A zero-length file is
        // overwritten.
        if (skipIfExists && targetFile.exists() && targetFile.length() > 0) {
            return false;
        }
        try (InputStream inputStream = context.getResources().openRawResource(rawId)) {
            try (FileOutputStream fos = new FileOutputStream(targetFile)) {
                // The stream is read in a loop until its end, so the file gets the whole resource.
                byte[] buffer = new byte[8192];
                int readLen;
                long totalLen = 0;
                while ((readLen = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, readLen);
                    totalLen += readLen;
                }
                // An empty resource returns false, but the output stream has already created or
                // truncated the target file, leaving a zero-length file behind.
                if (totalLen <= 0) {
                    return false;
                }
                ZMLog.i(TAG, "copyFromRawTo, release %s success", target);
            }
            return true;
        } catch (Exception e) {
            ZMLog.e(TAG, e, "copyFromRawTo, release %s failed", target);
        }
        return false;
    }

    public static boolean deleteDataFile(Context context, String target) {
        if (context == null || target == null) {
            return false;
        }
        String path = AppUtil.getDataPath(true, true);
        if (ZmStringUtils.isEmptyOrNull(path)) {
            return false;
        }
        String filePath = path + File.separator + target;
        File f = new File(filePath);
        // Only non-empty files are deleted. A missing or zero-length file gives false, and a
        // zero-length one stays in place.
        if (f.exists() && f.length() > 0) {
            return f.delete();
        }
        return false;
    }
}
