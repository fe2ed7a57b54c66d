/*
 * Holds shared throw helpers plus one small class that implements four unrelated callback
 * interfaces, with kind choosing the behaviour inside each. Every static helper builds an
 * exception message by string concatenation and throws, so none of them returns normally. As an
 * insets listener it copies the top or bottom system inset into the view's padding; as a transform
 * it turns a Long into text or hands a StickTopSessionInfo to MsgDBHelperB.c; as a result observer
 * it forwards a CommonResult to one of two NECallEngineImpl handlers. INSTANCE_5 and INSTANCE_6
 * are shared instances whose kinds fall to the default branch of every switch.
 */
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

import kotlin.NoWhenBranchMatchedException;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class ThrowingDispatcher implements OnApplyWindowInsetsListener, com.netease.nimlib.o.f.b, IterateAction, NEResultObserver {
    public static final ThrowingDispatcher INSTANCE_5 = new ThrowingDispatcher((byte) 5);
    public static final ThrowingDispatcher INSTANCE_6 = new ThrowingDispatcher((byte) 6);
    public final byte kind;

    public ThrowingDispatcher(byte kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new NoWhenBranchMatchedException();
    }

    // A when with no matching branch (kotlin's NoWhenBranchMatchedException).
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgument(Object first, Object second) {
        // Concatenation turns each argument into text with String.valueOf, so a null argument
        // prints as null instead of throwing.
        throw new IllegalArgumentException((first + "" + second).toString());
    }

    public static void throwRuntime(Object value, String prefix) {
        throw new RuntimeException(prefix + value);
    }

    /**
     * ProtocolException is checked, so callers must catch it or declare it themselves.
     */
    public static void throwProtocol(String message) throws ProtocolException {
        throw new ProtocolException(message);
    }

    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(prefix + first + second + third);
    }

    /**
     * The message is the prefix followed by the four values in order with no separators; for
     * example prefix "size ", 3, "/", 4 and "" give "size 3/4".
     */
    public static void throwIllegalStateLong(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException((prefix + first + second + third + fourth).toString());
    }

    public static void throwIllegalArgumentLong(String prefix, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException((prefix + first + second + third + fourth + fifth).toString());
    }

    /**
     * Parameter order differs from message order: the text reads prefix, then value, then suffix.
     */
    public static void throwIllegalStateWithValue(Object value, String prefix, Object suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void throwIllegalStateTriple(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException((prefix + first + second + third).toString());
    }

    public static void throwIllegalStateDouble(Object value, String prefix, Object suffix) {
        throw new IllegalStateException((prefix + value + suffix).toString());
    }

    /**
     * Ignores kind; every instance calls timeOut on whatever delegate it is handed.
     */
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
                // Type mask 1 is WindowInsetsCompat.Type.statusBars(); only the top padding is
                // replaced and the other three sides are kept.
                int newTopPadding = insets.getInsets(1).top;
                view.setPadding(view.getPaddingLeft(), newTopPadding, view.getPaddingRight(), view.getPaddingBottom());
                // The insets are returned unconsumed, so child views still receive them.
                result = insets;
                break;
            }
            default: {
                // value is not used
                int[] steps = NearByPreferenceActivity.DISTANCE_STEPS;
                view.getClass();
                // Type mask 2 is navigation bars; only the bottom padding is replaced.
                int newBottomPadding = insets.getInsets(2).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), newBottomPadding);
                result = insets;
                break;
            }
        }
        return result;
    }

    @Override
    public final Object transform(Object value) {
        Object converted;
        switch (this.kind) {
            case 16: {
                // Input that is not a Long fails with ClassCastException; a null Long goes through
                // String.valueOf(Object) and becomes the text null.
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

    @Override
    public final void onResult(Object result) {
        byte kind = this.kind;
        CommonResult res = (CommonResult) result;
        switch (kind) {
            default: {
                // kind 20 logs the switch-call-type accept, every other kind the auto accept.
                NECallEngineImpl.onAutoAcceptResult(res);
                break;
            }
            case 20: {
                NECallEngineImpl.onSwitchCallTypeAcceptResult(res);
                break;
            }
        }
    }
}
