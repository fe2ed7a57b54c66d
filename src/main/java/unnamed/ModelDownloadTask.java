/*
 * Runs one model download request for the type FACE, RAW or QUALITY while holding the
 * FaceModelManager class lock. The first request for a type registers a callback list in
 * FaceModelManager.sCallbackMap and starts the work through baseverify.e. Later requests for that
 * type, while its list is still in the map, only add their callback to it. Any other type starts
 * nothing and is recorded as a modelDownload event through RecordService.
 */
package unnamed;

import android.content.Context;

import com.veldavan.face.log.RecordService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ModelDownloadTask implements Runnable {
    public final Context context;
    public final String type;
    public final boolean retry;
    public final HashMap config;
    public final RawAwareApiCallback callback;

    public ModelDownloadTask(Context context, String type, boolean retry, HashMap config, RawAwareApiCallback callback) {
        this.context = context;
        this.type = type;
        this.retry = retry;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String type = this.type;
        boolean shouldRetry = this.retry;
        HashMap downloadConfig = this.config;
        RawAwareApiCallback resultCallback = this.callback;
        // Locking on the class makes the lookup and the put of the callback list a single step, so
        // two threads asking for the same type can't both start work.
        synchronized (FaceModelManager.class) {
            if ("FACE".equals(type) || "RAW".equals(type) || "QUALITY".equals(type)) {
                ConcurrentHashMap pendingCallbacks = FaceModelManager.sCallbackMap;
                // An entry is already present, so this callback joins the existing list and no
                // second request is started.
                if (pendingCallbacks.get(type) != null) {
                    ((CopyOnWriteArrayList) pendingCallbacks.get(type)).add(resultCallback);
                    return;
                }
                CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList<>();
                callbacks.add(resultCallback);
                pendingCallbacks.put(type, callbacks);
                // c starts at 65535, a value no case uses. The switch on hashCode, followed by
                // equals, then sets 0 for FACE, 1 for RAW and 2 for QUALITY. The equals check
                // keeps out other strings that share a hash.
                char c = 65535;
                switch (type.hashCode()) {
                    case 80904:
                        if (type.equals("RAW")) {
                            c = 1;
                            break;
                        }
                        break;
                    case 2149981:
                        if (type.equals("FACE")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 1369197791:
                        if (type.equals("QUALITY")) {
                            c = 2;
                            break;
                        }
                        break;
                }
                if (c == 0) {
                    // For FACE, the configured URLs, if any, come first in the list, followed by
                    // three fixed URLs.
                    List configuredUrls = (List) downloadConfig.get("fd4ddd72c85fd5fe2913be520df32ed0");
                    ArrayList urls = new ArrayList();
                    if ("FACE".equals(type)) {
                        if (configuredUrls != null) {
                            urls.addAll(configuredUrls);
                        }
                        urls.add("https://gw.alipayobjects.com/render/p/yuyan_npm/@alipay_dtfconfig/1.0.1/lib/toyger.face.android.wasm");
                        urls.add("https://tianshu.alicdn.com/7504f3f0-aca8-4636-b486-e396559d3efb.png");
                        urls.add("https://cn-shanghai-aliyun-cloudauth.oss-cn-shanghai.aliyuncs.com/model/toyger.face.dat");
                    }
                    new baseverify.e("fd4ddd72c85fd5fe2913be520df32ed0", null).a(context, urls, shouldRetry, new ModelDownloadCallback((byte) 0));
                    return;
                } else if (c == 1) {
                    // RAW takes urls, md5 and fileName straight from the config map, with no null
                    // check and no fixed URLs added.
                    List urls = (List) downloadConfig.get("urls");
                    String md5 = (String) downloadConfig.get("md5");
                    String fileName = (String) downloadConfig.get("fileName");
                    new baseverify.e(md5, fileName).a(context, urls, shouldRetry, new ModelDownloadCallback((byte) 1));
                    return;
                } else if (c != 2) {
                    return;
                }
                // Only QUALITY reaches the quality download below
                List configuredUrls = (List) downloadConfig.get("e047462a83518c799c4082850d19c250");
                ArrayList urls = new ArrayList();
                // Configured and fixed URLs are added only for QUALITY.
                if ("QUALITY".equals(type)) {
                    if (configuredUrls != null) {
                        urls.addAll(configuredUrls);
                    }
                    urls.add("https://gw.alipayobjects.com/render/p/yuyan_npm/@alipay_dtfconfig/1.0.2/lib/toyger.quality.android.wasm");
                    urls.add("https://tianshu.alicdn.com/64ce83c2-97db-4024-9af3-ef6ffee08f52.png");
                    urls.add("https://cn-shanghai-aliyun-cloudauth.oss-cn-shanghai.aliyuncs.com/model/toyger.quality.2.2.7.android.dat");
                }
                // Each type passes a ModelDownloadCallback with its own code, 0, 1 or 2, matching
                // c.
                new baseverify.e("e047462a83518c799c4082850d19c250", null).a(context, urls, shouldRetry, new ModelDownloadCallback((byte) 2));
                return;
            }
            // Reached only for types outside the three names; nothing is put in sCallbackMap, so
            // the callback is not kept.
            RecordService.getInstance().recordEvent(2, "modelDownload", "type", type);
        }
    }
}
