/*
 * Handles a long press on a comment row by opening a context menu anchored to the row's content
 * view. Three menu actions are wired to tasks that each act on the same comment and adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.databinding.FragmentCommentItemBinding;
import com.teltezo.aircraft.ui.features.comment.CommentAdapter;

public final class CommentLongClickListener implements View.OnLongClickListener {
    public final CommentAdapter adapter;
    public final BaseQuickBindingHolder holder;
    public final JourneyResponse.Comment comment;

    public CommentLongClickListener(CommentAdapter commentAdapter, BaseQuickBindingHolder baseQuickBindingHolder, JourneyResponse.Comment comment) {
        this.adapter = commentAdapter;
        this.holder = baseQuickBindingHolder;
        this.comment = comment;
    }

    @Override
    public final boolean onLongClick(View view) {
        int defaultType = CommentAdapter.DEFAULT_TYPE;
        CommentAdapter commentAdapter = this.adapter;
        Context context = commentAdapter.getContext();
        BaseQuickBindingHolder baseQuickBindingHolder = this.holder;
        JourneyResponse.Comment comment = this.comment;
        // The three CommentActionTask instances differ only by the kind bytes 3, 4 and 5, which
        // choose their action. The comment's self flag is passed so the menu can depend on it, and
        // the last argument is null.
        CommentContextMenu.showCommentMenu(context, ((FragmentCommentItemBinding) baseQuickBindingHolder.getBinding()).tvContent.getContentView(), comment.getSelf(), comment, new CommentActionTask((byte) 3, comment, commentAdapter), new CommentActionTask((byte) 4, comment, commentAdapter), new CommentActionTask((byte) 5, comment, commentAdapter), null);
        // Returning true consumes the long press, so Android does not also deliver an ordinary
        // click for it.
        return true;
    }
}
