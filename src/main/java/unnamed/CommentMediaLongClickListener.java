/*
 * Forwards a long press on a comment media view to that view's long-press callback, passing the
 * media URL. The press counts as consumed only when a callback is set.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;

public final class CommentMediaLongClickListener implements View.OnLongClickListener {
    /**
     * Picks a branch in onLongClick; both branches behave the same.
     */
    public final byte kind;
    public final CommentMediaView mediaView;

    public CommentMediaLongClickListener(CommentMediaView mediaView, byte kind) {
        this.kind = kind;
        this.mediaView = mediaView;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1 function0 = mediaView.getOnLongPress();
                if (function0 != null) {
                    function0.invoke(mediaView.getMediaUrl());
                }
                // The callback is read again after it runs, so the return value reflects whether
                // one is set at that point.
                return mediaView.getOnLongPress() != null;
            default:
                kotlin.jvm.functions.Function1 _function0 = mediaView.getOnLongPress();
                if (_function0 != null) {
                    _function0.invoke(mediaView.getMediaUrl());
                }
                return mediaView.getOnLongPress() != null;
        }
    }
}
