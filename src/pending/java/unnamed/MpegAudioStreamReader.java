/*
 * Splits an MPEG audio stream into frames and writes each frame as one sample to a track. init
 * obtains the track output and a format id, and it must run before consume, which null-checks the
 * track. consume loops through three states: 0 scans for a frame sync, 1 completes and parses the
 * 4-byte header, and 2 copies the frame body and then emits sample metadata. Timestamps start at
 * the value given to seek and advance by one frame duration per frame; reset returns to sync
 * scanning with no time set.
 */
package unnamed;

public final class MpegAudioStreamReader implements StreamChunkReader {

    public final ByteReader headerBuffer;
    public final MpegFrameHeader frameHeader;
    public String language;
    public TrackSink trackOutput;

    public byte state;
    public final String id;
    public final String mimeType;
    public final int trackId;
    public int bytesRead;
    public boolean previousSync;
    public long timeUs;
    public long frameDurationUs;
    public int frameSize;
    public boolean formatWritten;

    public MpegAudioStreamReader(String id, int trackId, String mimeType) {
        this.headerBuffer = new ByteReader(4);
        this.state = 0;
        // Byte 0 is fixed at 0xFF because state 0 leaves only after seeing that byte; state 0 also
        // stores byte 1, so state 1 fills only bytes 2 and 3.
        this.headerBuffer.data[0] = -1;
        this.frameHeader = new MpegFrameHeader();
        // This sentinel means no timestamp yet; a frame finished before seek sets a time fails the
        // checkState in state 2.
        this.timeUs = -9223372036854775807L;
        this.id = id;
        this.trackId = trackId;
        this.mimeType = mimeType;
    }

    @Override
    public final void consume(ByteReader data) {
        this.trackOutput.getClass();
        readLoop:
        while (data.remaining() > 0) {
            boolean isFrameSync;
            switch (this.state) {
                case 0: {
                    // Scan for the frame sync pattern (0xFF followed by 0xE0 bits).
                    byte[] bytes = data.data;
                    int position = data.start;
                    int end = data.end;
                    int i;
                    for (i = position; i < end; i++) {
                        byte b = bytes[i];
                        isFrameSync = (b & 255) == 255;
                        // A match needs the previous byte to be 0xFF and this byte to have its top
                        // three bits set, so FF E3 matches and FF 7F does not. previousSync
                        // persists across calls, so a pattern split between two chunks is still
                        // found.
                        boolean found = this.previousSync && (b & 224) == 224;
                        this.previousSync = isFrameSync;
                        if (found) {
                            data.setPosition(i + 1);
                            this.previousSync = false;
                            this.headerBuffer.data[1] = bytes[i];
                            this.bytesRead = 2;
                            this.state = 1;
                            continue readLoop;
                        }
                    }
                    data.setPosition(end);
                    continue;
                }
                case 1: {
                    ByteReader hb = this.headerBuffer;
                    // Reads at most the header bytes still missing: with bytesRead 2 and one byte
                    // left in data, bytesRead becomes 3 and the next call finishes the header.
                    int readCount = Math.min(data.remaining(), 4 - this.bytesRead);
                    data.readBytes(hb.data, this.bytesRead, readCount);
                    this.bytesRead += readCount;
                    if (this.bytesRead < 4) {
                        continue;
                    }
                    hb.setPosition(0);
                    int header = hb.readInt();
                    MpegFrameHeader mpegHeader = this.frameHeader;
                    // A header that fails to parse sends the reader back to scanning, starting at
                    // the byte after the four already consumed.
                    if (!mpegHeader.parse(header)) {
                        this.bytesRead = 0;
                        this.state = 0;
                        continue;
                    }
                    this.frameSize = mpegHeader.frameSize;
                    if (!this.formatWritten) {
                        // The duration comes from the first valid header only; for example, 1152
                        // samples at 44100 Hz gives 26122 microseconds, and later headers do not
                        // change it.
                        this.frameDurationUs = mpegHeader.samplesPerFrame * 1000000L / mpegHeader.sampleRate;
                        FormatBuilder formatBuilder = new FormatBuilder();
                        // The format id from init goes into id, and the constructor's id string
                        // goes into language.
                        formatBuilder.id = this.language;
                        formatBuilder.containerMimeType = StringUtils2.normalize(this.mimeType);
                        formatBuilder.sampleMimeType = StringUtils2.normalize(mpegHeader.codecs);
                        formatBuilder.maxInputSize = 4096;
                        formatBuilder.channelCount = mpegHeader.channelCount;
                        formatBuilder.sampleRate = mpegHeader.sampleRate;
                        formatBuilder.language = this.id;
                        formatBuilder.roleFlags = this.trackId;
                        androidx.media3.common.Format format = new androidx.media3.common.Format(formatBuilder);
                        this.trackOutput.format(format);
                        this.formatWritten = true;
                    }
                    // The full 4-byte header is appended first and counts toward frameSize, so
                    // state 2 continues with bytesRead at 4.
                    hb.setPosition(0);
                    this.trackOutput.appendWithOffset(4, hb);
                    this.state = 2;
                    continue;
                }
                case 2: {
                    // Copies no more than what completes the frame, so bytes of the next frame
                    // stay in data for the next sync scan.
                    int readCount = Math.min(data.remaining(), this.frameSize - this.bytesRead);
                    this.trackOutput.appendWithOffset(readCount, data);
                    this.bytesRead += readCount;
                    if (this.bytesRead < this.frameSize) {
                        continue;
                    }
                    boolean timeSet;
                    if (this.timeUs != -9223372036854775807L) {
                        timeSet = true;
                    } else {
                        timeSet = false;
                    }
                    StateChecks.checkState(timeSet);
                    // Writes one sample covering frameSize bytes at timeUs with flags 1; the next
                    // frame then starts one frameDurationUs later.
                    this.trackOutput.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                    this.timeUs += this.frameDurationUs;
                    this.bytesRead = 0;
                    this.state = 0;
                    continue;
                }
                default: {
                    Diagnostics.fail();
                    return;
                }
            }
        }
    }

    @Override
    public final void reset() {
        this.state = 0;
        this.bytesRead = 0;
        this.previousSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void init(TrackProvider extractorOutput, TrackIdSource trackIdGenerator) {
        // Ids are consumed in order: formatId after the first prepareNextId becomes language, and
        // trackId after the second selects the output track of type 1.
        trackIdGenerator.generateNewId();
        trackIdGenerator.prepareNextId();
        this.language = trackIdGenerator.formatId;
        trackIdGenerator.prepareNextId();
        int trackId = trackIdGenerator.trackId;
        this.trackOutput = extractorOutput.track(trackId, 1);
    }

    @Override
    public final void seek(int flags, long position) {
        // Only the timestamp changes; state, bytesRead and previousSync are left as they are.
        this.timeUs = position;
    }
}
