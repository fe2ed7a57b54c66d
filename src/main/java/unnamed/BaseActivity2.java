package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Base of the face-verification pages: window style flags, the camera (and, in wish mode,
 */
public abstract class BaseActivity2 extends Activity {
    private static final int PERMISSION_REQUEST = 1;

    /** Locale of the last loading page, for texts chosen by language. */
    public static String languageTag = "";
    /** Why the last flow ended; a page opened after a "FINISH_WITH_EXCEPTION" end closes itself. */
    public static String finishStatus = "";

    public boolean fullScreen;
    public boolean lightStatusBar;
    public boolean transparentLoading;
    public boolean hasLoadingPageColor;
    public boolean translucentStatusBar;
    public int statusBarStyle;

    /** The intent's extras as fragment arguments; an intent without extras gives an empty bundle. */
    public static Bundle buildArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent != null && intent.getExtras() != null) {
            arguments.putAll(intent.getExtras());
        }
        return arguments;
    }

    /** Wish mode reads a text aloud, so it needs the microphone too. */
    public boolean isWishMode() {
        return false;
    }

    public boolean canStartVerify() {
        return true;
    }

    /** Gets the permissions the user refused; an empty list means all were granted. */
    public abstract void onPermissionsDenied(ArrayList deniedPermissions);

    /** The needed permissions that are not granted yet. */
    public ArrayList getPendingPermissions() {
        ArrayList<String> pending = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pending.add(Manifest.permission.CAMERA);
        }
        if (isWishMode() && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            pending.add(Manifest.permission.RECORD_AUDIO);
        }
        return pending;
    }

    /** True when everything is granted; otherwise asks, and onPermissionsDenied gets the answer. */
    public boolean checkPermissions() {
        ArrayList pending = getPendingPermissions();
        if (pending.isEmpty()) {
            return true;
        }
        requestPermissions((String[]) pending.toArray(new String[0]), PERMISSION_REQUEST);
        return false;
    }

    /** The app's system settings page, where a refused permission can be granted. */
    public void openAppSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
    }

    public boolean isVerifyReady() {
        return canStartVerify() && getPendingPermissions().isEmpty();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        onPermissionsDenied(denied);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
