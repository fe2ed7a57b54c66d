/*
 * Runs one of the avatar screen's actions on an AvatarActivity, chosen by the actionType byte:
 * change-avatar and verification prompts, the like toggle, the screen refresh that draws the
 * avatar and its verification tip, the profile save and the picker launches. Instances are made
 * with a selector and handed out as click or dialog callbacks. Cases 0, 6 and 10 build further
 * instances (kinds 7, 8 and 6), so a dialog button or a tapped label continues the flow in this
 * same class. All state read or written lives on the activity and its view model, and every case
 * returns Unit.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelKt;
import com.blankj.utilcode.util.SpanUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.databinding.ActivityAvatarBinding;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.verify.avatar.VerifyAvatarActivity;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * invoke never reads its argument, so any value may be passed; the result depends only on
 * actionType and on the current state of activity.
 */
public final class AvatarClickHandler implements ActionCallback2 {
    // Selects which action this handler performs.
    public final byte actionType;
    /**
     * The cases reach views through its binding, user data through its view model, and pickers and
     * verification through its launchers.
     */
    public final AvatarActivity activity;

    public AvatarClickHandler(AvatarActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        // Shared by cases 5 and 7 and by the special-tag branch of the default case, each of which
        // builds its picker request from it.
        ImageOnlyFilter imageOnly = ImageOnlyFilter.INSTANCE;
        AvatarActivity avatarActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            // For the user's own avatar this shows a two-button dialog whose callback is a kind-7
            // handler, which opens the upload picker. For anyone else it shows a one-button notice
            // with START gravity and no callback.
            case 0: {
                if (avatarActivity.getViewModel().isCurrentUser()) {
                    DialogUtils.showDialog(avatarActivity,
                            "\u6362\u4e00\u5f20\u771f\u5b9e\u3001\u81ea\u7136\u7684\u672c\u4eba\u7167\u7247\uff0c\u66f4\u5bb9\u6613\u8ba9\u4eba\u5bf9\u4f60\u4ea7\u751f\u5174\u8da3\u3002",
                            "\u522b\u8ba9AI\u66ff\u4f60\u51fa\u955c", null, null, 0, 0, "\u53d6\u6d88", 0,
                            "\u66f4\u6362\u5934\u50cf", avatarActivity.getColor(R.color.md_theme_primary), null, 0, null,
                            null, null, new AvatarClickHandler(avatarActivity, (byte) 7), null, 58713852);
                } else {
                    DialogUtils.showDialog(avatarActivity,
                            "\u8be5\u7528\u6237\u7684\u5934\u50cf\u53ef\u80fd\u7531AI\u751f\u6210\u6216\u7ecf\u8fc7\u6df1\u5ea6\u5904\u7406\uff0c\u4e0e\u672c\u4eba\u771f\u5b9e\u5916\u8c8c\u53ef\u80fd\u5b58\u5728\u5dee\u5f02\uff0c\u8bf7\u8c28\u614e\u5224\u65ad\u3002",
                            null, null, null, 0, GravityCompat.START, "\u597d\u7684",
                            avatarActivity.getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null,
                            null, 67107966);
                }
                return unit;
            }
            case 1: {
                // Starts VerifyAvatarActivity through the activity's verify launcher. The Intent
                // only needs a Context to name the target package, so the application context
                // serves. Case 8 does the same when it is reached from the case-6 dialog.
                ActivityResultLauncher launcher = avatarActivity.getVerifyLauncher();
                launcher.launch(new Intent(AppUtils.getApplication(), VerifyAvatarActivity.class), null);
                return unit;
            }
            case 2: {
                // The tag names the dialog inside the fragment manager, where findFragmentByTag
                // can look it up later.
                new HighCertProcessDialog().show(avatarActivity.getSupportFragmentManager(), "AvatarVerifyNoFaceDialog");
                return unit;
            }
            case 3: {
                // Simulates a tap on clLike, so the like flow runs through the click listener that
                // view holds instead of being repeated here.
                avatarActivity.getBinding().clLike.performClick();
                return unit;
            }
            case 4: {
                UserEntity value = (UserEntity) avatarActivity.getViewModel().userEntityData.getValue();
                // needsRefresh works as a one-shot guard. It is set before any work, so while it
                // stays true a second tap does nothing, and this handler never clears it. A null
                // user also makes the tap a no-op.
                if (value != null && !avatarActivity.needsRefresh) {
                    avatarActivity.needsRefresh = true;
                    // The cached praised flag picks the direction: set means unlike, clear means
                    // like.
                    if (value.getIconPraised()) {
                        avatarActivity.playUnlikeAnimation();
                        AvatarViewModel model = avatarActivity.getViewModel();
                        UserEntity current = (UserEntity) model.userEntityData.getValue();
                        // Re-reads the live user and withdraws the praise only if it is still set
                        // and the icon is a real one, as for a like. Otherwise only the unlike
                        // animation plays.
                        if (current != null && current.getIconPraised()
                                && !UserEntityHelper.hasCustomIcon(current)) {
                            // Withdraws the praise in the view model's scope.
                            MutableLiveDataCompat state = model.state;
                            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                            CoroutineDispatcher baseContext = Dispatchers.getIO();
                            // Failures in the job go to an ExceptionHandler built on the same
                            // state object. plus merges it with the IO dispatcher into one
                            // context, and viewModelScope cancels the job when the view model is
                            // cleared.
                            ExceptionHandler errorHandler = new ExceptionHandler(state, (byte) 2);
                            CoroutineContext context = baseContext.plus(errorHandler);
                            LikeAvatarCoroutine job = new LikeAvatarCoroutine(state, null, current, model, (byte) 1);
                            BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, job);
                        }
                    } else {
                        View ivLike = avatarActivity.getBinding().ivLike;
                        // INVISIBLE rather than GONE keeps the static icon's space, so the
                        // animation covers the same spot.
                        ivLike.setVisibility(View.INVISIBLE);
                        View ivLikeAnimation = avatarActivity.getBinding().ivLikeAnimation;
                        ivLikeAnimation.setVisibility(View.VISIBLE);
                        // Rewinds to the start so that a repeat like plays the whole animation.
                        avatarActivity.getBinding().ivLikeAnimation.setProgress(0.0f);
                        avatarActivity.getBinding().ivLikeAnimation.setAnimation("lottie/lottie_like_s.json");
                        // A kind-2 listener is attached to react to the animation's events.
                        avatarActivity.getBinding().ivLikeAnimation.addAnimatorListener(new AvatarLikeAnimationListener(avatarActivity, (byte) 2));
                        avatarActivity.getBinding().ivLikeAnimation.playAnimation();
                        // The like request starts after the animation does, so the visible
                        // feedback does not wait for it; the vibration comes last.
                        avatarActivity.getViewModel().likeAvatar();
                        CommonUtils.vibrate(avatarActivity);
                    }
                }
                return unit;
            }
            case 5: {
                // Opens the upload picker with a request built from ImageOnlyFilter. Case 7 does
                // the same when it is chosen from the case-0 dialog.
                avatarActivity.getUploadPicker().launch(PickRequestBuilder.build(imageOnly), null);
                return unit;
            }
            case 6: {
                // Offers to move from pending manual review to face verification. The callback is
                // a kind-8 handler, which launches VerifyAvatarActivity. Case 10 wires this case
                // to tvVerifyTip.
                DialogUtils.showDialog(avatarActivity,
                        "\u4eba\u5de5\u5ba1\u6838\u7b49\u5f85\u4e2d\u3002\n\u9700\u8981\u6362\u6210\u4eba\u8138\u8bc6\u522b\u8ba4\u8bc1\u5417\uff1f",
                        null, null, null, 0, 0, "\u7ee7\u7eed\u7b49\u5f85", 0,
                        "\u4eba\u8138\u8bc6\u522b\u8ba4\u8bc1", avatarActivity.getColor(R.color.md_theme_primary), null, 0, null,
                        null, null, new AvatarClickHandler(avatarActivity, (byte) 8), null, 58713854);
                return unit;
            }
            case 7: {
                avatarActivity.getUploadPicker().launch(PickRequestBuilder.build(imageOnly), null);
                return unit;
            }
            case 8: {
                ActivityResultLauncher launcher = avatarActivity.getVerifyLauncher();
                launcher.launch(new Intent(AppUtils.getApplication(), VerifyAvatarActivity.class), null);
                return unit;
            }
            case 9: {
                // AvatarViewModel is assigned to an EditProfileViewModel variable, so it carries
                // the profile-editing state used here.
                EditProfileViewModel model = (AvatarViewModel) avatarActivity.getViewModel();
                // Saves only when the edited user differs from the original, so an unchanged
                // profile triggers no save. The 6 is passed through unchanged.
                if (!KotlinIntrinsics.areEqual(model.userEntityState.getValue(), model.getOriginalUser())) {
                    EditProfileViewModel.saveProfile((EditProfileViewModel) avatarActivity.getViewModel(), 6);
                }
                return unit;
            }
            case 10: {
                View ivGif = avatarActivity.getBinding().ivGif;
                // ivGif is hidden even when no user is loaded; everything after this needs a
                // non-null user.
                ivGif.setVisibility(View.GONE);
                UserEntity value = (UserEntity) avatarActivity.getViewModel().userEntityData.getValue();
                if (value != null) {
                    avatarActivity.showLike = true;
                    String avatarUrl = UserEntityHelper.getAvatarUrl(value);
                    ActivityAvatarBinding binding = avatarActivity.getBinding();
                    PreviewLoadListener loadListener = new PreviewLoadListener(avatarActivity.getBinding().ivAvatar,
                            new AvatarLoadCallback(avatarActivity, avatarUrl, (byte) 1));
                    // AvatarDownloadTask receives the binding, the URL and the load listener, and
                    // it is the Glide target that the request fills.
                    AvatarDownloadTask target = new AvatarDownloadTask(binding, avatarActivity, avatarUrl, loadListener);
                    RequestBuilder<Drawable> request = Glide.with(avatarActivity).asDrawable().load(avatarUrl);
                    // Glide loads the avatar URL into AvatarDownloadTask. loadListener carries the
                    // avatar view and the load callback.
                    request.into(target);
                    // The branches are tested in order, so a tag of one or three wins over a
                    // pending manual review, and the tip shows only the first match.
                    if (UserEntityHelper.isIconTagOne(value)) {
                        avatarActivity.getBinding().clVerify
                                .setBackgroundResource(R.drawable.shape_verify_tip_bg_normal);
                        View ivVerifyTip = avatarActivity.getBinding().ivVerifyTip;
                        ivVerifyTip.setVisibility(View.VISIBLE);
                        avatarActivity.getBinding().ivVerifyTip
                                .setImageResource(R.drawable.ic_verify_icon_yes);
                        avatarActivity.getBinding().tvVerifyTip
                                .setText("\u5df2\u901a\u8fc7\u4eba\u8138\u8bc6\u522b\u8ba4\u8bc1\u4e3a\u672c\u4eba");
                        avatarActivity.getBinding().tvVerifyTip
                                .setTextColor(avatarActivity.getColor(R.color.color_e6e6e8f2));
                        // Clearing the listener removes any click left from an earlier
                        // pending-review render, so only that state's tip stays tappable.
                        avatarActivity.getBinding().tvVerifyTip.setOnClickListener(null);
                    } else if (UserEntityHelper.isIconTagThree(value)) {
                        avatarActivity.getBinding().clVerify
                                .setBackgroundResource(R.drawable.shape_verify_tip_bg_normal);
                        View ivVerifyTip = avatarActivity.getBinding().ivVerifyTip;
                        ivVerifyTip.setVisibility(View.VISIBLE);
                        avatarActivity.getBinding().ivVerifyTip
                                .setImageResource(R.drawable.ic_verify_icon_noface);
                        // The tip text depends on whether the shown user is the signed-in one,
                        // found by comparing ids.
                        avatarActivity.getBinding().tvVerifyTip
                                .setText(value.getId().longValue() == UserSession.getUserId()
                                ? "\u4f60\u7684\u5934\u50cf\u5df2\u901a\u8fc7\u4e86\u4eba\u5de5\u8ba4\u8bc1"
                                : "\u5df2\u901a\u8fc7\u5b9e\u62cd\u7167\u7247\u8ba4\u8bc1\u4e3a\u672c\u4eba");
                        avatarActivity.getBinding().tvVerifyTip
                                .setTextColor(avatarActivity.getColor(R.color.color_e6e6e8f2));
                        avatarActivity.getBinding().tvVerifyTip.setOnClickListener(null);
                    } else if (value.getFacelessCertIng()) {
                        avatarActivity.getBinding().clVerify
                                .setBackgroundResource(R.drawable.shape_verify_tip_bg);
                        View ivVerifyTip = avatarActivity.getBinding().ivVerifyTip;
                        // The icon view is hidden here; the clock image goes inside the text as a
                        // span instead.
                        ivVerifyTip.setVisibility(View.GONE);
                        avatarActivity.getBinding().ivVerifyTip
                                .setImageResource(R.drawable.ic_time_filled_theme);
                        TextView tvVerifyTip = avatarActivity.getBinding().tvVerifyTip;
                        // Builds the pending-review text with a leading clock icon.
                        SpanUtils spanBuilder = SpanUtils.with(null);
                        // The clock drawable is sized to 16 dp and followed by a 4 dp gap before
                        // the text.
                        spanBuilder.appendImage(Drawables.getDrawable(avatarActivity,
                                R.drawable.ic_time_filled_theme, DimenUtils.dpToPx(16), null, 4));
                        spanBuilder.appendSpace(DimenUtils.dpToPx(4));
                        spanBuilder.append("\u4eba\u5de5\u8ba4\u8bc1\u5ba1\u6838\u4e2d\n\uff08\u70b9\u51fb\u53ef\u8f6c\u4eba\u8138\u8bc6\u522b\u8ba4\u8bc1\uff09");
                        tvVerifyTip.setText(spanBuilder.create());
                        avatarActivity.getBinding().tvVerifyTip
                                .setTextColor(avatarActivity.getColor(R.color.color_ff7bd5f5));
                        AppCompatTextView verifyTipView = avatarActivity.getBinding().tvVerifyTip;
                        // Taps open the case-6 dialog, and the 300 ms throttle drops repeat taps
                        // made in quick succession.
                        ViewClickUtils.setThrottledClick(verifyTipView, 300L, new AvatarClickHandler(avatarActivity, (byte) 6));
                    } else {
                        avatarActivity.getBinding().clVerify
                                .setBackgroundResource(R.drawable.shape_verify_tip_bg_normal);
                        View ivVerifyTip = avatarActivity.getBinding().ivVerifyTip;
                        ivVerifyTip.setVisibility(View.VISIBLE);
                        avatarActivity.getBinding().ivVerifyTip
                                .setImageResource(R.drawable.ic_none_avatar);
                        avatarActivity.getBinding().tvVerifyTip
                                .setText("\u5934\u50cf\u672a\u8fdb\u884c\u8ba4\u8bc1");
                        avatarActivity.getBinding().tvVerifyTip
                                .setTextColor(avatarActivity.getColor(R.color.color_e6e6e8f2));
                        avatarActivity.getBinding().tvVerifyTip.setOnClickListener(null);
                    }
                    View tvAiAvatar = avatarActivity.getBinding().tvAiAvatar;
                    // The AI notice is VISIBLE only when the AI tag is present, otherwise GONE.
                    tvAiAvatar.setVisibility(UserEntityHelper.hasAiAttractiveTag(value) ? View.VISIBLE : View.GONE);
                    // As with the tip, the notice text depends on whether the user is the
                    // signed-in one. It is set even when the view is GONE.
                    avatarActivity.getBinding().tvAiAvatar
                            .setText(value.getId().longValue() == UserSession.getUserId()
                            ? "\u8fd9\u4e2a\u5934\u50cf\uff0cAI\u611f\u6709\u70b9\u91cd"
                            : "\u8fd9\u4e2a\u5934\u50cf\u53ef\u80fd\u4e0d\u5b8c\u5168\u6765\u81ea\u73b0\u5b9e\uff0c\u8bf7\u6ce8\u610f\u8fa8\u522b");
                    // Refreshes the like view after showLike has been set above.
                    avatarActivity.updateLikeView();
                }
                return unit;
            }
            case 11: {
                UserEntity value = (UserEntity) avatarActivity.getViewModel().userEntityData.getValue();
                // A missing user becomes UserEntity.Empty, so the dialog always gets an entity.
                if (value == null) {
                    value = UserEntity.Empty;
                }
                new MultiModeDialog2(avatarActivity, value).show();
                return unit;
            }
            case 12: {
                if (avatarActivity.getViewModel().isCurrentUser()) {
                    // Applies only to the user's own avatar. While face verification is offered
                    // btnChange is hidden and the picker opens directly; otherwise a tap on
                    // btnChange is simulated, which runs its own handler.
                    if (AvatarActivity.canVerifyFace()) {
                        avatarActivity.showAvatarPicker();
                    } else {
                        avatarActivity.getBinding().btnChange.performClick();
                    }
                }
                return unit;
            }
            // Reached by any actionType outside 0 to 12, and acts only on the user's own avatar.
            // The first three checks read UserSession.currentUser(), while the guide takes its
            // gender from the view model's user.
            default: {
                if (avatarActivity.getViewModel().isCurrentUser()) {
                    // Any non-zero value blocks the change. A dialog explains this, and its button
                    // runs ActionDispatcher4 of kind 11.
                    if (UserSession.currentUser().getDateGiftSender() != 0L) {
                        DialogUtils.showDialog(avatarActivity,
                                "\u4f60\u5f53\u524d\u5b58\u5728\u5f85\u5b8c\u6210\u7684\u3010\u526f\u672c\u95e8\u7968\u3011\u4efb\u52a1\uff0c\u9700\u7b49\u5f85\u4efb\u52a1\u7ed3\u675f\u540e\u624d\u53ef\u4ee5\u66f4\u6362\u5934\u50cf\u54e6\uff01",
                                null, null, null, 0, 0, "\u53d6\u6d88", 0, "\u67e5\u770b\u4efb\u52a1",
                                avatarActivity.getColor(R.color.md_theme_primary), null, 0, null, null, null,
                                new ActionDispatcher4((byte) 11), null, 58713854);
                    } else if (UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
                        // A user with the special icon tag goes straight to the upload picker and
                        // skips the guide.
                        avatarActivity.getUploadPicker().launch(PickRequestBuilder.build(imageOnly), null);
                    } else if (UserSession.currentUser().getFacelessCertIng()) {
                        avatarActivity.showAvatarPicker();
                    } else {
                        // Otherwise the avatar guide is shown. It is told whether the user is
                        // female and gets a kind-0 gesture factory as its follow-up.
                        BitmapUtil.showAvatarGuide(avatarActivity,
                                UserEntityHelper.isFemale(avatarActivity.getViewModel().getUserEntity()),
                                new AvatarGestureFactory(avatarActivity, (byte) 0));
                    }
                }
                return unit;
            }
        }
    }
}
