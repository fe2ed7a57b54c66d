/*
 * Decodes one binary section from a ByteBuffer into a TimedMetadata holding at most one entry. A
 * TimeSource kept across calls converts parsed times; it is replaced whenever the holder's value
 * differs from its anchor. A BitReader takes the fixed header fields, then a ByteReader over the
 * same bytes skips to the command body. An 8-bit command type picks the branch, and unknown types
 * yield an empty entry array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SampleExtractor extends MetadataBufferDecoder {
    /**
     * Null only before the first parse; parseSample sets it before any command branch reads it.
     */
    public TimeSource clockAnchor;
    public final BitReader bitReader;
    public final ByteReader payloadReader;

    public SampleExtractor() {
        super();
        this.bitReader = new BitReader((byte)1);
        this.payloadReader = new ByteReader();
    }

    // 按命令类型解析分段数据，生成对应的元数据条目
    @Override
    public final TimedMetadata parseSample(LongOffsetHolder holder, ByteBuffer buffer) {
        ByteReader payloadReader = this.payloadReader;
        BitReader bitReader = this.bitReader;
        TimeSource clockAnchor = this.clockAnchor;
        // 偏移与当前时间基准不一致时，重新创建时间基准
        labelA:{
            if(clockAnchor != null) {
                long value=holder.value;
                // The anchor is compared under its own lock; a match keeps the current time base.
                synchronized(clockAnchor) {
                    if(value == clockAnchor.anchor) {
                        break labelA;
                    }
                }
            }

            // A new source is built from the holder's timestamp, with offset timestamp minus
            // value: timestamp 5000 and value 1000 give offset 4000.
            this.clockAnchor = new TimeSource(holder.timestamp);
            this.clockAnchor.setOffset(holder.timestamp-holder.value);
        }

        // array() needs a heap buffer with an accessible array; direct or read-only buffers throw.
        // Both readers get the same array and limit.
        byte[] data = buffer.array();
        int limit = buffer.limit();
        payloadReader.setBuffer(limit, data);
        bitReader.reset(limit, data);
        bitReader.skipBits(39);
        // Builds a 33-bit value from one high bit and 32 low bits; the mask stops sign extension.
        // High bit 1 and low 16 give 4294967312.
        long ptsAdjustment = (((long)bitReader.readBits(1)) << 32) | (((long)bitReader.readBits(32)) & 0xFFFFFFFFL);
        bitReader.skipBits(20);
        int sectionLength = bitReader.readBits(12);
        int commandType = bitReader.readBits(8);
        // The header bits consumed are 39+1+32+20+12+8 = 112 bits, which is 14 bytes. This skip
        // therefore puts payloadReader at the first byte after the command type.
        payloadReader.skipBytes(14);
        SpliceMessage command;
        switch(commandType) {
            case 0: {
                command = new DefaultShape();
                break;
            }
            case 5: {
                TimeSource clockAnchor1 = this.clockAnchor;
                payloadReader.readTimestamp();
                // Bit 0x80 set means cancelled: no flags, times or components are read, and the
                // time stays Long.MIN_VALUE + 1.
                boolean cancelBit = (payloadReader.readUnsignedByte() & 0x80) != 0;

                long mUtcSpliceTimeUs = -9223372036854775807L;
                List components = Collections.emptyList();

                if (!cancelBit) {
                    // Flags 0x40, 0x20 and 0x10 select program-wide timing, a duration block and
                    // immediate splicing. A program time is parsed only when not immediate, and
                    // per-component entries are read only when 0x40 is clear.
                    int flags = payloadReader.readUnsignedByte();
                    boolean program_splice = (flags & 0x40) != 0;
                    boolean duration = (flags & 0x20) != 0;
                    boolean splice_immediate = (flags & 0x10) != 0;

                    if (program_splice && !splice_immediate) {
                        mUtcSpliceTimeUs = SpliceInsert.parseTimestamp(ptsAdjustment, payloadReader);
                    }
                    if (!program_splice) {
                        int componentSpliceCount = payloadReader.readUnsignedByte();
                        components = new ArrayList<>(componentSpliceCount);
                        // Each component has a one-byte tag and, unless immediate, a time adjusted
                        // by ptsAdjustment.
                        for (int i = 0; i < componentSpliceCount; i++) {
                            long componentSpliceTimeUs = -9223372036854775807L;
                            payloadReader.readUnsignedByte();
                            if (!splice_immediate) {
                                componentSpliceTimeUs = SpliceInsert.parseTimestamp(ptsAdjustment, payloadReader);
                            }
                            clockAnchor1.convert(componentSpliceTimeUs);
                            components.add(new StateRegistry((byte)4));
                        }
                    }
                    if (duration) {
                        payloadReader.readUnsignedByte();
                        payloadReader.readTimestamp();
                    }
                    payloadReader.skipRemaining();
                    payloadReader.readUnsignedByte();
                    payloadReader.readUnsignedByte();
                }
                // The anchor converts the program time, which may still be the sentinel value when
                // cancelled, immediate or component-only.
                long mUtcSpliceTimeUs2 = clockAnchor1.convert(mUtcSpliceTimeUs);
                command = new SpliceInsert(mUtcSpliceTimeUs, mUtcSpliceTimeUs2, components);
                break;
            }
            case 6: {
                TimeSource clockAnchor2 = this.clockAnchor;
                // A single time is parsed with ptsAdjustment and converted through the anchor;
                // both values go into the entry.
                long ptsTime = SpliceInsert.parseTimestamp(ptsAdjustment, payloadReader);
                long utcSpliceTime = clockAnchor2.convert(ptsTime);
                command = new SpliceInsert(ptsTime, utcSpliceTime, (byte) 2);
                break;
            }
            case 4: {
                // Reads a count, then that many events laid out like the single insert but without
                // the immediate flag. The resulting command is a DefaultShape, as for type 0.
                int count = payloadReader.readUnsignedByte();
                List components = new ArrayList(count);
                int i = 0;
                while (i < count) {
                    payloadReader.readTimestamp();
                    boolean spliceEventCancelBit = (payloadReader.readUnsignedByte() & 0x80) != 0;

                    List components1 = new ArrayList<>();

                    if (!spliceEventCancelBit) {
                        int flags = payloadReader.readUnsignedByte();
                        boolean program_splice = (flags & 0x40) != 0;
                        boolean duration = (flags & 0x20) != 0;

                        if (program_splice) {
                            payloadReader.readTimestamp();
                        }
                        if (!program_splice) {
                            int componentSpliceCount = payloadReader.readUnsignedByte();
                            components1 = new ArrayList<>(componentSpliceCount);
                            for (int j = 0; j < componentSpliceCount; j++) {
                                payloadReader.readUnsignedByte();
                                payloadReader.readTimestamp();
                                components1.add(new ConstantSeekMap2((byte)4));
                            }
                        }
                        if (duration) {
                            payloadReader.readUnsignedByte();
                            payloadReader.readTimestamp();
                        }
                        payloadReader.skipRemaining();
                        payloadReader.readUnsignedByte();
                        payloadReader.readUnsignedByte();
                    }
                    CameraCompatHelperLibrary entry = new CameraCompatHelperLibrary();
                    Collections.unmodifiableList(components1);
                    components.add(entry);
                    i++;
                }
                command = new DefaultShape();
                Collections.unmodifiableList(components);
                break;
            }
            case 255: {
                long identifier = payloadReader.readTimestamp();
                // sectionLength must be at least 4: the body is sectionLength minus 4 bytes, so 20
                // gives 16 bytes. Below 4 the array size is negative and the allocation throws.
                byte[] privateData = new byte[sectionLength - 4];
                payloadReader.readFully(privateData, 0, sectionLength - 4);
                // The value read first becomes the entry's first argument, with ptsAdjustment as
                // the second.
                command = new SpliceInsert(identifier, ptsAdjustment, (byte) 0);
                break;
            }
            default: {
                // Any other command type leaves command null, which becomes metadata with zero
                // entries.
                command = null;
            }
        }

        return command == null ? new TimedMetadata(new MetadataEntry[0]) : new TimedMetadata(new MetadataEntry[]{command});
    }
}
