// Stand-in for the NetEase call kit UI (not served by any registry): screen that asks for call permissions.
package com.netease.yunxin.nertc.ui.permission;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class PermissionActivity extends AppCompatActivity {

    /** Body of the dialog's confirm button handler. */
    public static void a(PermissionActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Body of the dialog's cancel button handler: without permissions the screen closes. */
    public static void b(PermissionActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        activity.finish();
    }
}
