/*
 * Click callback tied to one comment and the adapter that shows it, with the type byte picking
 * which adapter callback hears the click. Type 1, which the two-argument constructor always sets,
 * passes the comment's user to onUserClick. Type 0 and every other type pass the comment itself to
 * onAnswerClick, and only when the comment allows replies. Each branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.features.comment.CommentAdapter;

public final class CommentClickAction2 implements Callback6 {
    public final byte type;
    public final CommentAdapter adapter;
    public final JourneyResponse.Comment comment;

    public CommentClickAction2(CommentAdapter adapter, JourneyResponse.Comment comment) {
        super();
        this.type = 1;
        this.adapter = adapter;
        this.comment = comment;
    }

    public CommentClickAction2(byte type, JourneyResponse.Comment comment, CommentAdapter adapter) {
        this.type = type;
        this.comment = comment;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        JourneyResponse.Comment comment;
        final byte type = this.type;
        final Unit result = Unit.INSTANCE;
        final CommentAdapter adapter = this.adapter;
        comment = this.comment;
        switch (type) {

            default: {
                final int default_TYPE = CommentAdapter.DEFAULT_TYPE;
                ((View) o).getClass();
                // A comment that cannot be replied to still counts as handled: the click is
                // dropped and Unit is returned.
                if (comment.getCanReply()) {
                    adapter.onAnswerClick.invoke(comment);
                }
                return result;
            }
            case 1: {
                final int default_TYPE2 = CommentAdapter.DEFAULT_TYPE;
                ((View) o).getClass();
                adapter.onUserClick.invoke(comment.getUser());
                return result;
            }
            case 0: {
                final int default_TYPE3 = CommentAdapter.DEFAULT_TYPE;
                ((View) o).getClass();
                if (comment.getCanReply()) {
                    adapter.onAnswerClick.invoke(comment);
                }
                return result;
            }
        }

    }
}
