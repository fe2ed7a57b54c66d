/*
 * Collects static helpers that each throw one exception with a built message, and one class that
 * implements many unrelated callback interfaces. An instance's byte type picks the behavior only
 * in the methods that switch on it (tab labels, extractor choice, audio listener events). The
 * other callbacks act the same for every type. The three shared instances use types 0 to 2, which
 * match no switch case.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.audio.AudioOutput;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.nimlib.amazonaws.AmazonClientException;
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseForwardSelectorActivity;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity;

import java.io.EOFException;
import java.util.List;
import java.util.NoSuchElementException;

public final class MultiTypeHandler implements ExtractorsFactory, GlShaderProgram.ErrorListener, Callback3, ListenerSet.Event, BaseMultiItemAdapter.OnItemViewTypeListener, TabLayoutMediator.TabConfigurationStrategy, OnApplyWindowInsetsListener, DefaultRefreshHeaderCreator {
    public static final MultiTypeHandler KIND_ZERO = new MultiTypeHandler((byte) 0);
    public static final MultiTypeHandler KIND_ONE = new MultiTypeHandler((byte) 1);
    public static final MultiTypeHandler KIND_TWO = new MultiTypeHandler((byte) 2);
    /**
     * The switches use 3 and 4 for extractors, 11 to 14 for audio output events, and 18 and 20 for
     * tabs; any other value takes the default branches.
     */
    public final byte type;

    public MultiTypeHandler(byte type) {
        this.type = type;
    }

    /**
     * Every throw helper here always throws but is declared void, so a caller still needs an
     * unreachable return after the call, as the receive registrar's "unexpected" branch has.
     */
    public static void throwAlreadyAttached(androidx.fragment.app.Fragment fragment, String prefix) {
        // The message is prefix followed immediately by the fragment's toString, so prefix needs its own
        // trailing space.
        throw new IllegalStateException(new StringBuilder(prefix).append(fragment.toString()).append(" is already attached to a FragmentManager.").toString());
    }

    /**
     * If detail is a Throwable, AssertionError also sets it as the cause; any other value becomes
     * the message through its string form.
     */
    public static void throwAssertion(Object detail) {
        throw new AssertionError(detail);
    }

    /**
     * charCode 71 gives "bad character 'G'". The char cast keeps only the low 16 bits of a code
     * above 65535.
     */
    public static void throwBadEscapeCharacter(int charCode) {
        // Casting charCode to char shows the offending character, so charCode is expected to be a character
        // code.
        throw new IllegalStateException("Invalid percent-encoded string: bad character '" + ((char) charCode) + "' in escape sequence.");
    }

    public static void throwClientException(String message) {
        throw new AmazonClientException(message);
    }

    /**
     * EOFException is checked, yet this method declares nothing: the catch passes the same
     * exception to rethrow, so callers get the EOFException itself, not a wrapper.
     */
    public static void throwEndOfFile() {
        try {
            throw new EOFException();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The number comes first in the parameters but prints last: number 5 with prefix "Index: "
     * gives "Index: 5".
     */
    public static void throwIllegalStateAt(int number, String prefix) {
        throw new IllegalStateException(prefix + number);
    }

    /**
     * The message is prefix, value, then suffix: value 3, prefix "Got " and suffix " items" give
     * "Got 3 items". A null part prints as null.
     */
    public static void throwIllegalStateWithContext(Object value, String prefix, Object suffix) {
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwNumberFormat(String message) {
        throw new NumberFormatException(message);
    }

    @Override
    public final void onError(VideoFrameProcessingException exception) {
        // Nothing is rethrown, so the error stops at the log.
        Log.e("BaseGlShaderProgram", "Exception caught by default BaseGlShaderProgram errorListener.", exception);
    }

    @Override
    public final void onActivityResult(Object result) {
        // result must be a List, or the cast throws ClassCastException.
        ActivityNavigator.navigate(false, (List) result, null, 4);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Types 18 and 20 hand the tab to the named activities' static methods. Any other type
        // gives position 0 the first label and every other position the second.
        switch (this.type) {
            case 18:
                BaseAIContactSelectorActivity.I(tab, position);
                break;
            case 20:
                BaseForwardSelectorActivity.K(tab, position);
                break;
            default:
                tab.setText(position == 0 ? "国内 (含港澳台)" : "海外");
                break;
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call returns a new array holding a new extractor, so calls share no extractor.
        // Types other than 3 and 4 get ADTS with flags 0.
        switch (this.type) {
            case 3:
                return new Extractor[]{new Ac3Extractor()};
            case 4:
                return new Extractor[]{new Ac4Extractor()};
            default:
                return new Extractor[]{new AdtsExtractor(0)};
        }
    }

    @Override
    public final int onItemViewType(int position, List items) {
        // The element at position must be a CommandBase. DesireItem maps to view type 4 and
        // GiftSectionHeader to 3. Anything else goes to ThrowingDispatcher.throwUnsupported, and 0
        // is returned only if that call returns.
        CommandBase commandBase = (CommandBase) items.get(position);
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
    public final void invoke(Object listener) {
        // Kinds 11 to 14 are the audio output's events to the sink's listener, the default kind the
        // output provider's format-support change; the listener does the work.
        switch (this.type) {
            case 11:
                ((AudioOutput.Listener) listener).onUnderrun();
                return;
            case 12:
                ((AudioOutput.Listener) listener).onReleased();
                return;
            case 13:
                ((AudioOutput.Listener) listener).onOffloadDataRequest();
                return;
            case 14:
                ((AudioOutput.Listener) listener).onOffloadPresentationEnded();
                return;
            // Any type outside 11 to 14, the shared instances included, casts the listener to
            // AudioOutputProvider.Listener; a listener of the other kind throws
            // ClassCastException.
            default:
                ((AudioOutputProvider.Listener) listener).onFormatSupportChanged();
        }
    }

    public final void noOp() {
    }

    /**
     * Each call builds a new header from context; layout is not read.
     */
    @Override
    public final RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Type 19 is the application's default: every refresh layout gets the PAG header.
        return new PagRefreshHeader(context);
    }

    /**
     * setPadding sets absolute values, so the bottom padding is replaced by the bar height rather
     * than added to, and repeated inset passes do not pile up.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int i = AiTargetTagSwipeActivity.ZERO;
        // Only the bottom padding changes, taken from the navigation bar. The same insets object is returned.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        return insets;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure makes the cast unchecked, so throwable is thrown as it is. The return type only lets
        // callers write "throw rethrow(throwable)".
        throw (T) throwable;
    }
}
