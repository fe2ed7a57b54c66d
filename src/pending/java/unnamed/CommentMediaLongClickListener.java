package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.views.card.travel.media.CommentMediaView;

/**
 * Both kinds behave identically.
 */
public final class CommentMediaLongClickListener implements View.OnLongClickListener {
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
                FragmentSupplier function0 = mediaView.onLongPress;
                if (function0 != null) {
                    function0.invoke();
                }
                // onLongPress is read again after invoke. If invoking it clears the field, the
                // event is reported as not consumed. With no callback set, the event is not
                // consumed.
                return mediaView.onLongPress != null;
            default:
                FragmentSupplier _function0 = mediaView.onLongPress;
                if (_function0 != null) {
                    _function0.invoke();
                }
                return mediaView.onLongPress != null;
        }
    }
}
