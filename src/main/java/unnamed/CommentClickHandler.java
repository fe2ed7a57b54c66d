/*
 * Callback that takes a JourneyResponse.Comment, asks the CommentViewModel held as its receiver to
 * load that comment's replies, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.features.comment.CommentViewModel;

public final class CommentClickHandler extends ReflectiveCallable implements ActionCallback2 {
    public CommentClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        JourneyResponse.Comment comment = (JourneyResponse.Comment) value;
        // getClass() here only forces a NullPointerException for a null comment before the view
        // model sees it.
        comment.getClass();
        CommentViewModel viewModel = (CommentViewModel) this.receiver;
        viewModel.loadReplies(comment);
        return Unit.INSTANCE;
    }
}
