/*
 * Bottom sheet for writing a comment on a journey, or a reply to one comment on it. The
 * constructor only stores its arguments and derives a draft key from the journey id and the target
 * comment id. onCreate builds a TravelCommentInputView and, when the context resolves to a
 * BaseActivity, loads the draft, works out whether the target belongs to the current user, shows
 * the keyboard and attaches the send handlers. It then routes every dismissal to onCancel and
 * records an analytics event. onStart and onStop register and then unregister a soft-input
 * listener on the window, so the two must stay paired.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import com.blankj.utilcode.util.KeyboardUtils;

import com.google.android.material.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;

import java.util.concurrent.atomic.AtomicBoolean;
import com.blankj.utilcode.util.ActivityUtils;
import kotlin.collections.MapsKt;

public final class JourneyCommentDialog extends BottomSheetDialog {
    public final JourneyResponse.Comment comment;
    public final String commentKey;
    /**
     * Assigned in onCreate and null before it.
     */
    public TravelCommentInputView commentInput;
    public final Context context;
    public final Action2 onConfirm;
    public final ActionCallback2 onPreviewImage;
    public final ActionCallback2 onReplyClick;
    public final Action2 onCancel;
    public final JourneyResponse journey;

    public JourneyCommentDialog(final Context context, final JourneyResponse journeyResponse, final JourneyResponse.Comment comment, final Action2 fragmentSupplier, final Action2 fragmentSupplier2, final ActionCallback2 actionCallback2, final ActionCallback2 onPreviewImage) {
        super(context);
        this.context = context;
        this.journey = journeyResponse;
        this.comment = comment;
        this.onConfirm = fragmentSupplier;
        this.onCancel = fragmentSupplier2;
        this.onReplyClick = actionCallback2;
        this.onPreviewImage = onPreviewImage;
        final Long id = journeyResponse.getId();
        Long id2;
        if (comment != null) {
            id2 = comment.getId();
        } else {
            id2 = null;
        }
        // Keys drafts per target: journey 12 with comment 34 gives "12-34", and a top-level
        // comment on journey 12 gives "12-null". The draft for one target therefore does not
        // appear on another.
        commentKey = id + "-" + id2;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TravelCommentInputView commentInput = new TravelCommentInputView(context, null);
        this.commentInput = commentInput;
        this.setContentView((View) commentInput);
        // The cast throws ClassCastException if the resolved activity is not a FragmentActivity.
        final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) ActivityUtils.getActivityByContext(this.context);
        BaseActivity baseActivity2;
        if (activity instanceof BaseActivity) {
            baseActivity2 = (BaseActivity) activity;
        }
        else {
            baseActivity2 = null;
        }
        // Without a BaseActivity the input view is still shown, but no draft, hint, keyboard or
        // send handler is set up.
        if (baseActivity2 != null) {
            commentInput.setOnPreviewImage(url -> { onPreviewImage.invoke(url); return kotlin.Unit.INSTANCE; });
            commentInput.loadDraft(commentKey, true);
            commentInput.setAnonymous(journey.getAnonymous());
            final JourneyResponse.Comment comment = this.comment;
            // True when the target is the current user's own content. For a journey that means its
            // self flag is set or its user's id equals UserSession.getUserId(). For a comment the
            // same two checks are made on the comment's user.
            boolean selfMyself = false;
            if (comment == null) {
                if (!journey.getSelf()) {
                    final UserEntity user = journey.getUser();
                    if (user != null) {
                        if (user.getId().longValue() == UserSession.getUserId()) {
                            selfMyself = true;
                        }
                    }
                }
                else {
                    selfMyself = true;
                }
            }
            else {
                final UserEntity user2 = comment.getUser();
                if (user2 != null && user2.getSelf()) {
                    selfMyself = true;
                }
                else {
                    final UserEntity user3 = comment.getUser();
                    if (user3 != null && user3.getId().longValue() == UserSession.getUserId()) {
                        selfMyself = true;
                    }
                }
            }
            commentInput.setCommentToMyself(selfMyself);
            commentInput.updateReplyHint(this.journey, this.comment);
            commentInput.showKeyboardForInput();
            commentInput.setOnUseWxGift(new InputViewCallback(commentInput, this, (byte) 0));
            // The send handler receives the input view, this dialog and the BaseActivity, so it
            // can act on all three.
            commentInput.setOnClickSend(new SendCallback(commentInput, this, baseActivity2, (byte) 1));
        }
        // Fires on every dismissal, whether the comment was sent or the sheet was swiped away.
        this.setOnDismissListener(dialog -> onCancel.invoke());
        AtomicBoolean initialized = Analytics.initialized;
        Analytics.track("journey-comment", MapsKt.emptyMap());
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        final Window window = this.getWindow();
        if (window == null) {
            return;
        }
        // Clearing the status bar and the design_bottom_sheet container background to transparent
        // leaves the input view's own drawing as the only visible surface.
        window.setStatusBarColor(0);
        final View viewById = this.findViewById(R.id.design_bottom_sheet);
        if (viewById != null) {
            viewById.setBackgroundColor(0);
            viewById.setBackgroundTintList(ColorStateList.valueOf(0));
        }
        // Registered on every start and removed in onStop before super.onStop, so a window never
        // carries a leftover listener after stopping.
        KeyboardUtils.registerSoftInputChangedListener(window, new DispatchAdapter(this, (byte) 15));
    }
    
    @Override
    public final void onStop() {
        final Window window = this.getWindow();
        if (window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(window);
        }
        super.onStop();
    }
}
