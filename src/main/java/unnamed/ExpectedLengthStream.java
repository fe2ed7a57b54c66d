/*
 * Wraps a stream and counts the bytes passed through its read methods. When the wrapped stream
 * reports end of data, it checks the count against an expected length and throws IOException on a
 * short read. Reading more than expected never fails.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthStream extends FilterInputStream {
    /**
     * Running total from both read paths; it is an int, so counts beyond Integer.MAX_VALUE wrap
     * negative.
     */
    public int bytesRead;
    public final long expectedLength;

    public ExpectedLengthStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    // 计数字节数，如果传入deltaBytes<0表示已到达流的末尾
    public final void countBytes(int deltaBytes) throws IOException {
        // 获取当前已读取的字节数
        int currentBytesRead = bytesRead;
        
        // 如果传入的是有效的字节数（deltaBytes≥0）
        if (deltaBytes >= 0) {
            // 更新已读取字节数并累加传入的字节数
            bytesRead = currentBytesRead + deltaBytes;
        } else {
            // 如果传入的是负数，说明已到达流的末尾，此时检查是否读取了预期长度的数据
            long expected = expectedLength;
            // With expected 100 and 60 read, 40 > 0 throws. With 100 or 120 read, the difference
            // is 0 or negative and end of stream passes.
            if (expected - currentBytesRead > 0L) {
                // 如果读取的字节数小于预期长度，则抛出异常
                throw new IOException(new StringBuilder("Failed to read all expected data, expected: ").append(expected).append(", but read: ").append(bytesRead).toString());
            }
        }
    }

    @Override  
    public final synchronized int available() throws IOException {  
        // 返回剩余可读取的字节数，同时取（预期长度 - 已读取字节数）和底层流可用的字节数的较大值  
        return (int) Math.max((long) expectedLength - (long) bytesRead, (long) this.in.available());  
    }  

    @Override  
    public synchronized int read() throws IOException {  
        // 读取一个字节  
        int byteRead = super.read();  
        // 如果读取的字节非负，则计数增加1字节，否则传入-1表示到达流末尾  
        this.countBytes(byteRead >= 0 ? 1 : -1);  
        return byteRead;  
    }  

    /**
     * Routing through the three-argument read keeps every array read counted exactly once.
     */
    @Override  
    public int read(byte[] buffer) throws IOException {  
        // 读取至buffer的全部长度  
        return this.read(buffer, 0, buffer.length);  
    }  

    @Override  
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {  
        // 读取指定长度的字节数  
        int bytesRead = super.read(buffer, offset, length);  
        // 计数已读取的字节数  
        this.countBytes(bytesRead);  
        return bytesRead;  
    }  
}
