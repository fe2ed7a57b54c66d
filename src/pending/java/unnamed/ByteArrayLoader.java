/*
 * Reads a whole data source into memory. load opens the source and reads chunks of 16384 bytes
 * into a growing buffer until end of input or cancellation. It then keeps exactly the bytes read
 * as result and always closes the source.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayLoader extends BaseLoader {
    public byte[] buffer;
    public volatile boolean cancelled;
    public byte[] result;

    public ByteArrayLoader(DataSourceHolder dataSource, DataSpec dataSpec, int i, androidx.media3.common.Format data, int i2, Object obj, long j, long j2, String str) {
        super(dataSource, dataSpec, i, data, i2, obj, j, j2, str);
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void load() throws UnsupportedEncodingException, ParserException, UnrecognizedInputException, ParserException2 {
        try {
            this.dataSource.open(this.dataSpec);
            int i = 0;
            int i2 = 0;
            // read returns -1 at end of input. cancel sets a volatile flag that is checked on each
            // pass, so a cancelled load stops after the read in progress.
            while (i != -1 && !this.cancelled) {
                byte[] bArr = this.buffer;
                // Grows the buffer by one chunk whenever fewer than 16384 bytes remain, so every
                // read has room. For example, a length of 16384 with 10000 bytes read grows to
                // 32768.
                if (bArr.length < i2 + 16384) {
                    bArr = Arrays.copyOf(bArr, bArr.length + 16384);
                    this.buffer = bArr;
                }
                i = this.dataSource.read(bArr, i2, 16384);
                if (i != -1) {
                    i2 += i;
                }
            }
            // A cancelled load leaves result untouched, and the finally block closes the source in
            // every case.
            if (!this.cancelled) {
                this.result = Arrays.copyOf(this.buffer, i2);
            }
        } finally {
            CommonUtils3.closeQuietly(this.dataSource);
        }
    }
}
