package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.MsgDBHelperB;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * The library cases R8 merged into ThrowingDispatcher: moshi's "at path" and lucene's store
 * errors, media3's ID3 frame predicate, executor shutdown, track mapper, decoder scoring,
 * extractor factory and decoder selector, and the call kit's result observer. No app job builds
 * them, so they wait here, lines unchanged; ThrowingDispatcher keeps the rest.
 * They stay: they call ExceptionContext, ItemPair, CodecLookup and lucene's obfuscated store.a,
 * which no file or served library declares.
 */
final class ThrowingDispatcherLibrary implements Listener2, ScoreFunction, ValueMapper, ParseContext,
    TransformProvider {
    public final byte kind;

    public ThrowingDispatcherLibrary(byte kind) {
        this.kind = kind;
    }

    public static void throwAtPath(Object value, String prefix, Object path) {
        throw new InterruptedRuntimeException(prefix + value + " at path " + path);
    }


    public static void throwStoreError(Object value, String prefix) {
        throw new org.apache.lucene.store.a(prefix + value);
    }


    @Override
    public final boolean matches(int version, int first, int second, int third, int fourth) {
        // Returns true when first, second and third equal one of two fixed triples and fourth
        // equals that triple's expected value. With version 2, any fourth value is accepted.
        return first == 67 && second == 79 && third == 77 && (fourth == 77 || version == 2) || first == 77 && second == 76 && third == 76 && (fourth == 84 || version == 2);
    }

    /**
     * Shuts the executor down: already submitted tasks still run, but new submissions are
     * rejected.
     */
    @Override
    public void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public Object apply(Object value) {
        Object result;
        switch (this.kind) {
            default: {
                // kinds 9 and 10 unpack the first or second element of an ItemPair. Every other
                // kind maps a list through t().b.
                result = FrameLists.copyOf(KotlinIntrinsics.map(((pe3) value).t().b, new ModeDispatcher2((byte) 7)));
                break;
            }
            case 9: {
                result = ((ItemPair) value).first;
                break;
            }
            case 10: {
                result = ((ItemPair) value).second;
                break;
            }
        }
        return result;
    }

    @Override
    public final int score(Object value) {
        int i = 0;
        switch (this.kind) {
            default: {
                String name = ((ExceptionContext) value).name;
                i = 0;
                // Decoder names starting with OMX.google or c2.android score 1, all others 0.
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    i = 1;
                }
                break;
            }
            case 7: {
                ExceptionContext info = (ExceptionContext) value;
                // Scores range from 0 to 3, and hardware acceleration outweighs not being
                // software-only. For example, hardware but software-only scores 2, and neither
                // flag set scores 1.
                i = (info.hardwareAccelerated ? 2 : 0) + (!info.softwareOnly ? 1 : 0);
                break;
            }
        }
        return i;
    }

    @Override
    public final MediaExtractor2[] createExtractors() {
        return new MediaExtractor2[]{new ConfiguredExtractor(ExtractorDefaults.DEFAULT, 16)};
    }

    public final List getDecoders(String mimeType, boolean firstFlag, boolean secondFlag) throws CodecQueryException {
        List sortedList2;
        switch (this.kind) {
            default: {
                List list2 = CodecLookup.getDecoders(mimeType, firstFlag, secondFlag);
                // Sorting a copy leaves CodecLookup's list untouched. Collections.sort is stable,
                // so decoders with equal scores keep their lookup order. Kind 5 skips scoring and
                // returns the lookup list as is.
                ArrayList sortedList = new ArrayList(list2);
                ThrowingDispatcher comparator = new ThrowingDispatcher((byte) 7);
                Collections.sort(sortedList, new ScoringComparator(comparator, (byte) 2));
                sortedList2 = FrameLists.copyOf(sortedList);
                break;
            }
            case 5: {
                sortedList2 = CodecLookup.getDecoders(mimeType, firstFlag, secondFlag);
                break;
            }
        }
        return sortedList2;
    }
}
