// Stand-in for the AMap map SDK's file helpers.
package com.autonavi.base.amap.mapcore;

import android.content.Context;

import java.io.File;

public class FileUtil {
    /** Deletes a file or a folder tree; true when nothing is left. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Folder of the map's downloaded data. */
    public static String getMapBaseStorage(Context context) {
        return new File(context.getFilesDir(), "amap").getAbsolutePath() + File.separator;
    }
}
