/*
 * Runs one of three loading jobs on a caller's thread, chosen by kind, with both inputs stored as
 * plain Objects. Kind 0 reads a whole URI through the loader's data source and decodes it into a
 * bitmap. Kind 1 passes a context and intent to FcmBroadcastProcessor.b. Any other kind loads a
 * Lottie composition from a named asset for the given view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public LoadTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        byte b = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                UriBitmapLoader request = (UriBitmapLoader) obj2;
                Uri uri = (Uri) obj;
                // The data source is closed in the finally block even when open, read or decode
                // throws.
                ReadableSource m = (ReadableSource) request.dataSourceFactory.createDataSource();
                try {
                    DataSourceInfo spec = new DataSourceInfo(uri, 0L, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0);
                    m.open(spec);
                    // Read the whole source, doubling the buffer when it is full
                    byte[] buffer = new byte[1024];
                    int read = 0;
                    int total = 0;
                    while (read != -1) {
                        if (total == buffer.length) {
                            // Growing the buffer only when it is full keeps the requested length
                            // above zero. A 3000-byte source grows the buffer from 1024 to 2048
                            // and then to 4096, and it is trimmed to 3000 bytes afterwards.
                            buffer = Arrays.copyOf(buffer, buffer.length * 2);
                        }
                        read = m.read(buffer, total, buffer.length - total);
                        if (read != -1) {
                            total += read;
                        }
                    }
                    byte[] data = Arrays.copyOf(buffer, total);
                    return ToastUtils2.decodeBitmap(data, data.length, request.options, request.maxDimension);
                } finally {
                    m.close();
                }
            case 1:
                return FcmBroadcastProcessor.b((Context) obj2, (Intent) obj);
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj2;
                String str = (String) obj;
                ResultListener listener = LottieAnimationView.A0;
                boolean z = lottieAnimationView.h0;
                HashMap hashMap = CompositionFactory.taskCache;
                // When the view's h0 field is true, the asset is loaded with the key "asset_"
                // followed by the name; otherwise the key is null.
                return z ? CompositionFactory.loadAsset(lottieAnimationView.getContext(), str, "asset_" + str) : CompositionFactory.loadAsset(lottieAnimationView.getContext(), str, null);
        }
    }
}
