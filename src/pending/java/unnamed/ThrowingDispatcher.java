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
 * One class implements many callback interfaces, and kind selects the behaviour in the methods
 * that switch on it. The static helpers only build and throw exceptions.
 */
public final class ThrowingDispatcher implements Listener2, ScoreFunction, ValueMapper, OnApplyWindowInsetsListener, ParseContext,
    TransformProvider, com.netease.nimlib.o.f.b, NEResultObserver, IterateAction {
    public static final ThrowingDispatcher INSTANCE_5 = new ThrowingDispatcher((byte) 5);
    public static final ThrowingDispatcher INSTANCE_6 = new ThrowingDispatcher((byte) 6);
    public final byte kind;

    public ThrowingDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Every static helper below always throws, so code after a call to one of them never runs.
     */
    public static void throwUnsupported() {
        throw new InterruptedRuntimeException(0);
    }

    public static void throwIllegalArgument(Object first, Object second) {
        // The empty string forces string concatenation, so two non-string values are joined as
        // text and null becomes "null".
        throw new IllegalArgumentException((first + "" + second).toString());
    }

    public static void throwRuntime(Object value, String prefix) {
        throw new RuntimeException(prefix + value);
    }

    public static void throwAtPath(Object value, String prefix, Object path) {
        throw new InterruptedRuntimeException(prefix + value + " at path " + path);
    }

    public static void throwProtocol(String message) throws ProtocolException {
        throw new ProtocolException(message);
    }

    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(prefix + first + second + third);
    }

    public static void throwIllegalStateLong(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException((prefix + first + second + third + fourth).toString());
    }

    public static void throwIllegalArgumentLong(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException((prefix + first + second + third + fourth + fifth).toString());
    }

    public static void throwStoreError(Object value, String prefix) {
        throw new org.apache.lucene.store.a(prefix + value);
    }

    public static void throwIllegalStateWithValue(Object value, String prefix, Object suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void throwIllegalStateTriple(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException((prefix + first + second + third).toString());
    }

    public static void throwIllegalStateDouble(Object value, String prefix, Object suffix) {
        throw new IllegalStateException((prefix + value + suffix).toString());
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
                result = FrameLists.copyOf(StringUtils5.map(((pe3) value).t().b, new ModeDispatcher2((byte) 7)));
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

    @Override
    public final void onAction(Object delegate) {
        ((NERTCCallingDelegate) delegate).timeOut();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat result;
        switch (this.kind) {
            case 12: {
                view.getClass();
                // kind 12 sets the top padding from the top inset of type 1 and keeps the other
                // sides.
                int newTopPadding = insets.impl.getInsets(1).top;
                view.setPadding(view.getPaddingLeft(), newTopPadding, view.getPaddingRight(), view.getPaddingBottom());
                result = insets;
                break;
            }
            default: {
                // value is not used
                int[] steps = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                // All other kinds set only the bottom padding, from the bottom inset of type 2.
                int newBottomPadding = insets.impl.getInsets(2).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), newBottomPadding);
                result = insets;
                break;
            }
        }
        return result;
    }

    @Override
    public final void onResult(Object result) {
        byte kind = this.kind;
        CommonResult res = (CommonResult) result;
        switch (kind) {
            default: {
                // kind 20 routes the result to s, and every other kind routes it to A.
                NECallEngineImpl.A(res);
                break;
            }
            case 20: {
                NECallEngineImpl.s(res);
                break;
            }
        }
    }

    @Override
    public final Object transform(Object value) {
        Object converted;
        switch (this.kind) {
            case 16: {
                // The Long goes through String.valueOf(Object), so a null value gives "null"
                // rather than throwing.
                converted = String.valueOf((Long) value);
                break;
            }
            default: {
                converted = MsgDBHelperB.c((StickTopSessionInfo) value);
                break;
            }
        }
        return converted;
    }
}
