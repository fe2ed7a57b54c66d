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
import com.teltezo.aircraft.ui.features.user.avatar.system.SystemAvatarViewModel;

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

/**
 * One class serves many callbacks. The action byte picks the branch, and first, second and the
 * argument must have the types that branch casts to, or a ClassCastException follows.
 */
public final class DialogClickHandler implements ActionCallback2 {

    public final byte action;
    public final Object first;
    public final Object second;

    public DialogClickHandler(Object first, Object second, byte action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte actionType = action;
        Object context = first;
        Object target = second;

        switch (actionType) {
            case 1: {
                UserEntity user = (UserEntity) target;
                SwipeCardAdapter adapter = (SwipeCardAdapter) context;
                ((View) obj).getClass();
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
                ViewDialogSwipeScoreTipBinding binding = (ViewDialogSwipeScoreTipBinding) context;
                SwipeScoreTipDialog dialog = (SwipeScoreTipDialog) target;
                ((View) obj).getClass();
                // A click while btnDone is disabled is ignored and the dialog stays open.
                boolean enabled = binding.btnDone.isEnabled();
                if (enabled) {
                    dialog.dismiss();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                NearByResponse response = (NearByResponse) target;
                SwipeItemBinder2 binder = (SwipeItemBinder2) context;
                ((View) obj).getClass();
                binder.getListener().descHolder.invoke(response);
                return Unit.INSTANCE;
            }

            case 4: {
                UserEntity user = (UserEntity) target;
                SwipeItemAdapterDelegate adapter = (SwipeItemAdapterDelegate) context;
                ((View) obj).getClass();
                adapter.listener.actionHolder.invoke(user);
                return Unit.INSTANCE;
            }

            // 使用系统头像
            case 5: {
                SystemAvatarActivity activity = (SystemAvatarActivity) context;
                OfficialIconResponse response = (OfficialIconResponse) target;
                Dialog dialog = (Dialog) obj;
                dialog.getClass();
                ((SystemAvatarViewModel) activity.getViewModel()).selectIcon(response);
                return Unit.INSTANCE;
            }

            // 返回上一个页面
            case 6: {
                TopBar topBar = (TopBar) context;
                Context ctx = (Context) target;
                View view = (View) obj;
                int unset_value = TopBar.UNSET_VALUE;
                view.getClass();
                // onNavBackClick returning true means the click was handled. Otherwise the host
                // activity is finished, and nothing happens if no activity is found.
                if (!((Boolean) topBar.onNavBackClick.invoke()).booleanValue()) {
                    Activity activity = ActivityUtils.getActivityByContext(ctx);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }

            case 7: {
                TravelCommentInputView view = (TravelCommentInputView) context;
                Context ctx = (Context) target;
                View clicked = (View) obj;
                clicked.getClass();

                String text = StringFormatter.textOf(view.binding.etMessage);

                //关键词筛查
                WechatPatterns mgr = WechatPatterns.INSTANCE;
                boolean hasKw = mgr.wechatRegex.containsMatchIn(text);
                // The warning dialog appears only for keyword text that is neither a comment to
                // oneself nor anonymous. Every other case sends at once with FALSE.
                if (hasKw && !view.getCommentToMyself() && !view.getAnonymous()) {
                    Callback6 install = new CommentViewActions((byte) 5, view)::invoke;
                    Callback6 cancel = new CommentViewActions((byte) 6, view)::invoke;
                    int blue = ctx.getColor(R.color.md_theme_primary);
                    int normal = blue;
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
                            blue,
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
                    CommentDraft draft = view.buildDraft();
                    view.getOnClickSend().invoke(draft.getText(), draft.getAttachment());
                }
                return Unit.INSTANCE;
            }

            case 8: {
                BaseQuickBindingHolder holder = (BaseQuickBindingHolder) context;
                UpgradeAdapter adapter = (UpgradeAdapter) target;
                View view = (View) obj;
                view.getClass();
                // getBindingAdapterPosition returns -1 for an unbound holder. The bounds check
                // keeps selectItem within the list.
                int p = holder.getBindingAdapterPosition();
                int size = adapter.getItems().size();
                if (p >= 0 && p < size) {
                    adapter.setSelectedPosition(p);
                }
                return Unit.INSTANCE;
            }

            // 打开认证详情
            case 10: {
                UserActivity activity = (UserActivity) context;
                List certs = (List) target;
                View v = (View) obj;
                v.getClass();
                String cert = (String) CollectionsKt.firstOrNull(certs);
                UserViewModel vm = (UserViewModel) activity.getViewModel();
                CertificationItems.showCertDetail(activity, cert, vm.getCurrentUser());
                return Unit.INSTANCE;
            }

            case 11: {
                AppCompatTextView textView = (AppCompatTextView) obj;
                UserActivity activity = (UserActivity) target;
                BooleanValue show = (BooleanValue) context;
                // Flips the flag, updates the text and stores the new state under
                // "UserChatBtnTipShown3". Returning TRUE differs from the Unit returned by the
                // other branches.
                boolean status = !show.value;
                View view = (View) textView;
                view.getClass();
                show.value = status;
                textView.setText(UserActivity.buildNoRemindText(activity,status));
                UserSession.preferences().putBoolean("UserChatBtnTipShown3", status,false);
                return Boolean.TRUE;
            }

            case 12: {
                Unit unit = Unit.INSTANCE;
                Dialog weatherdialog = (Dialog) obj;
                UserEntity user = (UserEntity) target;
                GiftChatHandler chatSender = (GiftChatHandler) context;
                BaseActivity activity = chatSender.getActivity();
                weatherdialog.getClass();
                UserManager.Companion yunxin2 = UserManager.Companion;
                boolean pubg = UserManager.getInstance().isTeenager();
                // In teen mode only the notice dialog is shown, and no gift flow starts.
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
                ViewDialogVerifyClickBinding bind = (ViewDialogVerifyClickBinding) target;
                MultiModeDialog2 holder = (MultiModeDialog2) context;
                ((View) obj).getClass();
                Context ctx = holder.getContext();
                ctx.getClass();
                Activity activity = ActivityUtils.getActivityByContext(ctx);
                // Only a BaseActivity host launches the coroutine; any other host makes the click
                // a no-op.
                BaseActivity act = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (act != null) {
                    MutableLiveDataCompat wh = act.getViewModel().state;
                    BaseViewModel vm = act.getViewModel();
                    vm.getClass();
                    ViewModelErrorHandler cb = new ViewModelErrorHandler(vm, (byte) 0);
                    LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(act.getLifecycle());
                    CoroutineContext dft = Dispatchers.getDefault();
                    CoroutineContext ct = Dispatchers.getMain();
                    CoroutineStart cdt = CoroutineStart.DEFAULT;
                    ErrorHandler block = new ErrorHandler(cb, wh, (byte) 28);
                    ct.getClass();
                    CoroutineLauncher.launch(scope, ActivityTracker.plus(ct, block), cdt,
                            new ActionCoroutine2(wh, holder, bind, (byte) 26));
                }
                return Unit.INSTANCE;
            }

            case 14: {
                return VestIdentityMessageViewHolder.onVestClick((ChatMessageBean) context, (ChatMessageBean) target, (View) obj);
            }

            case 15: {
                ViewDialogWeatherAnswerBinding bind = (ViewDialogWeatherAnswerBinding) context;
                ConfirmDialog view = (ConfirmDialog) target;
                ProductResponse response = (ProductResponse)obj;

                // The text is set whether or not a response is present.
                bind.tvGiftContent.setText("回应你的天气，对方即可私聊你");
                if (response != null) {
                    GiftPagObj giftPagObj = response.getGiftPagObj();
                    if (giftPagObj != null) {
                        // Each slot's earlier job is cancelled before its replacement is stored,
                        // so only the newest job is kept per slot.
                        Job call = view.pagJob;
                        if (call != null) {
                            call.cancel(null);
                        }
                        PAGView pagView = bind.animation;
                        pagView.getClass();
                        LifecycleCoroutineScope scope1 = LifecycleKt.getCoroutineScope(view.getLifecycle());
                        // fs must stay "" until the overlay fallback has used it. Only afterwards
                        // may the sputtering path overwrite it.
                        String fs = "";
                        String fsPath = giftPagObj.getFs();
                        if (fsPath == null) {
                            fsPath = fs;
                        }
                        view.pagJob = ViewUtils2.playPagFlow(pagView, scope1, fsPath);

                        Job apiCall3 = view.overlayJob;
                        if (apiCall3 != null) {
                            apiCall3.cancel(null);
                        }
                        PAGView pagOv = bind.animationOverlay;
                        pagOv.getClass();
                        LifecycleCoroutineScope scope2 = LifecycleKt.getCoroutineScope(view.getLifecycle());
                        String overlayPath = giftPagObj.getFsOverlay();
                        if (overlayPath == null) {
                            overlayPath = fs;
                        }
                        view.overlayJob = ViewUtils2.playPagFlow(pagOv, scope2, overlayPath);

                        Job apiCall1 = view.sputteringJob;
                        if (apiCall1 != null) {
                            apiCall1.cancel(null);
                        }
                        PAGView pagSp = bind.animationSputtering;
                        pagSp.getClass();
                        LifecycleCoroutineScope scope3 = LifecycleKt.getCoroutineScope(view.getLifecycle());
                        String sputteringPath = giftPagObj.getDgT();
                        if (sputteringPath != null) {
                            fs = sputteringPath;
                        }
                        view.sputteringJob = ViewUtils2.playPagFlow(pagSp, scope3, fs);
                    } else {
                        PAGView p1 = bind.animation;
                        p1.getClass();
                        // 8 is View.GONE. Without a PAG object, all three animation views are
                        // hidden.
                        p1.setVisibility(8);

                        PAGView p2 = bind.animationOverlay;
                        p2.getClass();
                        p2.setVisibility(8);

                        PAGView p3 = bind.animationSputtering;
                        p3.getClass();
                        p3.setVisibility(8);
                    }

                    AppCompatTextView btnSend = bind.btnSend;
                    float alf = 1.0F;
                    // A present response restores full opacity. The send click then reaches the
                    // default branch with the dialog as context and the response as target.
                    btnSend.setAlpha(alf);

                    AppCompatTextView v = bind.btnSend;
                    v.getClass();
                    long MAX_DELAY_MS = 300L;
                    DialogClickHandler block = new DialogClickHandler(view, response, (byte)16);
                    ViewClickUtils.setThrottledClick(v, MAX_DELAY_MS, block);
                } else {
                    // With no response, the button is dimmed and gets a separate click handler.
                    bind.btnSend.setAlpha(0.5F);
                    AppCompatTextView btnSend2 = bind.btnSend;
                    btnSend2.getClass();
                    long MAX_DELAY_MS = 300L;
                    ViewClickUtils.setThrottledClick(btnSend2, MAX_DELAY_MS, new WeatherDialogClick(view, (byte) 2));
                }
                return Unit.INSTANCE;
            }

            default: {
                ConfirmDialog view = (ConfirmDialog) context;
                ProductResponse response = (ProductResponse) target;
                View v = (View) obj;
                v.getClass();
                // onSend runs before the dialog is dismissed.
                view.onSend.invoke(response);
                view.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
