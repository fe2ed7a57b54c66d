/*
 * Dispatches a single-argument callback to one of many screen-specific actions, chosen by the kind
 * byte given at construction, with first and second carrying the objects that action needs. Most
 * cases react to a LiveData event: they ignore null, act on the screen held in second, then post
 * null to the MutableLiveDataCompat held in first so the event is consumed. Other cases are
 * follow-up handlers built by earlier cases. For example, kinds 1 and 4 create kinds 2 and 5 with
 * the fragment and the gift data, and kind 15 creates kind 16 with the response and the activity.
 */
package unnamed;

import com.blankj.utilcode.util.ClipboardUtils;

import kotlin.collections.CollectionsKt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.view.View;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCertNofaceBinding;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.common.http.response.AgreeWxResponse;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.common.http.response.VestIdentity;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import com.teltezo.aircraft.ui.features.comment.CommentFragment;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoResult;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealViewModel;
import com.teltezo.aircraft.ui.features.debug.DebugActivity;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import com.teltezo.aircraft.ui.features.gallery.GalleryActivity;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAgeFragment;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreActivity;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiViewModel;
import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewActivity;
import com.teltezo.aircraft.ui.home_tab.journey.detail.JourneyDetailActivity;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallViewModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import com.blankj.utilcode.util.ActivityUtils;
import kotlin.ResultKt;
import kotlin.Result;

// One callback class shared by many screens; kind selects which behaviour runs.
public final class SwitchedCallback implements Callback6 {

    /**
     * Selects the switch case in invoke. Kinds 23 and 25 and any value outside 0 to 28 have no
     * case of their own and run the default SettingsActivity branch.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: usually the event MutableLiveDataCompat that is cleared after
     * handling, otherwise the screen, dialog, response or gift data that the action uses.
     */
    public final Object first;
    /**
     * Its meaning depends on kind: usually the screen or view binding the action works on,
     * otherwise gift data, journey input or a location listener.
     */
    public final Object second;

