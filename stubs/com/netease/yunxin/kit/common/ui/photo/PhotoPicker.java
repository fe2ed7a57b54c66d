// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): picks or takes a photo into a given file.
package com.netease.yunxin.kit.common.ui.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.yunxin.kit.common.ui.utils.CommonCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;

public final class PhotoPicker {
    // Copies a picked picture into file
    public static Object a(Uri uri, File file, Activity activity, Integer requestCode) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            file.delete();
        }
        return Unit.INSTANCE;
    }

    // Opens the camera to take a picture into file
    public static Object f(Context context, File file, Activity activity, Integer requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, requestCode == null ? 0 : requestCode);
        return Unit.INSTANCE;
    }

    // Opens the gallery to pick a picture; its result is copied into file
    public static Object e(File file, Activity activity, Integer requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode == null ? 0 : requestCode);
        return Unit.INSTANCE;
    }

    // Result of taking a picture
    public static Object c(PhotoPicker picker, File file, CommonCallback<File> callback, ResultInfo<?> result) {
        return deliver(file, callback, result);
    }

    // Result of picking a picture
    public static Object d(PhotoPicker picker, File file, CommonCallback<File> callback, ResultInfo<?> result) {
        return deliver(file, callback, result);
    }

    // Result of cropping a picture
    public static Object h(PhotoPicker picker, File file, CommonCallback<File> callback, ResultInfo<?> result) {
        return deliver(file, callback, result);
    }

    private static Object deliver(File file, CommonCallback<File> callback, ResultInfo<?> result) {
        if (result != null && result.getSuccess() && file.exists()) {
            callback.onSuccess(file);
        } else {
            callback.onFailed(-1);
        }
        return Unit.INSTANCE;
    }
}
