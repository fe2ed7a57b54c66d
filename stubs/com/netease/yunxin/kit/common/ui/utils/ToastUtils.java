// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): formatted toast.
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    // Shows the text formatted with the arguments
    public static void b(Context context, String format, Object[] args) {
        String text = args == null || args.length == 0 ? format : String.format(format, args);
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
