package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * Runtime permission check before a capture (the high cert page's selfie). Held permissions run
 * onGranted at once; otherwise the permission tip dialog (MultiModeDialog2) stays up while the
 * system asks, as for the location request, and either answer closes it and runs onGranted or
 * onDenied.
 */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    /**
     * permissions null means the camera. requestCode is the caller's tag for the request (205 for
     * the high cert photo); blankj's requester delivers the answer to the callbacks, so it is not
     * passed on.
     */
    public static void checkPermission(Activity activity, Callback6 onGranted, Callback6 onDenied, String[] permissions, int requestCode) {
        String[] wanted = permissions != null ? permissions : new String[]{"android.permission.CAMERA"};
        if (PermissionUtils.isGranted(wanted)) {
            onGranted.invoke(null);
            return;
        }
        Dialog tip = new MultiModeDialog2(activity, wanted[0]);
        tip.show();
        PermissionUtils.permission(wanted).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                tip.dismiss();
                onGranted.invoke(null);
            }

            @Override
            public void onDenied() {
                tip.dismiss();
                onDenied.invoke(null);
            }
        }).request();
    }
}
