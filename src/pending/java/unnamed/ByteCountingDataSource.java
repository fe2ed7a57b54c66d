/*
 * A data source that delegates every call to an upstream source and adds up the bytes that reads
 * return. open records the requested URI and afterwards takes the URI and headers the upstream
 * reports, even when open fails.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ByteCountingDataSource implements DataSourceHolder {
    public long bytesRead;
    public final DataSourceHolder upstream;
    public Uri uri;
    public Map responseHeaders;

    public ByteCountingDataSource(DataSourceHolder dataSource) {
        this.upstream = dataSource;
        // Before the first open, the recorded URI is empty and the headers are an empty map.
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override public final void close() {
        this.upstream.close();
    }

    @Override public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override public final long open(DataSourceInfo info) throws UnsupportedEncodingException, ParserException, UnrecognizedInputException, ParserException2 {
        this.uri = info.uri;
        // Headers from an earlier open are cleared before the new request starts.
        this.responseHeaders = Collections.emptyMap();
        try {
            return this.upstream.open(info);
        } finally {
            // This runs even when the upstream open throws. A null upstream URI keeps the
            // requested one.
            Uri upstreamUri = this.upstream.getUri();
            if (upstreamUri != null) {
                this.uri = upstreamUri;
            }
            this.responseHeaders = this.upstream.getResponseHeaders();
        }
    }

    @Override public final int read(byte[] buffer, int offset, int length) {
        int count = this.upstream.read(buffer, offset, length);
        // A count of -1 means end of input and is not added. Reads of 100, 100 and then -1 add
        // 200. The total is never reset, so it keeps growing across opens.
        if (count != -1) {
            this.bytesRead += ((long) count);
        }
        return count;
    }
}
