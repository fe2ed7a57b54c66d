package unnamed;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    /**
     * Running total of bytes seen so far. At end of stream it is set to the content length.
     */
    public long bytesRead;
    public final DownloadTask download;

    public ProgressSource(Source delegate, DownloadTask task) {
        super(delegate);
        this.download = task;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) {
        // Fails fast with a NullPointerException on a null buffer, before the delegate is touched.
        buffer.getClass();
        try {
            long read = super.read(buffer, byteCount);
            long totalBytes = this.download.body.contentLength();
            // A result of -1 means end of stream, and the total is forced to the content length so
            // listeners see completion.
            long totalRead = read == -1 ? totalBytes : this.bytesRead + read;
            this.bytesRead = totalRead;
            String url = this.download.url.toString();
            DownloadListener2 listener = (DownloadListener2) DownloadRegistry.listeners.get(url);
            if (listener != null) {
                // On completion both registry entries are dropped. The final update below still
                // posts, because the listener is held locally.
                if (read == -1 || (totalBytes != -1 && totalBytes <= totalRead)) {
                    //完成
                    DownloadRegistry.listeners.remove(url);
                    DownloadRegistry.progress.remove(url);
                }

                // Updates are throttled to whole-percent changes. For example, with 1,000,000
                // bytes in total, reading 12,345 gives 1 percent, and later reads below 20,000
                // post nothing.
                // With no content length there is no percent to report (AvatarDownloadTask would
                // show a negative one); the load's own end (onResourceReady) hides the progress.
                if (totalBytes == -1) {
                    return read;
                }
                if (totalRead != 0 && totalBytes != totalRead) {
                    float progress = totalRead * 100.0f / totalBytes / 1.0f;
                    long percent = (long) progress;
                    Long oldPercent = DownloadRegistry.progress.get(url);
                    if (oldPercent != null && percent == oldPercent) {
                        return read;
                    }
                    DownloadRegistry.progress.put(url, percent);
                }
                this.download.registry.owner.post(
                        new StateRunnable(listener, this.bytesRead, totalBytes, (byte) 1)
                );
            }
            return read;
        } catch (Throwable th) {
            // Checked exceptions from the delegate propagate unchanged, without being wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions from the delegate without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
