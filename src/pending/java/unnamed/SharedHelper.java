/*
 * Bundles several unrelated roles in one class: the constructor that is used sets a type byte and
 * fills eight generic Object slots, and each method casts those slots back to what that
 * constructor stored. Type 1 decodes DVB subtitle segments in onFrame into the SparseIndexTable
 * held in auxState, then renders every region with paintPixels onto one shared bitmap and crops
 * bitmap cues from it. Type 5 keeps an ordered list of adapter holders in auxList, which
 * addAdapter, getWrapperOffset, findWrapper and updateStateRestorationPolicy all read. get()
 * builds a service configuration for type 7 and a video encoder configuration otherwise, and types
 * 9 and 10 run point-of-interest searches. buildMediaFormat and buildResolution only check and
 * copy slots that callers assign directly, so a method called on an instance built for another
 * role fails on its casts.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.SparseArray;
import androidx.recyclerview.widget.RecyclerView;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.text.StringsKt;

public final class SharedHelper implements Decoder, Provider, ValueProvider2 {

    /**
     * Default map from a 2-bit pixel code to an index in the 16-entry palette, used when a 2-bit
     * string is drawn at depth 2 and no map segment has replaced it. For example, code 3 selects
     * palette entry 15.
     */
    public static final byte[] twoBitScale = {0, 7, 8, 15};
    /**
     * Default map from a 2-bit pixel code to an index in the 256-entry palette. The signed bytes
     * are masked with 0xFF before use, so the four codes give 0, 119, 136 and 255.
     */
    public static final byte[] fourBitScale = {0, 119, -120, -1};
    /**
     * Default map from a 4-bit pixel code to an index in the 256-entry palette, spaced 17 apart
     * once masked. For example, code 8 stored as -120 becomes 136.
     */
    public static final byte[] threeBitScale = {0, 17, 34, 51, 68, 85, 102, 119, -120, -103, -86, -69, -52, -35, -18, -1};

    /**
     * Result cache shared by every type-9 instance. searchPoi clears it when the query or bound
     * changes and swaps in a new empty map after each successful search.
     */
    public static HashMap poiCache;

    /**
     * Lazily created by getInstance. It is a type-0 instance, which none of the role constructors
     * produce.
     */
    public static SharedHelper instance;

    /**
     * Same role as poiCache, but used by searchPoiV2 for type-10 instances.
     */
    public static HashMap poiCacheV2;

    /**
     * Generic slot. By type it holds the reusable output bitmap (1), a StableIdHolder (5), the
     * await object (6), the tertiary queue provider (7), the expected frame-rate range (8), a
     * PoiSearchHandler (9 and 10), or the channel count or zslDisabled flag for the build methods.
     */
    public Object bitmapOrAux;
    /**
     * Chooses the branch of get(). Value 7 builds the service configuration and every other value
     * takes the encoder path. Each constructor sets it once.
     */
    public final byte type;
    /**
     * Generic slot. By type it holds the Canvas bound to the output bitmap (1), the list of weak
     * references to attached RecyclerViews (5), the task queue provider (7), the encoder profile
     * (8), or the application context (9 and 10).
     */
    public Object contextOrList;
    /**
     * Generic slot. By type it holds the object Paint (1), the AdapterNotifier that receives
     * change events (5), the context provider (7), or the MIME type (8). In searches it holds the
     * current search bound.
     */
    public Object primaryValue;
    /**
     * Generic slot. By type it holds the background fill Paint (1), the VariantHolder passed to
     * new adapter holders (5), the message handler provider (7), the input timebase (8), or the
     * caller's query options (9 and 10). The searches change pageNum and pageSize on those options
     * in place.
     */
    public Object settingsOrTimebase;
    /**
     * Generic slot. By type it holds the fallback DisplayWindow (1), an IdentityHashMap from view
     * holder to its wrapper (5), the task adapter provider (7), or the resolution (8).
     */
    public Object secondaryValue;
    /**
     * Generic slot. By type it holds the default ClutTable (1), the ordered list of
     * AdapterObserverHolder (5), the executor provider (7), or the encoder settings (8). For
     * searches it holds a clone of the last query, which is compared to detect a change.
     */
    public Object auxList;
    /**
     * Generic slot. By type it holds the SparseIndexTable of decoded segments (1), the reusable
     * VarintReader returned by findWrapper (5), the secondary queue provider (7), or the camera
     * profile (8). For searches it holds a clone of the last bound.
     */
    public Object auxState;

    public SharedHelper(byte type) {
        this.type = type;
    }

    @Override
    public int getVersion() {
        return 2;
    }

    /**
     * Reads count entries of bitsPerEntry bits each, keeping only the low 8 bits of every entry.
     * For example, count 4 with 4 bits per entry consumes 16 bits and yields four values from 0 to
     * 15.
     */
    public static byte[] readBytes(int count, int bitsPerEntry, BitReader bitReader) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) bitReader.readBits(bitsPerEntry);
        }
        return bytes;
    }

    /**
     * Builds the default 16-colour table. Entry 0 is transparent. Entries 1 to 7 are opaque, with
     * bit 0 turning on red, bit 1 green and bit 2 blue at 255; entries 8 to 15 use the same bits
     * at 127. For example, entry 5 gives opaque red plus blue, and entry 9 gives argb(255, 127, 0,
     * 0).
     */
    public static int[] defaultPalette16() {
        int[] palette = new int[16];
        palette[0] = 0;

        for (int i = 1; i < 16; i++) {
            if (i < 8) {
                palette[i] = argb(255, (i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0, (i & 4) != 0 ? 255 : 0);
            } else {
                palette[i] = argb(255, (i & 1) != 0 ? 127 : 0, (i & 2) != 0 ? 127 : 0, (i & 4) != 0 ? 127 : 0);
            }
        }

        return palette;
    }

    /**
     * Builds the default 256-colour table. Bits 7 and 3 of the index (mask 136) choose one of four
     * groups. Bits 0 to 2 add a small step and bits 4 to 6 add a large step to red, green and blue
     * respectively.
     */
    public static int[] defaultPalette256() {
        int[] palette = new int[256];
        palette[0] = 0;

        // The loop starts at 0, so entry 0 also goes through the i < 8 branch and gets argb(63, 0,
        // 0, 0).
        for (int i = 0; i < 256; i++) {
            if (i < 8) {
                // Indexes 0 to 7 are the eight on/off primary mixes at alpha 63.
                palette[i] = argb(63, (i & 1) != 0 ? 255 : 0, (i & 2) != 0 ? 255 : 0, (i & 4) != 0 ? 255 : 0);
            } else {
                int levelBits = i & 136;

                // The blue large step is kept in a variable and zeroed when bit 6 is clear. For
                // example, i = 64 gives blue 170 and i = 0x10 gives blue 0.
                int blueHigh = 170;
                if (levelBits != 0) {
                    if (levelBits != 8) {
                        if (levelBits != 128) {
                            if (levelBits == 136) {
                                // Group 136 is opaque with steps of 43 and 85, so each channel
                                // lands on one of 0, 43, 85 or 128. For example, i = 137 gives
                                // argb(255, 43, 0, 0).
                                palette[i] = argb(255, ((i & 1) != 0 ? 43 : 0) + ((i & 16) != 0 ? 85 : 0), ((i & 2) != 0 ? 43 : 0) + ((i & 32) != 0 ? 85 : 0), ((i & 4) != 0 ? 43 : 0) + ((i & 64) != 0 ? 85 : 0));
                            }
                        } else {
                            // Group 128 is opaque, with 127 added before the 43 and 85 steps, so
                            // each channel ranges from 127 to 255. For example, i = 0x91 gives red
                            // 127 + 43 + 85 = 255, green 127 and blue 127.
                            palette[i] = argb(255, ((i & 1) != 0 ? 43 : 0) + 127 + ((i & 16) != 0 ? 85 : 0), ((i & 2) != 0 ? 43 : 0) + 127 + ((i & 32) != 0 ? 85 : 0), 127 + ((i & 4) != 0 ? 43 : 0) + ((i & 64) != 0 ? 85 : 0));
                        }
                    } else {
                        if ((i & 64) == 0) {
                            blueHigh = 0;
                        }
                        // Group 8 uses steps of 85 and 170, so each channel lands on 0, 85, 170 or
                        // 255, at half alpha 127.
                        palette[i] = argb(127, ((i & 1) != 0 ? 85 : 0) + ((i & 16) != 0 ? 170 : 0), ((i & 2) != 0 ? 85 : 0) + ((i & 32) != 0 ? 170 : 0), ((i & 4) != 0 ? 85 : 0) + blueHigh);
                    }
                } else {
                    if ((i & 64) == 0) {
                        blueHigh = 0;
                    }
                    // Group 0 uses the same 0/85/170/255 levels fully opaque. For example, i =
                    // 0x11 gives red 85 + 170 = 255, green 0 and blue 0.
                    palette[i] = argb(255, ((i & 1) != 0 ? 85 : 0) + ((i & 16) != 0 ? 170 : 0), ((i & 2) != 0 ? 85 : 0) + ((i & 32) != 0 ? 170 : 0), ((i & 4) != 0 ? 85 : 0) + blueHigh);
                }
            }
        }

        return palette;
    }

    public static int argb(int alpha, int red, int green, int blue) {
        // Packs 8-bit channels as 0xAARRGGBB. The OR only stays correct while red, green and blue
        // are between 0 and 255, because a larger value spills into the next channel. parseClut
        // clamps its channels to that range first. For example, argb(255, 127, 0, 0) gives
        // 0xFF7F0000.
        return red << 16 | alpha << 24 | green << 8 | blue;
    }

    /**
     * Uses double-checked locking. The lock is taken only while no instance has been stored yet.
     */
    public static SharedHelper getInstance() {
        SharedHelper sSharedHelper = instance;
        if (sSharedHelper == null) {
            synchronized (SharedHelper.class) {
                // Re-reads the field inside the lock, so a thread that waited behind another does
                // not create a second instance.
                sSharedHelper = instance;
                if (sSharedHelper == null) {
                    sSharedHelper = new SharedHelper((byte) 0);
                    instance = sSharedHelper;
                }
            }
        }

        return sSharedHelper;
    }

    /**
     * Decodes run-length coded pixel strings and draws them row by row; code 240 ends a line and
     * moves two rows down, since each field only covers every second line.
     */
    public static void paintPixels(byte[] data, int[] colors, int depth, int xStart, int y, Paint paint, Canvas canvas) {
        // The reader is limited to the array length. Each loop iteration reads one 8-bit data type
        // code and handles a pixel string, a map table or an end-of-line code.
        BitReader bitReader = new BitReader(data, data.length);
        int x = xStart;
        // Map tables sent inside this object replace the static default scales, but only for the
        // rest of this call. Each call starts over with the defaults.
        byte[] threeBitMap = null;
        byte[] fourBitMap = null;
        byte[] fourBitMap2 = null;
        // Stops only when the data runs out. There is no separate end-of-object code.
        while (bitReader.bitsLeft() != 0) {
            int readBits = bitReader.readBits(8);
            if (readBits != 240) {
                switch (readBits) {
                    // Code 16 starts a 2-bit pixel string. At depth 3 the 2-bit codes go through a
                    // 256-entry map, at depth 2 through a 16-entry map, and at depth 1 they index
                    // the 4-colour table directly.
                    case 16: {
                        byte[] entryMap;
                        if (depth == 3) {
                            entryMap = fourBitMap == null ? fourBitScale : fourBitMap;
                        } else if (depth == 2) {
                            entryMap = fourBitMap2 == null ? twoBitScale : fourBitMap2;
                        } else {
                            entryMap = null;
                        }
                        boolean endOfString = false;
                        do {
                            // Two nonzero bits draw one pixel of that code. For example, bits 11
                            // draw one pixel of code 3.
                            int colorIndex = bitReader.readBits(2);
                            int runLength;
                            if (colorIndex != 0) {
                                runLength = 1;
                            } else if (bitReader.readBit()) {
                                // Prefix 00 then 1 reads a 3-bit length plus 3, so runs of 3 to 10
                                // pixels. For example, 00 1 010 11 draws five pixels of code 3.
                                runLength = bitReader.readBits(3) + 3;
                                colorIndex = bitReader.readBits(2);
                            } else if (!bitReader.readBit()) {
                                // Prefix 00 0 0 reads a 2-bit code. 00 ends the string, 01 draws
                                // two pixels of code 0, 10 gives a 4-bit length plus 12 (12 to
                                // 27), and 11 gives an 8-bit length plus 29 (29 to 284).
                                int code = bitReader.readBits(2);
                                if (code != 0) {
                                    if (code == 1) {
                                        runLength = 2;
                                        colorIndex = 0;
                                    } else if (code == 2) {
                                        runLength = bitReader.readBits(4) + 12;
                                        colorIndex = bitReader.readBits(2);
                                    } else if (code == 3) {
                                        runLength = bitReader.readBits(8) + 29;
                                        colorIndex = bitReader.readBits(2);
                                    } else {
                                        colorIndex = 0;
                                        runLength = 0;
                                    }
                                } else {
                                    endOfString = true;
                                    colorIndex = 0;
                                    runLength = 0;
                                }
                            } else {
                                // Prefix 00 0 1 is a single pixel of code 0.
                                runLength = 1;
                                colorIndex = 0;
                            }
                            // A null paint marks an object that is not to be painted. Its runs are
                            // still decoded so that x and the reader advance exactly as if drawn.
                            if (runLength != 0 && paint != null) {
                                if (entryMap != null) {
                                    // Maps the code through the table and masks the signed byte.
                                    // For example, code 2 through fourBitScale gives index 136.
                                    colorIndex = entryMap[colorIndex] & 0xFF;
                                }

                                // An index past the palette, such as a 4-bit code at depth 1 with
                                // only four colours, draws nothing, but x still moves by the run
                                // length.
                                if (colorIndex < colors.length) {
                                    paint.setColor(colors[colorIndex]);
                                    canvas.drawRect(x, y, x + runLength, y + 1, paint);
                                }
                            }

                            x += runLength;
                        } while (!endOfString);

                        // 2-bit strings can end mid-byte, so the reader skips to the next byte
                        // boundary before reading the next type code.
                        bitReader.alignToByte();
                        break;
                    }
                    // Code 17 starts a 4-bit pixel string. Only at depth 3 is each code mapped
                    // into the 256-entry palette. At depth 2 it indexes the 16-entry palette
                    // directly.
                    case 17: {
                        byte[] entryMap;
                        if (depth == 3) {
                            entryMap = threeBitMap == null ? threeBitScale : threeBitMap;
                        } else {
                            entryMap = null;
                        }

                        boolean endOfString = false;

                        do {
                            // Four nonzero bits draw one pixel of that code.
                            int colorIndex = bitReader.readBits(4);
                            int runLength;
                            if (colorIndex != 0) {
                                runLength = 1;
                            } else if (bitReader.readBit()) {
                                if (!bitReader.readBit()) {
                                    // Prefix 0000 1 0 reads a 2-bit length plus 4, giving runs of
                                    // 4 to 7 pixels, then the 4-bit code.
                                    runLength = bitReader.readBits(2) + 4;
                                    colorIndex = bitReader.readBits(4);
                                } else {
                                    // Prefix 0000 1 1 reads a 2-bit code. 00 is one pixel of code
                                    // 0, 01 is two, 10 gives a 4-bit length plus 9 (9 to 24) and
                                    // 11 gives an 8-bit length plus 25 (25 to 280), each followed
                                    // by a 4-bit code.
                                    int code = bitReader.readBits(2);
                                    if (code == 0) {
                                        runLength = 1;
                                        colorIndex = 0;
                                    } else if (code == 1) {
                                        runLength = 2;
                                        colorIndex = 0;
                                    } else if (code != 2) {
                                        if (code != 3) {
                                            runLength = 0;
                                            colorIndex = 0;
                                        } else {
                                            runLength = bitReader.readBits(8) + 25;
                                            colorIndex = bitReader.readBits(4);
                                        }
                                    } else {
                                        runLength = bitReader.readBits(4) + 9;
                                        colorIndex = bitReader.readBits(4);
                                    }
                                }
                            } else {
                                // Prefix 0000 0 reads a 3-bit length. Zero ends the string, and
                                // any other value adds 2, giving 3 to 9 pixels of code 0. For
                                // example, 0000 0 101 draws seven pixels.
                                runLength = bitReader.readBits(3);
                                if (runLength != 0) {
                                    runLength += 2;
                                } else {
                                    endOfString = true;
                                    runLength = 0;
                                }
                                colorIndex = 0;
                            }

                            if (runLength != 0 && paint != null) {
                                if (entryMap != null) {
                                    colorIndex = entryMap[colorIndex] & 0xFF;
                                }

                                if (colorIndex < colors.length) {
                                    paint.setColor(colors[colorIndex]);
                                    canvas.drawRect(x, y, x + runLength, y + 1, paint);
                                }
                            }

                            x += runLength;
                        } while (!endOfString);

                        // 4-bit strings can also end mid-byte, so the reader realigns before the
                        // next type code.
                        bitReader.alignToByte();
                        break;
                    }
                    // Code 18 starts an 8-bit pixel string. It has no map table because the codes
                    // index the 256-entry palette directly.
                    case 18: {
                        boolean endOfString = false;

                        do {
                            int colorIndex = bitReader.readBits(8);
                            int runLength;
                            if (colorIndex != 0) {
                                runLength = 1;
                            } else if (!bitReader.readBit()) {
                                runLength = bitReader.readBits(7);
                                if (runLength != 0) {
                                    colorIndex = 0;
                                } else {
                                    endOfString = true;
                                    colorIndex = 0;
                                    runLength = 0;
                                }
                            } else {
                                // Prefix 00000000 1 reads a 7-bit length and then an 8-bit code.
                                // Every 8-bit form uses a whole number of bytes, which is why this
                                // case does not realign.
                                runLength = bitReader.readBits(7);
                                colorIndex = bitReader.readBits(8);
                            }

                            if (runLength != 0 && paint != null && colorIndex < colors.length) {
                                paint.setColor(colors[colorIndex]);
                                canvas.drawRect(x, y, x + runLength, y + 1, paint);
                            }

                            x += runLength;
                        } while (!endOfString);

                        break;
                    }
                    default:
                        switch (readBits) {
                            // Code 32 loads the map used by 2-bit strings at depth 2, as four
                            // 4-bit entries.
                            case 32:
                                fourBitMap2 = readBytes(4, 4, bitReader);
                                break;
                            // Code 33 loads the map used by 2-bit strings at depth 3, as four
                            // 8-bit entries.
                            case 33:
                                fourBitMap = readBytes(4, 8, bitReader);
                                break;
                            // Code 34 loads the map used by 4-bit strings at depth 3, as sixteen
                            // 8-bit entries.
                            case 34:
                                threeBitMap = readBytes(16, 8, bitReader);
                                break;
                        }
                }
            } else {
                // Code 240 ends a pixel line. The top and bottom fields are drawn one row apart,
                // so each field's next line is two rows down and starts again at xStart.
                y += 2;
                x = xStart;
            }
        }
    }

    /**
     * Reads a colour table segment whose body is length bytes. Entries overwrite copies of the
     * default tables, and any index not mentioned keeps its default colour.
     */
    public static ClutTable parseClut(BitReader bitReader, int length) {
        int clutId = bitReader.readBits(8);
        // The 2 subtracted covers the table id byte and the byte skipped next. Every loop pass
        // subtracts the size of the entry it read, and the loop stops once the count reaches or
        // passes zero.
        int remaining = length - 2;
        bitReader.skipBits(8);
        // Fresh arrays are built on every call, so the tables in the returned ClutTable are never
        // shared with the defaults or with other tables.
        int[] colors4 = {0, -1, -16777216, -8421505};
        int[] colors16 = defaultPalette16();
        int[] colors256 = defaultPalette256();
        int luma;
        int cr;
        int cb;
        int transparency;

        while (remaining > 0) {
            int entryId = bitReader.readBits(8);
            int entryFlags = bitReader.readBits(8);
            // The flags choose a single target table, checked in this order: bit 7 selects the
            // 4-colour table, bit 6 the 16-colour table, and anything else the 256-colour table.
            int[] target = (entryFlags & 128) != 0 ? colors4 : (entryFlags & 64) != 0 ? colors16 : colors256;
            // Flag bit 0 means full 8-bit Y, Cr, Cb and transparency, making 6 bytes with the id
            // and flags. Otherwise the values are packed as 6, 4, 4 and 2 bits, making 4 bytes.
            if ((entryFlags & 1) != 0) {
                luma = bitReader.readBits(8);
                cr = bitReader.readBits(8);
                cb = bitReader.readBits(8);
                transparency = bitReader.readBits(8);
                remaining -= 6;
            } else {
                // Reduced values are shifted up to 8-bit scale. For example, a 6-bit luma of 63
                // becomes 252 and a 2-bit transparency of 3 becomes 192.
                luma = bitReader.readBits(6) << 2;
                cr = bitReader.readBits(4) << 4;
                cb = bitReader.readBits(4) << 4;
                transparency = bitReader.readBits(2) << 6;
                remaining -= 4;
            }

            // Zero luma forces full transparency, which becomes alpha 0 below, whatever chroma and
            // transparency were sent.
            if (luma == 0) {
                cb = 0;
                transparency = 255;
                cr = 0;
            }

            // YCrCb to RGB
            double d = luma;
            double crOffset = cr - 128;
            double cbOffset = cb - 128;
            // The results can fall outside 0 to 255, so they are clamped before packing. For
            // example, luma 235 with Cr 240 gives red 1.402 × 112 + 235 ≈ 392, which is stored as
            // 255. Grey input such as 128, 128, 128 stays 128 in every channel.
            int r = (int) (1.402 * crOffset + d);
            int g = (int) (d - 0.34414 * cbOffset - crOffset * 0.71414);
            int b = (int) (cbOffset * 1.772 + d);
            // An id past the chosen table is ignored. For example, entry 20 aimed at the 16-colour
            // table changes nothing.
            if (entryId < target.length) {
                // Alpha is 255 minus transparency, so transparency 0 is fully opaque. The byte
                // cast still packs correctly because only the low 8 bits survive the shift by 24.
                target[entryId] = argb((byte) (255 - (transparency & 255)), Util.constrainValue(r, 0, 255), Util.constrainValue(g, 0, 255), Util.constrainValue(b, 0, 255));
            }
        }

        return new ClutTable(clutId, colors4, colors16, colors256);
    }

    /**
     * Reads an object data segment header and its pixel data. Both fields always come back
     * non-null, and an empty field makes paintPixels draw nothing.
     */
    public static ObjectData parseObjectData(BitReader bitReader) {
        int objectId = bitReader.readBits(16);
        bitReader.skipBits(4);
        int codingMethod = bitReader.readBits(2);
        // This flag becomes ObjectData.skipPaint. onFrame then passes a null paint, so the
        // object's pixels are decoded but not drawn.
        boolean skipPaint = bitReader.readBit();
        bitReader.skipBits(1);
        byte[] topField = Util.EMPTY_BYTE_ARRAY;
        byte[] bottomField;
        if (codingMethod == 1) {
            // Coding method 1 stores character codes: an 8-bit count followed by that many 16-bit
            // codes. These are skipped, so the object has no pixels.
            bitReader.skipBits(bitReader.readBits(8) * 16);
            bottomField = topField;
        } else if (codingMethod == 0) {
            // Coding method 0 stores pixels as two byte blocks, first the top field and then the
            // bottom field. Each block length is a 16-bit count.
            int topLength = bitReader.readBits(16);
            int bottomLength = bitReader.readBits(16);
            if (topLength > 0) {
                topField = new byte[topLength];
                bitReader.readAlignedBytes(topLength, topField);
            }

            if (bottomLength > 0) {
                bottomField = new byte[bottomLength];
                bitReader.readAlignedBytes(bottomLength, bottomField);
            } else {
                // Without bottom field data the top field is drawn on both lines
                bottomField = topField;
            }
        } else {
            // Any other coding method yields empty fields.
            bottomField = topField;
        }

        return new ObjectData(objectId, topField, bottomField, skipPaint);
    }

    /**
     * Adds a child adapter at index, which may equal the current size to append. It returns false
     * without changing anything when the same adapter object is already present.
     */
    public boolean addAdapter(int index, androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        ArrayList<AdapterObserverHolder> holders = (ArrayList<AdapterObserverHolder>) this.auxList;
        if (index >= 0 && index <= holders.size()) {
            // Stable ids are not supported in this configuration, so the adapter's ids are ignored
            // and only a warning is logged.
            if (adapter.hasStableIds()) {
                Log.w(
                        "ConcatAdapter",
                        "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids"
                );
            }

            int existingIndex = -1;
            int size = holders.size();

            int i;
            // Duplicates are found by reference and not by equals.
            for (i = 0; i < size; ++i) {
                if (((AdapterObserverHolder) holders.get(i)).adapter == adapter) {
                    existingIndex = i;
                    break;
                }
            }

            AdapterObserverHolder holder = existingIndex == -1 ? null : (AdapterObserverHolder) holders.get(existingIndex);
            if (holder != null) {
                return false;
            } else {
                // The new holder shares the VariantHolder and the stable-id lookup with every
                // other holder, and receives this helper as its owner.
                holder = new AdapterObserverHolder(adapter, this, (VariantHolder) this.settingsOrTimebase, (StableIdLookup) ((StableIdHolder) this.bitmapOrAux).target);
                holders.add(index, holder);
                ArrayList<WeakReference> attachedViews = (ArrayList<WeakReference>) this.contextOrList;
                size = attachedViews.size();

                // Every RecyclerView already attached to the combined adapter is announced to the
                // new child. References that have been cleared are skipped.
                for (i = 0; i < size; ++i) {
                    RecyclerView view = (RecyclerView) ((WeakReference) attachedViews.get(i)).get();
                    if (view != null) {
                        adapter.onAttachedToRecyclerView(view);
                    }
                }

                // Only a child that already has items triggers an insertion event. Its position is
                // the total of the items before it. For example, with children of 3 and 5 items,
                // inserting 4 items at index 1 reports 4 items starting at position 3.
                if (holder.cachedItemCount > 0) {
                    ((AdapterNotifier) this.primaryValue).notifyItemRangeInserted(this.getWrapperOffset(holder), holder.cachedItemCount);
                }

                // A newly added child may forbid state restoration, so the combined policy is
                // worked out again.
                this.updateStateRestorationPolicy();
                return true;
            }
        } else {
            // Passes the bad index and the allowed bound to throwIndexError. For example, size 2
            // and index 3 gives "Index must be between 0 and 2. Given:3".
            MultiTypeHandler2.throwIndexError("Index must be between 0 and ", ((ArrayList) this.auxList).size(), ". Given:", index);
            return false;
        }
    }

    /**
     * Checks six slots, listing every missing property name in one message, and then boxes them
     * into a MediaFormatConfig. For example, with the mime type and channel count unset the
     * message ends " mimeType channelCount".
     */
    public MediaFormatConfig buildMediaFormat() {
        String missing = "";
        if (this.primaryValue == null) {
            missing = "" + " mimeType";
        }

        if (this.contextOrList == null) {
            missing = missing + " inputTimebase";
        }

        if (this.secondaryValue == null) {
            missing = missing + " bitrate";
        }

        if (this.auxList == null) {
            missing = missing + " captureSampleRate";
        }

        if (this.auxState == null) {
            missing = missing + " encodeSampleRate";
        }

        if (this.bitmapOrAux == null) {
            missing = missing + " channelCount";
        }

        if (missing.isEmpty()) {
            MediaFormatConfig config = new MediaFormatConfig(
                    (String) this.primaryValue,
                    (Integer) this.settingsOrTimebase,
                    (ClockSource) this.contextOrList,
                    (Integer) this.secondaryValue,
                    (Integer) this.auxList,
                    (Integer) this.auxState,
                    (Integer) this.bitmapOrAux
            );
            // An AAC encoder needs a real profile, so the AAC mime type together with a profile
            // slot of -1 is rejected after the config is built.
            if (Objects.equals((String) this.primaryValue, "audio/mp4a-latm") && (Integer) this.settingsOrTimebase == -1) {
                MultiTypeHandler.throwIllegalArgument("Encoder mime set to AAC, but no AAC profile was provided.");
                config = null;
            }

            return config;
        } else {
            MultiTypeHandler.throwIllegalState("Missing required properties:" + missing);
            return null;
        }
    }

    /**
     * Checks six slots and lists every missing name, like buildMediaFormat, then boxes all seven
     * slots into a ResolutionConfig.
     */
    public ResolutionConfig buildResolution() {
        String missing = "";
        if (this.primaryValue == null) {
            missing = "" + " resolution";
        }

        if (this.settingsOrTimebase == null) {
            missing = missing + " originalConfiguredResolution";
        }

        if (this.contextOrList == null) {
            missing = missing + " dynamicRange";
        }

        if (this.secondaryValue == null) {
            missing = missing + " sessionType";
        }

        if (this.auxList == null) {
            missing = missing + " expectedFrameRateRange";
        }

        if (this.bitmapOrAux == null) {
            missing = missing + " zslDisabled";
        }

        if (missing.isEmpty()) {
            return new ResolutionConfig(
                    (Size) this.primaryValue,
                    (Size) this.settingsOrTimebase,
                    (CameraProfile) this.contextOrList,
                    (Integer) this.secondaryValue,
                    (Range) this.auxList,
                    (ProfileExtra) this.auxState,
                    (Boolean) this.bitmapOrAux
            );
        } else {
            MultiTypeHandler.throwIllegalState("Missing required properties:" + missing);
            return null;
        }
    }

    /**
     * The combined policy is ALLOW unless some child is PREVENT, or is PREVENT_WHEN_EMPTY while
     * its cached count is 0. The first such child settles the result.
     */
    public void updateStateRestorationPolicy() {
        StateRestorationPolicy policy = StateRestorationPolicy.ALLOW;
        Iterator iterator = ((ArrayList) this.auxList).iterator();

        while (iterator.hasNext()) {
            AdapterObserverHolder holder = (AdapterObserverHolder) iterator.next();
            StateRestorationPolicy adapterPolicy = holder.adapter.getStateRestorationPolicy();
            StateRestorationPolicy prevent = StateRestorationPolicy.PREVENT;
            if (adapterPolicy == prevent || adapterPolicy == StateRestorationPolicy.PREVENT_WHEN_EMPTY && holder.cachedItemCount == 0) {
                policy = prevent;
                break;
            }
        }

        AdapterNotifier notifier = (AdapterNotifier) this.primaryValue;
        // The notifier is written only when the value changes, so calling this repeatedly with the
        // same result does nothing.
        if (policy != notifier.getStateRestorationPolicy()) {
            notifier.setStateRestorationPolicy(policy);
        }
    }

    /**
     * Returns the number of items that come before target. If target is not in the list, the loop
     * never breaks and the result is the total of all children.
     */
    public int getWrapperOffset(AdapterObserverHolder target) {
        ArrayList<AdapterObserverHolder> holders = (ArrayList<AdapterObserverHolder>) this.auxList;
        int size = holders.size();
        int offset = 0;

        for (int i = 0; i < size; ++i) {
            AdapterObserverHolder holder = (AdapterObserverHolder) holders.get(i);
            if (holder == target) {
                break;
            }

            offset += holder.cachedItemCount;
        }

        return offset;
    }

    /**
     * Maps a position in the combined list to a child holder and a local position. The holder goes
     * into buffer and the local position into length.
     */
    public VarintReader findWrapper(int position) {
        VarintReader result = (VarintReader) this.auxState;
        // The VarintReader in auxState is reused as a scratch result while hasLength is false. If
        // it is already marked in use, a fresh one is allocated so an earlier result still held by
        // a caller is not overwritten.
        if (result.hasLength) {
            result = new VarintReader(0);
        } else {
            result.hasLength = true;
        }

        int localPosition = position;

        // Subtracts each child's count until the rest fits. For example, position 7 with children
        // of 3 and 5 items gives the second child at local position 4.
        for (Iterator iterator = ((ArrayList) this.auxList).iterator(); iterator.hasNext(); ) {
            AdapterObserverHolder holder = (AdapterObserverHolder) iterator.next();
            int itemCount = holder.cachedItemCount;
            if (itemCount > localPosition) {
                result.buffer = holder;
                result.length = localPosition;
                break;
            }
            localPosition -= itemCount;
        }

        // The error is raised only when buffer is still null after the walk.
        if (result.buffer != null) {
            return result;
        } else {
            MultiTypeHandler.throwIllegalArgument(MiscUtils.appendIntToString(position, "Cannot find wrapper for "));
            return null;
        }
    }

    @Override
    public Object get() {
        // Type 7 assembles a service configuration from its providers. Every other type takes the
        // encoder branch, which expects the slots set by the type-8 constructor.
        switch (this.type) {
            case 7: {
                Provider contextProvider = (Provider) primaryValue;
                Provider messageHandlerProvider = (Provider) settingsOrTimebase;
                Provider taskQueueProvider = (Provider) contextOrList;
                MultiTypeHandler4Library taskAdapterProvider = (MultiTypeHandler4Library) secondaryValue;
                Provider executorProvider = (Provider) auxList;
                Provider secondaryQueueProvider = (Provider) auxState;
                Provider tertiaryQueueProvider = (Provider) bitmapOrAux;

                // Each provider's get() is called exactly once, in this order. The tag reader and
                // seek map are created new for every configuration.
                Context applicationContext = (Context) contextProvider.get();
                MessageHandler messageHandler = (MessageHandler) messageHandlerProvider.get();
                TaskQueue taskQueue = (TaskQueue) taskQueueProvider.get();
                TaskAdapter taskAdapter = (TaskAdapter) taskAdapterProvider.get();
                Executor executor = (Executor) executorProvider.get();
                TaskQueue secondaryTaskQueue = (TaskQueue) secondaryQueueProvider.get();
                TagReader tagReader = new TagReader((byte) 10);
                PoiSeekMap seekMap = new PoiSeekMap((byte) 8);
                TaskQueue tertiaryTaskQueue = (TaskQueue) tertiaryQueueProvider.get();

                ServiceConfig client = new ServiceConfig();
                client.context = applicationContext;
                client.messageHandler = messageHandler;
                client.taskQueue = taskQueue;
                client.taskAdapter = taskAdapter;
                client.executor = executor;
                client.secondaryTaskQueue = secondaryTaskQueue;
                client.tagReader = tagReader;
                client.seekMap = seekMap;
                client.tertiaryTaskQueue = tertiaryTaskQueue;

                return client;
            }
            default: {
                String mimeType = (String) primaryValue;
                Size resolution = (Size) secondaryValue;
                EncoderSettings encoderSettings = (EncoderSettings) auxList;
                LinkedHashMap profileMap = EncoderProfileResolver.profileMap;
                // Capture and encode frame rates are worked out from the encoder profile and the
                // expected frame-rate range. Both values are logged before use.
                FrameRates frameRates = EncoderProfileResolver.resolveFrameRates((EncoderProfile) contextOrList, (Range) bitmapOrAux);
                int captureRate = frameRates.captureRate;
                int encodeRate = frameRates.encodeRate;
                EnvLog.log("VidEncVdPrflRslvr", "Resolved VIDEO frame rates: Capture frame rate = " + captureRate + "fps. Encode frame rate = " + encodeRate + "fps.");
                EnvLog.log("VidEncVdPrflRslvr", "Using resolved VIDEO bitrate from EncoderProfiles");
                // The bitrate is derived from the settings' bitrate, bit depth, frame rate and
                // size, together with the camera profile's bit depth, the resolved encode rate and
                // the target resolution.
                int resolveBitrate = EncoderProfileResolver.resolveBitrate(encoderSettings.bitrate, ((CameraProfile) auxState).bitDepth, encoderSettings.bitDepth, frameRates.encodeRate, encoderSettings.frameRate, resolution.getWidth(), encoderSettings.width, resolution.getHeight(), encoderSettings.height);
                int profile = encoderSettings.profile;
                ProfileConfig profileConfig = EncoderProfileResolver.createProfileConfig(profile, mimeType);
                EncoderConfigBuilder builder = EncoderConfig2.builder();
                builder.mimeType = mimeType;
                ClockSource timebase = (ClockSource) settingsOrTimebase;
                EncoderConfig2 config = null;
                // A missing timebase or resolution is reported through ErrorReporter, and null is
                // returned in place of a config.
                if (timebase != null) {
                    builder.inputTimebase = timebase;
                    if (resolution != null) {
                        builder.resolution = resolution;
                        builder.bitrate = resolveBitrate;
                        builder.captureFrameRate = captureRate;
                        builder.encodeFrameRate = encodeRate;
                        builder.profile = profile;
                        builder.profileConfig = profileConfig;
                        config = builder.build();
                    } else {
                        ErrorReporter.report("Null resolution");
                    }
                } else {
                    ErrorReporter.report("Null inputTimebase");
                }
                return config;
            }
        }
    }

    /**
     * The map compares view holders by identity, so only the exact holder instance that was bound
     * through this adapter is found.
     */
    public AdapterObserverHolder getWrapperForHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        AdapterObserverHolder wrapper = (AdapterObserverHolder) ((IdentityHashMap) this.secondaryValue).get(holder);
        if (wrapper != null) {
            return wrapper;
        } else {
            ExceptionLogger.throwIllegalStateMessage("Cannot find wrapper for ", holder, ", seems like it is not bound by this adapter: ", this);
            return null;
        }
    }

    /**
     * Validates the query, resets the cache when the query changes, clamps paging, and runs one
     * search with copies of the query and bound. Any SearchException is logged and rethrown as a
     * new exception with the same message.
     */
    public PoiResult searchPoi() throws SearchException {
        Context context = (Context) contextOrList;

        try {
            ClipBuilder31.init(context);
            SearchBound bound = (SearchBound) primaryValue;
            // A search needs either a bound of type "Bound" or a non-blank keyword. Otherwise it
            // fails with the invalid-parameter error.
            if ((bound == null || !bound.type.equals("Bound"))
                    && StringsKt.isBlank(((SearchOptions) settingsOrTimebase).keyword)
                    && StringsKt.isBlank("")) {
                throw new SearchException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            }

            bound = (SearchBound) primaryValue;
            boolean boundValid;
            if (bound != null) {
                String boundType = bound.type;
                // A "Bound" bound without a centre is invalid, and so is any "Polygon" or
                // "Rectangle" bound. A null bound or any other type passes.
                if (boundType.equals("Bound") ? bound.center == null : boundType.equals("Polygon") || boundType.equals("Rectangle")) {
                    boundValid = false;
                } else {
                    boundValid = true;
                }
            } else {
                boundValid = true;
            }

            if (!boundValid) {
                throw new SearchException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            }

            // A changed query or bound invalidates the cached results
            if (!((SearchOptions) settingsOrTimebase).isSameQuery((SearchOptions) auxList) && (SearchBound) primaryValue == null
                    || !((SearchOptions) settingsOrTimebase).isSameQuery((SearchOptions) auxList) && !((SearchBound) primaryValue).equals((SearchBound) auxState)) {
                // The stored clones become the baseline for the next comparison. The bound clone
                // is only replaced when a bound is present.
                auxList = ((SearchOptions) settingsOrTimebase).clone();
                SearchBound current = (SearchBound) primaryValue;
                if (current != null) {
                    auxState = current.clone();
                }

                if (poiCache != null) {
                    poiCache.clear();
                }
            }

            // The request gets clones, so later changes to the caller's query or bound cannot
            // reach a running task.
            SearchBound boundCopy;
            if ((SearchBound) primaryValue != null) {
                boundCopy = ((SearchBound) primaryValue).clone();
            } else {
                boundCopy = null;
            }

            SearchLimits limits = SearchLimits.getInstance();
            String keyword = ((SearchOptions) settingsOrTimebase).keyword;
            // The keyword length is limited only when the shared limits enable it, and a null
            // keyword is never checked.
            if (keyword != null && limits.keywordLimitEnabled && keyword.length() > limits.maxKeywordLength) {
                throw new SearchException("\u5173\u952e\u5b57\u8fc7\u957f");
            }

            SearchOptions options = (SearchOptions) settingsOrTimebase;
            SearchLimits pageLimits = SearchLimits.getInstance();
            int pageNum = ((SearchOptions) settingsOrTimebase).pageNum;
            // The page number is capped at maxPageNum when paging limits are on, and always raised
            // to at least 1. For example, with a cap of 100, page 150 becomes 100 and page 0
            // becomes 1.
            if (pageLimits.pageLimitEnabled && pageLimits.maxPageNum < pageNum) {
                pageNum = pageLimits.maxPageNum;
            }

            if (pageNum < 1) {
                pageNum = 1;
            }

            // The clamped page number is written back into the caller's options object, not only
            // into the request copy.
            options.pageNum = pageNum;
            SearchLimits sizeLimits = SearchLimits.getInstance();
            int pageSize = ((SearchOptions) settingsOrTimebase).pageSize;
            // The page size is only capped from above, and only when paging limits are on.
            if (sizeLimits.pageLimitEnabled && sizeLimits.maxPageSize < pageSize) {
                pageSize = sizeLimits.maxPageSize;
            }

            options.setPageSize(pageSize);
            SearchOptions searchOptions = ((SearchOptions) settingsOrTimebase).clone();
            PoiRequestBuilder requestBuilder = new PoiRequestBuilder();
            requestBuilder.query = searchOptions;
            requestBuilder.bound = boundCopy;
            PoiSearchTask poiSearchTask = new PoiSearchTask(context, requestBuilder);
            // The task runs with no retries and without its cache.
            poiSearchTask.retryCount = 0;
            poiSearchTask.useCache = false;
            new ArrayList<>();
            new ArrayList<>();
            PoiResult result = (PoiResult) poiSearchTask.execute();
            // After a successful search the static cache is replaced by a new empty map.
            poiCache = (new HashMap<>());
            return result;
        } catch (SearchException e) {
            KotlinIntrinsics.logError("PoiSearch", "searchPOI", e);
            throw new SearchException(e.message);
        }
    }

    /**
     * Same flow as searchPoi but for PoiQuery and LatLngBoundsV2, with the V2 cache. It has no
     * bound-type check, so any non-null bound is accepted.
     */
    public PoiResultV2 searchPoiV2() throws SearchException {
        Context context = (Context) contextOrList;
        try {
            ClipBuilder31.init(context);
            // Fails when there is no bound and the keyword is blank.
            if ((LatLngBoundsV2) primaryValue == null && StringsKt.isBlank(((PoiQuery) settingsOrTimebase).keyword) && StringsKt.isBlank("")) {
                throw new SearchException("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
            }

            // A changed query or bound invalidates the cached results
            if (!((PoiQuery) settingsOrTimebase).isSameQuery((PoiQuery) auxList) && (LatLngBoundsV2) primaryValue == null
                    || !((PoiQuery) settingsOrTimebase).isSameQuery((PoiQuery) auxList) && !((LatLngBoundsV2) primaryValue).equals((LatLngBoundsV2) auxState)) {
                auxList = ((PoiQuery) settingsOrTimebase).clone();
                if ((LatLngBoundsV2) primaryValue != null) {
                    auxState = ((LatLngBoundsV2) primaryValue).clone();
                }

                if (poiCacheV2 != null) {
                    poiCacheV2.clear();
                }
            }

            LatLngBoundsV2 boundCopy;
            if ((LatLngBoundsV2) primaryValue != null) {
                boundCopy = ((LatLngBoundsV2) primaryValue).clone();
            } else {
                boundCopy = null;
            }

            SearchLimits limits = SearchLimits.getInstance();
            String keyword = ((PoiQuery) settingsOrTimebase).keyword;
            if (keyword != null && limits.keywordLimitEnabled && keyword.length() > limits.maxKeywordLength) {
                throw new SearchException("\u5173\u952e\u5b57\u8fc7\u957f");
            }

            PoiQuery query = (PoiQuery) settingsOrTimebase;
            SearchLimits pageLimits = SearchLimits.getInstance();
            int pageValue = ((PoiQuery) settingsOrTimebase).pageNum;
            if (pageLimits.pageLimitEnabled && pageLimits.maxPageNum < pageValue) {
                pageValue = pageLimits.maxPageNum;
            }

            if (pageValue < 1) {
                pageValue = 1;
            }

            // Clamping writes pageNum and then the page size back into the caller's query before
            // it is cloned for the request.
            query.pageNum = pageValue;
            query = (((PoiQuery) settingsOrTimebase));
            pageLimits = SearchLimits.getInstance();
            pageValue = ((PoiQuery) settingsOrTimebase).pageSize;
            if (pageLimits.pageLimitEnabled && pageLimits.maxPageSize < pageValue) {
                pageValue = pageLimits.maxPageSize;
            }

            query.setPageSize(pageValue);
            PoiQuery queryCopy = ((PoiQuery) settingsOrTimebase).clone();
            PoiRequestBuilderV2 requestBuilder = new PoiRequestBuilderV2();
            requestBuilder.query = queryCopy;
            requestBuilder.bound = boundCopy;
            PoiSearchTaskV2 searchTask = new PoiSearchTaskV2(context, requestBuilder);
            searchTask.useCache = false;
            PoiResultV2 result = (PoiResultV2) searchTask.execute();
            // Replaces the V2 cache with a new empty map once the search returns.
            poiCacheV2 = new HashMap<>();
            return result;
        } catch (SearchException e) {
            KotlinIntrinsics.logError("PoiSearch", "searchPOI", e);
            throw new SearchException(e.message);
        }
    }

    @Override
    public void reset() {
        SparseIndexTable table = (SparseIndexTable) this.auxState;
        table.entries.clear();
        table.pending.clear();
        table.ready.clear();
        table.failed.clear();
        table.cached.clear();
        table.renderer = null;
        table.tracker = null;
    }

    @Override
    public void onFrame(byte[] frameData, int offset, int length, SubtitleSink sink, Listener2 listener) {
        // The reader stops at offset + length and is then positioned at offset, so only this
        // frame's bytes are parsed.
        BitReader reader = new BitReader(frameData, offset + length);
        reader.seekToBit(offset);

        Paint paint = (Paint) this.settingsOrTimebase;
        Canvas canvas = (Canvas) this.contextOrList;
        SparseIndexTable state = (SparseIndexTable) this.auxState;
        // The tables filled from segments whose page id equals state.height. Colour tables and
        // objects are looked up in these only after the page tables below.
        SparseArray cluts = state.failed;
        SparseArray objectData = state.cached;
        // The page id that marks the second set of tables. Colour table and object segments with
        // this id go into the failed and cached arrays.
        int height = state.height;
        SparseArray regions = state.entries;
        SparseArray clutTable = state.pending;
        SparseArray objects = state.ready;
        // The page id compared first for every segment. Page, region and display segments are only
        // accepted with this id.
        int width = state.width;

        // Each segment starts with the sync byte 0x0F
        while (reader.bitsLeft() >= 48 && reader.readBits(8) == 15) {
            int segmentType = reader.readBits(8);
            int pageId = reader.readBits(16);
            int dataLength = reader.readBits(16);
            // The end is computed before the body is parsed, so the skip after the switch lands on
            // the next segment however much of the body was read.
            int dataEnd = reader.getAlignedBytePos() + dataLength;
            // A length that runs past the data skips everything that is left. The loop condition
            // then fails and parsing ends.
            if (dataLength * 8 > reader.bitsLeft()) {
                ToastUtils2.warn("DvbParser", "Data field length exceeds limit");
                reader.skipBits(reader.bitsLeft());
                continue;
            }

            switch (segmentType) {
                case 16: // PAGE_COMPOSITION
                    if (pageId == width) {
                        PageComposition pageComposition = state.tracker;
                        // The 8-bit timeout is read and ignored. The remaining body after it is 2
                        // bytes, which is why the 2 is subtracted below.
                        reader.readBits(8);
                        int version = reader.readBits(4);
                        int pageState = reader.readBits(2);
                        reader.skipBits(2);
                        int remaining = dataLength - 2;
                        SparseArray regionPlacements = new SparseArray<>();
                        // Each region placement takes 6 bytes: the id, a skipped byte, a 16-bit x
                        // and a 16-bit y.
                        for (; remaining > 0; remaining -= 6) {
                            int regionId = reader.readBits(8);
                            reader.skipBits(8);
                            int x = reader.readBits(16);
                            int y = reader.readBits(16);
                            regionPlacements.put(regionId, new ObjectPlacement(x, y));
                        }
                        PageComposition temp = new PageComposition((byte) 4, version, pageState, regionPlacements);
                        // A nonzero page state replaces the composition and drops all regions,
                        // page colour tables and page objects. The ancillary tables are kept.
                        if (pageState != 0) {
                            state.tracker = temp;
                            regions.clear();
                            clutTable.clear();
                            objects.clear();
                            break;
                        }
                        // With page state 0 the new composition is accepted only when one already
                        // exists and its version differs. For example, a stored version 3 and an
                        // incoming version 3 keep the old composition, while an incoming version 4
                        // replaces it. If none exists yet, the segment is ignored.
                        if (pageComposition != null && pageComposition.version != version) {
                            state.tracker = temp;
                        }
                    }
                    break;

                case 17: { // REGION_COMPOSITION
                    PageComposition displayWindow = state.tracker;
                    // Regions are only accepted once a page composition exists.
                    if (pageId == width && displayWindow != null) {
                        int regionId = reader.readBits(8);
                        reader.skipBits(4);
                        boolean fillFlag = reader.readBit();
                        reader.skipBits(3);
                        int regionWidth = reader.readBits(16);
                        int regionHeight = reader.readBits(16);
                        reader.readBits(3);
                        int depth = reader.readBits(3);
                        reader.skipBits(2);
                        int clutId = reader.readBits(8);
                        int bgId8 = reader.readBits(8);
                        int bgId4 = reader.readBits(4);
                        int bgId2 = reader.readBits(2);
                        reader.skipBits(2);
                        // The fixed region header is 10 bytes. Every object entry takes 6 bytes,
                        // plus 2 more when its type is 1 or 2.
                        int objectBytesLeft = dataLength - 10;
                        SparseArray temp = new SparseArray<>();
                        int nextBytesLeft;
                        for (; objectBytesLeft > 0; objectBytesLeft = nextBytesLeft) {
                            int objectId = reader.readBits(16);
                            int objectType = reader.readBits(2);
                            reader.readBits(2);
                            int objectX = reader.readBits(12);
                            reader.skipBits(4);
                            int objectY = reader.readBits(12);
                            nextBytesLeft = objectBytesLeft - 6;
                            if (objectType == 1 || objectType == 2) {
                                // foreground and background pixel codes
                                reader.readBits(8);
                                reader.readBits(8);
                                nextBytesLeft = objectBytesLeft - 8;
                            }
                            temp.put(objectId, new RegionObject(objectX, objectY));
                        }
                        RegionComposition composition = new RegionComposition(regionId, fillFlag, regionWidth, regionHeight, depth, clutId, bgId8, bgId4, bgId2, temp);
                        // When the current page state is 0, object entries from the region's
                        // previous definition are copied into the new one. For an id present in
                        // both, the previous entry is kept.
                        if (displayWindow.state == 0) {
                            // Keep the objects of the previous definition of this region
                            RegionComposition regionComposition = (RegionComposition) regions.get(regionId);
                            if (regionComposition != null) {
                                SparseArray objectSparseArray = regionComposition.objects;
                                for (int j = 0; j < objectSparseArray.size(); ++j) {
                                    int k1 = objectSparseArray.keyAt(j);
                                    RegionObject regionObject = (RegionObject) objectSparseArray.valueAt(j);
                                    composition.objects.put(k1, regionObject);
                                }
                            }
                        }
                        regions.put(composition.id, composition);
                    }
                    break;
                }

                case 18: // CLUT_DEFINITION
                    // Page-id tables take priority. A segment matching the first id is stored
                    // there and never also in the ancillary tables.
                    if (pageId == width) {
                        ClutTable cluttable = parseClut(reader, dataLength);
                        clutTable.put(cluttable.id, cluttable);
                        break;
                    }
                    if (pageId == height) {
                        ClutTable cluttable = parseClut(reader, dataLength);
                        cluts.put(cluttable.id, cluttable);
                    }
                    break;

                case 19: // OBJECT_DATA
                    if (pageId == width) {
                        ObjectData objectData1 = parseObjectData(reader);
                        objects.put(objectData1.id, objectData1);
                        break;
                    }
                    if (pageId == height) {
                        ObjectData objectData1 = parseObjectData(reader);
                        objectData.put(objectData1.id, objectData1);
                    }
                    break;

                case 20: // DISPLAY_DEFINITION
                    // Without the window flag the window spans the whole display, from 0 up to the
                    // display width and height.
                    if (pageId == width) {
                        reader.skipBits(4);
                        boolean windowFlag = reader.readBit();
                        reader.skipBits(3);
                        int displayWidth = reader.readBits(16);
                        int displayHeight = reader.readBits(16);
                        int horizontalStart;
                        int horizontalEnd;
                        int verticalStart;
                        int verticalEnd;

                        if (windowFlag) {
                            horizontalStart = reader.readBits(16);
                            horizontalEnd = reader.readBits(16);
                            verticalStart = reader.readBits(16);
                            verticalEnd = reader.readBits(16);
                        } else {
                            horizontalEnd = displayWidth;
                            verticalEnd = displayHeight;
                            horizontalStart = 0;
                            verticalStart = 0;
                        }
                        // Stays in effect until reset. When it is absent, rendering falls back to
                        // the default window in secondaryValue.
                        state.renderer = new DisplayWindow(displayWidth, displayHeight, horizontalStart, horizontalEnd, verticalStart, verticalEnd);
                    }
                    break;

                default:
                    break;
            }
            reader.skipBytes(dataEnd - reader.getAlignedBytePos());
        }

        PageComposition pageComposition = state.tracker;

        SubtitleResult subtitleResult;
        if (pageComposition == null) {
            WrappingListIterator wrappingListIterator = FrameLists.EMPTY_ITERATOR;
            // Without a page composition the listener still receives an empty result for this
            // frame.
            subtitleResult = new SubtitleResult(-9223372036854775807L, -9223372036854775807L, FutureList.EMPTY);
        } else {
            DisplayWindow displayWindow = state.renderer;
            if (displayWindow == null) {
                displayWindow = (DisplayWindow) this.secondaryValue;
            }

            int heightDisplay = displayWindow.height;
            int widthDisplay = displayWindow.width;

            Bitmap bitmap = (Bitmap) this.bitmapOrAux;
            // Display sizes are largest coordinates, so the bitmap is one pixel larger. For
            // example, 719 × 575 needs 720 × 576. The bitmap is recreated and the canvas rebound
            // only when that size changes.
            if (bitmap == null || widthDisplay + 1 != bitmap.getWidth() || heightDisplay + 1 != ((Bitmap) bitmapOrAux).getHeight()) {
                bitmap = Bitmap.createBitmap(widthDisplay + 1, heightDisplay + 1, Bitmap.Config.ARGB_8888);
                bitmapOrAux = bitmap;
                canvas.setBitmap(bitmap);
            }

            List<CueBuilder> subs = new ArrayList<>();
            SparseArray regionsP = (SparseArray) pageComposition.regions;

            // Each region is drawn, cropped into its own bitmap and then cleared, so the one
            // shared bitmap holds a single region at a time.
            for (int i = 0; i < regionsP.size(); ++i) {
                // save() pairs with restore() on every path, including the skip for a region that
                // was never defined, so clips do not build up across regions.
                canvas.save();
                ObjectPlacement objectPlacement = (ObjectPlacement) regionsP.valueAt(i);
                RegionComposition regionComposition = (RegionComposition) regions.get(regionsP.keyAt(i));
                if (regionComposition == null) {
                    canvas.restore();
                    continue;
                }

                // Region placements are relative to the window start. For example, x 100 with a
                // window starting at 40 draws from pixel 140.
                int left = objectPlacement.x + displayWindow.horizontalStart;
                int top = objectPlacement.y + displayWindow.verticalStart;
                int right = left + regionComposition.width;
                int bottom = top + regionComposition.height;
                int clipRight = Math.min(right, displayWindow.horizontalEnd);
                // Drawing is clipped to the region and to the window's end, but the crop below
                // uses the full region size.
                canvas.clipRect(left, top, clipRight, Math.min(bottom, displayWindow.verticalEnd));
                ClutTable clutTable1 = (ClutTable) clutTable.get(regionComposition.clutId);

                // Colour tables are looked up in the page table first, then the ancillary table,
                // then the default table in auxList.
                if (clutTable1 == null) {
                    clutTable1 = (ClutTable) cluts.get(regionComposition.clutId);
                    if (clutTable1 == null) {
                        clutTable1 = (ClutTable) this.auxList;
                    }
                }

                int[] colors4 = clutTable1.colors4;
                int[] colors16 = clutTable1.colors16;
                int[] colors256 = clutTable1.colors256;
                SparseArray objs = regionComposition.objects;

                for (int j = 0; j < objs.size(); ++j) {
                    int objectId = objs.keyAt(j);
                    RegionObject regionObject = (RegionObject) objs.valueAt(j);

                    // Object data is looked up in the page table first and then the ancillary
                    // table. An object found in neither is skipped.
                    ObjectData objectDataRegion = (ObjectData) objects.get(objectId);
                    if (objectDataRegion == null) {
                        objectDataRegion = (ObjectData) objectData.get(objectId);
                    }

                    if (objectDataRegion == null) continue;

                    Paint paintObject = objectDataRegion.skipPaint ? null : (Paint) this.primaryValue;

                    // Depth 3 uses the 256-colour table, depth 2 the 16-colour table, and any
                    // other depth the 4-colour table.
                    int[] colors = regionComposition.depth == 3 ? colors256 :
                            regionComposition.depth == 2 ? colors16 : colors4;
                    int objectX = left + regionObject.x;
                    int objectY = top + regionObject.y;
                    // The top field starts at the object's row and the bottom field one row lower.
                    // Each field steps two rows per line, so together they fill every row.
                    SharedHelper.paintPixels(objectDataRegion.topFieldData, colors, regionComposition.depth, objectX, objectY, paintObject, canvas);
                    SharedHelper.paintPixels(objectDataRegion.bottomFieldData, colors, regionComposition.depth, objectX, objectY + 1, paintObject, canvas);
                }

                // The fill paint uses DST_OVER, so the background only shows where no object pixel
                // was drawn, even though it is drawn after the objects.
                if (regionComposition.fillFlag) {
                    int fillColor;
                    if (regionComposition.depth == 3) {
                        fillColor = colors256[regionComposition.background8Bit];
                    } else if (regionComposition.depth == 2) {
                        fillColor = colors16[regionComposition.background4Bit];
                    } else {
                        fillColor = colors4[regionComposition.background2Bit];
                    }

                    paint.setColor(fillColor);
                    canvas.drawRect(left, top, right, bottom, paint);
                }

                Bitmap regionSource = (Bitmap) this.bitmapOrAux;
                // A cue is made only when the whole region lies inside the bitmap. Regions outside
                // it, or with zero size, produce no cue.
                if (regionComposition.width > 0 && regionComposition.height > 0 && left >= 0 && top >= 0
                        && right <= regionSource.getWidth() && bottom <= regionSource.getHeight()) {
                    Bitmap b = Bitmap.createBitmap(regionSource, left, top, regionComposition.width, regionComposition.height);
                    // Position and size are given as fractions of the display size. For example,
                    // left 72 with display width 720 gives 0.1.
                    float widthScale = widthDisplay;
                    float heightScale = heightDisplay;
                    subs.add(new CueBuilder(null, null, null, b, top / heightScale, 0, 0, left / widthScale, 0, -2147483648,
                            -3.4028235E38F, regionComposition.width / widthScale, regionComposition.height / heightScale, false, -16777216,
                            -2147483648, 0.0F, 0));
                }
                // Clears the clipped region area so the next region starts from transparent
                // pixels.
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }

            subtitleResult = new SubtitleResult(-9223372036854775807L, -9223372036854775807L, subs);
        }

        listener.accept(subtitleResult);
    }

    /**
     * Type-9 search setup. The configuration check must report code 1, otherwise a SearchException
     * carrying its message and the converted code is thrown before any slot is filled.
     */
    public SharedHelper(Context context, SearchOptions options) throws SearchException {
        this.type = 9;
        this.bitmapOrAux = null;
        ConfigResult configResult = ConfigProvider.create(context, ResultKt.createResult(false));
        int code = configResult.code;
        if (code != 1) {
            String message = configResult.message;
            throw new SearchException(message, 1, message, Helpers.toErrorCode(code));
        } else {
            Context applicationContext = context.getApplicationContext();
            // Stores the application context and not the given context for later searches.
            this.contextOrList = applicationContext;
            this.settingsOrTimebase = options;
            this.bitmapOrAux = PoiSearchHandler.getInstance();
            KotlinIntrinsics.init(applicationContext, "PoiSearchCore");
        }
    }

    /**
     * Type-10 setup for searchPoiV2. It fails on the same configuration check as the type-9
     * constructor.
     */
    public SharedHelper(Context context, PoiQuery query) throws SearchException {
        this.type = 10;
        this.bitmapOrAux = null;
        ConfigResult configResult = ConfigProvider.create(context, ResultKt.createResult(false));
        int code = configResult.code;
        if (code != 1) {
            String message = configResult.message;
            throw new SearchException(message, 1, message, Helpers.toErrorCode(code));
        } else {
            Context applicationContext = context.getApplicationContext();
            this.contextOrList = applicationContext;
            this.settingsOrTimebase = query;
            this.bitmapOrAux = PoiSearchHandler.getInstance();
            KotlinIntrinsics.init(applicationContext, "PoiSearchCoreV2");
        }
    }

    /**
     * Type-8 encoder setup used by get(). Every argument except the mime type is checked for null
     * up front.
     */
    public SharedHelper(String mimeType, ClockSource inputTimebase, EncoderProfile encoderProfile, Size resolution, EncoderSettings encoderSettings, CameraProfile cameraProfile, Range expectedFrameRateRange) {
        this.type = 8;
        Objects.requireNonNull(inputTimebase);
        Objects.requireNonNull(encoderProfile);
        Objects.requireNonNull(resolution);
        Objects.requireNonNull(encoderSettings);
        Objects.requireNonNull(cameraProfile);
        Objects.requireNonNull(expectedFrameRateRange);
        this.primaryValue = mimeType;
        this.settingsOrTimebase = inputTimebase;
        this.contextOrList = encoderProfile;
        this.secondaryValue = resolution;
        this.auxList = encoderSettings;
        this.auxState = cameraProfile;
        this.bitmapOrAux = expectedFrameRateRange;
    }

    /**
     * Type-7 setup. The providers are only stored here and are first resolved when get() is
     * called.
     */
    public SharedHelper(Provider contextProvider, Provider messageHandlerProvider, Provider taskQueueProvider, MultiTypeHandler4Library taskAdapterProvider, Provider executorProvider, Provider secondaryQueueProvider, Provider tertiaryQueueProvider) {
        this.type = 7;
        this.primaryValue = contextProvider;
        this.settingsOrTimebase = messageHandlerProvider;
        this.contextOrList = taskQueueProvider;
        this.secondaryValue = taskAdapterProvider;
        this.auxList = executorProvider;
        this.auxState = secondaryQueueProvider;
        this.bitmapOrAux = tertiaryQueueProvider;
    }

    /**
     * Type-5 setup. The holder list, attached-view list, holder map and scratch result all start
     * empty, and the variant holder starts with an empty SparseArray and a count of 0.
     */
    public SharedHelper(AdapterNotifier notifier) {
        this.type = 5;
        this.contextOrList = new ArrayList<>();
        this.secondaryValue = new IdentityHashMap();
        this.auxList = new ArrayList();
        this.auxState = new VarintReader(0);
        this.primaryValue = notifier;
        VariantHolder variantHolder = new VariantHolder((byte) 13, false);
        variantHolder.payload = new SparseArray<>();
        variantHolder.count = 0;
        this.settingsOrTimebase = variantHolder;
        this.bitmapOrAux = new StableIdHolder((byte) 29);
    }

    /**
     * Type-1 subtitle setup. The first initialization array must start with two unsigned 16-bit
     * page ids, the first matched against page segments and the second against the ancillary
     * tables.
     */
    public SharedHelper(List<byte[]> initializationData) {
        this.type = 1;
        ByteReader byteReader = new ByteReader(initializationData.get(0));
        int compositionPage = byteReader.readUnsignedShort();
        int ancillaryPage = byteReader.readUnsignedShort();
        Paint objectPaint = new Paint();
        this.primaryValue = objectPaint;
        objectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // SRC mode lets object pixels replace whatever is already in the bitmap, including its
        // alpha.
        objectPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        objectPaint.setPathEffect(null);
        Paint fillPaint = new Paint();
        this.settingsOrTimebase = fillPaint;
        fillPaint.setStyle(Paint.Style.FILL);
        // DST_OVER puts the region background behind pixels that are already drawn, which is why
        // onFrame can fill after painting objects.
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        fillPaint.setPathEffect(null);
        this.contextOrList = new Canvas();
        // Fallback display window used when no display definition segment has arrived: largest
        // coordinates 719 and 575 with the window covering all of it.
        this.secondaryValue = new DisplayWindow(719, 575, 0, 719, 0, 575);
        // Default colour table used when a region names a table that was never sent. It reuses the
        // static default palettes.
        this.auxList = new ClutTable(0, new int[]{0, -1, -16777216, -8421505}, defaultPalette16(), defaultPalette256());
        this.auxState = new SparseIndexTable(compositionPage, ancillaryPage);
    }

    public SharedHelper(ValueSource first, ValueSource second, ValueSource third, ValueSource fourth, Callback firstCallback, Callback secondCallback) {
        this.type = 6;
        // Type 6 keeps four value sources and two callbacks. The await object created here is
        // given a holder that refers back to this instance.
        this.bitmapOrAux = AwaitAll.create(150, new DynamicHolder(this, (byte) 15));
        this.primaryValue = first;
        this.settingsOrTimebase = second;
        this.contextOrList = third;
        this.secondaryValue = fourth;
        this.auxList = firstCallback;
        this.auxState = secondCallback;
    }
}
