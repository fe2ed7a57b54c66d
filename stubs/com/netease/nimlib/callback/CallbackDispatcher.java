// Stand-in for the NetEase IM SDK (not served by any registry): runs SDK callbacks on the main thread.
package com.netease.nimlib.callback;

import android.os.Handler;
import android.os.Looper;

public class CallbackDispatcher {
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
