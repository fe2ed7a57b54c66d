/*
 * Produces the ordered list of media format extractors to try on a source. createExtractors asks
 * appendExtractors for the type hinted by the Content-Type header first, then the type hinted by
 * the URI, then every remaining type in EXTRACTOR_ORDER, so likely formats are probed first.
 * appendExtractors turns one type number into zero, one or two extractors, shaped by the flag and
 * mode fields. Both public methods are synchronized, so two builds never run at once and the
 * lazily filled fallbackSpec is set by one call at a time.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements TransformProvider {

    /**
     * Lists 21 type numbers. Type 13 is absent and has no case in appendExtractors, so it never
     * yields an extractor.
     */
    public static final int[] EXTRACTOR_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20, 21};

    /**
     * Created with kind 17 in the constructor and shared by the Matroska, fragmented MP4, MP4, TS
     * and AVI extractors built below.
     */
    public EdgeTreatment allocator;
    /**
     * Null until type 11 is first built; it then defaults to FutureList.EMPTY and is reused on
     * later calls.
     */
    public FutureList fallbackSpec;
    public boolean flagOne;
    public boolean flagTwo;
    /**
     * OR-ed with 0xa0 for the MP4 extractor; with mode 0 the flags are 0xa0, which is 160.
     */
    public short mode;
    public boolean flagThree;
    public boolean flagFour;

    public DefaultExtractorsFactory() {
        allocator = new EdgeTreatment((byte) 17);
    }

    /**
     * Types with no case, such as 13 or any value above 21, add nothing. Types 4 and 15 add
     * whatever their provider returns.
     */
    public final void appendExtractors(int type, ArrayList list) {
        switch (type) {
            case 0:
                list.add(new Ac3FormatExtractor());
                return;
            case 1:
                list.add(new Ac4FormatExtractor());
                return;
            case 2: {
                int i = 0;
                // With flagOne true the ADTS extractor gets 1, otherwise 0.
                if (flagOne) {
                    i = 1;
                }
                list.add(new AdtsExtractor(i));
                return;
            }
            case 3: {
                Object factory = AmrFormatExtractor.FACTORY;
                int i = 1;
                if (!flagTwo) {
                    i = 0;
                }
                list.add(new AmrFormatExtractor(i));
                return;
            }
            case 4: {
                Object[] args = {0};
                // The provider is tried first; the built-in FLAC extractor is used only when the
                // provider yields null.
                MediaExtractor2 provided = DefaultExtractorsFactory.FIRST_PROVIDER.create(args);
                if (provided != null) {
                    list.add(provided);
                    return;
                } else {
                    list.add(new FlacFormatExtractor());
                    return;
                }
            }
            case 5:
                list.add(new FlvFormatExtractor());
                return;
            case 6: {
                Object factory = MatroskaFormatExtractor.FACTORY;
                list.add(new MatroskaFormatExtractor(allocator, 0));
                return;
            }
            case 7:
                list.add(new Mp3FormatExtractor(0));
                return;
            case 8: {
                Object factory = FragmentedMp4FormatExtractor.FACTORY;
                // Type 8 adds two extractors with the fragmented one first, so fragmented files
                // are tried before the plain MP4 reader.
                int flags = FragmentedMp4FormatExtractor.codecFlags(3) | 0x200;
                ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
                FragmentedMp4FormatExtractor fragmented = new FragmentedMp4FormatExtractor(allocator, flags, null, null, FutureList.EMPTY, null);
                list.add(fragmented);
                list.add(new Mp4FormatExtractor(allocator, mode | 0xa0));
                return;
            }
            case 9:
                list.add(new AudioExtractor());
                return;
            case 10:
                list.add(new PsFormatExtractor());
                return;
            case 11: {
                // Fills fallbackSpec only once; a value set beforehand is kept.
                if (fallbackSpec == null) {
                    ReadOnlyListIterator emptyIterator = ReadOnlyList.EMPTY_ITERATOR;
                    fallbackSpec = FutureList.EMPTY;
                }
                // Each TS extractor gets its own TimeSource starting at 0.
                TimeSource timeSource = new TimeSource(0L);
                Object factory = PayloadReaderFactory.DEFAULT;
                list.add(new TsFormatExtractor(1, 0, allocator, timeSource, new PayloadReaderFactory(0, fallbackSpec)));
                return;
            }
            case 12:
                list.add(new WavFormatExtractor());
                return;
            case 14: {
                boolean z = flagThree;
                // flagThree picks 1 or 0; type 20 uses flagFour the same way with the other
                // variant byte.
                list.add(new ImageExtractorSelector(z ? 1 : 0, (byte) 1));
                return;
            }
            case 15: {
                // Unlike type 4, there is no fallback here: a null result adds nothing.
                MediaExtractor2 provided = DefaultExtractorsFactory.SECOND_PROVIDER.create();
                if (provided != null) {
                    list.add(provided);
                }
                break;
            }
            case 16:
                list.add(new AviFormatExtractor(0, allocator));
                return;
            case 17:
                list.add(new PngBmpExtractor((byte) 1));
                return;
            case 18:
                list.add(new WebpAvifExtractor((byte) 1));
                return;
            case 19:
                list.add(new PngBmpExtractor((byte) 0));
                return;
            case 20: {
                boolean z = flagFour;
                list.add(new ImageExtractorSelector(z ? 1 : 0, (byte) 0));
                return;
            }
            case 21:
                list.add(new WebpAvifExtractor((byte) 0));
                return;
            default:
                break;
        }
    }

    @Override
    public synchronized MediaExtractor2[] createExtractors(Uri uri, Map map) {
        int[] order = EXTRACTOR_ORDER;
        // Sized for 21 entries, but type 8 adds two, so the list can grow past that.
        ArrayList list = new ArrayList(21);
        // The type hinted by the Content-Type header goes first, then the one from the URI, then the rest in fixed order.
        List list2 = (List) map.get("Content-Type");
        // An absent or empty header list is looked up as a null MIME type; -1 from either lookup
        // means no hint.
        int contentType = FileTypeResolver.fromMimeType((list2 == null || list2.isEmpty()) ? null : (String) list2.get(0));
        if (contentType != -1) {
            appendExtractors(contentType, list);
        }
        int extension = FileTypeResolver.fromUri(uri);
        // Skipped when the URI names the same type as the header, so no type is added twice. For
        // example, if both give 7, the MP3 extractor is added once and the loop then skips 7.
        if (extension != -1 && extension != contentType) {
            appendExtractors(extension, list);
        }
        for (int type : order) {
            if (type != contentType && type != extension) {
                appendExtractors(type, list);
            }
        }
        // Returns the extractors in probing order.
        return (MediaExtractor2[]) list.toArray(new MediaExtractor2[0]);
    }

    @Override
    public synchronized MediaExtractor2[] createDefaultExtractors() {
        // Takes the same path with an empty URI and no headers, so at most a URI-based hint comes
        // before the fixed order.
        return createExtractors(Uri.EMPTY, new HashMap());
    }

    /**
     * Providers consulted by types 4 and 15; type 4 passes the single argument 0 and type 15
     * passes none.
     */
    public static final TaggedHolder FIRST_PROVIDER = new TaggedHolder(new MediaExtractorFactory((byte) 25));
    public static final TaggedHolder SECOND_PROVIDER = new TaggedHolder(new MediaExtractorFactory((byte) 26));
}
