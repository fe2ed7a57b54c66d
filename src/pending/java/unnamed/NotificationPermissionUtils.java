/*
 * Wraps permission requests and rationale checks for the notification permission, which exists
 * only from API 33. Below API 33 that permission is removed from requests and never gets a
 * rationale.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;

public abstract class NotificationPermissionUtils extends ColorResolver2 {
    /**
     * Rejects any null or empty entry before anything is requested. For example, on API 31 the
     * input [CAMERA, POST_NOTIFICATIONS] is reduced to [CAMERA]. If every entry is removed, the
     * method returns without making a request.
     */
    public static void requestPermissionsSafely(Activity activity, String[] strArr, int i) {
        HashSet hashSet = new HashSet();
        int i2 = 0;
        for (int i3 = 0; i3 < strArr.length; i3++) {
            if (TextUtils.isEmpty(strArr[i3])) {
                StringBuilder sb = new StringBuilder("Permission request for permissions ");
                MultiTypeHandler.throwIllegalArgument(TextConcat.appendBoth(Arrays.toString(strArr), " must not contain null or empty values", sb));
                return;
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[i3], "android.permission.POST_NOTIFICATIONS")) {
                hashSet.add(i3);
            }
        }
        int size = hashSet.size();
        // The original array is reused when nothing is removed. Otherwise a smaller array is
        // filled in the original order.
        String[] strArr2 = size > 0 ? new String[strArr.length - size] : strArr;
        if (size > 0) {
            if (size == strArr.length) {
                return;
            }
            int i4 = 0;
            while (i2 < strArr.length) {
                if (!hashSet.contains(Integer.valueOf(i2))) {
                    strArr2[i4] = strArr[i2];
                    i4++;
                }
                i2++;
            }
        }
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            ((androidx.fragment.app.FragmentActivity) activity).validateRequestPermissionsRequestCode(i);
        }
        activity.requestPermissions(strArr2, i);
    }

    public static boolean shouldShowRationale(Activity activity, String str) {
        boolean shouldShowRequestPermissionRationale;
        int i = Build.VERSION.SDK_INT;
        if (i < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return false;
        }
        // On API 32 and above the Activity result is returned directly.
        if (i >= 32) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
        if (i == 31) {
            // On API 31 the PackageManager method is called through reflection, and any reflection
            // failure falls back to the Activity check.
            try {
                shouldShowRequestPermissionRationale = ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), str)).booleanValue();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale(str);
            }
            return shouldShowRequestPermissionRationale;
        }
        return activity.shouldShowRequestPermissionRationale(str);
    }
}
