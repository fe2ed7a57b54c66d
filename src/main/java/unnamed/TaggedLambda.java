/*
 * Handles taps, dialog confirmations and picked values for many screens. Each kind unpacks its
 * captured objects and runs one action: returning a result from an activity, forwarding an item to
 * an adapter callback, checking dialog input before passing it on, writing a preference, or
 * launching a coroutine. The instance holds no mutable state of its own, and the only key shared
 * across cases is DontRemindCommentAgain, written by kinds 14 and 15. Most kinds return Unit, kind
 * 14 returns Boolean.TRUE, and kind 22 returns whatever Permission.a gives. Kinds with no case,
 * such as 3, 20, 21 and 27, return Unit and do nothing.
 */
package unnamed;

import java.util.NoSuchElementException;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import com.blankj.utilcode.util.KeyboardUtils;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.photo.ResultInfo;
import com.netease.yunxin.kit.common.ui.utils.Permission;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogInputPasswordBinding;
import com.teltezo.aircraft.common.databinding.ViewInputBinding;
import com.teltezo.aircraft.common.databinding.ViewInputInviteCodeBinding;
import com.teltezo.aircraft.common.databinding.ViewInputQuestionAnswerBinding;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.http.response.SessionUserResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.common.views.dialog.JourneyVisibilityAdapter;
import com.teltezo.aircraft.common.views.tag.question.QuestionView;
import com.teltezo.aircraft.databinding.ViewDialogMembershipProductsBinding;
import com.teltezo.aircraft.im.databinding.ChatBaseMessageViewHolderBinding;
import com.teltezo.aircraft.im.extension.EmojiReply;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyAdapter;
import com.teltezo.aircraft.ui.features.deal.GiftDealAdapter;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.features.friends.FriendAdapter;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.scoring.ScoringActivity;
import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageCardAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ActivityUtils;
import kotlin.Unit;

/**
 * One callback type serves many unrelated handlers. `kind` picks the body, `first` and `second`
 * are the values it captured, and `arg` is the call argument. Each body casts all three to its own
 * types, so pairing a kind with the wrong objects throws ClassCastException.
 */
public final class TaggedLambda implements ActionCallback2 {
    /**
     * Chooses the case that invoke runs; it is final, so one instance always performs the same
     * action.
     */
    public final byte kind;
    /**
     * Kind 12 is the only case that tests second for null before using it.
     */
    public final Object first;
    public final Object second;

