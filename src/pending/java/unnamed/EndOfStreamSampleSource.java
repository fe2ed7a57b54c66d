/*
 * Acts as a sample source with nothing to deliver. It always reports ready, has no error to raise
 * and skips zero samples. Every read is answered the same way, ignoring the holder and the int
 * argument.
 */
package unnamed;

public final class EndOfStreamSampleSource implements MediaSampleSource {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void checkError() {
    }

    @Override
    public final int readSample(TaggedHolder taggedHolder, SampleBuffer sampleBuffer, int i) {
        // always reports the end of the stream
        sampleBuffer.flags = 4;
        return -4;
    }

    @Override
    public final int skip(long j) {
        return 0;
    }
}
