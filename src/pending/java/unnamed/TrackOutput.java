/*
 * Sink for one track's format, sample bytes and sample metadata; readSample and appendWithOffset
 * forward to the abstract methods.
 */
package unnamed;

public interface TrackOutput {
    void appendData(ByteReader byteReader, int i, int totalBytesRead);

    default void setSampleOffsetUs(long timeUs) {}

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);

    int readFromSource(SampleDataSource input, int length, boolean allowEndOfInput);

    default int readSample(SampleDataSource input, int length, boolean allowEndOfInput) {
        return readFromSource(input, length, allowEndOfInput);
    }

    void format(androidx.media3.common.Format format);

    default void appendWithOffset(int bytesToAppend, ByteReader data) {
        // bytesToAppend is passed as the second argument and 0 as the third.
        appendData(data, bytesToAppend, 0);
    }
}
