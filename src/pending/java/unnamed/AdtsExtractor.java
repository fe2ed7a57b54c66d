/*
 * Reads ADTS audio: sniff checks for repeated sync words, init declares one track, and each read
 * feeds up to 2048 bytes to the AdtsSampleReader. With constant-bitrate seeking on and a known
 * length, the first read peeks up to 1000 frames to get an average frame size. A single seek map
 * is published once enough is known. seek resets the sample reader and stores a time offset that
 * the next read applies. headerBuffer and scratchBits share one array, so bit reads see the latest
 * peeked header bytes.
 */
package unnamed;

import java.io.EOFException;

public final class AdtsExtractor implements MediaExtractor2 {
  @Override
  public final int read(ExtractorInput input, PositionHolder position_holder_p) throws ParserException2 {
    // A null output throws here, so init must run before read.
    this.output.getClass();
    long length = input.getLength();
    boolean constant_bitrate_seeking_enabled = this.constantBitrate;
    if(constant_bitrate_seeking_enabled && length != -1L) {
      BitReader reader_scratch = this.scratchBits;
      ByteReader holder = this.headerBuffer;
      if (!this.scanned) {
        this.averageFrameSize = -1;
        input.resetPeekPosition();
        long total_frame_size = 0L;
        if (input.getPosition() == 0L) {
          // ID3 tags are skipped only when reading from the start of the input.
          skipId3Header(input);
        }
        int frame_count = 0;
        try {
          // never taken; lets the EOFException handler below compile
          if (false) {
            throw (EOFException) null;
          }
          int frame_size;
          do {
            if (!input.peekFully(holder.data, 0, 2, true)) {
              break;
            }
            holder.setPosition(0);
            // Masking with 65526 and requiring 65520 needs the top 12 bits set and bits 1 and 2
            // clear. A mismatch zeroes the count, so no average is kept.
            if ((holder.readUnsignedShort() & 65526) != 65520) {
              frame_count = 0;
              break;
            }
            if (!input.peekFully(holder.data, 0, 4, true)) {
              break;
            }
            // The 4 bytes peeked after the first 2 sit at data[0..3], so bit 14 here is frame bit
            // 30; its 13 bits give the frame length.
            reader_scratch.seekToBit(14);
            frame_size = reader_scratch.readBits(13);
            if (frame_size <= 6) {
              // scanned is set before throwing so the scan is not repeated on the next read.
              this.scanned = true;
              throw ParserException2.createMalformed(null, "Malformed ADTS stream");
            }
            total_frame_size += frame_size;
            if (++frame_count == 1000) {
              break;
            }
            // The 6 bytes already peeked are subtracted, so a 371-byte frame advances 365 more
            // bytes to reach the next one.
            frame_size -= 6;
          } while (input.advancePeekPosition(frame_size, true));
        } catch (EOFException ignored) {
        }
        input.resetPeekPosition();
        if (frame_count > 0) {
          // For example, frames of 370, 371 and 372 bytes average 1113 / 3 = 371.
          this.averageFrameSize = (int)(total_frame_size / frame_count);
        }
        else {
          this.averageFrameSize = -1;
        }
        this.scanned = true;
      }
    }
    ByteReader frame_scratch = this.inputBuffer;
    // A result of -1 marks the end of input and sets b to 1.
    int data_used_read = input.read(frame_scratch.data, 0, 2048);
    int b = data_used_read == -1 ? 1 : 0;
    boolean canonical = this.outputFormatSent;
    AdtsSampleReader reader = this.sampleReader;
    if(!canonical) {
        boolean constant_bitrate_size_calculated = constant_bitrate_seeking_enabled && this.averageFrameSize > 0;
        // The seek map goes out once. Without an average it is sent at once; otherwise it waits
        // until durationUs is known or the input ends.
        if(!constant_bitrate_size_calculated || reader.durationUs != -9223372036854775807L || b != 0) {
            boolean constant_bitrate_seek_map_ready = constant_bitrate_size_calculated && reader.durationUs != -9223372036854775807L;
            if (constant_bitrate_seek_map_ready) {
                // A 400-byte average with durationUs 23219 gives 3,200,000,000 / 23219 = 137818,
                // computed in long arithmetic.
                this.output.seekMap(new ConstantBitrateSeekMap(length, this.firstSampleTimestamp, (int) ((this.averageFrameSize * 8000000L) / reader.durationUs), this.averageFrameSize, false, true));
            }
            else {
                this.output.seekMap(new LongBase(-9223372036854775807L));
            }
            this.outputFormatSent = true;
        }
    }
    if (b != 0) {
      return -1;
    }
    frame_scratch.setPosition(0);
    frame_scratch.setLimit(data_used_read);
    // After init or seek, the first data sets the reader's time to trackOffset.
    if (!this.timestampPending) {
      reader.timeUs = this.trackOffset;
      this.timestampPending = true;
    }
    reader.consume(frame_scratch);
    return 0;
  }

