// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): toast on the application context.
package com.netease.yunxin.kit.common.ui.utils;

import android.widget.Toast;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

public final class ToastX {
    private ToastX() {
    }

    public static void showShortToast(String text) {
        Toast.makeText(IMKitClient.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
