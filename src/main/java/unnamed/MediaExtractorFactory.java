/*
 * Holds a kind byte that steers two separate roles. loadConstructor uses reflection to find a
 * media3 extractor constructor: FLAC when kind is 25 and the native library reports it is
 * available, MIDI for any other kind. onItemViewType maps list items to adapter view types.
 * throwError raises a fastjson JSONException whose message has one character appended.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class MediaExtractorFactory implements BaseMultiItemAdapter.OnItemViewTypeListener {
    public MediaExtractorFactory(byte b) {
        kind = b;
    }

    /**
     * The int is appended as a char, so throwError(44, "bad ") throws with the message "bad ,".
     */
    public static void throwError(int i, String msg) {
        StringBuilder sb = new StringBuilder(msg);
        sb.append((char) i);
        throw new JSONException(sb.toString());
    }

    public final byte kind;

    public Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor = null;

        switch (this.kind) {
            case 25:
                boolean available = true;
                // isAvailable is a static no-argument method, so it is invoked with a null
                // receiver; any result other than Boolean.TRUE, including null, counts as
                // unavailable.
                if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", (Class[])null).invoke((Object)null, (Object[])null))) {
                    available = false;
                }

                if (available) {
                    // The FLAC constructor taking a single int is looked up; when the library is
                    // unavailable, constructor stays null and null is returned.
                    constructor = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(androidx.media3.extractor.Extractor.class).getConstructor(Integer.TYPE);
                }
                break;
            default:
                // The MIDI lookup asks for the no-argument constructor; reflection failures
                // propagate as the declared checked exceptions.
                constructor = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(androidx.media3.extractor.Extractor.class).getConstructor((Class[])null);
                break;
        }

        return constructor;
    }

    @Override
    public int onItemViewType(int i, List list) {
        // The item at position i is cast to CommandBase. DesireItem maps to 4 and
        // GiftSectionHeader to 3; anything else calls throwUnsupported, and the return of 0 is
        // reached only if that call returns.
        CommandBase item = (CommandBase) list.get(i);
        if (item instanceof DesireItem) {
            return 4;
        }
        if (item instanceof GiftSectionHeader) {
            return 3;
        }
        ThrowingDispatcher.throwUnsupported();
        return 0;
    }

}
