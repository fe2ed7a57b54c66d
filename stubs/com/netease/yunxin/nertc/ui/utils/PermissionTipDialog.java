// Stand-in for the NetEase call kit UI (not served by any registry): tells the user a call needs microphone and camera permission.
package com.netease.yunxin.nertc.ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionTipDialog extends Dialog {

    /** confirmListener runs when the user agrees, after the dialog closes. */
    public PermissionTipDialog(Activity activity, android.view.View.OnClickListener confirmListener) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(activity);
        message.setText("\u901a\u8bdd\u9700\u8981\u9ea6\u514b\u98ce\u548c\u6444\u50cf\u5934\u6743\u9650");
        Button confirm = new Button(activity);
        confirm.setText("\u53bb\u5f00\u542f");
        confirm.setOnClickListener(v -> {
            dismiss();
            confirmListener.onClick(v);
        });
        content.addView(message);
        content.addView(confirm);
        setContentView(content);
    }
}