    public SwitchedCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always returns Unit.INSTANCE. Cases that handle LiveData events ignore a null value.
     * After acting, they complete the event LiveData in first with null, so a later delivery of
     * that cleared value does nothing.
     */
    @Override
    public final Object invoke(Object value) {
        // Read once into locals; each case then casts them to the types its kind expects, and a
        // mismatched pairing throws ClassCastException.
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            // Refreshes the certification image list from a List of CreateAlbumBody; unlike most
            // event cases, this one does not clear the LiveData afterwards.
            case 0: {
                ViewDialogBottomCertNofaceBinding binding = (ViewDialogBottomCertNofaceBinding) second;
                HighCertProcessDialog dialog = (HighCertProcessDialog) first;
                if (value != null) {
                    List<CreateAlbumBody> images = (List<CreateAlbumBody>) value;
                    // While there are fewer items than dialog.getMaxItems and the adapter allows
                    // removal, one extra entry built from default arguments is appended. For
                    // example, 2 images with a maximum of 9 give 3 adapter items, while 9 images
                    // stay at 9.
                    if (images.size() < dialog.getMaxItems() && dialog.getAdapter().removable) {
                        List<CreateAlbumBody> padded = CollectionsKt.plus(images, new CreateAlbumBody(0, 0, null, null, null, false, false, null, null, null, null, null, false, false, null, null, null, true, false));
                        images = padded;
                    }
                    // Alpha is judged on the unpadded value, so the appended entry never raises
                    // it: an empty list gives 0.5 and any image gives 1.0.
                    binding.btnSubmit.setAlpha(((List<CreateAlbumBody>) value).isEmpty() ^ true ? 1.0F : 0.5F);
                    dialog.getAdapter().submitList(images);
                    // The runnable receives the padded list, so it sees the same items the adapter
                    // was given.
                    new DispatchRunnable12(binding, images, (byte) 3).run();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Gift event on the ball screen: shows the gift dialog with kind 2, bound to this
                // fragment and gift, as its send action, reloads the view model and then clears
                // the event.
                BallFragment fragment = (BallFragment) second;
                if (value != null) {
                    GiftSendData giftData = (GiftSendData) value;
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    // getClass() is called only so that a null activity fails at once with a
                    // NullPointerException; later cases use the same null check on values and
                    // contexts.
                    activity.getClass();
                    GiftDialogs.show(activity, giftData, new SwitchedCallback(fragment, giftData, (byte) 2), null, null, 28);
                    BallViewModel.load((BallViewModel) fragment.getViewModel());
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // Send action from the dialog opened by kind 1; a null message throws at getClass
            // before openChat runs.
            case 2: {
                String message = (String) value;
                message.getClass();
                ((BallFragment) first).getSharedViewModel().openChat((GiftSendData) second, message);
                return Unit.INSTANCE;
            }
            // Dialog click: passes the user in second to the dialog's chatAction and then
            // dismisses it; the clicked View is only null-checked.
            case 3: {
                ((View) value).getClass();
                ShareJourneyDialog dialog = (ShareJourneyDialog) first;
                dialog.chatAction.invoke((UserEntity) second);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            // Same flow as kind 1 but for a chat fragment: the send action is kind 5,
            // GiftDialogs.show gets a different last argument, and no view model reload follows.
            case 4: {
                AbstractChatFragment fragment = (AbstractChatFragment) second;
                if (value != null) {
                    GiftSendData giftData = (GiftSendData) value;
                    androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
                    activity.getClass();
                    GiftDialogs.show(activity, giftData, new SwitchedCallback(fragment, giftData, (byte) 5), null, null, 4);
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // Send action from the dialog opened by kind 4; it forwards the gift and message to
            // sendGiftMessage on the chat fragment.
            case 5: {
                String message = (String) value;
                message.getClass();
                ((AbstractChatFragment) first).sendGiftMessage((GiftSendData) second, message);
                return Unit.INSTANCE;
            }
            // On check-in completion, returns RESULT_OK (-1) to the caller and finishes before
            // clearing the event.
            case 6: {
                CheckInActivity activity = (CheckInActivity) second;
                if (value != null) {
                    Unit ignored = (Unit) value;
                    activity.setResult(-1);
                    activity.finish();
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // Unlike kinds 2 and 21, this case passes only the gift target to startChatCoroutine
            // rather than handing the whole gift data to openChat.
            case 7: {
                String message = (String) value;
                message.getClass();
                CommentFragment fragment = (CommentFragment) first;
                GiftSendData giftData = (GiftSendData) second;
                fragment.getSharedViewModel().startChatCoroutine(giftData.param.target, message, null);
                return Unit.INSTANCE;
            }
            // Any non-null EditResult moves the registration navigation to the avatar step; the
            // result's contents are not inspected.
            case 8: {
                if (value != null) {
                    EditResult ignored = (EditResult) value;
                    CompleteAgeFragment fragment = (CompleteAgeFragment) second;
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(com.teltezo.aircraft.R.id.complete_avatar);
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // After an avatar change, shows a single-button notice that the new avatar awaits
            // review, then clears the event.
            case 9: {
                if (value != null) {
                    Unit ignored = (Unit) value;
                    CompleteAvatarFragment fragment = (CompleteAvatarFragment) second;
                    Context context = fragment.requireContext();
                    context.getClass();
                    DialogUtils.showDialog(context, "由于涉嫌敏感照片，新头像需待审核后生效\n （24小时内会有审核结果）", null, null, null, 0, 0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_ok), 0, null, 0, null, 0, null, null, null, null, null, 67108606);
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // A temporary save only clears the event; a full save shows a toast and then either
            // finishes or starts HomeActivity with fade animations.
            case 10: {
                CompleteInfoMoreActivity activity = (CompleteInfoMoreActivity) second;
                if (value != null) {
                    EditResult result = (EditResult) value;
                    if (!result.tempSave) {
                        ToastUtils2.showToast(activity, "保存成功");
                        if (((CompleteInfoMoreViewModel) activity.getViewModel()).finishOnSuccess) {
                            activity.finish();
                        } else {
                            // The Integer extra is 0 in the registration flow and 4 otherwise;
                            // IntegerSecond is explicitly null and Boolean is false.
                            Integer tabIndex = ((CompleteInfoMoreViewModel) activity.getViewModel()).isRegisterFlow ? 0 : 4;
                            Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                            intent.putExtra("Integer", tabIndex);
                            intent.putExtra("IntegerSecond", (Serializable) null);
                            intent.putExtra("Boolean", false);
                            intent.setFlags(268468224);
                            ActivityUtils.startActivity(intent, android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (value != null) {
                    // Unwraps the boxed outcome: an exception inside value becomes a
                    // Result.Failure, otherwise the carried value is used as the result.
                    Object resultValue = ResultBoxes.exceptionOf(value) != null ? ResultKt.createFailure(ResultBoxes.exceptionOf(value)) : ResultBoxes.valueOf(value);
                    // A Result.Failure ends the crop with RESULT_CANCELED (0) and no data.
                    // Otherwise throwOnFailure cannot throw, and the CropVideoResult is returned
                    // with RESULT_OK under CROP_VIDEO_EXTRA_RESULT.
                    if (!(resultValue instanceof Result.Failure)) {
                        ResultKt.throwOnFailure(resultValue);
                        CropVideoResult cropVideoResult = (CropVideoResult) resultValue;
                        int requestCode = CropVideoActivity.REQUEST_CODE;
                        Intent intent = new Intent();
                        intent.putExtra("CROP_VIDEO_EXTRA_RESULT", cropVideoResult);
                        ((CropVideoActivity) second).setResult(-1, intent);
                        ((CropVideoActivity) second).finish();
                    } else {
                        int requestCode = CropVideoActivity.REQUEST_CODE;
                        ((CropVideoActivity) second).setResult(0);
                        ((CropVideoActivity) second).finish();
                    }
                    // The event is cleared on both the success and the failure path.
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                if (value != null) {
                    // Copies the log link string to the clipboard and tells the user, then clears
                    // the event.
                    ClipboardUtils.copyText((String) value);
                    ToastUtils2.showToast((DebugActivity) second, "日志链接已粘贴，请复制发送");
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Shows an explanatory dialog with a single acknowledge button tinted in the
                // primary color, then clears the event.
                DesirePageFragment fragment = (DesirePageFragment) second;
                if (value != null) {
                    Unit ignored = (Unit) value;
                    Context context = fragment.requireContext();
                    context.getClass();
                    DialogUtils.showDialog(context, "当其他用户向你送礼物时，在礼物列表上，这个礼物会显示爱心标识", null, null, null, 0, 0, "知道了", fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Closes the gallery when the event arrives.
                if (value != null) {
                    Unit ignored = (Unit) value;
                    ((GalleryActivity) second).finish();
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                GiftDealActivity activity = (GiftDealActivity) second;
                if (value != null) {
                    AgreeWxResponse response = (AgreeWxResponse) value;
                    // The dialog appears only when getAddBySelf is true; otherwise the event is
                    // simply cleared.
                    if (response.getAddBySelf()) {
                        // A null account is shown as empty text, so a null account yields the
                        // message with nothing after the colon.
                        Object[] args = new Object[]{response.getWxAccount() != null ? response.getWxAccount() : ""};
                        String format = String.format("对方微信号：%s", Arrays.copyOf(args, 1));
                        SpanUtils builder = SpanUtils.with(null);
                        builder.append("复制微信号");
                        builder.appendLine();
                        builder.append("请在24小时内加对方微信好友哦，超时则对方可以收回礼物");
                        builder.setFontSize(DimenUtils.dpToPx(12));
                        builder.setForegroundColor(activity.getColor(R.color.color_99e6e8f2));
                        builder.setTypeface(Typeface.DEFAULT);
                        // Kind 16 is the dialog's callback and holds the same response, so its
                        // copy action copies the account shown here.
                        DialogUtils.showDialog(activity, format, "你同意了加对方微信好友", null, null, 0, 0, builder.create(), activity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, new SwitchedCallback(response, activity, (byte) 16), null, null, 62913788);
                    }
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // Copies the account, or empty text when it is null, and confirms with a toast.
            case 16: {
                ((Dialog) value).getClass();
                AgreeWxResponse response = (AgreeWxResponse) first;
                GiftDealActivity activity = (GiftDealActivity) second;
                ClipboardUtils.copyText(response.getWxAccount() != null ? response.getWxAccount() : "");
                ToastUtils2.showToast(activity, "已复制微信号");
                return Unit.INSTANCE;
            }
            // Dialog callback that makes the deal view model refresh the detail for the
            // MeetResponse in second.
            case 17: {
                ((Dialog) value).getClass();
                ((GiftDealViewModel) ((GiftDealActivity) first).getViewModel()).refreshDetail((MeetResponse) second);
                return Unit.INSTANCE;
            }
            // Confirms that a certification request was submitted, with a single button in the
            // primary color.
            case 18: {
                HighCertProcessActivity activity = (HighCertProcessActivity) second;
                if (value != null) {
                    DialogUtils.showDialog(activity, "winkii将在24小时内完成审核，审核结果请留意消息中心通知哦", "已提交认证申请", null, null, 0, 0, "好的", activity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108092);
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // Sets the chat permission and the reservation token from the VestIdentity on the body
            // returned by copyJourneyBody, then posts it to journeyBody; this case posts a value
            // instead of clearing one.
            case 19: {
                Boolean allowChat = (Boolean) value;
                allowChat.getClass();
                JourneyAddViewModel viewModel = (JourneyAddViewModel) ((JourneyAddActivity) first).getViewModel();
                VestIdentity vestIdentity = (VestIdentity) second;
                viewModel.getClass();
                JourneyCreateBody body = viewModel.copyJourneyBody();
                body.setAllowAnonymousChat(allowChat);
                body.setAnonymousReservationToken(vestIdentity.getReservationToken());
                CancelUtils.post(viewModel.journeyBody, body);
                return Unit.INSTANCE;
            }
            // Closes the preview screen when the event arrives.
            case 20: {
                if (value != null) {
                    Unit ignored = (Unit) value;
                    ((JourneyAddPreviewActivity) second).finish();
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // Send action like kind 2, but bound to JourneyDetailActivity's shared view model.
            case 21: {
                String message = (String) value;
                message.getClass();
                ((JourneyDetailActivity) first).getSharedViewModel().openChat((GiftSendData) second, message);
                return Unit.INSTANCE;
            }
            case 22: {
                String message = (String) value;
                message.getClass();
                GiftSendData giftData = (GiftSendData) first;
                // With a direct ball task response in the gift result, the whole gift data goes to
                // openChat; if result or the task response is null, only the target goes to
                // startChatCoroutine.
                if (giftData.result != null && giftData.result.directBallTaskResponse != null) {
                    ((JourneyPageFragment) second).getSharedViewModel().openChat(giftData, message);
                } else {
                    JourneyPageFragment fragment = (JourneyPageFragment) second;
                    fragment.getSharedViewModel().startChatCoroutine(giftData.param.target, message, null);
                }
                return Unit.INSTANCE;
            }
            // Cancellation handler: value is the cause and goes unused; the listener is removed
            // from the LocationManager, and any exception from removeUpdates is swallowed so
            // cancellation itself cannot fail.
            case 24: {
                Throwable throwable = (Throwable) value;
                try {
                    ((LocationManager) first).removeUpdates((SingleLocationListener) second);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 26: {
                MbtiActivity activity = (MbtiActivity) second;
                if (value != null) {
                    Unit ignored = (Unit) value;
                    // The questionnaire id is passed to MbtiResultActivity as the Long extra in a
                    // bundle, and the quiz screen then finishes.
                    Pair3[] args = new Pair3[]{new Pair3("Long", ((MbtiViewModel) activity.getViewModel()).questionnaireId)};
                    ActivityUtils.startActivity(MediaFileUtils.toBundle(args), MbtiResultActivity.class);
                    activity.finish();
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // Dialog callback that passes the GiftParam in second to the router's gift type
            // selection.
            case 27: {
                ((Dialog) value).getClass();
                ((PreviewPageFragment) first).getRouter().onGiftTypeSelected((GiftParam) second);
                return Unit.INSTANCE;
            }
            // Toasts that the report succeeded, returns RESULT_OK and finishes.
            case 28: {
                ReportActivity activity = (ReportActivity) second;
                if (value != null) {
                    Unit ignored = (Unit) value;
                    ToastUtils2.showToast(activity, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.report_success));
                    ((ReportActivity) second).setResult(-1);
                    ((ReportActivity) second).finish();
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 29 and for every unlisted kind. It shows the delete-profile dialog
            // with UiActionFunction.LOGIN_ON_CANCEL as its callback, then clears the event.
            default: {
                SettingsActivity activity = (SettingsActivity) second;
                if (value != null) {
                    DialogUtils.showDialog(activity, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.profile_delete_title), null, null, null, 0, 0, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.profile_delete_bay), activity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, UiActionFunction.LOGIN_ON_CANCEL, null, null, 62913758);
                    CancelUtils.post((MutableLiveDataCompat) first, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
