package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.teltezo.aircraft.common.databinding.ViewCommentContextBinding;
import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;

/**
 * Shows a comment's menu once its anchor is laid out (CommentContextMenu posts it on the anchor):
 * centred over the anchor (the comment's media view when it has one, else its text), just above
 * it, or just below it when there is no room above. A row detached in the meantime shows nothing.
 */
public final class PopupPositioner implements Runnable {
    public final ViewCommentContextBinding binding;
    public final CommentMediaView mediaView;
    public final PopupWindow popup;
    public final View anchorView;
    public final AppCompatTextView textView;

    public PopupPositioner(ViewCommentContextBinding binding, CommentMediaView mediaView, PopupWindow popup, View anchorView, AppCompatTextView textView) {
        this.binding = binding;
        this.mediaView = mediaView;
        this.popup = popup;
        this.anchorView = anchorView;
        this.textView = textView;
    }

    @Override
    public final void run() {
        View anchor = this.anchorView;
        if (!anchor.isAttachedToWindow()) {
            return;
        }
        View content = this.binding.getRoot();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = Math.max(0, location[0] + (anchor.getWidth() - width) / 2);
        int y = location[1] - height;
        if (y < 0) {
            y = location[1] + anchor.getHeight();
        }
        this.popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
