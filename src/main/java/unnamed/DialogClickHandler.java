/*
 * Routes clicks and dialog callbacks from many screens to one of many UI actions, chosen by the
 * action byte. The constructor stores two context objects whose classes depend on that byte, and
 * invoke casts them, together with its argument, to the classes expected by that branch. A wrong
 * pairing of byte and objects fails with ClassCastException. Most branches return Unit; action 11
 * returns Boolean.TRUE and action 14 returns whatever the view holder's handler returns. Action 15
 * builds a new handler with action 16, which has no case of its own and so takes the default send
 * path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogVerifyClickBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogWeatherAnswerBinding;
import com.teltezo.aircraft.common.http.response.GiftPagObj;
import com.teltezo.aircraft.common.http.response.NearByResponse;
import com.teltezo.aircraft.common.http.response.OfficialIconResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.databinding.ViewDialogSwipeScoreTipBinding;
import com.teltezo.aircraft.im.chat.viewholder.VestIdentityMessageViewHolder;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeAdapter;
import com.teltezo.aircraft.ui.features.user.UserActivity;
import com.teltezo.aircraft.ui.features.user.UserViewModel;
import com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarActivity;

import java.util.HashMap;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;

import org.libpag.PAGView;
import kotlin.Unit;
import com.blankj.utilcode.util.ActivityUtils;

public final class DialogClickHandler implements ActionCallback2 {

    /**
     * Picks the branch in invoke. Values without a case, such as 0, 9 and 16, run the default
     * branch.
     */
    public final byte action;
    /**
     * The classes depend on action. For example, in action 6 first is the TopBar and second its
     * Context, while in action 15 first is the dialog binding and second the ConfirmDialog.
     */
    public final Object first;
    public final Object second;

    public DialogClickHandler(Object first, Object second, byte action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte actionType = action;
        Object owner = first;
        Object target = second;

        switch (actionType) {
            // Action 1 formats the user's pronoun into a fixed Chinese notice and shows it in a
            // one-button dialog tinted with the theme primary color.
            case 1: {
                UserEntity user = (UserEntity) target;
                SwipeCardAdapter adapter = (SwipeCardAdapter) owner;
                ((View) arg).getClass();
                Context ctx = adapter.getContext();
                String pronoun = UserEntityHelper.getPronoun(user);
                DialogUtils.showDialog(
                        ctx,
                        String.format(
                                "%s在一周内被3个用户投诉性骚扰，但具体情节还没达到需要冻结账号的程度",
                                new Object[]{pronoun}
                        ),
                        "这是什么意思",
                        null,
                        null,
                        0,
                        0,
                        "好的",
                        ctx.getColor(R.color.md_theme_primary),
                        null,
                        0,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        67108092
                );
                return Unit.INSTANCE;
            }

            case 2: {
                ViewDialogSwipeScoreTipBinding binding = (ViewDialogSwipeScoreTipBinding) owner;
                SwipeScoreTipDialog dialog = (SwipeScoreTipDialog) target;
                ((View) arg).getClass();
                // The dialog closes only while btnDone is enabled; otherwise the click leaves it
                // open.
                boolean enabled = binding.btnDone.isEnabled();
                if (enabled) {
                    dialog.dismiss();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                NearByResponse response = (NearByResponse) target;
                SwipeItemBinder2 binder = (SwipeItemBinder2) owner;
                ((View) arg).getClass();
                // Actions 3 and 4 only pass the bound item to a callback held by the adapter's
                // listener.
                binder.getListener().descHolder.invoke(response);
                return Unit.INSTANCE;
            }

            case 4: {
                UserEntity user = (UserEntity) target;
                SwipeItemAdapterDelegate adapter = (SwipeItemAdapterDelegate) owner;
                ((View) arg).getClass();
                adapter.listener.actionHolder.invoke(user);
                return Unit.INSTANCE;
            }

            // 使用系统头像
            case 5: {
                SystemAvatarActivity activity = (SystemAvatarActivity) owner;
                OfficialIconResponse response = (OfficialIconResponse) target;
                // Action 5 comes from a dialog callback, so arg is the Dialog rather than a View.
                // The chosen icon goes to the activity's view model.
                Dialog dialog = (Dialog) arg;
                dialog.getClass();
                activity.getViewModel().selectIcon(response);
                return Unit.INSTANCE;
            }

            // 返回上一个页面
            case 6: {
                TopBar topBar = (TopBar) owner;
                Context ctx = (Context) target;
                View view = (View) arg;
                int unset_value = TopBar.UNSET_VALUE;
                view.getClass();
                // A true result from onNavBackClick ends the click here. On false, the Activity
                // found from the Context is finished, and a Context with no Activity behind it
                // does nothing.
                if (!((Boolean) topBar.onNavBackClick.invoke()).booleanValue()) {
                    Activity activity = ActivityUtils.getActivityByContext(ctx);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                TravelCommentInputView view = (TravelCommentInputView) owner;
                Context ctx = (Context) target;
                View clicked = (View) arg;
                clicked.getClass();

                String text = StringFormatter.textOf(view.binding.etMessage);

                //关键词筛查
                WechatPatterns patterns = WechatPatterns.INSTANCE;
                // The confirmation dialog appears only when the text matches the WeChat pattern
                // and neither getCommentToMyself nor getAnonymous is true. Every other case sends
                // the comment at once.
                boolean hasWechat = patterns.wechatRegex.containsMatchIn(text);
                if (hasWechat && !view.getCommentToMyself() && !view.getAnonymous()) {
                    // The two CommentViewActions callbacks, actions 5 and 6 on the same view, are
                    // handed to the dialog together with its three button labels.
                    Callback6 install = new CommentViewActions((byte) 5, view)::invoke;
                    Callback6 cancel = new CommentViewActions((byte) 6, view)::invoke;
                    int primaryColor = ctx.getColor(R.color.md_theme_primary);
                    int normal = primaryColor;
                    DialogUtils.showDialog(
                            ctx,
                            "许多女生吐槽过在评论区白嫖微信是很low的做法，确定要这样做吗？",
                            "确定发送吗？",
                            null,
                            null,
                            0,
                            0,
                            "继续发送",
                            normal,
                            "使用「跨界通行证」交换微信",
                            primaryColor,
                            "取消",
                            0,
                            null,
                            null,
                            install,
                            cancel,
                            null,
                            54502588
                    );
                } else {
                    // The draft's text and attachment go straight to onClickSend.
                    CommentDraft draft = view.buildDraft();
                    view.getOnClickSend().invoke(draft.getText(), draft.getAttachment());
                }
                return Unit.INSTANCE;
            }

            case 8: {
                BaseQuickBindingHolder holder = (BaseQuickBindingHolder) owner;
                UpgradeAdapter adapter = (UpgradeAdapter) target;
                View view = (View) arg;
                view.getClass();
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a holder
                // that is no longer bound. The range check skips that value and any index past the
                // list; for example, position 3 with 3 items is ignored.
                int position = holder.getBindingAdapterPosition();
                int size = adapter.getItems().size();
                if (position >= 0 && position < size) {
                    adapter.setSelectedPosition(position);
                }
                return Unit.INSTANCE;
            }

            // 打开认证详情
            case 10: {
                UserActivity activity = (UserActivity) owner;
                List certs = (List) target;
                View v = (View) arg;
                v.getClass();
                // firstOrNull yields null for an empty list, in which case showCertDetail receives
                // null.
                String cert = (String) CollectionsKt.firstOrNull(certs);
                UserViewModel vm = activity.getViewModel();
                CertificationItems.showCertDetail(activity, cert, vm.getCurrentUser());
                return Unit.INSTANCE;
            }

            case 11: {
                AppCompatTextView textView = (AppCompatTextView) arg;
                UserActivity activity = (UserActivity) target;
                BooleanValue noRemind = (BooleanValue) owner;
                // Flips the stored flag, shows the matching text and saves the new value under
                // UserChatBtnTipShown3. Unlike the other branches, this one returns Boolean.TRUE.
                boolean newValue = !noRemind.value;
                View view = (View) textView;
                view.getClass();
                noRemind.value = newValue;
                textView.setText(UserActivity.buildNoRemindText(activity,newValue));
                UserSession.preferences().putBoolean("UserChatBtnTipShown3", newValue,false);
                return Boolean.TRUE;
            }

            case 12: {
                Unit unit = Unit.INSTANCE;
                Dialog weatherdialog = (Dialog) arg;
                UserEntity user = (UserEntity) target;
                GiftChatHandler chatSender = (GiftChatHandler) owner;
                BaseActivity activity = chatSender.getActivity();
                weatherdialog.getClass();
                UserManager.Companion yunxin2 = UserManager.Companion;
                // In teenager mode the gift flow is replaced by a notice dialog with a single OK
                // button.
                boolean pubg = UserManager.getInstance().isTeenager();
                if (pubg) {
                    String uName = "青少年模式下不允许充值。问过你父母了吗";
                    String title = "温馨提示";
                    String ok = StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_ok);
                    int blue = activity.getColor(R.color.md_theme_primary);
                    DialogUtils.showDialog(
                            activity,
                            uName,
                            title,
                            null,
                            null,
                            0,
                            0,
                            ok,
                            blue,
                            null,
                            0,
                            null,
                            0,
                            null,
                            null,
                            null,
                            null,
                            null,
                            67108092
                    );
                } else {
                    // Otherwise a presenter is built on the activity view model's state holder.
                    // Its channel is observed for the activity's lifecycle by a
                    // BackgroundViewModel bound to this sender and this user. The observer is
                    // attached before onGiftTypeSelected starts the flow with a GiftParam for that
                    // user.
                    BaseViewModel baseModel = activity.getViewModel();
                    MutableLiveDataCompat wh4 = baseModel.state;
                    GiftSendPresenter vm = new GiftSendPresenter(activity, wh4, new ByteTagFunction((byte) 28));
                    MutableLiveDataCompat wh4fun = vm.getChannel();
                    BackgroundViewModel obs = new BackgroundViewModel(wh4fun, chatSender, user);
                    wh4fun.observe(activity, obs);
                    GiftParam source = new GiftParam(user, "user", "user", null, null, null, null, null, null, false, null, null, null, null, 16777208);
                    vm.onGiftTypeSelected(source);
                }
                return unit;
            }

            case 13: {
                ViewDialogVerifyClickBinding binding = (ViewDialogVerifyClickBinding) target;
                MultiModeDialog2 dialog = (MultiModeDialog2) owner;
                ((View) arg).getClass();
                Context ctx = dialog.getContext();
                ctx.getClass();
                Activity activity = ActivityUtils.getActivityByContext(ctx);
                // Only a BaseActivity supplies the view model and lifecycle this launch needs. Any
                // other context makes the click do nothing.
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    MutableLiveDataCompat state = baseActivity.getViewModel().state;
                    BaseViewModel vm = baseActivity.getViewModel();
                    vm.getClass();
                    ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(vm, (byte) 0);
                    LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(baseActivity.getLifecycle());
                    CoroutineContext defaultContext = Dispatchers.getDefault();
                    CoroutineContext mainContext = Dispatchers.getMain();
                    CoroutineStart start = CoroutineStart.DEFAULT;
                    ErrorHandler handler = new ErrorHandler(errorHandler, state, (byte) 28);
                    mainContext.getClass();
                    // The coroutine runs in the activity's lifecycle scope on the main dispatcher,
                    // with the ErrorHandler, which wraps the view model's handler and state,
                    // combined into its context.
                    CoroutineLauncher.launch(scope, ActivityTracker.plus(mainContext, handler), start,
                            new ActionCoroutine2(state, dialog, binding, (byte) 26));
                }
                return Unit.INSTANCE;
            }

            case 14: {
                // Action 14 returns whatever onVestClick returns instead of Unit.
                return VestIdentityMessageViewHolder.onVestClick((ChatMessageBean) owner, (ChatMessageBean) target, (View) arg);
            }

            case 15: {
                ViewDialogWeatherAnswerBinding binding = (ViewDialogWeatherAnswerBinding) owner;
                ConfirmDialog dialog = (ConfirmDialog) target;
                // Action 15 receives the chosen product, which may be null, instead of a clicked
                // view.
                ProductResponse response = (ProductResponse)arg;

                binding.tvGiftContent.setText("回应你的天气，对方即可私聊你");
                if (response != null) {
                    GiftPagObj giftPagObj = response.getGiftPagObj();
                    if (giftPagObj != null) {
                        // Each of the three PAG views cancels its previous job before starting a
                        // new playback. Repeated selections therefore keep at most one running job
                        // per view in the dialog's fields.
                        Job pagJob = dialog.pagJob;
                        if (pagJob != null) {
                            pagJob.cancel(null);
                        }
                        PAGView pagView = binding.animation;
                        pagView.getClass();
                        LifecycleCoroutineScope scope1 = LifecycleKt.getCoroutineScope(dialog.getLifecycle());
                        // A missing path is replaced with the empty string before playback. The
                        // third view reuses this variable and overwrites it with getDgT when that
                        // value is present.
                        String fs = "";
                        String fsPath = giftPagObj.getFs();
                        if (fsPath == null) {
                            fsPath = fs;
                        }
                        dialog.pagJob = ViewUtils2.playPagFlow(pagView, scope1, fsPath);

                        Job overlayJob = dialog.overlayJob;
                        if (overlayJob != null) {
                            overlayJob.cancel(null);
                        }
                        PAGView overlayView = binding.animationOverlay;
                        overlayView.getClass();
                        LifecycleCoroutineScope scope2 = LifecycleKt.getCoroutineScope(dialog.getLifecycle());
                        String overlayPath = giftPagObj.getFsOverlay();
                        if (overlayPath == null) {
                            overlayPath = fs;
                        }
                        dialog.overlayJob = ViewUtils2.playPagFlow(overlayView, scope2, overlayPath);

                        Job sputteringJob = dialog.sputteringJob;
                        if (sputteringJob != null) {
                            sputteringJob.cancel(null);
                        }
                        PAGView sputteringView = binding.animationSputtering;
                        sputteringView.getClass();
                        LifecycleCoroutineScope scope3 = LifecycleKt.getCoroutineScope(dialog.getLifecycle());
                        String sputteringPath = giftPagObj.getDgT();
                        if (sputteringPath != null) {
                            fs = sputteringPath;
                        }
                        dialog.sputteringJob = ViewUtils2.playPagFlow(sputteringView, scope3, fs);
                    } else {
                        PAGView animationView = binding.animation;
                        animationView.getClass();
                        // Without a PAG object, all three animation views are hidden.
                        animationView.setVisibility(View.GONE);

                        PAGView overlayView = binding.animationOverlay;
                        overlayView.getClass();
                        overlayView.setVisibility(View.GONE);

                        PAGView sputteringView = binding.animationSputtering;
                        sputteringView.getClass();
                        sputteringView.setVisibility(View.GONE);
                    }

                    AppCompatTextView btnSend = binding.btnSend;
                    float alpha = 1.0F;
                    // A present response restores full opacity. The send click then reaches the
                    // default branch with the dialog as owner and the response as target.
                    btnSend.setAlpha(alpha);

                    AppCompatTextView sendButton = binding.btnSend;
                    sendButton.getClass();
                    long throttleMs = 300L;
                    DialogClickHandler sendClick = new DialogClickHandler(dialog, response, (byte)16);
                    ViewClickUtils.setThrottledClick(sendButton, throttleMs, sendClick);
                } else {
                    // With no product, the send button is dimmed to half opacity and rebound to
                    // WeatherDialogClick action 2 instead of the send path.
                    binding.btnSend.setAlpha(0.5F);
                    AppCompatTextView btnSend2 = binding.btnSend;
                    btnSend2.getClass();
                    long throttleMs = 300L;
                    ViewClickUtils.setThrottledClick(btnSend2, throttleMs, new WeatherDialogClick(dialog, (byte) 2));
                }
                return Unit.INSTANCE;
            }

            default: {
                ConfirmDialog dialog = (ConfirmDialog) owner;
                ProductResponse response = (ProductResponse) target;
                View view = (View) arg;
                view.getClass();
                // onSend receives the product first, and then dismiss closes the dialog.
                dialog.onSend.invoke(response);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
