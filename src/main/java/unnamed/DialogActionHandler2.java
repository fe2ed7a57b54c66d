/*
 * Routes UI callbacks for many screens through one invoke method. The constructor stores a
 * receiver object and a variant byte, and invoke casts both the receiver and the argument to the
 * types that variant expects before acting. Most branches treat the argument as a clicked View or
 * a Dialog and only require it to be non-null, then dismiss a dialog or call a callback held by
 * the receiver. Others edit a UserEntity or hand it on. Every variant without its own case, not
 * just the last listed one, lands in the default branch, and each branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.FragmentNavigator;

import com.canhub.cropper.CropImageActivity;
import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.http.response.QuizResult;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.views.dialog.DirectBallSelectGiftDialog;
import com.teltezo.aircraft.common.views.emojis.EmojiListView;
import com.teltezo.aircraft.common.views.mask.GiftOnlyMaskView;
import com.teltezo.aircraft.common.views.tag.interest.InterestView;
import com.teltezo.aircraft.common.views.tag.question.QuestionView;
import com.teltezo.aircraft.databinding.FragmentCompleteIntroBinding;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.im.chat.viewholder.GiftLightAttach;
import com.teltezo.aircraft.im.chat.viewholder.GiftLightMessageViewHolder;
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendAttach;
import com.teltezo.aircraft.im.chat.viewholder.GiftRecommendMessageViewHolder;
import com.teltezo.aircraft.im.views.emoji.EmojiPopupGrid;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountActivity;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;
import com.teltezo.aircraft.ui.home_tab.profile.freeze.FreezeActivity;
import com.teltezo.aircraft.ui.home_tab.profile.invite.InviteActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import okhttp3.internal.cache.DiskLruCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionHandler2 implements Callback6 {
    /**
     * The value must match the receiver's real type for its branch; a mismatched pair fails with a
     * ClassCastException inside invoke.
     */
    public final byte variant;
    public final Object target;

    public DialogActionHandler2(Object obj, byte b) {
        this.variant = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        // Shared empty fallback, used when a user has no quiz result or a null list inside it, so
        // the lists passed on below are never null.
        List list = CollectionsKt.emptyList();
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (b) {
            case 0:
                FragmentCompleteIntroBinding fragmentCompleteIntroBinding = (FragmentCompleteIntroBinding) receiver;
                UserEntity userEntity = (UserEntity) obj;
                // A null user leaves the question view untouched. A user whose quiz result or quiz
                // list is null shows an empty question list instead.
                if (userEntity != null) {
                    QuestionView questionView = fragmentCompleteIntroBinding.questionView;
                    questionView.getClass();
                    QuizResult quizResult = userEntity.getQuizResult();
                    List<QuizResultItem> questions = quizResult != null ? quizResult.getQuizList() : null;
                    QuestionView.updateQuestions(questionView, questions != null ? questions : list);
                }
                return unit;
            case 3:
                ((Dialog) obj).getClass();
                ((ActionInvoker) receiver).invoke();
                return unit;
            case 4:
                DesireTitleViewHolder taskGiftBinder = (DesireTitleViewHolder) receiver;
                ((View) obj).getClass();
                taskGiftBinder.binding.swTaskGiftRequired.toggle();
                return unit;
            case 5:
                ReceiverVestDialog receiverVestDialog = (ReceiverVestDialog) receiver;
                ((View) obj).getClass();
                // The flag is set before dismissing, and the stored dismissResult is reported to
                // onDismiss only after the dialog is closed.
                receiverVestDialog.dismissed = true;
                receiverVestDialog.dismiss();
                receiverVestDialog.onDismiss.invoke(receiverVestDialog.dismissResult);
                return unit;
            case 6:
                ((View) obj).getClass();
                DirectBallSelectGiftDialog directBallSelectGiftDialog = (DirectBallSelectGiftDialog) receiver;
                directBallSelectGiftDialog.dismiss();
                BallStartActionHandler ballStartActionHandler = directBallSelectGiftDialog.onConfirm;
                // Keeps the gifts in their original order and passes on only those whose id is a
                // key of productsById. For example, gifts with ids 1, 2 and 3 and keys {3, 1} give
                // [gift 1, gift 3]. The list may be empty when no ids match.
                Iterable iterable = (Iterable) directBallSelectGiftDialog.gifts;
                Collection selectedGifts = new ArrayList();
                for (Object gift : iterable) {
                    if (true == ((DirectBallSelectGiftDialog) receiver).productsById.keySet().contains(((ProductResponse) gift).getId())) {
                        selectedGifts.add(gift);
                    }
                }
                ballStartActionHandler.invoke(selectedGifts);
                return unit;
            case 7:
                ((View) obj).getClass();
                DirectBallVestDialog directBallVestDialog = (DirectBallVestDialog) receiver;
                directBallVestDialog.dismiss();
                directBallVestDialog.callback.invoke();
                return unit;
            case 9:
                // Here the receiver is the favourites list, which is stored on the user passed in.
                ArrayList favourites = (ArrayList) receiver;
                ((UserEntity) obj).getClass();
                ((UserEntity) obj).setFavourites(favourites);
                return unit;
            case 10:
                QuizResultItem quizResultItem = (QuizResultItem) receiver;
                UserEntity editedUser = (UserEntity) obj;
                // Removes one question from the user's quiz result: both the answered ids and the
                // quiz items carrying this question id are filtered out. For example, answered ids
                // [4, 7, 9] with question id 7 leave [4, 9]. Missing lists count as empty.
                editedUser.getClass();
                QuizResult currentResult = editedUser.getQuizResult();
                List<Long> answeredIds = currentResult != null ? currentResult.getAnsweredIds() : null;
                if (answeredIds == null) {
                    answeredIds = list;
                }
                Iterable answeredIterable = (Iterable) answeredIds;
                Collection remainingIds = new ArrayList();
                for (Object answeredId : answeredIterable) {
                    if (((Number) answeredId).longValue() != quizResultItem.getQuestionId()) {
                        remainingIds.add(answeredId);
                    }
                }
                QuizResult latestResult = editedUser.getQuizResult();
                List<QuizResultItem> quizList = latestResult != null ? latestResult.getQuizList() : null;
                if (quizList != null) {
                    list = quizList;
                }
                Iterable quizIterable = (Iterable) list;
                Collection remainingQuiz = new ArrayList();
                for (Object quizItem : quizIterable) {
                    if (((QuizResultItem) quizItem).getQuestionId() != quizResultItem.getQuestionId()) {
                        remainingQuiz.add(quizItem);
                    }
                }
                // Built from fresh lists even when nothing matched, so the user always receives a
                // new QuizResult, and a user who had none ends up with an empty one.
                editedUser.setQuizResult(new QuizResult((List) remainingIds, (List) remainingQuiz));
                return unit;
            case 11:
                ((View) obj).getClass();
                ((EmojiListView) receiver).getOnSendClick().invoke();
                return unit;
            case 12:
                ((View) obj).getClass();
                EmojiPopupGrid emojiPopupGrid = (EmojiPopupGrid) receiver;
                emojiPopupGrid.setExpanded(true);
                emojiPopupGrid.refreshEmojis();
                return unit;
            case 15:
                Context context = (FreezeActivity) receiver;
                ((View) obj).getClass();
                // Shows a confirmation dialog titled with the logout string. It carries cancel and
                // confirm labels and the primary theme colour, and a DispatchFunction3 with
                // variant 1 is passed as a callback.
                DialogUtils.showDialog(context, StringResources.getString(context, R.string.profile_logout_title), null, null, null, 0, 0, StringResources.getString(context, R.string.common_cancel), 0, StringResources.getString(context, R.string.common_confirm), context.getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new DispatchFunction3((byte) 1), null, 58713854);
                return unit;
            case 17:
                ((View) obj).getClass();
                GiftOnlyMaskView giftOnlyMaskView = (GiftOnlyMaskView) receiver;
                // The reset callback is optional; when it is null, the click does nothing.
                Function0 action2 = giftOnlyMaskView.getOnResetBurnClick();
                if (action2 == null) {
                    return unit;
                }
                action2.invoke();
                return unit;
            case 19:
                ((View) obj).getClass();
                ((GiftTagDialog) receiver).dismiss();
                return unit;
            case 20:
                ((View) obj).getClass();
                InputDialog inputDialog = (InputDialog) receiver;
                // Runs the cancel action before dismissing. The vest dialog branches do the
                // reverse: they dismiss first and then call back.
                inputDialog.cancelAction.invoke();
                inputDialog.dismiss();
                return unit;
            case 21:
                ((View) obj).getClass();
                ((InviteCodeDialog) receiver).dismiss();
                return unit;
            case 24:
                ((View) obj).getClass();
                InterestView interestView = (InterestView) receiver;
                Action2 addTagAction = interestView.onAddTagClick;
                // The add-tag action is optional; when it is null, the click is ignored.
                if (addTagAction == null) {
                    return unit;
                }
                addTagAction.invoke();
                return unit;
            case 26:
                ((Dialog) obj).getClass();
                ((JourneyCommentDialog) receiver).onCancel.invoke();
                return unit;
            case 27:
                ((View) obj).getClass();
                JourneyLocationActivity journeyLocationActivity = (JourneyLocationActivity) receiver;
                JourneyLocationAdapter adapter = journeyLocationActivity.getAdapter();
                // Takes the adapter item at the selected position, returns it under the
                // location_select_result extra with result code -1 (Activity.RESULT_OK), and
                // finishes the activity.
                ChatLocationBean chatLocationBean = (ChatLocationBean) adapter.getItem(adapter.selectedPosition);
                Intent intent = new Intent();
                intent.putExtra("location_select_result", chatLocationBean);
                journeyLocationActivity.setResult(-1, intent);
                journeyLocationActivity.finish();
                return unit;
            case 28:
                JourneyHost journeyHost = (JourneyHost) receiver;
                UserEntity journeyUser = (UserEntity) obj;
                journeyUser.getClass();
                // The user has already been checked non-null above and is handed to the host
                // unchanged.
                journeyHost.onChatClick(journeyUser);
                return unit;
            default:
                ((View) obj).getClass();
                ((JourneyVisibilityDialog) receiver).dismiss();
                return unit;
        }
    }
}
