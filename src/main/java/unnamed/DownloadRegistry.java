package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Who watches which image download: targets register under their url while the load runs, and
 * the network side reports progress to them on the main thread through owner.
 */
public final class DownloadRegistry {
    // url -> the DownloadListener2 showing that download
    public static final ConcurrentHashMap<String, DownloadListener2> listeners = new ConcurrentHashMap<>();
    // url -> last whole percent reported, so each percent is posted once
    public static final ConcurrentHashMap<String, Long> progress = new ConcurrentHashMap<>();

    public final Handler owner = new Handler(Looper.getMainLooper());
}
