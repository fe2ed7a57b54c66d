/*
 * Extractor for a page-based audio container that detects which stream type a file carries, then
 * runs a FrameParser phase machine that sends its packets as samples to a single track. sniff and
 * read share detectFormat, which peeks the first page and installs a matching parser. init must
 * come first to supply the output. Each read call does one step: phase 0 reads header packets and
 * picks a seeker, phase 1 skips to the payload, phase 2 serves seeks and writes packets with
 * timestamps, and phase 3 reports the end. seek clears the page reader, then either restarts the
 * parser or asks the seeker for a target granule.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class AudioExtractor implements MediaExtractor2 {
    /**
     * Set by the first read once the track exists and the parser is wired to it.
     */
    public boolean initialized;
    /**
     * Installed by detectFormat; null until a stream type has been recognized.
     */
    public FrameParser reader;
    public ExtractorOutput output;

    /**
     * Parse failures while probing count as no match; an EOFException still reaches the caller.
     */
    @Override // unnamed.MediaExtractor2
    public final boolean sniff(ExtractorInput extractorInput) throws EOFException {
        try {
            return detectFormat(extractorInput);
        } catch (ParserException2 unused) {
            return false;
        }
    }

    @Override // unnamed.MediaExtractor2
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override // unnamed.MediaExtractor2
    public final void seek(long j, long j2) {
        FrameParser frameParser = this.reader;
        if (frameParser != null) {
            // Clears the page header, the packet buffer and the segment position, so reading
            // restarts at a page boundary.
            ReaderState readerState = frameParser.state;
            HeaderInfo headerInfo = (HeaderInfo) readerState.pageHeader;
            headerInfo.flags = 0;
            headerInfo.granule = 0L;
            headerInfo.serial = 0;
            headerInfo.headerSize = 0;
            headerInfo.bodySize = 0;
            ((ByteReader) readerState.packetData).reset(0);
            readerState.segmentIndex = -1;
            readerState.packetComplete = false;
            // A nonzero position once the headers are read turns the time into a target granule
            // for the seeker and resumes phase 2; during phase 0 it does nothing more.
            if (j != 0) {
                if (this.reader.phase != 0) {
                    FrameParser frameParser2 = this.reader;
                    // j2 is in microseconds, the inverse of the timestamp in read: 2,000,000 at
                    // 48000 Hz gives granule 96000.
                    long j3 = j2 * frameParser2.sampleRate;
                    long j4 = j3 / 1000000;
                    frameParser2.targetGranule = j4;
                    SeekFunction seekFunction = frameParser2.seeker;
                    seekFunction.seekTo(j4);
                    this.reader.phase = 2;
                    return;
                }
                return;
            }
            // Position 0 restarts the parser, passing true only while no seek map has been
            // published.
            frameParser.reset(!frameParser.seekMapSet);
        }
    }

    @Override // unnamed.MediaExtractor2
    public final void release() {
    }

    /**
     * Returns 0 to continue, 1 when positionHolder holds a byte position to seek to, and -1 at end
     * of input.
     */
    @Override // unnamed.MediaExtractor2
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws EOFException, ParserException2 {
        // Throws NullPointerException when init has not supplied an output.
        this.output.getClass();
        // On the first call the format is detected here, and resetPeek rewinds the peeked bytes so
        // parsing starts at the same page.
        if (this.reader == null) {
            if (detectFormat(extractorInput)) {
                extractorInput.resetPeek();
            } else {
                throw ParserException2.createForIo(null, "Failed to determine bitstream type");
            }
        }
        // One-time setup: a single track, id 0 and type 1, is created and track creation is closed
        // before the parser gets both outputs and a full reset.
        if (!this.initialized) {
            TrackOutput trackOutput = this.output.createTrack(0, 1);
            this.output.endTracks();
            FrameParser frameParser = this.reader;
            frameParser.input = this.output;
            frameParser.output = trackOutput;
            frameParser.reset(true);
            this.initialized = true;
        }
        FrameParser frameParser2 = this.reader;
        ReaderState readerState = frameParser2.state;
        ByteReader byteReader = (ByteReader) readerState.packetData;
        frameParser2.output.getClass();
        int i = frameParser2.phase;
        if (i != 0) {
            if (i == 1) {
                // Phase 1 skips payloadStart bytes, then moves to phase 2.
                extractorInput.skip((int) frameParser2.payloadStart);
                frameParser2.phase = 2;
                return 0;
            } else if (i != 2) {
                // Phase 3 means the stream has ended; an unknown phase is reported and the call
                // asks to continue.
                if (i != 3) {
                    Diagnostics.reportUnexpectedState();
                    return 0;
                }
                return -1;
            } else {
                long sampleResult = frameParser2.seeker.read(extractorInput);
                // A non-negative seeker result is a byte position, returned through
                // positionHolder.
                if (sampleResult >= 0) {
                    positionHolder.position = sampleResult;
                    return 1;
                }
                // Results below -1 carry a granule as -(result + 2): -5 sets granule 3, while -1
                // carries none.
                if (sampleResult < -1) {
                    frameParser2.setGranule(-(sampleResult + 2));
                }
                // The seek map is published once, giving the output the timed source and the track
                // its duration.
                if (!frameParser2.seekMapSet) {
                    TimedSource timedSource = frameParser2.seeker.createTimedSource();
                    timedSource.getClass();
                    frameParser2.input.setTimedSource(timedSource);
                    frameParser2.output.setDuration(timedSource.getDuration());
                    frameParser2.seekMapSet = true;
                }
                // A packet left over from header reading (lengthOfReadPacket > 0) is used before a
                // new one is read; running out of packets moves to phase 3.
                if (frameParser2.lengthOfReadPacket <= 0 && !readerState.readPacket(extractorInput)) {
                    frameParser2.phase = 3;
                    return -1;
                }
                frameParser2.lengthOfReadPacket = 0L;
                long packetDuration = frameParser2.getPacketDuration(byteReader);
                if (packetDuration >= 0) {
                    long j = frameParser2.currentGranule;
                    // Only packets that reach the target are written, timed at currentGranule *
                    // 1,000,000 / sampleRate, so granule 96000 at 48000 Hz is 2,000,000 µs; a
                    // target of -1 lets every later packet through.
                    if (j + packetDuration >= frameParser2.targetGranule) {
                        long j2 = (j * 1000000) / frameParser2.sampleRate;
                        frameParser2.output.writeData(byteReader.limit, byteReader);
                        frameParser2.output.writeMetadata(j2, 1, byteReader.limit, 0, null);
                        frameParser2.targetGranule = -1L;
                    }
                }
                // The granule advances for skipped packets too, which keeps later timestamps in
                // step.
                frameParser2.currentGranule += packetDuration;
                return 0;
            }
        }
        // Each header packet that parseHeader accepts moves payloadStart past it;
        // lengthOfReadPacket keeps the distance from the previous payloadStart.
        while (readerState.readPacket(extractorInput)) {
            long position = extractorInput.getPosition();
            long j3 = frameParser2.payloadStart;
            frameParser2.lengthOfReadPacket = position - j3;
            if (frameParser2.parseHeader(byteReader, j3, frameParser2.header)) {
                frameParser2.payloadStart = extractorInput.getPosition();
            } else {
                // The parsed format supplies the sample rate and reaches the track only once.
                androidx.media3.common.Format bVar = (androidx.media3.common.Format) frameParser2.header.format;
                frameParser2.sampleRate = bVar.L;
                if (!frameParser2.formatSet) {
                    frameParser2.output.setFormat(bVar);
                    frameParser2.formatSet = true;
                }
                // A seeker from the header wins; otherwise an unknown length (-1) gets a
                // ConstantSeekMap2, and a known length gets a SeekMapImpl built from payload
                // start, length, page size, granule and page-flag bit 4.
                RetryingSampleStream retryingSampleStream = (RetryingSampleStream) frameParser2.header.seekSource;
                if (retryingSampleStream != null) {
                    frameParser2.seeker = retryingSampleStream;
                } else if (extractorInput.getLength() == -1) {
                    frameParser2.seeker = new ConstantSeekMap2((byte) 5);
                } else {
                    HeaderInfo headerInfo = (HeaderInfo) readerState.pageHeader;
                    boolean z = (headerInfo.flags & 4) != 0;
                    frameParser2.seeker = new SeekMapImpl(frameParser2, frameParser2.payloadStart, extractorInput.getLength(), headerInfo.headerSize + headerInfo.bodySize, headerInfo.granule, z);
                }
                frameParser2.phase = 2;
                // The packet buffer grows to at least 65025 bytes unless it already has exactly
                // that length.
                byte[] bArr = ((ByteReader) readerState.packetData).data;
                if (bArr.length == 65025) {
                    return 0;
                }
                byte[] bArrCopyOf = Arrays.copyOf(bArr, Math.max(65025, byteReader.limit));
                byteReader.replaceData(byteReader.limit, bArrCopyOf);
                return 0;
            }
        }
        // Running out of packets before the headers finish ends the stream.
        frameParser2.phase = 3;
        return -1;
    }

    /**
     * Returns false when the page header can't be read or lacks flag bit 2; otherwise it checks
     * the body start against three signatures in turn.
     */
    public final boolean detectFormat(ExtractorInput extractorInput) throws EOFException, ParserException2 {
        HeaderInfo headerInfo = new HeaderInfo();
        if (headerInfo.readHeader(extractorInput, true) && (headerInfo.flags & 2) == 2) {
            // At most 8 body bytes are peeked: a 30-byte body gives 8, a 5-byte body gives 5.
            int peekLength = Math.min(headerInfo.bodySize, 8);
            ByteReader byteReader = new ByteReader(peekLength);
            extractorInput.peek(byteReader.data, 0, peekLength);
            byteReader.setPosition(0);
            // A first byte of 127 followed by a fixed 32-bit value, which together need 5 bytes,
            // selects FlacExtractor.
            if (byteReader.bytesLeft() >= 5 && byteReader.readUnsignedByte() == 127 && byteReader.readUnsignedInt() == 1179402563L) {
                this.reader = new FlacExtractor();
            } else {
                // Each later check rewinds to 0 because the previous one consumed bytes;
                // verification errors count as no match.
                byteReader.setPosition(0);
                boolean headerVerified = false;
                try {
                    headerVerified = ByteEncoder.verifyHeader(1, byteReader, true);
                } catch (ParserException2 unused) {
                }
                if (headerVerified) {
                    this.reader = new OggExtractor();
                } else {
                    byteReader.setPosition(0);
                    if (!FlacProbe.matchesSignature(byteReader, FlacProbe.SIGNATURE)) {
                        return false;
                    }
                    this.reader = new FlacProbe();
                }
            }
            return true;
        }
        return false;
    }
}
