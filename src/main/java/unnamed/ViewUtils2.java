/*
 * Stateless static view helpers, each acting only on the arguments passed in. Two of them start
 * work and return at once. setVisibleFade runs 200 ms alpha animations whose fade-out end step
 * goes to a DispatchRunnable13. playPagFlow launches a coroutine in the given lifecycle scope and
 * returns its Job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.libpag.PAGView;

public abstract class ViewUtils2 {

    public static final void stopAndFreePag(PAGView pagView) {
        pagView.getClass();
        pagView.stop();
        // Playback is stopped before the cache is freed.
        pagView.freeCache();
    }

    public static final boolean isTextEllipsized(TextView textView) {
        textView.getClass();
        Layout layout = textView.getLayout();
        // A view that has not been laid out has no Layout yet and counts as not ellipsized.
        if (layout == null) {
            return false;
        }
        int lineCount = layout.getLineCount();
        if (lineCount == 0) {
            return false;
        }
        // Only the last laid-out line is checked; for example, a three-line layout whose line
        // index 2 has an ellipsis count of 5 returns true.
        return layout.getEllipsisCount(lineCount - 1) > 0;
    }

    public static final void resetScrollState(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is a LinearLayoutManager and is handled here; a null or any other
        // manager leaves the scroll unchanged.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
            return;
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
            staggeredManager.scrollToPositionWithOffset(0, 0);
        }
    }

    public static final void setVisibleFade(View view, boolean visible) {
        view.getClass();
        // A view already in the requested state returns at once
        // without starting a new fade, except that a shown view left part-faded is faded back in.
        if (visible) {
            // Any running animation is cancelled first, so a fade-out in progress does not finish
            // after a request to show.
            view.animate().cancel();
            if (view.getVisibility() == View.VISIBLE) {
                if (view.getAlpha() < 1.0f) {
                    view.animate().alpha(1.0f).setDuration(200L).start();
                }
                return;
            }
            // Alpha goes to 0 before the view becomes visible, so it never appears at full opacity
            // before fading in.
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1.0f).setDuration(200L).start();
            return;
        }
        // Hiding a view that is already invisible or gone does nothing and runs no end action.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        view.animate().alpha(0.0f).setDuration(200L).withEndAction(new DispatchRunnable13(view, (byte) 9)).start();
    }

    // Sets one view's visibility and hands back the holder's binding, so a bind can go on from it.
    public static final ViewBinding applyVisibility(View view, int visibility, BaseQuickBindingHolder holder) {
        view.setVisibility(visibility);
        return holder.getBinding();
    }

    public static final void setStartIconRes(AppCompatTextView textView, Integer iconRes) {
        Context context = textView.getContext();
        context.getClass();
        // iconRes is unboxed, so a null resource id throws NullPointerException.
        textView.setCompoundDrawablesWithIntrinsicBounds(Drawables.getDrawable(context, iconRes.intValue(), null, null, 6), null, null, null);
    }

    public static final Job playPagFlow(PAGView pagView, LifecycleCoroutineScope lifecycleScope, String pagRes) {
        pagView.getClass();
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        TaggedExceptionHandler handler = new TaggedExceptionHandler(handlerKey, (byte) 13);
        IdentityBindingTask task = new IdentityBindingTask(null, pagRes, pagView, (byte) 1);
        // The returned Job belongs to the lifecycle scope, so cancelling it stops playback early.
        return CoroutineLauncher.launch(lifecycleScope, handler, CoroutineStart.DEFAULT, task);
    }
}
