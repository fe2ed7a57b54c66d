/*
 * Callback bound to a call activity, with its byte kind picking the action. Kind 0 receives an
 * OnBackPressedCallback and calls minimizeToFloating. Any other kind receives a Dialog and opens
 * the system overlay-permission settings for this app. Both paths return Unit.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.OnBackPressedCallback;

import com.teltezo.aircraft.im.activity.CustomP2PCallActivity;
import kotlin.Unit;

public final class OverlayPermissionCallback implements ActionCallback2 {
    public final byte kind;
    public final CustomP2PCallActivity activity;

    public OverlayPermissionCallback(CustomP2PCallActivity customP2PCallActivity, byte b) {
        this.kind = b;
        this.activity = customP2PCallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CustomP2PCallActivity customP2PCallActivity = this.activity;
        switch (b) {
            case 0: {
                // The argument is only cast, never used; an argument of the wrong type throws
                // ClassCastException.
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                customP2PCallActivity.minimizeToFloating();
                return unit;
            }
            default: {
                Dialog dialog = (Dialog) obj;
                // The package: URI points the settings screen at this app's own entry.
                customP2PCallActivity.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + customP2PCallActivity.getPackageName())));
                return unit;
            }
        }
    }
}
