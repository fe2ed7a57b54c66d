// Stand-in for the NetEase call kit UI (not served by any registry): bridge that lets a web page drive the call kit; the stand-in has no web side.
package com.netease.yunxin.nertc.ui.hybird;

import com.netease.lava.nertc.sdk.audio.NERtcAudioAINSMode;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.yunxin.nertc.ui.callback.NECallback;

import java.util.concurrent.CountDownLatch;

/** The static methods are the bodies of its tasks; results go to the callback, waiters are released. */
public class CallKitBridge {

    public static class Companion {
        public void a(Object session, CountDownLatch latch) {
            latch.countDown();
        }
    }

    public static void b(NECallback<?> callback, V2NIMError error) {
        callback.onError(error.getCode(), error.getDesc());
    }

    public static void q(NECallback<?> callback, V2NIMError error) {
        callback.onError(error.getCode(), error.getDesc());
    }

    public static void d(Object session, CountDownLatch latch) {
        latch.countDown();
    }

    public static void e(Object session, CountDownLatch latch) {
        latch.countDown();
    }

    public static void j(Object resultHolder, NERtcAudioAINSMode mode, CountDownLatch latch) {
        latch.countDown();
    }

    public static void k(String accId, String extra, NECallback<?> callback) {
    }

    public static void x(long appId) {
    }
}
