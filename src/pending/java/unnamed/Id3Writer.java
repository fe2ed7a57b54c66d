/*
 * Builds an ID3v2.3 tag for an Mp3Track in memory. The tag header keeps a singly linked list of
 * frame nodes through firstFrame, lastFrame and each node's next. setTextFrame finds or appends
 * the node for a frame id and stores its text. writeTag adds a TLEN frame when the file length is
 * known, sums the frame sizes and serializes the header and frames big-endian into a caller
 * buffer. writeTag returns the byte count the tag needs and leaves a smaller buffer untouched.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Locale;

public final class Id3Writer {
    public static final int TAG_TSSE = packFourCc('T', 'S', 'S', 'E');
    public static final int TAG_TLEN = packFourCc('T', 'L', 'E', 'N');
    public static final int TAG_COMM = packFourCc('C', 'O', 'M', 'M');
    public static final int TAG_TXXX = packFourCc('T', 'X', 'X', 'X');
    public static final int TAG_WXXX = packFourCc('W', 'X', 'X', 'X');
    public static final int TAG_SYLT = packFourCc('S', 'Y', 'L', 'T');
    public static final int TAG_APIC = packFourCc('A', 'P', 'I', 'C');
    public static final int TAG_GEOB = packFourCc('G', 'E', 'O', 'B');
    public static final int TAG_PCNT = packFourCc('P', 'C', 'N', 'T');
    public static final int TAG_AENC = packFourCc('A', 'E', 'N', 'C');
    public static final int TAG_LINK = packFourCc('L', 'I', 'N', 'K');
    public static final int TAG_ENCR = packFourCc('E', 'N', 'C', 'R');
    public static final int TAG_GRID = packFourCc('G', 'R', 'I', 'D');
    public static final int TAG_PRIV = packFourCc('P', 'R', 'I', 'V');
    public OverlapEngine encoder;
    public TagReader decoder;

    static {
        Charset.forName("US-ASCII");
    }

    /**
     * Packs the low byte of each char big-endian into one int, first char highest; writeInt32
     * writes these bytes back out in the same order, so the frame id appears as text.
     */
    public static int packFourCc(char a, char b, char c ,char d) {
        return (a & 0xff) << 24 | (b & 0xff) << 16 | (c & 0xff) << 8 | d & 0xff;
    }

    /**
     * Sets the text of the frame with id i2, appending a new frame at the tail of the list if none
     * fits, and leaves the header flags as they were on entry.
     */
    public static void setTextFrame(Mp3Track mp3Track, int i2, String str) {
        Id3Tag id3Tag = mp3Track.id3Tag;
        Id3Header id3Header = id3Tag.header;
        int i3 = id3Header.flags;
        EglContextHolder eglContextHolder = id3Header.firstFrame;
        // Finds the first node whose id equals i2, or null when the list has none.
        while (true) {
            if (eglContextHolder == null) {
                eglContextHolder = null;
                break;
            }
            if (eglContextHolder.id == i2) {
                break;
            }
            eglContextHolder = (EglContextHolder) eglContextHolder.next;
        }
        // For any id outside this list, the first match from the scan above is reused as it is.
        if (i2 == TAG_TXXX || i2 == TAG_WXXX || i2 == TAG_COMM || i2 == TAG_SYLT || i2 == TAG_APIC || i2 == TAG_GEOB
                || i2 == TAG_PCNT || i2 == TAG_AENC || i2 == TAG_LINK || i2 == TAG_ENCR || i2 == TAG_GRID || i2 == TAG_PRIV) {
            // Reuse a frame with this id whose three-letter code is "XXX" and whose descriptor is empty.
            loop0: while (eglContextHolder != null) {
                FrameBody eglContextHolder3 = (FrameBody) eglContextHolder.descriptor;
                String str2 = (String) eglContextHolder.frameId;
                int i4 = 0;
                while (true) {
                    if (i4 >= 3) {
                        if (eglContextHolder3.size <= 0) {
                            break loop0;
                        }
                        break;
                    }
                    char lowerCase = Character.toLowerCase(str2.charAt(i4));
                    char lowerCase2 = Character.toLowerCase("XXX".charAt(i4));
                    // Case is ignored and characters below space compare as space, so "xxx" also
                    // matches.
                    if (lowerCase < ' ') {
                        lowerCase = ' ';
                    }
                    if (lowerCase2 < ' ') {
                        lowerCase2 = ' ';
                    }
                    if (lowerCase != lowerCase2) {
                        break;
                    }
                    i4++;
                }
                // On a mismatch or a non-empty descriptor, moves on to the next node with the same
                // id; when none is left the result is null and a new frame is made.
                for (eglContextHolder = (EglContextHolder) eglContextHolder.next; eglContextHolder != null;
                        eglContextHolder = (EglContextHolder) eglContextHolder.next) {
                    if (eglContextHolder.id == i2) {
                        continue loop0;
                    }
                }
                eglContextHolder = null;
            }
        }
        EglContextHolder eglContextHolder6 = eglContextHolder;
        if (eglContextHolder6 == null) {
            eglContextHolder6 = new EglContextHolder((byte) 3);
            eglContextHolder6.descriptor = new FrameBody();
            eglContextHolder6.body = new FrameBody();
            EglContextHolder eglContextHolder7 = id3Header.firstFrame;
            EglContextHolder eglContextHolder8 = id3Header.lastFrame;
            // An empty list has no head or tail, so the new node becomes both; otherwise it is
            // linked after the old tail.
            if (eglContextHolder8 == null || eglContextHolder7 == null) {
                id3Header.firstFrame = eglContextHolder6;
                id3Header.lastFrame = eglContextHolder6;
            } else {
                eglContextHolder8.next = eglContextHolder6;
                id3Header.lastFrame = eglContextHolder6;
            }
        }
        FrameBody FrameBody2 = (FrameBody) eglContextHolder6.body;
        FrameBody eglContextHolder9 = (FrameBody) eglContextHolder6.descriptor;
        eglContextHolder6.id = i2;
        // Every frame set here ends with code "XXX" and an empty descriptor, so a reused frame
        // loses any earlier descriptor text.
        eglContextHolder6.frameId = "XXX";
        eglContextHolder9.text = null;
        eglContextHolder9.size = 0;
        FrameBody2.text = str;
        // size counts chars, and writeString later stores one byte per char, so the computed frame
        // size matches the bytes written.
        FrameBody2.size = str.length();
        int i32 = id3Header.flags;
        // Restores the flags value read on entry.
        id3Header.flags = i3;
    }

    /**
     * Returns the total tag length, writing the tag when size is at least that length. Returns 0
     * when there is no tag, when flag value 4 is set, when neither value 2 nor value 8 is set, or
     * when bArr is null.
     */
    public static int writeTag(Mp3Track mp3Track, byte[] bArr, int size) {
        Id3Tag id3Tag = mp3Track.id3Tag;
        if (id3Tag != null) {
            Id3Header id3Header = id3Tag.header;
            if ((id3Header.flags & 4) == 0) {

                id3Header.getClass();
                id3Tag.header.getClass();
                id3Tag.header.getClass();

                int flags = id3Tag.header.flags;
                int i33 = 10;
                if ((flags & 10) != 0) {
                    int fileLength = mp3Track.fileLength;
                    // A fileLength of -1 skips the TLEN frame.
                    if (fileLength != -1) {
                        // Example: fileLength 500000 and bitrate 16000 give 31250.0, written as
                        // "31250". Results are clamped to 0 and Integer.MAX_VALUE. A zero bitrate
                        // with a positive length gives infinity and so 2147483647, while 0/0 gives
                        // NaN, which fails both tests and casts to 0.
                        double d3 = fileLength * 1000.0d / mp3Track.bitrate;
                        String length = String.format(Locale.US, "%d",
                                Long.valueOf(d3 > 2.147483647E9 ? 2147483647L : d3 < 0.0d ? 0L : (long) d3));
                        // TLEN is not in setTextFrame's reuse list, so an existing TLEN frame is
                        // overwritten and repeated calls keep a single one.
                        setTextFrame(mp3Track, TAG_TLEN, length);
                    }
                    id3Tag.header.getClass();
                    id3Tag.header.getClass();
                    // Starts at 10 for the tag header.
                    int a2 = 10;
                    EglContextHolder eglContextHolder = id3Tag.header.firstFrame;
                    while (eglContextHolder != null) {
                        FrameBody e2 = (FrameBody) eglContextHolder.body;
                        if (eglContextHolder.id == TAG_COMM) {
                            FrameBody eglContextHolder2 = (FrameBody) eglContextHolder.descriptor;
                            // A COMM frame takes 10 header bytes, 1 encoding byte, 3 language
                            // bytes, the descriptor, a 1-byte terminator and the text: 15 plus
                            // both sizes.
                            a2 += eglContextHolder2.size + 15 + e2.size;
                        } else {
                            // Other frames take 10 header bytes, 1 encoding byte and the text, so
                            // a 5-char text costs 16 bytes.
                            a2 += e2.size + 11;
                        }
                        eglContextHolder = (EglContextHolder) eglContextHolder.next;
                    }
                    Id3Header d2 = id3Tag.header;
                    // Flag value 32 adds paddedSize bytes to the total, which end up as trailing
                    // zeros.
                    if ((d2.flags & 32) != 0) {
                        a2 += d2.paddedSize;
                    }
                    int i3 = a2;
                    // A size that is too small returns the needed length without writing, so a
                    // caller can pass null and 0 to learn it, then call again with a buffer that
                    // large.
                    if (size < i3) {
                        return i3;
                    }

                    if (bArr != null) {
                        // "ID3", version 2.3.0, no flags
                        bArr[0] = 73;
                        bArr[1] = 68;
                        bArr[2] = 51;
                        bArr[3] = 3;
                        bArr[4] = 0;
                        bArr[5] = 0;
                        // Tag size without the header, as a synchsafe integer
                        int i5 = i3 - 10;
                        // Each byte holds 7 bits: a total of 1000 gives 990, written as 0, 0, 7,
                        // 94; bits above the 28th are dropped.
                        bArr[6] = (byte) ((i5 >> 21) & 127);
                        bArr[7] = (byte) ((i5 >> 14) & 127);
                        bArr[8] = (byte) ((i5 >> 7) & 127);
                        bArr[9] = (byte) (i5 & 127);
                        // i33 is the write position, starting right after the 10-byte header; each
                        // writer helper returns the next free offset.
                        EglContextHolder pVar = d2.firstFrame;
                        while (pVar != null) {
                            FrameBody aVar = (FrameBody) pVar.descriptor;
                            FrameBody e32 = (FrameBody) pVar.body;
                            if (pVar.id == TAG_COMM) {
                                int frameSize = aVar.size + 15 + e32.size;
                                if (frameSize > 10) {
                                    int i52 = writeInt32(bArr, i33, TAG_COMM);
                                    // The size field excludes the frame's own 10-byte header,
                                    // leaving descriptor plus text plus 5.
                                    frameSize -= 10;
                                    int i62 = writeInt32(bArr, i52, frameSize);
                                    // Two zero flag bytes and a zero text-encoding byte, then the
                                    // three characters of frameId as the language code.
                                    bArr[i62] = 0;
                                    bArr[i62 + 1] = 0;
                                    bArr[i62 + 2] = 0;
                                    bArr[i62 + 3] = (byte) ((String) pVar.frameId).charAt(0);
                                    bArr[i62 + 4] = (byte) ((String) pVar.frameId).charAt(1);
                                    bArr[i62 + 5] = (byte) ((String) pVar.frameId).charAt(2);
                                    int textEnd = writeString(i62 + 6, bArr, aVar.size, aVar.text);
                                    // A zero byte ends the descriptor before the comment text.
                                    bArr[textEnd] = 0;
                                    i33 = writeString(textEnd + 1, bArr, e32.size, e32.text);
                                }
                            } else {
                                int frameSize = e32.size;
                                if (11 + frameSize > 10) {
                                    int i20 = writeInt32(bArr, i33, pVar.id);
                                    // The size field is the text length plus the encoding byte.
                                    frameSize++;
                                    int i23 = writeInt32(bArr, i20, frameSize);
                                    bArr[i23] = 0;
                                    bArr[i23 + 1] = 0;
                                    bArr[i23 + 2] = 0;
                                    i33 = writeString(i23 + 3, bArr, e32.size, e32.text);
                                }
                            }
                            pVar = (EglContextHolder) pVar.next;
                        }
                        // Zeroes everything from the end of the last frame up to the computed
                        // total, which covers any padding.
                        Arrays.fill(bArr, i33, i3, (byte) 0);
                        return i3;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Writes value big-endian into four bytes at dest and returns dest + 4; for example 300
     * becomes 00 00 01 2C.
     */
    public static int writeInt32(byte[] bArr, int dest, int value){
        int _dest=dest;
        for (int i=3;i>=0;i--){
            bArr[_dest+i]=(byte)(value&0xff);
            value=value>>8;
        }
        return _dest+4;
    }

    /**
     * Writes the low byte of value length times from dest and returns the offset after the last
     * write; length 0 writes nothing, and length must not be negative.
     */
    public static int fillBytes(int dest, int length, byte[] bArr, int value) {
        while (length-- != 0) {
            bArr[dest++] = (byte) value;
        }
        return dest;
    }

    /**
     * Copies the first length chars of str as their low bytes and returns the next offset; with
     * length 0 str is never read, so a null descriptor text of size 0 writes nothing.
     */
    public static int writeString(int dest, byte[] bArr, int length, String str) {
        int i = 0;
        while (length-- != 0) {
            bArr[dest++] = (byte) str.charAt(i);
            i++;
        }
        return dest;
    }

}
