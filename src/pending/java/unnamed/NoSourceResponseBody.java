/*
 * OkHttp ResponseBody that keeps the media type and length of a body that was already converted;
 * there is nothing to read, so source always throws IllegalStateException. contentLength and
 * contentType return exactly what the constructor was given.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class NoSourceResponseBody extends ResponseBody {

    public final MediaType contentType;

    public final long length;

    public NoSourceResponseBody(MediaType mediaType, long length) {
        this.contentType = mediaType;
        this.length = length;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final ResponseSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
