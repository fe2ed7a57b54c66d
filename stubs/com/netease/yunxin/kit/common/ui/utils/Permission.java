// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): runtime permission request with a callback.
package com.netease.yunxin.kit.common.ui.utils;

import android.app.Activity;

import com.netease.yunxin.kit.common.ui.photo.ResultInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class Permission {
    public interface PermissionCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenial(List<String> permissionsDenial);
    }

    // The permissions this request asks for
    public String[] permissions = new String[0];

    // Asks the system for the permissions; the answer comes back through the activity's result
    public static Object b(Permission target, Activity activity, Integer requestCode) {
        activity.requestPermissions(target.permissions, requestCode == null ? 0 : requestCode);
        return Unit.INSTANCE;
    }

    // Result of the request: a map from permission to whether it was granted
    public static Object a(Permission target, PermissionCallback callback, ResultInfo<?> result) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        if (result != null && result.getValue() instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) result.getValue()).entrySet()) {
                (Boolean.TRUE.equals(e.getValue()) ? granted : denied).add(String.valueOf(e.getKey()));
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenial(denied);
        }
        return Unit.INSTANCE;
    }
}
