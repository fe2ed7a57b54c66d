/*
 * Bundles static helpers that build a message and throw with it, plus three callbacks: a
 * view-holder factory, a result observer and a window-insets listener. None of the helpers ever
 * returns normally. throwIOException and throwFileNotFound raise checked exceptions through
 * sneakyThrow without a throws clause. Two callbacks switch on the variant, but each switch has
 * only a default branch, so every variant acts alike.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson2.JSONException;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.result.GroupInviteResult;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatReaderFragment;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.common.ui.viewholder.IViewHolderFactory;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;
import androidx.core.view.OnApplyWindowInsetsListener;

// Callback implementations selected by variant, plus shared exception helpers.
public final class ExceptionLogger
        implements OnApplyWindowInsetsListener,
        IViewHolderFactory,
        NEResultObserver {

    public final byte variant;

    public ExceptionLogger(byte b) {
        this.variant = b;
    }

    /**
     * Example: suffix 41, prefix "size=(" and value 3 give the message "size=(3)", because the int
     * is cast to a char before it is appended.
     */
    public static void throwIllegalStateWithChar(int suffix, String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new IllegalStateException(message);
    }

    public static void throwShuttingDown(Object executor) {
        // A null executor yields the message "null is shutting down", since string concatenation
        // renders null as text.
        throw new RejectedExecutionException(executor + " is shutting down");
    }

    public static void throwIOException(Object first, Object second) {
        // Joins the string forms of both values, so "a" and 1 give the message "a1". sneakyThrow
        // always throws, so the outer throw is never reached; it only satisfies the compiler.
        throw sneakyThrow(new IOException("" + first + second));
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(Object first, String prefix, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwFileNotFound(String path) {
        throw sneakyThrow(new FileNotFoundException(path));
    }

    public static void throwIllegalStateJoined(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).toString());
    }

    public static void throwJsonException(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        // The original cause is kept on the fastjson2 JSONException, so its stack trace shows up
        // in the chained trace.
        throw new JSONException(message, cause);
    }

    public static void throwRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    @Override // com.netease.yunxin.kit.common.ui.viewholder.IViewHolderFactory
    public BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        switch (this.variant) {
            default:
                return FunChatReaderFragment.L(parent, viewType);
        }
    }

    @Override // com.netease.yunxin.kit.call.NEResultObserver
    public void onResult(Object obj) {
        // A result that is not a GroupInviteResult makes this cast throw ClassCastException.
        GroupCallActivity.X((GroupInviteResult) obj);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat2) {
        switch (this.variant) {
            default:
                // Keeps the left, top and right padding but sets the bottom padding to zero on
                // every insets pass. The insets are returned unchanged, so they can still be
                // passed on to children.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
                break;
        }
        return insetsCompat2;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so this cast performs no check. The original
        // checked exception is thrown as is.
        throw (T) thrown;
    }
}
