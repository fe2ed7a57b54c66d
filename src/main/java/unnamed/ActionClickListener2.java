/*
 * A single click listener serves six unrelated screens. The action byte picks a branch, and that
 * branch casts the three untyped fields to the types it needs, so a listener built with the wrong
 * objects for its action throws a ClassCastException on click. Branches forward to a chat helper
 * or the group-call screen, open certification details, copy a journey comment to the clipboard,
 * or toggle the like state of an album photo.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ClipboardUtils;

import com.netease.yunxin.kit.chatkit.ui.common.BotSubSessionMoreActionHelper;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatBotSubSessionViewModel;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.databinding.FragmentSwipeItemImageBinding;
import com.teltezo.aircraft.ui.features.comment.CommentAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 4 have their own cases, and every other value, 5
     * included, falls to the photo-like branch.
     */
    public final byte action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The byte comes last, after the three objects whose types must match what the chosen branch
     * casts them to.
     */
    public ActionClickListener2(Object first, Object second, Object third, byte b) {
        this.action = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 0:
                BotSubSessionMoreActionHelper.i((EditText) first, (ChatBotSubSessionViewModel) second, (Dialog) third, view);
                return;
            case 1:
                CommentAdapter commentAdapter = (CommentAdapter) first;
                String commentTargetId = (String) second;
                UserEntity commentUser = (UserEntity) third;
                int defaultType = CommentAdapter.DEFAULT_TYPE;
                // The certification detail opens with the adapter's context, so the adapter must
                // be attached to one.
                CertificationItems.showCertDetail(commentAdapter.getContext(), commentTargetId, commentUser);
                return;
            case 2:
                Context context = (Context) first;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) second;
                PopupWindow popupWindow = (PopupWindow) third;

                // Fixed toast text, shown before the content is copied.
                String str = "\u8bc4\u8bba\u590d\u5236\u6210\u529f";
                ToastUtils2.showToast(context, str);
                String content = comment.getContent();
                // A comment with null content puts an empty string on the clipboard instead of
                // failing.
                if (content == null) content = "";

                ClipboardUtils.copyText(content);
                popupWindow.dismiss();
                return;
            case 3:
                GroupCallActivity.F((View) first, (View) second, (GroupCallActivity) third, view);
                return;
            case 4:
                JourneyView journeyView = (JourneyView) first;
                String journeyTargetId = (String) second;
                UserEntity journeyUser = (UserEntity) third;
                int defaultValue = JourneyView.DEFAULT_VALUE;
                Context journeyContext = journeyView.getContext();
                // Same call as the comment branch, but the context comes from the journey view
                // itself.
                CertificationItems.showCertDetail(journeyContext, journeyTargetId, journeyUser);
                return;
            default:
                UserEntity.Album photo = (UserEntity.Album) first;
                SwipeItemImageAdapterDelegate imageAdapterDelegate = (SwipeItemImageAdapterDelegate) second;
                BaseQuickBindingHolder holder = (BaseQuickBindingHolder) third;
                // An unliked photo becomes liked with its count up by one, for example 3 to 4, and
                // a liked one drops back from 4 to 3.
                if (!photo.getPraised()) {
                    photo.setPraised(true);
                    photo.setPraiseCount(photo.getPraiseCount() + 1);
                    // Only the like direction passes the photo to the listener's footerHolder;
                    // unliking changes the local state without notifying anyone.
                    imageAdapterDelegate.getListener().footerHolder.invoke(photo);
                } else {
                    photo.setPraised(false);
                    photo.setPraiseCount(photo.getPraiseCount() - 1);
                }

                AppCompatImageView ivPicLike = ((FragmentSwipeItemImageBinding) holder.getBinding()).ivPicLike;

                // The icon is chosen from the praised flag after the toggle, so it shows the new
                // state.
                ivPicLike.setImageResource(photo.getPraised() ? R.drawable.ic_like_heart_fill : R.drawable.ic_like_heart);
        }
    }
}