  @Override
  public final boolean sniff(ExtractorInput input) {
    int previous_valid_frame_size = this.skipId3Header(input);
    int consecutive_valid_frames = 0;
    int total_valid_bytes = 0;
    int cumulative_size = previous_valid_frame_size;
    while(true) {
        ByteReader holder = this.headerBuffer;
        byte[] buffer = holder.data;
        BufferedExtractorInput peek_input = (BufferedExtractorInput) input;
        peek_input.peekFully(buffer, 0, 2, false);
        holder.setPosition(0);
        if ((holder.readUnsignedShort() & 65526) == 65520) {
            consecutive_valid_frames++;
            // Totals are checked before the current frame is added, so three 100-byte frames
            // followed by a fourth sync word pass.
            if (consecutive_valid_frames >= 4 && total_valid_bytes > 188) {
                return true;
            }
            peek_input.peekFully(holder.data, 0, 4, false);
            BitReader reader_scratch = this.scratchBits;
            reader_scratch.seekToBit(14);
            int frame_size_data = reader_scratch.readBits(13);
            if (frame_size_data > 6) {
                peek_input.advancePeekPosition(frame_size_data - 6, false);
                total_valid_bytes += frame_size_data;
            } else {
                cumulative_size++;
                peek_input.peekBufferPosition = 0;
                peek_input.advancePeekPosition(cumulative_size, false);
                consecutive_valid_frames = 0;
                total_valid_bytes = 0;
            }
        } else {
            // On a miss, the peek restarts one byte further on and both counts reset.
            cumulative_size++;
            peek_input.peekBufferPosition = 0;
            peek_input.advancePeekPosition(cumulative_size, false);
            consecutive_valid_frames = 0;
            total_valid_bytes = 0;
        }
        // Gives up after 8192 candidate offsets past the ID3 tags.
        if(((cumulative_size - previous_valid_frame_size) < 8192)) {
            continue;
        }
        break;
    }
    return false;
  }

  @Override
  public final void seek(long first_bit, long second_bit_p) {
    // The first argument is not used.
    this.timestampPending = false;
    this.sampleReader.reset();
    this.trackOffset = second_bit_p;
  }

  @Override
  public final void init(ExtractorOutput output_p) {
    this.output = output_p;
    TrackIdGenerator id_generator = new TrackIdGenerator(0, 1);
    this.sampleReader.init(output_p, id_generator);
    output_p.endTracks();
  }

  public AdtsExtractor(int i) {
    super();
    boolean constantBitrateSeekingEnabled = false;
    // Any non-zero argument enables constant-bitrate seeking.
    if(i != 0) {
        constantBitrateSeekingEnabled = true;
    }
    this.constantBitrate = constantBitrateSeekingEnabled;
    this.sampleReader = new AdtsSampleReader(0, null, "audio/mp4a-latm", true);
    this.inputBuffer = new ByteReader(2048);
    this.averageFrameSize = -1;
    this.firstSampleTimestamp = -1L;
    ByteReader reader = new ByteReader(10);
    this.headerBuffer = reader;
    this.scratchBits = new BitReader(reader.data, reader.data.length);
  }

  /**
   * Peeks past consecutive ID3v2 tags, each a 10-byte header plus a synchsafe size. It returns the
   * total bytes peeked past and records the first such offset once.
   */
  public final int skipId3Header(ExtractorInput input) {
    int headerPosition = 0;
    do {
      ByteReader holder = this.headerBuffer;
      byte[] layout = holder.data;
      input.peekFully(layout, 0, 10);
      holder.setPosition(0);
      if (holder.readUnsignedInt24() != 4801587) {
        input.resetPeekPosition();
        input.advancePeekPosition(headerPosition, false);
        if(this.firstSampleTimestamp == -1L) {
          this.firstSampleTimestamp = headerPosition;
        }
        return headerPosition;
      }
      holder.skipBytes(3);
      int sequence_position = holder.readSynchSafeInt();
      // The size excludes the 10-byte header, so one tag of size 1000 moves the offset to 1010.
      headerPosition += sequence_position + 10;
      input.advancePeekPosition(sequence_position, false);
    } while(true);
  }

  public final AdtsSampleReader sampleReader;
  public boolean scanned;
  public ExtractorOutput output;
  public final boolean constantBitrate;
  /**
   * Stays -1 when no frame was counted.
   */
  public int averageFrameSize;
  public final ByteReader headerBuffer;
  public long trackOffset;
  public final BitReader scratchBits;
  public boolean outputFormatSent;
  public final ByteReader inputBuffer;
  public boolean timestampPending;
  public long firstSampleTimestamp;

  @Override
  public final void release() {
  }
}
