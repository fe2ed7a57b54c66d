/*
 * Deferred action bound to an HTTP/2 connection, a stream id and an error code. When invoked, it
 * calls one of two static Http2Connection helpers chosen by the kind byte and returns that
 * helper's result.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionTask implements Action2 {

    public final ErrorCode errorCode;
    public final byte kind;
    public final int streamId;
    public final Http2Connection connection;

    public Http2ConnectionTask(Http2Connection connection, int streamId, ErrorCode errorCode, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        byte kind0 = kind;

        ErrorCode errorCode = this.errorCode;

        int streamId = this.streamId;

        Http2Connection connection = this.connection;

        // Kind 0 selects the first helper; every other value, not only 1, goes to the second.
        switch (kind0) {
            case 0:
                return Http2Connection.m(connection, streamId, errorCode);

            default:
                return Http2Connection.b(connection, streamId, errorCode);
        }
    }
}
