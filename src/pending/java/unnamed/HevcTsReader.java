/*
 * Splits an HEVC video stream from MPEG-TS packets into NAL units and turns them into samples on a
 * track output. consume forwards each chunk to the output and scans it for start codes. Bytes
 * before a start code go to feedPayload; at each start code emitSample closes the previous NAL
 * unit and onNalUnit opens the next. Until a format has been output, the VPS, SPS and PPS buffers
 * collect parameter sets. Once all three are complete, a Format is built from the parsed SPS, and
 * prefix and suffix SEI units are queued on the SeiReader with the PES time. createTracks must run
 * before consume or packetFinished, since it creates the output and sample reader.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Collections;

public final class HevcTsReader implements SessionConfig {
    public final SeiReader container;
    public String formatId;
    public boolean hasOutputFormat;
    /**
     * Scratch flags handed to findNalUnit on every scan and cleared on seek.
     */
    public final boolean[] prefixFlags;
    public TrackOutput output;
    /**
     * Long.MIN_VALUE + 1 marks an unset time until packetStarted supplies a PES time.
     */
    public long pendingTimeUs;
    public final PacketBuffer ppsReader;
    public final PacketBuffer prefixSeiReader;
    /**
     * Running count of bytes sent to the output since the last seek; absolute NAL unit positions
     * are worked back from it.
     */
    public long totalBytesWritten;
    public SampleReader sampleReader;
    public final PacketBuffer spsReader;
    public final ByteReader scratchBytes;
    public final PacketBuffer suffixSeiReader;
    public final PacketBuffer vpsReader;

    public HevcTsReader(SeiReader seiReader) {
        this.container = seiReader;
        this.prefixFlags = new boolean[3];
        // Each buffer is built for one HEVC NAL unit type: 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI,
        // 40 suffix SEI.
        this.vpsReader = new PacketBuffer(32);
        this.spsReader = new PacketBuffer(33);
        this.ppsReader = new PacketBuffer(34);
        this.prefixSeiReader = new PacketBuffer(39);
        this.suffixSeiReader = new PacketBuffer(40);
        this.pendingTimeUs = -9223372036854775807L;
        this.scratchBytes = new ByteReader();
    }

    /**
     * Ends the NAL unit that began at the last onNalUnit. If a prefix is being read and this unit
     * is its first slice, only the keyframe flag is taken and prefix mode ends. Otherwise the
     * first prefix unit or first slice closes the previous sample, if one is open and a format
     * exists, and starts a new sample at this unit's position and time.
     */
    public final void emitSample(int offset, int discardPadding, long position, long pesTimeUs) {
        SeiMessageQueue messageQueue = this.container.messageQueue;
        SampleReader sampleReader = this.sampleReader;
        boolean formatWritten = this.hasOutputFormat;
        if (sampleReader.readingPrefix && sampleReader.isFirstSlice) {
            sampleReader.sampleIsKeyframe = sampleReader.nalUnitHasKeyframeData;
            sampleReader.readingPrefix = false;
        } else if (sampleReader.isFirstPrefixNalUnit || sampleReader.isFirstSlice) {
            if (formatWritten && sampleReader.readingSample) {
                sampleReader.outputSample((int) (position - sampleReader.nalUnitPosition) + offset);
            }
            sampleReader.samplePosition = sampleReader.nalUnitPosition;
            sampleReader.sampleTimeUs = sampleReader.nalUnitTimeUs;
            sampleReader.sampleIsKeyframe = sampleReader.nalUnitHasKeyframeData;
            sampleReader.readingSample = true;
        }
        if (!this.hasOutputFormat) {
            PacketBuffer packetBuffer = this.vpsReader;
            // discardPadding counts start-code bytes already fed to the buffers from a previous
            // chunk; truncating drops them before the buffers are checked.
            packetBuffer.truncate(discardPadding);
            PacketBuffer packetBuffer2 = this.spsReader;
            packetBuffer2.truncate(discardPadding);
            PacketBuffer packetBuffer3 = this.ppsReader;
            packetBuffer3.truncate(discardPadding);
            // A format is built only when all three parameter sets are complete; otherwise it is
            // retried when later NAL units end.
            if (packetBuffer.flushed && packetBuffer2.flushed && packetBuffer3.flushed) {
                String str = this.formatId;
                // Initialization data is the three parameter sets joined in VPS, SPS, PPS order.
                byte[] csdData = new byte[packetBuffer2.length + packetBuffer.length + packetBuffer3.length];
                System.arraycopy(packetBuffer.data, 0, csdData, 0, packetBuffer.length);
                System.arraycopy(packetBuffer2.data, 0, csdData, packetBuffer.length, packetBuffer2.length);
                System.arraycopy(packetBuffer3.data, 0, csdData, packetBuffer.length + packetBuffer2.length, packetBuffer3.length);
                SpsData spsData = NalUnitUtils.parseSps(packetBuffer2.data, 3, packetBuffer2.length, null);
                ProfileTierLevel profile = spsData.profileTierLevel;
                // Without profile-tier-level data the codecs string stays null.
                String codecs = profile != null ? CodecStringUtils.buildHevcCodecString(profile.profileSpace, profile.tierFlag, profile.profileIdc, profile.profileCompatibilityFlags, profile.constraintBytes, profile.levelIdc) : null;
                FormatBuilder builder = new FormatBuilder();
                builder.id = str;
                builder.containerMimeType = MimeTypeUtils.normalize("video/mp2t");
                builder.sampleMimeType = MimeTypeUtils.normalize("video/hevc");
                builder.codecs = codecs;
                builder.width = spsData.width;
                builder.height = spsData.height;
                builder.decodedWidth = spsData.decodedWidth;
                builder.decodedHeight = spsData.decodedHeight;
                // The SPS stores bit depths minus 8, so 8 is added back, e.g. a stored 2 gives
                // 10-bit.
                builder.colorInfo = new VideoFrameInfo(spsData.colorSpace, spsData.colorRange, spsData.colorTransfer, spsData.bitDepthLumaMinus8 + 8, null, spsData.bitDepthChromaMinus8 + 8);
                builder.pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                builder.maxNumReorderSamples = spsData.maxNumReorderPics;
                builder.maxSubLayers = spsData.maxSubLayersMinus1 + 1;
                builder.initializationData = Collections.singletonList(csdData);
                androidx.media3.common.Format format = new androidx.media3.common.Format(builder);
                this.output.format(format);
                int maxReorder = format.r;
                // The built format must carry a reorder depth other than -1, since it sizes the
                // SEI message queue.
                Preconditions.checkState(maxReorder != -1);
                messageQueue.setMaxSize(maxReorder);
                // From here on the parameter-set buffers get no more data or activation.
                this.hasOutputFormat = true;
            }
        }
        PacketBuffer packetBuffer4 = this.prefixSeiReader;
        ByteReader byteReader = this.scratchBytes;
        // A SEI buffer that completes a unit is unescaped into the shared scratch reader, moved to
        // offset 5 and queued with the PES time.
        if (packetBuffer4.truncate(discardPadding)) {
            byte[] prefixData = packetBuffer4.data;
            byteReader.reset(NalUnitUtils.unescapeStream(packetBuffer4.length, prefixData), packetBuffer4.data);
            byteReader.setPosition(5);
            messageQueue.add(pesTimeUs, byteReader);
        }
        PacketBuffer packetBuffer5 = this.suffixSeiReader;
        if (packetBuffer5.truncate(discardPadding)) {
            byte[] suffixData = packetBuffer5.data;
            byteReader.reset(NalUnitUtils.unescapeStream(packetBuffer5.length, suffixData), packetBuffer5.data);
            byteReader.setPosition(5);
            messageQueue.add(pesTimeUs, byteReader);
        }
    }

    /**
     * Feeds payload bytes of the current NAL unit to every buffer still in use. While a slice is
     * waiting for its first-slice flag, the byte two positions into the unit is tested for its top
     * bit. If that byte lies beyond this chunk, the bytes read so far are stored for the next
     * call. E.g. with 1 byte read and offset 0, data[1] is tested.
     */
    public final void feedPayload(byte[] data, int offset, int limit) {
        SampleReader sampleReader = this.sampleReader;
        if (sampleReader.lookingForFirstSliceFlag) {
            int bytesRead = sampleReader.nalUnitBytesRead;
            int headerOffset = (offset + 2) - bytesRead;
            if (headerOffset < limit) {
                sampleReader.isFirstSlice = (data[headerOffset] & 128) != 0;
                sampleReader.lookingForFirstSliceFlag = false;
            } else {
                sampleReader.nalUnitBytesRead = (limit - offset) + bytesRead;
            }
        }
        // Parameter-set buffers are fed only until the format has been output.
        if (!this.hasOutputFormat) {
            this.vpsReader.append(data, offset, limit);
            this.spsReader.append(data, offset, limit);
            this.ppsReader.append(data, offset, limit);
        }
        this.prefixSeiReader.append(data, offset, limit);
        this.suffixSeiReader.append(data, offset, limit);
    }

    /**
     * Starts a new NAL unit of the given type at an absolute position. Types 32 and up, except
     * suffix SEI (40), end an open sample unless a prefix is being read. Types 32–35 and 39 begin
     * or continue a prefix, and isFirstPrefixNalUnit is set only for the first unit of that run.
     */
    public final void onNalUnit(int offset, int nalUnitType, long position, long pesTimeUs) {
        SampleReader sampleReader = this.sampleReader;
        boolean formatWritten = this.hasOutputFormat;
        sampleReader.isFirstSlice = false;
        sampleReader.isFirstPrefixNalUnit = false;
        sampleReader.nalUnitTimeUs = pesTimeUs;
        sampleReader.nalUnitBytesRead = 0;
        sampleReader.nalUnitPosition = position;
        if (nalUnitType >= 32 && nalUnitType != 40) {
            if (sampleReader.readingSample && !sampleReader.readingPrefix) {
                if (formatWritten) {
                    sampleReader.outputSample(offset);
                }
                sampleReader.readingSample = false;
            }
            if ((32 <= nalUnitType && nalUnitType <= 35) || nalUnitType == 39) {
                sampleReader.isFirstPrefixNalUnit = !sampleReader.readingPrefix;
                sampleReader.readingPrefix = true;
            }
        }
        // Types 16–21 carry keyframe data; those and types 0–9 are slices whose first-slice flag
        // must be read.
        boolean keyframeData = nalUnitType >= 16 && nalUnitType <= 21;
        sampleReader.nalUnitHasKeyframeData = keyframeData;
        sampleReader.lookingForFirstSliceFlag = keyframeData || nalUnitType <= 9;
        if (!this.hasOutputFormat) {
            this.vpsReader.setActive(nalUnitType);
            this.spsReader.setActive(nalUnitType);
            this.ppsReader.setActive(nalUnitType);
        }
        this.prefixSeiReader.setActive(nalUnitType);
        this.suffixSeiReader.setActive(nalUnitType);
    }

    @Override
    public final void consume(ByteReader byteReader) {
        // getClass fails with a NullPointerException if createTracks has not set the output yet.
        this.output.getClass();
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        while (byteReader.bytesLeft() > 0) {
            int offset = byteReader.position;
            int limit = byteReader.limit;
            byte[] data = byteReader.data;
            // The whole chunk is counted and sent to the output before scanning, so each start
            // code's absolute position is worked back from the total.
            this.totalBytesWritten += byteReader.bytesLeft();
            this.output.appendWithOffset(byteReader.bytesLeft(), byteReader);
            while (offset < limit) {
                // findNalUnit returns limit when no start code is left; the rest of the chunk
                // belongs to the current NAL unit.
                int nalUnitOffset = NalUnitUtils.findNalUnit(data, offset, limit, this.prefixFlags);
                if (nalUnitOffset == limit) {
                    feedPayload(data, offset, limit);
                    return;
                }
                // The NAL unit type sits in bits 1-6 of the first header byte after the start code.
                int nalUnitType = (data[nalUnitOffset + 3] & 126) >> 1;
                int startCodeLength;
                // A zero byte just before the three-byte start code makes it a four-byte start
                // code; stepping back keeps that zero out of the previous unit's payload.
                if (nalUnitOffset > 0 && data[nalUnitOffset - 1] == 0) {
                    nalUnitOffset--;
                    startCodeLength = 4;
                } else {
                    startCodeLength = 3;
                }
                // This can be negative when the start code began before offset, e.g. -1 when the
                // extra zero was the last byte already fed. Its size is then passed on as the
                // bytes to trim.
                int lengthToNalUnit = nalUnitOffset - offset;
                if (lengthToNalUnit > 0) {
                    feedPayload(data, offset, nalUnitOffset);
                }
                int bytesWrittenPastPosition = limit - nalUnitOffset;
                // E.g. 1000 bytes written so far and 200 bytes from the start code to the chunk
                // end put the start code at absolute position 800.
                long absolutePosition = this.totalBytesWritten - bytesWrittenPastPosition;
                emitSample(bytesWrittenPastPosition, lengthToNalUnit < 0 ? -lengthToNalUnit : 0, absolutePosition, this.pendingTimeUs);
                onNalUnit(bytesWrittenPastPosition, nalUnitType, absolutePosition, this.pendingTimeUs);
                // Scanning resumes just after the start code, on the NAL unit header.
                offset = nalUnitOffset + startCodeLength;
            }
        }
    }

    @Override
    public final void seek() {
        // Seeking clears all scan state, buffers and queued SEI messages. The sample reader is
        // only reset if createTracks has already made it.
        this.totalBytesWritten = 0L;
        this.pendingTimeUs = -9223372036854775807L;
        NalUnitUtils.clearPrefixFlags(this.prefixFlags);
        this.vpsReader.reset();
        this.spsReader.reset();
        this.ppsReader.reset();
        this.prefixSeiReader.reset();
        this.suffixSeiReader.reset();
        this.container.messageQueue.flush(0);
        SampleReader sampleReader = this.sampleReader;
        if (sampleReader != null) {
            sampleReader.lookingForFirstSliceFlag = false;
            sampleReader.isFirstSlice = false;
            sampleReader.isFirstPrefixNalUnit = false;
            sampleReader.readingSample = false;
            sampleReader.readingPrefix = false;
        }
    }

    @Override
    public final void packetFinished() {
        this.output.getClass();
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        // The end of a packet closes the current NAL unit and opens a dummy unit of type 48. Being
        // 32 or more and not 40, it closes any open sample at totalBytesWritten.
        this.container.messageQueue.flush(0);
        emitSample(0, 0, this.totalBytesWritten, this.pendingTimeUs);
        onNalUnit(0, 48, this.totalBytesWritten, this.pendingTimeUs);
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, IdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        this.formatId = idGenerator.formatId;
        idGenerator.checkInitialized();
        TrackOutput trackOutput = this.output = extractorOutput.track(idGenerator.trackId, 2);
        this.sampleReader = new SampleReader(trackOutput);
        // The SEI reader sets up its own tracks after this video track.
        this.container.createTracks(extractorOutput, idGenerator);
    }

    @Override
    public final void packetStarted(int flags, long pesTimeUs) {
        // The time is used for NAL units that begin after this call.
        this.pendingTimeUs = pesTimeUs;
    }
}
