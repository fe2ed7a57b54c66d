package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that shows the download progress of one url: it is registered in
 * DownloadRegistry while the load runs, and hands the finished image to its callback.
 */
public abstract class DownloadListener2 extends CustomTarget<Drawable> {
    public final String url;
    public final Context context;
    public final DownloadCallback callback;
    // set once the load ends or is cleared, so a progress report posted late shows nothing
    public boolean stopped;

    protected DownloadListener2(String url, Context context, DownloadCallback callback) {
        this.url = url;
        this.context = context;
        this.callback = callback;
    }

    // not onStart(): Glide calls a target's onStart() at each start of its page, also after the load
    public abstract void onDownloadStart();

    public abstract void onProgress(long current, long total);

    public abstract void onFinish();

    @Override
    public void onLoadStarted(Drawable placeholder) {
        stopped = false;
        DownloadRegistry.listeners.put(url, this);
        onDownloadStart();
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        unregister();
        onFinish();
        callback.onResourceReady(resource);
    }

    // A failed load still ends the progress display; the request listener reports the failure
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        unregister();
        onFinish();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        unregister();
    }

    private void unregister() {
        stopped = true;
        DownloadRegistry.listeners.remove(url);
        DownloadRegistry.progress.remove(url);
    }
}
