/*
 * Builds and shows a small popup menu of reply, copy, delete and report actions for one journey
 * comment. Which options appear depends on the comment's content, its self and can-reply flags and
 * whether the viewer is the owner. Each option's click listener is handed the popup along with its
 * action. Placement is deferred by posting a positioner to the anchor view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.databinding.ViewCommentContextBinding;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;

public abstract class CommentContextMenu {
    public static final void showCommentMenu(Context context, AppCompatTextView anchor, boolean isOwner, JourneyResponse.Comment comment, Action2 onReply, Action2 onDelete, Action2 onReport, CommentMediaView mediaView) {
        // create our own context menu popup window
        ViewCommentContextBinding contentBinding = ViewCommentContextBinding.inflate(LayoutInflater.from(context));
        // -2 is WRAP_CONTENT for both width and height, and true makes the window focusable.
        PopupWindow popup = new PopupWindow(contentBinding.getRoot(), -2, -2, true);
        // A fully transparent background, so only the inflated menu layout is visible.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // show/hide options
        String content = comment.getContent();
        // 0 is VISIBLE and 8 is GONE; copy is offered only when the content is non-null and not
        // blank.
        int copyVisibility = content != null && !StringUtils4.isBlank(content) ? 0 : 8;
        // Delete is hidden only when the viewer is not the owner and the comment is not their own;
        // either flag alone shows it.
        int deleteVisibility = !isOwner && !comment.getSelf() ? 8 : 0;
        boolean reportVisibility = !comment.getSelf();
        contentBinding.tvCopy.setVisibility(copyVisibility);
        contentBinding.tvReply.setVisibility(comment.getCanReply() ? 0 : 8);
        contentBinding.tvDelete.setVisibility(deleteVisibility);
        contentBinding.tvReport.setVisibility(reportVisibility ? 0 : 8);
        // Setup onClickListeners
        contentBinding.tvReply.setOnClickListener(new MenuItemClickListener(onReply, popup, (byte) 0));
        contentBinding.tvCopy.setOnClickListener(new ActionClickListener2(context, comment, popup, (byte) 2));
        contentBinding.tvDelete.setOnClickListener(new MenuItemClickListener(onDelete, popup, (byte) 1));
        contentBinding.tvReport.setOnClickListener(new MenuItemClickListener(onReport, popup, (byte) 2));
        // With a media view the popup is placed against it, otherwise against the text anchor; the
        // positioner still receives both.
        View anchorView = mediaView != null ? mediaView : anchor;
        anchorView.post(new PopupPositioner(contentBinding, mediaView, popup, anchorView, anchor));
    }
}
