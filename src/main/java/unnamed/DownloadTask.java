package unnamed;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * One image download seen by DownloadInterceptor: the response body of url, read through a
 * ProgressSource that reports to the registry's listeners.
 */
public final class DownloadTask extends ResponseBody {
    public final HttpUrl url;
    public final ResponseBody body;
    public final DownloadRegistry registry;
    private BufferedSource source;

    public DownloadTask(HttpUrl url, ResponseBody body, DownloadRegistry registry) {
        this.url = url;
        this.body = body;
        this.registry = registry;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ProgressSource(body.source(), this));
        }
        return source;
    }
}
