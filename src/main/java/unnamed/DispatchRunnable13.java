/*
 * Runs one deferred action on a single target object, chosen by a kind byte fixed at construction,
 * so one Runnable class can be posted for many unrelated jobs. Most kinds cast the target and pass
 * it to one method. The others release a texture buffer, stop an executor, refresh, show or hide
 * views, decide whether a summary's expand toggle is shown, or scroll a view. The caller must pair
 * each kind with a target of the type its branch casts to.
 */
package unnamed;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.WrapEGLTextureHelper;
import com.netease.nim.highavailable.HighAvailableVoidCallback;
import com.netease.nimlib.a.c_2;
import com.netease.nimlib.push.net.a_2;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.teltezo.aircraft.common.views.text.TimesView;
import com.teltezo.aircraft.common.views.video.ZoomPlayerView;
import com.teltezo.aircraft.ui.features.user.UserActivity;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable13 implements Runnable
{
    /**
     * Selects the branch in run; no case exists for 0, 4, 6, 7, 8, 12 or 13, so those values reach
     * the default branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchRunnable13(Object target, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
            case 1:
                ((TextureBufferImpl) target).release();
                break;
            // Interrupts running tasks, then blocks this thread for at most one second while they
            // finish; a timeout is not reported, since the boolean result is dropped.
            case 2:
                ((ExecutorService) target).shutdownNow();
                try
                {
                    ((ExecutorService) target).awaitTermination(1L, TimeUnit.SECONDS);
                }
                catch (InterruptedException e)
                {
                    // Propagate the interruption unchanged
                    throw DispatchRunnable13.<RuntimeException>sneakyThrow(e);
                }
                break;
            case 3:
                // Refreshing is skipped for a view that is no longer attached to a window.
                if (((TimesView) target).isAttachedToWindow())
                    ((TimesView) target).refresh();
                break;
            case 5:
            {
                UserActivity userActivity = ((UserActivity) target);
                View tvItemExpand = userActivity.getContentBinding().layoutSummary.tvItemExpand;
                // Calling getClass on both views makes a missing binding fail with
                // NullPointerException before any visibility changes.
                tvItemExpand.getClass();
                TextView tvItemSummary = userActivity.getContentBinding().layoutSummary.tvItemSummary;
                tvItemSummary.getClass();
                // The expand toggle is shown only while the summary is ellipsized
                int visibility = View.GONE;
                Layout layout = tvItemSummary.getLayout();
                if (layout != null)
                {
                    int lineCount = layout.getLineCount();
                    for (int line = 0; line < lineCount; line++)
                    {
                        if (layout.getEllipsisCount(line) > 0)
                        {
                            visibility = View.VISIBLE;
                            break;
                        }
                    }
                }
                tvItemExpand.setVisibility(visibility);
                break;
            }
            case 9:
                ((View) target).setVisibility(View.GONE);
                break;
            case 10:
            {
                NestedScrollView nestedScrollView = (NestedScrollView) target;
                int bottom = nestedScrollView.computeVerticalScrollRange();
                // smoothScrollBy takes deltas, so subtracting the current offsets aims at x 0 and
                // at the full vertical scroll range; at scrollY 200 with a range of 1500 it
                // scrolls down by 1300.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(),
                    bottom - nestedScrollView.getScrollY()
                );
                break;
            }
            case 11:
                ((RecyclerView) target).setVisibility(View.VISIBLE);
                break;
            case 14:
                WrapEGLTextureHelper.a((WrapEGLTextureHelper) target);
                break;
            case 15:
                ZoomPlayerView.animateControllerVisibility((ZoomPlayerView) target, false);
                break;
            case 16:
                a_2.j((a_2) target);
                break;
            case 17:
                com.netease.nimlib.v2.notification.AINotificationCenter.forwardAIModelStreamCall((V2NIMAIModelStreamCallResult) target);
                break;
            case 18:
                com.netease.nimlib.highavailable.a.d((HighAvailableVoidCallback) target);
                break;
            case 19:
                com.netease.nimlib.v2.notification.AINotificationCenter.forwardAIModelCall((V2NIMAIModelCallResult) target);
                break;
            case 20:
                c_2.d((NIMAIModelCallResult) target);
                break;
            case 21:
                com.netease.nimlib.i.c.H((com.netease.nimlib.v2.l.b.g) target);
                break;
            case 22:
                com.netease.nimlib.report.c_2.c((com.netease.nimlib.report.model.b) target);
                break;
            case 23:
                com.netease.nimlib.i.c.v0((com.netease.nimlib.v2.b.a.a) target);
                break;
            case 24:
                c_2.c((NIMAIModelStreamCallResult) target);
                break;
            case 25:
                com.netease.nimlib.i.c.l0((BlackListChangedNotify) target);
                break;
            case 26:
                com.netease.nimlib.v2.notification.ConversationNotificationCenter.forwardConversationCreated((V2NIMConversation) target);
                break;
            case 27:
                com.netease.nimlib.i.c.L((com.netease.nimlib.session.o) target);
                break;
            case 28:
                com.netease.nimlib.i.c.i0((V2NIMLoginStatus) target);
                break;
            // Also catches every kind without its own case, so such kinds need a target of this
            // type or the cast throws ClassCastException.
            default:
                com.netease.nimlib.i.c.o0((com.netease.nimlib.v2.i.a) target);
                break;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original checked exception leaves unchanged;
        // the RuntimeException return type only lets the caller write throw before the call so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
