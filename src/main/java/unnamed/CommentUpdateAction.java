/*
 * Updates a CommentFragment's comment screen from observed values, with kind choosing the handler.
 * Kind 0 shows a comment count, and any other kind configures the comment input view from a
 * JourneyResponse. Both handlers reach the views through the fragment's content binding at call
 * time. A null value is ignored and leaves the views unchanged.
 */
package unnamed;

import com.teltezo.aircraft.common.base.BaseFragment;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.databinding.FragmentCommentBinding;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import kotlin.Unit;

public final class CommentUpdateAction implements Callback6 {

    public final byte kind;
    public final CommentFragment fragment;

    public CommentUpdateAction(CommentFragment commentFragment, byte b) {
        this.kind = b;
        this.fragment = commentFragment;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object obj) {
        boolean z;
        BaseFragment baseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (obj != null) {
                    // Counts of zero or below clear the text. Positive counts are formatted by
                    // StageFragment's formatCount and passed through TextConcat.concat with an
                    // empty prefix.
                    int intValue = ((Number) obj).intValue();
                    ((FragmentCommentBinding) baseFragment.getContentBinding()).tvCommentCnt.setText(intValue > 0 ? TextConcat.concat("", StageFragment.Companion.formatCount(intValue)) : "");
                }
                return Unit.INSTANCE;
            default:
                if (obj != null) {
                    // Sets four things on the input view: the anonymous flag, the own-journey
                    // flag, a draft keyed by the journey id plus "-null" (journey 42 loads
                    // "42-null"), and a reply hint with no reply target.
                    JourneyResponse journeyResponse = (JourneyResponse) obj;
                    ((FragmentCommentBinding) baseFragment.getContentBinding()).commentView.setAnonymous(journeyResponse.getAnonymous());
                    TravelCommentInputView travelCommentInputView = ((FragmentCommentBinding) baseFragment.getContentBinding()).commentView;
                    // The journey counts as the user's own if the response says so, or if its
                    // user's id equals the session user id. A missing user gives false, and
                    // getId() must not be null because it is unboxed.
                    if (journeyResponse.getSelf()) {
                        z = true;
                    } else {
                        UserEntity user = journeyResponse.getUser();
                        z = user != null && user.getId().longValue() == UserSession.getUserId();
                    }
                    travelCommentInputView.setCommentToMyself(z);
                    ((FragmentCommentBinding) baseFragment.getContentBinding()).commentView.loadDraft(journeyResponse.getId() + "-null", false);
                    ((FragmentCommentBinding) baseFragment.getContentBinding()).commentView.updateReplyHint(journeyResponse, null);
                }
                return Unit.INSTANCE;
        }
    }
}
