/*
 * Turns a click on a comment into a no-argument callback that hands the stored comment to the
 * adapter's handler.
 */
package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.features.comment.CommentChildAdapter;
import kotlin.Unit;

public final class CommentClickAction implements Action2 {
    public final byte kind;
    public final CommentChildAdapter adapter;
    public final JourneyResponse.Comment comment;

    public CommentClickAction(CommentChildAdapter commentChildAdapter, JourneyResponse.Comment comment, byte b) {
        this.kind = b;
        this.adapter = commentChildAdapter;
        this.comment = comment;
    }

    /**
     * For kind 0, and for every other kind too, the handler returned by getEmojiLoader receives
     * the stored comment. When no handler is set, the click does nothing. Unit.INSTANCE is
     * returned so Kotlin callers get the usual empty result.
     */
    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        JourneyResponse.Comment comment = this.comment;
        CommentChildAdapter commentChildAdapter = this.adapter;
        switch (b) {
            case 0:
                JourneyClickHandler journeyClickHandler = commentChildAdapter.getEmojiLoader();
                if (journeyClickHandler != null) {
                    journeyClickHandler.invoke(comment);
                }
                return unit;
            default:
                JourneyClickHandler journeyClickHandler2 = commentChildAdapter.getEmojiLoader();
                if (journeyClickHandler2 != null) {
                    journeyClickHandler2.invoke(comment);
                }
                return unit;
        }
    }
}
