package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.features.comment.CommentChildAdapter;
import kotlin.Unit;

/**
 * The delete item of an inline comment's menu (CommentLambda 2): hands the comment and its row
 * position to the adapter's two-argument callback (imageCache, set by the journey card); no
 * callback set makes it a no-op.
 */
public final class CommentPositionAction implements Action2 {
    public final byte kind;
    public final CommentChildAdapter adapter;
    public final JourneyResponse.Comment comment;
    public final int position;

    public CommentPositionAction(CommentChildAdapter adapter, JourneyResponse.Comment comment, int position, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        DispatchFunction2 callback = this.adapter.getImageCache();
        if (callback != null) {
            callback.invoke(this.comment, Integer.valueOf(this.position));
        }
        return Unit.INSTANCE;
    }
}
