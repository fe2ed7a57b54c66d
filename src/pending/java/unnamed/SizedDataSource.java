package unnamed;

import java.nio.ByteBuffer;

public interface SizedDataSource {

    // Reads the stored content length, or -1 when none is stored.
    static long readLength(SizedDataSource source) {
        byte[] bytes = (byte[]) ((DataSourceHolder) source).metadata.get("exo_len");
        if (bytes != null){
            // Reads the first eight bytes big-endian. Fewer bytes throw BufferUnderflowException.
            return ByteBuffer.wrap(bytes).getLong();
        }
        return -1L;
    }


}
