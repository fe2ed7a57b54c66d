package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;

import com.netease.nimlib.amazonaws.AmazonClientException;
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseForwardSelectorActivity;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity;

import java.io.EOFException;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * One class serves many callback interfaces. Methods that switch on type choose behaviour by it,
 * and the rest ignore it.
 */
public final class MultiTypeHandler implements ks1, sw3, Callback3, b43, e75, r81, r82, SharedCallback, DefaultRefreshHeaderCreator {
    public static final MultiTypeHandler KIND_ZERO = new MultiTypeHandler((byte) 0);
    public static final MultiTypeHandler KIND_ONE = new MultiTypeHandler((byte) 1);
    public static final MultiTypeHandler KIND_TWO = new MultiTypeHandler((byte) 2);
    public final byte type;

    public MultiTypeHandler(byte b) {
        this.type = b;
    }

    public static void throwAlreadyAttached(androidx.fragment.app.Fragment fragment, String str) {
        // The message is str followed immediately by the fragment's toString, so str needs its own
        // trailing space.
        throw new IllegalStateException(new StringBuilder(str).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    public static void throwAssertion(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwBadEscapeCharacter(int i) {
        // Casting i to char shows the offending character, so i is expected to be a character
        // code.
        throw new IllegalStateException("Invalid percent-encoded string: bad character '" + ((char) i) + "' in escape sequence.");
    }

    public static void throwClientException(String str) {
        throw new AmazonClientException(str);
    }

    public static void throwEndOfFile() {
        try {
            // EOFException is checked. Passing it through rethrow lets it escape undeclared, and
            // callers receive the EOFException itself.
            throw new EOFException();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwIllegalStateAt(int i, String str) {
        // The number comes after the text; for example, (5, "bad index ") gives "bad index 5".
        throw new IllegalStateException(str + i);
    }

    public static void throwIllegalStateWithContext(Object obj, String str, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwNumberFormat(String str) {
        throw new NumberFormatException(str);
    }

    @Override
    public final void a(zq5 exception) {
        // The default error listener only logs; it neither rethrows nor stops processing.
        e96.m("BaseGlShaderProgram", "Exception caught by default BaseGlShaderProgram errorListener.", exception);
    }

    @Override
    public final void accept2(Object obj) {
        int i = AttractionActivity.DEFAULT_FLAG7;
        tj4.f(false, (List) obj, null, 4);
    }

    @Override
    public final void b(a75 tab, int i) {
        // Types 18 and 20 delegate to the selector activities. Any other type gives tab 0 the
        // first label and every other position the second.
        switch (this.type) {
            case 18:
                BaseAIContactSelectorActivity.I(tab, i);
                break;
            case 20:
                BaseForwardSelectorActivity.K(tab, i);
                break;
            default:
                tab.b(i == 0 ? "国内 (含港澳台)" : "海外");
                break;
        }
    }

    @Override
    public final hs1[] d() {
        // Each call returns a new one-element array. Types 3 and 4 get their own entry, and every
        // other type shares the default.
        switch (this.type) {
            case 3:
                return new hs1[]{new a2()};
            case 4:
                return new hs1[]{new c2()};
            default:
                return new hs1[]{new l5(0)};
        }
    }

    @Override
    public final int e(int i, List list) {
        // View type 4 for DesireItem and 3 for GiftSectionHeader. Any other item goes to
        // throwUnsupported; the 0 is reached only if that call returns.
        CommandBase commandBase = (CommandBase) list.get(i);
        if (commandBase instanceof DesireItem) {
            return 4;
        }
        if (commandBase instanceof GiftSectionHeader) {
            return 3;
        }
        ThrowingDispatcher.throwUnsupported();
        return 0;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 11: {
                p51 event = (p51) obj;
                t51 sink = event.a;
                // Drop events that are no longer the sink's current one (sink.j), or that arrive
                // with no sink.n to report to.
                if (event == sink.j && sink.n != null) {
                    // This is Long.MIN_VALUE + 1. It is kept when the frame size is -1.
                    long j = -9223372036854775807L;
                    r51 configuration = sink.p;
                    int frameSize = configuration.d;
                    if (frameSize != -1) {
                        // Divides configuration.e.f by the frame size; for example, 4096 / 4 =
                        // 1024. A frame size of 0 would throw ArithmeticException.
                        long j2 = configuration.e.f / frameSize;
                        yg audioTrack = sink.t;
                        audioTrack.getClass();
                        j = pn5.b0(audioTrack.a.getSampleRate(), j2);
                    }
                    long elapsedRealtime = SystemClock.elapsedRealtime() - sink.Z;
                    wb6 holder = sink.n;
                    int i = sink.p.e.f;
                    long i0 = pn5.i0(j);
                    dd3 renderer = (dd3) holder.W;
                    yf dispatcher = renderer.D2;
                    Handler handler = dispatcher.a;
                    // With no handler the report is dropped without notice.
                    if (handler != null) {
                        handler.post(new wf(dispatcher, i, i0, elapsedRealtime));
                    }
                    return;
                }
                return;
            }
            case 12: {
                wb6 holder = ((p51) obj).a.n;
                if (holder != null) {
                    k56 error = new k56((byte) 10);
                    yf dispatcher = ((dd3) holder.W).D2;
                    Handler handler = dispatcher.a;
                    if (handler != null) {
                        handler.post(new wf(dispatcher, error, (byte) 3));
                        return;
                    }
                    return;
                }
                return;
            }
            case 13: {
                p51 event = (p51) obj;
                t51 sink = event.a;
                if (event == sink.j) {
                    wb6 holder = sink.n;
                    // Only the current event, and only when sink.R is set, reaches the listener.
                    if (holder == null || !sink.R) {
                        return;
                    }
                    ar1 listener = ((dd3) holder.W).C1;
                    if (listener != null) {
                        listener.a();
                        return;
                    }
                    return;
                }
                return;
            }
            case 14: {
                p51 event = (p51) obj;
                t51 sink = event.a;
                // Q is set only for the current event and only while P holds.
                if (event == sink.j && sink.P) {
                    sink.Q = true;
                    return;
                }
                return;
            }
            default: {
                wb6 holder = ((o51) obj).a.n;
                if (holder != null) {
                    br renderer = (dd3) holder.W;
                    ba1 pending;
                    // a1 is read under renderer.V's lock, so the value is consistent with writers
                    // holding that lock.
                    synchronized (renderer.V) {
                        pending = renderer.a1;
                    }
                    if (pending != null) {
                        pending.f.getClass();
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }

    public final void noOp() {
    }

    @Override
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Type 19 is the application's default: every refresh layout gets the PAG header.
        return new PagRefreshHeader(context);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = AiTargetTagSwipeActivity.ZERO;
        // Only the bottom padding changes, taken from h(2).d. The same insets object is returned.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.a.h(2).d);
        return insets;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes the cast unchecked, so th is thrown as it is. The return type only lets
        // callers write "throw rethrow(th)".
        throw (T) th;
    }
}
