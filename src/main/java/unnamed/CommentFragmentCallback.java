/*
 * Callback for a comment fragment that acts on a type byte. Type 0 handles a Unit event by
 * resetting the comment input: it clears the text, the focus, the stored draft, the voice
 * recording state and the soft keyboard. Every other type treats the argument as GiftSendData and
 * opens a gift dialog on the fragment's activity. Both branches end by passing stateFlow with null
 * to CancelUtils.post, ignore a null argument and always return Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.blankj.utilcode.util.KeyboardUtils;

import com.teltezo.aircraft.common.databinding.ViewDialogTravelCommentBinding;
import com.teltezo.aircraft.databinding.FragmentCommentBinding;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class CommentFragmentCallback implements Callback6 {
    /**
     * Selects the branch in invoke: 0 resets the comment input, and any other value takes the gift
     * path.
     */
    public final byte type;
    /**
     * Both branches pass this holder, together with null, to CancelUtils.post as their last step.
     */
    public final MutableLiveDataCompat stateFlow;
    public final CommentFragment fragment;

    public CommentFragmentCallback(MutableLiveDataCompat stateFlow, CommentFragment fragment, byte type) {
        this.type = type;
        this.stateFlow = stateFlow;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        MutableLiveDataCompat stateFlow = this.stateFlow;
        CommentFragment fragment = this.fragment;
        switch (type) {
            case 0:
                // A null event skips the whole reset, but Unit is still returned.
                if (obj != null) {
                    Unit it = (Unit) obj;
                    ViewDialogTravelCommentBinding commentBinding = ((FragmentCommentBinding) fragment.getContentBinding()).commentView.binding;
                    commentBinding.etMessage.setText(null);
                    commentBinding.etMessage.clearFocus();

                    String postId = ((FragmentCommentBinding) fragment.getContentBinding()).commentView.getDraftKey();
                    // Overwrites the draft stored under the comment view's draft key, so the
                    // cleared text is not restored from preferences.
                    UserSession.preferences().putString(postId, "");

                    TravelVoiceCommentPresenter travelVoiceCommentPresenter = ((FragmentCommentBinding) fragment.getContentBinding()).commentView.mediaHelper;
                    Job onClear = travelVoiceCommentPresenter.onClear;
                    // A null job means no clear is running, so there is nothing to cancel before
                    // the cache and attachment are dropped.
                    if (onClear != null) {
                        onClear.cancel(null);
                    }
                    travelVoiceCommentPresenter.recordingCache.clear();
                    travelVoiceCommentPresenter.setAttachment(null);
                    KeyboardUtils.hideSoftInput(((FragmentCommentBinding) fragment.getContentBinding()).commentView.binding.etMessage);

                    CancelUtils.post(stateFlow, null);
                }
                return unit;
            default:
                if (obj != null) {
                    GiftSendData data = (GiftSendData) obj;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // getClass() on a null reference throws, so this line acts as a null check on
                    // the activity.
                    requireActivity.getClass();
                    // The SwitchedCallback and the GiftSendListener are both bound to this
                    // fragment and the same data object.
                    GiftDialogs.show(requireActivity, data, new SwitchedCallback(fragment, data, (byte) 7), new GiftSendListener(fragment, data), null, 28);
                    CancelUtils.post(stateFlow, null);
                }
                return unit;
        }
    }
}
