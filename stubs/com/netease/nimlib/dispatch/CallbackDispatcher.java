// Stand-in for the NetEase IM SDK (not served by any registry): second name of the main-thread callback dispatcher.
package com.netease.nimlib.dispatch;

public class CallbackDispatcher {
    public static void post(Runnable task) {
        com.netease.nimlib.callback.CallbackDispatcher.post(task);
    }
}
