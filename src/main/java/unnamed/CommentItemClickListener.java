/*
 * Handles child clicks in the comment list, with the kind byte fixed at construction choosing the
 * action for the clicked row. Kinds 0 and 2 look up the row's comment and hand its user to the
 * fragment, skipping rows without a user. Kind 1 marks the comment liked in the fragment's view
 * model and republishes the list. Any other kind passes the comment to the view model's click
 * handler.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.view.View;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import com.teltezo.aircraft.ui.features.comment.CommentViewModel;

import java.util.List;

public final class CommentItemClickListener implements
    BaseQuickAdapter.OnItemChildClickListener
{
    public final byte kind;
    public final CommentFragment fragment;

    public CommentItemClickListener(final CommentFragment fragment, final byte kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemClick(final BaseQuickAdapter item, final View view, final int n) {
        final byte kind = this.kind;
        final CommentFragment fragment = this.fragment;
        JourneyResponse.Comment comment;
        UserEntity user;
        switch (kind) {

            case 0: {
                user = ((JourneyResponse.Comment)item.getItem(n)).getUser();
                if (user != null) {
                    fragment.handleUserClick(user);
                }
                return;
            }
            case 1: {
                comment = (JourneyResponse.Comment)item.getItem(n);
                final CommentViewModel commentViewModel = (CommentViewModel)fragment.getViewModel();
                commentViewModel.getClass();
                // Likes are keyed by comment id, so a repeated click just sets the same entry to
                // TRUE again.
                commentViewModel.likeStates.put(comment.getId(), Boolean.TRUE);
                final MutableLiveData listData = commentViewModel.listData;
                // Rebuilding the items from the current list and assigning them with setValue is
                // what notifies LiveData observers, so the like appears.
                listData.setValue(commentViewModel.toCommentItems((List)listData.getValue()));
                return;
            }
            case 2: {
                user = ((JourneyResponse.Comment)item.getItem(n)).getUser();
                if (user != null) {
                    fragment.handleUserClick(user);
                }
                return;
            }
            default: {
                comment = (JourneyResponse.Comment)item.getItem(n);
                ((CommentViewModel)fragment.getViewModel()).handleCommentClick(comment);
                return;
            }
        }
    }
}
