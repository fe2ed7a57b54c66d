/*
 * Binds one comment to one of the adapter's three click callbacks, picked by the type byte, so the
 * pair can be run later as a no-argument action; invoke calls exactly one callback with the stored
 * comment and always returns Kotlin's Unit.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.features.comment.CommentAdapter;
import kotlin.Unit;

public final class CommentActionTask implements Action2 {
    public final CommentAdapter adapter;
    public final byte type;
    public final JourneyResponse.Comment comment;

    public CommentActionTask(byte b, JourneyResponse.Comment comment, CommentAdapter commentAdapter) {
        this.type = b;
        this.adapter = commentAdapter;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        JourneyResponse.Comment comment = this.comment;
        CommentAdapter adapter = this.adapter;
        // Types 0 and 3 both reach onAnswerClick, 1 and 4 reach onLikeClick, and 2 or any other
        // value reaches onMoreClick, so type 9 behaves like type 2.
        switch (b) {
            case 0:
                adapter.onAnswerClick.invoke(comment);
                return unit;
            case 1:
                adapter.onLikeClick.invoke(comment);
                return unit;
            case 2:
                adapter.onMoreClick.invoke(comment);
                return unit;
            case 3:
                adapter.onAnswerClick.invoke(comment);
                return unit;
            case 4:
                adapter.onLikeClick.invoke(comment);
                return unit;
            default:
                adapter.onMoreClick.invoke(comment);
                return unit;
        }
    }
}
