/*
 * Wraps an OkHttp response body so that reads go through an ErrorCatchingSource, which is given
 * this object, with a buffered source on top. Length, media type and close pass straight to the
 * wrapped body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class WrappedResponseBody extends ResponseBody {
    public final RealBufferedSource bufferedSource;
    public IOException error;
    public final ResponseBody responseBody;

    public WrappedResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
        // The source is wrapped once, here, so every source() call returns the same buffered
        // instance.
        ErrorCatchingSource errorCatchingSource = new ErrorCatchingSource(this, responseBody.source());
        this.bufferedSource = new RealBufferedSource(errorCatchingSource);
    }

    @Override // okhttp3.ResponseBody, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.responseBody.close();
    }

    @Override // okhttp3.ResponseBody
    public final long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override // okhttp3.ResponseBody
    public final MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override // okhttp3.ResponseBody
    public final BufferedSource source() {
        BufferedSource bufferedSource;
        bufferedSource = this.bufferedSource;
        return bufferedSource;
    }
}
