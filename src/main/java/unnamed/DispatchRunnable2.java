/*
 * Carries a kind byte, a target and an argument, and on run switches on the kind to perform one
 * fixed action with both objects cast to the types that case expects. Kinds 0, 1, 18, 19 and 20
 * forward the pair to static methods on chat and renderer classes. Kind 3 shows the comment list
 * and scrolls it, kind 5 loads a dialog icon, and kind 15 selects the first gift. Any other kind
 * does nothing, and a target or argument of the wrong type makes the cast throw
 * ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.camera.core.Logger;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.netease.lava.webrtc.EglRenderer;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBotSubSessionViewModel;
import com.teltezo.aircraft.common.databinding.ViewDialogConfirmBtn2Binding;
import com.teltezo.aircraft.common.databinding.ViewDialogDirectBallSelectGiftBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.dialog.DirectBallSelectGiftDialog;
import com.teltezo.aircraft.databinding.FragmentCommentBinding;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import com.teltezo.aircraft.ui.features.comment.CommentViewModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // The kind picks the branch; the creator must pair each kind with a target and argument of
        // the types that branch casts to.
        switch (this.kind) {
            case 0: {
                ChatBaseFragment.M((ChatBaseFragment) this.target,
                        (Uri) this.argument);
                break;
            }
            case 1: {
                ChatBotSubSessionViewModel.e((ChatBotSubSessionViewModel) this.target,
                        (V2NIMMessage) this.argument);
                break;
            }
            case 3: {
                CommentFragment commentFragment = (CommentFragment) this.target;
                List list = (List) this.argument;
                commentFragment.getContentBinding().rvItems.setVisibility(View.VISIBLE);
                // In compact mode the sort button and comment view are GONE, so they take no
                // layout space; otherwise both are VISIBLE.
                commentFragment.getContentBinding().btnSort.setVisibility((commentFragment.getViewModel().getCompactMode() ? View.GONE : View.VISIBLE));
                commentFragment.getContentBinding().commentView.setVisibility((commentFragment.getViewModel().getCompactMode() ? View.GONE : View.VISIBLE));
                // The flag is cleared before scrolling, so one set of the flag causes exactly one
                // jump to the top.
                if (commentFragment.getViewModel().getHasMore()) {
                    commentFragment.getViewModel().setHasMore(false);
                    ((LinearLayoutManager) commentFragment.getContentBinding().rvItems.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                }
                // Scrolls to position list.size() with no offset; for a 20-item list that is
                // position 20. The flag is cleared first, so it scrolls only once per set.
                if (commentFragment.getViewModel().getHasNext()) {
                    commentFragment.getViewModel().setHasNext(false);
                    ((LinearLayoutManager) commentFragment.getContentBinding().rvItems.getLayoutManager()).scrollToPositionWithOffset(list.size(), 0);
                }
                break;
            }
            case 5: {
                ImageLoader.load(((ViewDialogConfirmBtn2Binding) this.target).ivIcon, ((ConfirmDialog2) this.argument).icon);
                break;
            }
            case 15: {
                final DirectBallSelectGiftDialog dialog = (DirectBallSelectGiftDialog) this.target;
                final ViewDialogDirectBallSelectGiftBinding binding = (ViewDialogDirectBallSelectGiftBinding) this.argument;
                // With an empty gift list, selectedIndex and the preview are left as they were.
                if (!dialog.gifts.isEmpty()) {
                    dialog.selectedIndex = 0;
                    DirectBallSelectGiftDialog.bindPreview(binding, (ProductResponse) dialog.gifts.get(0));
                }
                break;
            }
            case 18: {
                EglRenderer.a((EglRenderer) this.target, (Runnable) this.argument);
                break;
            }
            case 19: {
                EglRenderer.f((EglRenderer) this.target, (CountDownLatch) this.argument);
                break;
            }
            case 20: {
                EglRenderer.e((EglRenderer) this.target, (Looper) this.argument);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * The parameters come in the order target, argument, kind, not the order the fields are
     * declared.
     */
    public DispatchRunnable2(final Object target, final Object argument, final byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }
}