    public TaggedLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Every case except 22 and the default first calls getClass() on arg, so a null argument
     * throws NullPointerException before any effect takes place.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // Hands the captured response back to the caller that started the activity for a
            // result, under RESULT_OK, then finishes the activity. The Dialog argument is only
            // checked for null.
            case 0: {
                FriendActivity activity = (FriendActivity) first;
                SessionUserResponse response = (SessionUserResponse) second;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                Intent intent = new Intent();
                intent.putExtra("Parcelable", response);
                // The caller must read the result under the same "Parcelable" extra key.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return Unit.INSTANCE;
            }
            // Forwards the captured user to the adapter's onItemClick; the clicked View only needs
            // to be non-null.
            case 1: {
                FriendAdapter adapter = (FriendAdapter) first;
                UserEntity user = (UserEntity) second;
                View v = (View) arg;
                v.getClass();
                adapter.onItemClick.invoke(user);
                return Unit.INSTANCE;
            }
            // Builds a ModifyDateBody with only two fields filled, the meet's encounter id and the
            // picked time formatted with secondsFormat, leaving the other eight null. It passes
            // that body, together with the meet, to onModifyDate.
            case 2: {
                GiftDealAdapter adapter = (GiftDealAdapter) first;
                MeetResponse meet = (MeetResponse) second;
                Long time = (Long) arg;
                time.getClass();
                adapter.onModifyDate.invoke(meet, new ModifyDateBody(Long.valueOf(meet.getEncounterId()), null, null, null, null, null, null, TimeFormatUtils.format(time, (SimpleDateFormat) TimeFormatUtils.secondsFormat.getValue()), null, null));
                return Unit.INSTANCE;
            }
            // Removes the emoji shown in tvEmoji from the message's emoji replies and sends the
            // remaining replies as the new list.
            case 4: {
                ChatMessageBean chatMessageBean = (ChatMessageBean) first;
                ChatBaseMessageViewHolderBinding holderBinding = (ChatBaseMessageViewHolderBinding) second;
                View view = (View) arg;
                view.getClass();
                V2NIMMessage message = chatMessageBean.getMessage();
                message.getClass();
                ArrayList replies = ChatMessageUtils.parseEmojiReplies(message);
                // Every reply whose emoji equals tvEmoji's text is dropped, not just the first.
                // For example, replies with emojis A, B and A, with tvEmoji showing A, leave only
                // B.
                ArrayList remainingReplies = new ArrayList();
                Iterator it = replies.iterator();
                while (it.hasNext()) {
                    Object reply = it.next();
                    if (!Intrinsics.areEqual(((EmojiReply) reply).getEmoji(), holderBinding.tvEmoji.getText())) {
                        remainingReplies.add(reply);
                    }
                }
                UserRepository repository = UserRepository.INSTANCE;
                // Only the first queued ChatActionService is consulted. When none is queued, the
                // filtered list is dropped and nothing is sent.
                ChatActionService chatActionService = UserRepository.peekFirstQueued();
                if (chatActionService != null) {
                    V2NIMMessage latestMessage = chatMessageBean.getMessage();
                    latestMessage.getClass();
                    // The queued service must be an AbstractChatFragment, or this cast throws
                    // ClassCastException.
                    AbstractChatFragment host = (AbstractChatFragment) chatActionService;
                    // A vest team sends a null user id with the chat account id as the team id;
                    // otherwise the chat user's id is sent with a null team id.
                    Long userId = host.getChatViewModel().getVestTeam() ? null : host.getChatViewModel().getUserEntity().getId();
                    String teamId = null;
                    if (host.getChatViewModel().getVestTeam()) {
                        teamId = host.getChatViewModel().getChatAccountId();
                    }
                    // A message with no server id is sent with an empty string instead of null.
                    String serverId = latestMessage.getMessageServerId();
                    UserRepository.sendTeamNotice(userId, teamId, serverId == null ? "" : serverId, remainingReplies);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ViewInputBinding binding = (ViewInputBinding) first;
                InputDialog dialog = (InputDialog) second;
                View view = (View) arg;
                Unit unit = Unit.INSTANCE;
                view.getClass();
                // The same string that is checked below is the one passed to doneAction.
                String input = StringFormatter.textOf(binding.etInput);
                // With `allowBlank` set, blank input is accepted as is. Non-blank input, and blank input
                // when `allowBlank` is clear, go on to the minimum-length check below.
                if (dialog.allowBlank && StringUtils4.isBlank(input)) {
                    // Both accepting paths hide the keyboard, then call doneAction, then dismiss,
                    // so doneAction runs while the dialog is still showing.
                    KeyboardUtils.hideSoftInput(binding.etInput);
                    dialog.doneAction.invoke(input);
                    dialog.dismiss();
                    return unit;
                } else {
                    // Input shorter than `minLength` keeps the dialog open. With `minLength` 3, "ab" is
                    // rejected and "abc" is accepted.
                    if (dialog.minLength > input.length()) {
                        // The length warning appears only when the context resolves to a
                        // BaseActivity. In any other host, short input is rejected with no
                        // message, and the dialog stays open either way.
                        Context context = dialog.getContext();
                        context.getClass();
                        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) ActivityUtils.getActivityByContext(context);
                        if (activity instanceof BaseActivity) {
                            ToastUtils2.showToast((BaseActivity) activity, String.format("\u6700\u5c11\u8f93\u5165 %d \u4f4d", Arrays.copyOf(new Object[]{Integer.valueOf(dialog.minLength)}, 1)));
                        }
                    } else {
                        KeyboardUtils.hideSoftInput(binding.etInput);
                        dialog.doneAction.invoke(input);
                        dialog.dismiss();
                    }
                    return unit;
                }
            }
            // Blank codes do nothing. Otherwise the done button is disabled and dimmed to half
            // alpha before the check starts, so further taps are ignored while it runs. The check
            // is a TaskCoroutine of kind 7 carrying the dialog and the code, launched through
            // CoroutineLauncher with an InviteCodeErrorHandler that holds the binding.
            case 6: {
                ViewInputInviteCodeBinding binding = (ViewInputInviteCodeBinding) first;
                InviteCodeDialog inviteDialog = (InviteCodeDialog) second;
                View view = (View) arg;
                Unit unit = Unit.INSTANCE;
                view.getClass();
                String input = StringFormatter.textOf(binding.etInput);
                if (!StringUtils4.isBlank(input)) {
                    binding.btnDone.setEnabled(false);
                    binding.btnDone.setAlpha(0.5f);
                    CoroutineStart start = CoroutineStart.DEFAULT;
                    TaskCoroutine task = new TaskCoroutine(null, inviteDialog, input, (byte) 7);
                    CoroutineLauncher.launch(inviteDialog, new InviteCodeErrorHandler(binding), start, task);
                }
                return unit;
            }
            // Only a password of exactly six characters is passed on and closes the dialog; any
            // other length does nothing. If getText returned null, String.valueOf would give
            // "null", which has four characters and is also rejected.
            case 7: {
                ViewDialogInputPasswordBinding binding = (ViewDialogInputPasswordBinding) first;
                PasswordInputDialog passwordDialog = (PasswordInputDialog) second;
                View view = (View) arg;
                view.getClass();
                String password = String.valueOf(binding.etInput.getText());
                if (password.length() == 6) {
                    passwordDialog.onPasswordEntered.invoke(password);
                    passwordDialog.dismiss();
                }
                return Unit.INSTANCE;
            }
            // Unlike kinds 5 and 6, any answer, including an empty one, is submitted and the
            // dialog closed. onSubmit must implement ActionCallback2, or the cast throws.
            case 8: {
                ViewInputQuestionAnswerBinding binding = (ViewInputQuestionAnswerBinding) first;
                QuestionAnswerDialog answerDialog = (QuestionAnswerDialog) second;
                View view = (View) arg;
                view.getClass();
                String answer = StringFormatter.textOf(binding.etContent);
                ((ActionCallback2) answerDialog.onSubmit).invoke(answer);
                answerDialog.dismiss();
                return Unit.INSTANCE;
            }
            // The current media's fired flag is set before previewAction runs with true, so the
            // action already sees the flag set.
            case 9: {
                JourneyAddPreviewPageFragment fragment = (JourneyAddPreviewPageFragment) first;
                Callback6 previewAction = (Callback6) second;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                fragment.getCurrentMedia().fired = true;
                previewAction.invoke(Boolean.valueOf(true));
                return Unit.INSTANCE;
            }
            // Receives the comment as arg, which is only checked for null. It ends the sending
            // state, lets the dialog be cancelled again, clears the voice presenter's job,
            // recordings and attachment, and blanks the stored draft. It then hides the keyboard
            // and calls onConfirm before dismissing.
            case 10: {
                TravelCommentInputView travelCommentInputView = (TravelCommentInputView) first;
                JourneyCommentDialog commentDialog = (JourneyCommentDialog) second;
                JourneyResponse.Comment comment = (JourneyResponse.Comment) arg;
                comment.getClass();
                travelCommentInputView.setSending(false);
                commentDialog.setCancelable(true);
                TravelVoiceCommentPresenter travelVoiceCommentPresenter = travelCommentInputView.mediaHelper;
                Job uploadJob = travelVoiceCommentPresenter.onClear;
                // onClear may be null; a non-null job is cancelled with no cause before the cache
                // and attachment are cleared.
                if (uploadJob != null) {
                    uploadJob.cancel(null);
                }
                travelVoiceCommentPresenter.recordingCache.clear();
                travelVoiceCommentPresenter.setAttachment(null);
                String draftKey = travelCommentInputView.getDraftKey();
                // The draft is blanked by writing an empty string under the view's draft key; the
                // key itself is not removed.
                UserSession.preferences().putString(draftKey, "");
                KeyboardUtils.hideSoftInput(travelCommentInputView.binding.etMessage);
                commentDialog.onConfirm.invoke();
                commentDialog.dismiss();
                return Unit.INSTANCE;
            }
            // Opens the captured user's profile only when isSpecialIconTag is true for that user;
            // otherwise the click has no effect.
            case 11: {
                UserEntity user = (UserEntity) first;
                BaseQuickDiffBindingAdapter adapter = (JourneyLikeAdapter) second;
                View view = (View) arg;
                view.getClass();
                if (UserEntityHelper.isSpecialIconTag(user)) {
                    ActivityNavigator.openUserProfile(0, null, user.getId());
                }
                return Unit.INSTANCE;
            }
            // Hides the vest comment tip before running the optional action; a null action leaves
            // only the tip hidden.
            case 12: {
                JourneyView journeyView = (JourneyView) first;
                View view = (View) arg;
                view.getClass();
                JourneyView.hideVestCommentTip(journeyView);
                Action2 action = (Action2) second;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // Delegates the click to journeyHost.onUserClick with the captured user.
            case 13: {
                JourneyHost journeyHost = (JourneyHost) first;
                UserEntity user = (UserEntity) second;
                View view = (View) arg;
                view.getClass();
                journeyHost.onUserClick(user);
                return Unit.INSTANCE;
            }
            // Toggles the flag in place, shows text built for the new value, and stores that value
            // under DontRemindCommentAgain. Starting from false, one tap stores true and a second
            // tap stores false. It returns Boolean.TRUE rather than Unit.
            case 14: {
                BooleanValue booleanHolder = (BooleanValue) first;
                Context context = (Context) second;
                TextView textView = (AppCompatTextView) arg;
                textView.getClass();
                textView.setText(AppHelpers.buildAnonymousDialog(context, booleanHolder.value ^= true));
                PreferenceStore session = UserSession.preferences();
                boolean dontRemind = booleanHolder.value;
                session.putBoolean("DontRemindCommentAgain", dontRemind, false);
                return Boolean.TRUE;
            }
            // Writes the flag's current value under the same key kind 14 uses, then runs the
            // action, so the preference is saved before the action starts.
            case 15: {
                BooleanValue booleanHolder = (BooleanValue) first;
                Action2 action = (Action2) second;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                PreferenceStore session = UserSession.preferences();
                boolean dontRemind = booleanHolder.value;
                session.putBoolean("DontRemindCommentAgain", dontRemind, false);
                action.invoke();
                return Unit.INSTANCE;
            }
            // Acts on the holder's binding adapter position. A position of -1
            // (RecyclerView.NO_POSITION, when the item is not bound) or any index at or past
            // options.size() is ignored. With three options, positions 0 to 2 dismiss the dialog
            // and then report the index through onOptionPicked.
            case 16: {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (BaseQuickBindingHolder) first;
                JourneyVisibilityDialog dialog = (JourneyVisibilityDialog) second;
                View view = (View) arg;
                view.getClass();
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition >= 0 && adapterPosition < ((Collection) dialog.options).size()) {
                    dialog.dismiss();
                    dialog.onOptionPicked.invoke(adapterPosition);
                }
                return Unit.INSTANCE;
            }
            // Opens the captured user's profile with the same call as kind 11, but without the
            // isSpecialIconTag check.
            case 17: {
                BaseQuickDiffBindingAdapter adapter = (LikePageCardAdapter) first;
                UserEntity user = (UserEntity) second;
                View view = (View) arg;
                view.getClass();
                Context context = adapter.getContext();
                ActivityNavigator.openUserProfile(0, null, user.getId());
                return Unit.INSTANCE;
            }
            // Selects ivCheckboxEn before running the action, so the action sees the box already
            // selected.
            case 18: {
                LoginPhoneActivity loginPhoneActivity = (LoginPhoneActivity) first;
                Action2 action = (Action2) second;
                Dialog dialog = (Dialog) arg;
                int unused = LoginPhoneActivity.REQUEST_UNUSED;
                dialog.getClass();
                loginPhoneActivity.getBinding().ivCheckboxEn.setSelected(true);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                // Restyles the subscribe button for the picked product. The award style applies
                // only when the membership's award is unused and awardCoin is above zero.
                MembershipProductsDialog membershipProducts = (MembershipProductsDialog) first;
                ViewDialogMembershipProductsBinding viewDialogMembershipProductsBinding = (ViewDialogMembershipProductsBinding) second;
                ProductResponse productResponse = (ProductResponse) arg;
                productResponse.getClass();
                Membership membership = membershipProducts.membership;
                MembershipLevel membershipLevel = membershipProducts.membershipLevel;
                membership.getClass();
                membershipLevel.getClass();
                // With awardUsed false and awardCoin 50, the flag is 1: llAward shows, the award
                // background is used, and the text is the price plus the coin count. With
                // awardCoin 0 or awardUsed true, the flag is 0: llAward is hidden and the text is
                // name, comma, price.
                int isAwardProduct = (membership.awardUsed || productResponse.getAwardCoin() <= 0) ? 0 : 1;
                // The fee is divided by 100 before formatting, so a fee of 1800 is formatted from
                // 18.0.
                String price = StringResources.formatPrice(productResponse.getFee() / 100.0F, true);
                View llAward = viewDialogMembershipProductsBinding.llAward;
                llAward.getClass();
                // 8 is View.GONE and 0 is View.VISIBLE.
                llAward.setVisibility(isAwardProduct == 0 ? 8 : 0);
                viewDialogMembershipProductsBinding.btnSubscribe.setBackgroundResource(isAwardProduct != 0 ? R.drawable.bg_membership_subscribe_award : R.drawable.bg_membership_subscribe);
                if (isAwardProduct != 0) {
                    viewDialogMembershipProductsBinding.btnSubscribe.setText(price + "（赠送" + productResponse.getAwardCoin() + "钻石）");
                } else {
                    viewDialogMembershipProductsBinding.btnSubscribe.setText(TextConcat.concat3(productResponse.getName(), "，", price));
                }
                return Unit.INSTANCE;
            }
            // Passes the permission, its callback and the ResultInfo to Permission.a, and returns
            // whatever that call returns.
            case 22:
                return Permission.a((Permission) first, (Permission.PermissionCallback) second, (ResultInfo) arg);
            // Sets the view model media's burn flag before calling previewPageActions with true,
            // in the same order as kind 9.
            case 23: {
                PreviewPageFragment previewPageFragment = (PreviewPageFragment) first;
                PreviewPageActions previewPageActions = (PreviewPageActions) second;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                previewPageFragment.getViewModel().media.burn = true;
                previewPageActions.invoke(Boolean.valueOf(true));
                return Unit.INSTANCE;
            }
            // Starts AlbumTask on the view model's viewModelScope on Dispatchers.Default, with the
            // task given the state, the fragment's album ids and the captured album. A
            // NetworkErrorHandler wrapping a ViewModelErrorHandler and the state is joined into
            // the coroutine context with plus. This handler does not dismiss the dialog.
            case 24: {
                ProfileFragment profileFragment = (ProfileFragment) first;
                UserEntity.Album album = (UserEntity.Album) second;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                BaseViewModel viewModel = (ProfileViewModel) profileFragment.getViewModel();
                ArrayList albumIds = profileFragment.getAlbumIds();
                viewModel.getClass();
                album.getClass();
                MutableLiveDataCompat state = viewModel.state;
                ViewModelErrorHandler viewModelHandler = new ViewModelErrorHandler(viewModel, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineContext defaultScope = Dispatchers.getDefault();
                CoroutineContext dispatcher = Dispatchers.getDefault();
                CoroutineStart start = CoroutineStart.DEFAULT;
                NetworkErrorHandler errorHandler = new NetworkErrorHandler(viewModelHandler, state, (byte) 26);
                dispatcher.getClass();
                AlbumTask albumTask = new AlbumTask(state, null, albumIds, album, (byte) 8);
                CoroutineLauncher.launch(scope, dispatcher.plus(errorHandler), start, albumTask);
                return Unit.INSTANCE;
            }
            // Passes the item to the view's onDeleteQuestion; this handler does not dismiss the
            // dialog.
            case 25: {
                QuestionView questionView = (QuestionView) first;
                QuizResultItem quizResultItem = (QuizResultItem) second;
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                questionView.getOnDeleteQuestion().invoke(quizResultItem);
                return Unit.INSTANCE;
            }
            // Adds a custom scoring tag. The raw, untrimmed text is checked against all configured
            // words first, and any match shows a toast and stops.
            case 26: {
                ScoringActivity scoringActivity = (ScoringActivity) first;
                ScoringType type = (ScoringType) second;
                String tagText = (String) arg;
                Unit unit = Unit.INSTANCE;
                tagText.getClass();
                ConfigManager.Companion.getClass();
                if (!SensitiveWordFilter.findMatches(tagText, (List) ConfigObserversKt.getConfigManager().getOnAllWords().getValue()).isEmpty()) {
                    scoringActivity.getClass();
                    ToastUtils2.showToast(scoringActivity, "标签含有敏感词，请重新输入");
                    return unit;
                }
                ScoringViewModel scoringViewModel = scoringActivity.getViewModel();
                LinkedHashMap selectedTags = scoringViewModel.selectedTags;
                type.getClass();
                String trimmedTag = StringsKt.trim((CharSequence) tagText).toString();
                // Blank or already-selected trimmed text is ignored silently, even at the cap;
                // only a new tag is refused once 3 are selected. For example, with tags a and b
                // selected, " c " is stored under key c and published, and any further new tag
                // then gets the limit toast.
                if (!StringUtils4.isBlank(trimmedTag) && !selectedTags.containsKey(trimmedTag)) {
                    if (selectedTags.size() >= 3) {
                        ToastUtils2.showToast(scoringActivity, "最多选择3个标签");
                        return unit;
                    } else {
                        // selectedTags is a LinkedHashMap, so tags keep the order in which they
                        // were added.
                        ScoringTag scoringTag = new ScoringTag(trimmedTag, type, 0, 12);
                        selectedTags.put(trimmedTag, scoringTag);
                        scoringViewModel.publishSelection();
                        return unit;
                    }
                } else {
                    return unit;
                }
            }
            // Forwards the captured response to the adapter's onItemChildClickListener.
            case 28: {
                SexyAdapter adapter = (SexyAdapter) first;
                QuickAnswerTypeResponse response = (QuickAnswerTypeResponse) second;
                View view = (View) arg;
                view.getClass();
                adapter.onItemChildClickListener.invoke(response);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
