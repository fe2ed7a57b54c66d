/*
 * Base class for a packet parser that reads through a shared reader state and keeps its position,
 * granule and state byte between packets. Subclasses implement parseHeader. reset restarts parsing
 * either fully or partly.
 */
package unnamed;

public abstract class FrameParser {

    public final ReaderState readerState;
    public TrackOutput trackOutput;
    public ExtractorOutput extractorOutput;
    public SeekFunction seekFunction;
    public long startPosition;
    public long readLength;
    public long granule;
    public FrameHeader frameHeader;
    public byte state;
    public int rate;
    public long sampleCount;
    public boolean seekReady;
    public boolean formatReady;

    public FrameParser() {
        ReaderState readerState = new ReaderState();
        readerState.header = new HeaderInfo();
        // The reader state gets a fresh header and a fixed 65025-byte buffer, and starts at index
        // -1.
        readerState.buffer = new ByteReader(new byte[65025], 0);
        readerState.index = -1;
        this.readerState = readerState;
        this.frameHeader = new FrameHeader((byte) 24, false);
    }

    public void setGranule(long granule) {
        this.granule = granule;
    }

    public long getPacketDuration(ByteReader reader) {
        byte[] data = reader.data;
        // Only packets whose first byte is 0xFF, which reads as -1 as a signed byte, get a
        // duration. All others return -1.
        if (data[0] == -1) {
            // The block type is the upper four bits of the third byte, so 0x6A gives 6.
            int blockType = (data[2] & 255) >> 4;
            if (blockType == 6 || blockType == 7) {
                // For block types 6 and 7, four bytes are skipped and an encoded value is read, so
                // blockSizeOf starts reading after them.
                reader.skipBytes(4);
                reader.readEncodedValue();
            }
            int duration = FutureCallbacks.blockSizeOf(blockType, reader);
            // The reader is rewound so the caller sees the packet from its start.
            reader.setPosition(0);
            return ((long) duration);
        } else {
            return -1;
        }
    }

    /**
     * A full reset, passing true, replaces the header and zeroes the read length and state.
     * Passing false only sets the state to 1. Both clear the start position to -1 and the granule
     * to 0.
     */
    public void reset(boolean reset) {
        if (reset) {
            this.frameHeader = new FrameHeader((byte) 24, false);
            this.readLength = 0;
            this.state = 0;
        } else {
            this.state = 1;
        }

        this.startPosition = -1;
        this.granule = 0;
    }

    public abstract boolean parseHeader(ByteReader reader, long position, FrameHeader header) throws ParserException2;
}
