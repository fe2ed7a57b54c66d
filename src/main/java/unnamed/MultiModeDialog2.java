/*
 * Builds one of four dialogs, chosen by the constructor used: a country-and-city input (tag 0), a
 * permission explanation pinned near the top of the screen (tag 1), a teenager-mode prompt (tag 2)
 * and an avatar-verification explanation for a given user (tag 3). Each constructor fixes tag and
 * keeps its argument in data. onCreate then inflates and wires the matching layout, and onStart
 * sizes and places the window for the same mode. Tag 3 is handled by the default branch of both
 * switches.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogPermissionTipBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogTeenagerBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogVerifyClickBinding;
import com.teltezo.aircraft.common.databinding.ViewInputCityBinding;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class MultiModeDialog2 extends Dialog {
    /**
     * Set once per constructor to 0, 1, 2 or 3; both lifecycle methods switch on it, so a new mode
     * needs a branch in each.
     */
    public final byte tag;
    /**
     * Holds the constructor argument: a callback for tags 0 and 2, the permission name for tag 1
     * and the user for tag 3. onCreate casts it back only for tags 1 and 3.
     */
    public final Object data;

    public MultiModeDialog2(Context context, Callback6 callback) {
        super(context, R.style.AppTheme_TranslateDialog);
        tag = 0;
        // Calling getClass makes a null context fail at construction with NullPointerException
        // rather than later.
        context.getClass();
        data = callback;
    }

    public MultiModeDialog2(HomeActivity context, Function0 callback) {
        super(context, R.style.AppTheme_TranslateDialog);
        tag = 2;
        data = callback;
    }

    public MultiModeDialog2(Context context, UserEntity entity) {
        super(context, R.style.AppTheme_TranslateDialog);
        tag = 3;
        context.getClass();
        // Same check for the user, which the default branch of onCreate reads without further
        // checks.
        entity.getClass();
        data = entity;
    }

    public MultiModeDialog2(Context context, String data) {
        super(context, R.style.AppTheme_TranslateDialog);
        tag = 1;
        this.data = data;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        switch (tag) {
            case 0:
                super.onCreate(savedInstanceState);
                ViewInputCityBinding cityBinding = ViewInputCityBinding.inflate(getLayoutInflater());
                cityBinding.getClass();
                setContentView(cityBinding.getRoot());
                // An outside tap does not close the input dialog.
                setCanceledOnTouchOutside(false);
                Context cityContext = getContext();
                cityContext.getClass();
                // If the context resolves to an activity, whatever view holds focus there is
                // cleared before the dialog is shown; a context with no activity skips this step.
                Activity cityActivity = ActivityUtils.getActivityByContext(cityContext);
                if (cityActivity != null) {
                    View cityFocus = cityActivity.getCurrentFocus();
                    if (cityFocus != null) {
                        cityFocus.clearFocus();
                    }
                }
                cityBinding.tvTitle.setText("请输入国家和城市");
                cityBinding.btnCancel.setOnClickListener(new ClickDispatcher2(this, (byte) 21));
                // The done handler receives the binding as well as the dialog, so it can reach the
                // two text fields.
                cityBinding.btnDone.setOnClickListener(new ClickRouter(this, cityBinding, (byte) 29));
                cityBinding.etCountry.setText(null);
                cityBinding.etCity.setText(null);
                // Posting to the root view defers the keyboard request until after onCreate
                // returns, by at least 100 ms, and then opens the keyboard for the country field.
                cityBinding.getRoot().postDelayed(() -> KeyboardUtils.showSoftInput(cityBinding.etCountry), 100);
                break;
            case 1:
                super.onCreate(savedInstanceState);
                com.teltezo.aircraft.common.databinding.ViewDialogPermissionTipBinding tipBinding = com.teltezo.aircraft.common.databinding.ViewDialogPermissionTipBinding.inflate(getLayoutInflater());
                tipBinding.getClass();
                setContentView(tipBinding.getRoot());
                Context tipContext = getContext();
                tipContext.getClass();
                Activity tipActivity = ActivityUtils.getActivityByContext(tipContext);
                if (tipActivity != null) {
                    View currentFocus = tipActivity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                }
                Context hostContext = getContext();
                hostContext.getClass();
                // The host is cast to FragmentActivity so that its lifecycle can be observed; a
                // host that is a plain Activity would fail this cast with ClassCastException.
                FragmentActivity hostActivity = (FragmentActivity) ActivityUtils.getActivityByContext(hostContext);
                if (hostActivity != null) {
                    // Dismissing on ON_DESTROY keeps the tip from outliving the activity that
                    // showed it.
                    hostActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> { if (event == Lifecycle.Event.ON_DESTROY) dismiss(); });
                }
                String message = (String) data;
                // Fine and coarse location share one text and camera has its own; any other
                // permission name leaves the layout's default title and message. A null name
                // throws NullPointerException, because a switch on a String dereferences it.
                switch (message) {
                    case "android.permission.ACCESS_FINE_LOCATION":
                    case "android.permission.ACCESS_COARSE_LOCATION":
                        tipBinding.tvTitle.setText("定位权限说明");
                        tipBinding.tvMessage.setText("Zuvela将会基于你的定位推荐附件用户");
                        break;
                    case "android.permission.CAMERA":
                        tipBinding.tvTitle.setText("摄像头权限说明");
                        tipBinding.tvMessage.setText("Zuvela需要你开启摄像机权限，以便你拍摄照片、视频");
                        break;
                }
                break;
            case 2:
                super.onCreate(savedInstanceState);
                ViewDialogTeenagerBinding teenagerBinding = ViewDialogTeenagerBinding.inflate(getLayoutInflater());
                teenagerBinding.getClass();
                setContentView(teenagerBinding.getRoot());
                // Unlike the input dialog, this one closes on an outside tap or a back press.
                setCanceledOnTouchOutside(true);
                setCancelable(true);
                AppCompatTextView tvTitle = teenagerBinding.tvTitle;
                tvTitle.getClass();
                // The title and the done button both get a throttle interval of 300 and the same
                // action type, told apart by the byte 0 or 1.
                ViewClickUtils.setThrottledClick(tvTitle, 300, new TeenagerClickAction(this, (byte) 0));
                AppCompatTextView btnDone = teenagerBinding.btnDone;
                btnDone.getClass();
                ViewClickUtils.setThrottledClick(btnDone, 300, new TeenagerClickAction(this, (byte) 1));
                break;
            // Only tag 3 reaches this branch, since the constructors set no other value.
            default:
                super.onCreate(savedInstanceState);
                setCanceledOnTouchOutside(false);
                setCancelable(true);
                ViewDialogVerifyClickBinding verifyBinding = ViewDialogVerifyClickBinding.inflate(getLayoutInflater());
                verifyBinding.getClass();
                setContentView(verifyBinding.getRoot());
                UserEntity entity = (UserEntity) data;
                // Three outcomes, checked in order: isIconTagOne shows the verified icon,
                // isIconTagThree shows the no-face icon with the photo-comparison message, and
                // anything else shows the unverified icon. Each message puts the user's pronoun
                // from getPronoun into its %s.
                if (UserEntityHelper.isIconTagOne(entity)) {
                    verifyBinding.ivIcon.getClass();
                    verifyBinding.ivIcon.setVisibility(View.VISIBLE);
                    verifyBinding.ivIcon.setImageResource(R.drawable.ic_swipe_icon_verify_yes);
                    TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(entity)}, 1,
                            "%s已通过人脸识别认证头像照片是本人", verifyBinding.tvMessage);
                    AppCompatTextView tvSelfCert = verifyBinding.tvSelfCert;
                    tvSelfCert.getClass();
                    // The self-certification link is hidden when the signed-in user passes
                    // isSpecialIconTag and shown otherwise, in the accent colour, with a click
                    // action tagged 0.
                    tvSelfCert.setVisibility(UserEntityHelper.isSpecialIconTag(UserSession.currentUser()) ? View.GONE : View.VISIBLE);
                    verifyBinding.tvSelfCert.setText("你还没认证头像");
                    verifyBinding.tvSelfCert.setTextColor(getContext().getColor(R.color.color_ff4adede));
                    verifyBinding.tvSelfCert.getClass();
                    ViewClickUtils.setThrottledClick(verifyBinding.tvSelfCert, 300, new DismissDialogAction2(this, (byte) 0));
                } else if (UserEntityHelper.isIconTagThree(entity)) {
                    verifyBinding.ivIcon.getClass();
                    verifyBinding.ivIcon.setVisibility(View.VISIBLE);
                    verifyBinding.ivIcon.setImageResource(R.drawable.ic_swipe_icon_verify_noface);
                    TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(entity)}, 1,
                            "Zuvela比对了%s提供的实拍照片（不公开），确定该头像与实拍照片是同一个人。", verifyBinding.tvMessage);
                    AppCompatTextView tvSelfCert = verifyBinding.tvSelfCert;
                    tvSelfCert.getClass();
                    // Same link rule as in the first case, but the click action is tagged 1.
                    tvSelfCert.setVisibility(UserEntityHelper.isSpecialIconTag(UserSession.currentUser()) ? View.GONE : View.VISIBLE);
                    verifyBinding.tvSelfCert.setText("你还没认证头像");
                    verifyBinding.tvSelfCert.setTextColor(getContext().getColor(R.color.color_ff4adede));
                    verifyBinding.tvSelfCert.getClass();
                    ViewClickUtils.setThrottledClick(verifyBinding.tvSelfCert, 300, new DismissDialogAction2(this, (byte) 1));
                } else {
                    verifyBinding.ivIcon.getClass();
                    verifyBinding.ivIcon.setVisibility(View.VISIBLE);
                    verifyBinding.ivIcon.setImageResource(R.drawable.ic_swipe_icon_verify_no);
                    TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(entity)}, 1,
                            "%s的头像照片还没认证是否为本人", verifyBinding.tvMessage);
                    // When this user's id is already in InviteStore.invitedIds, the line becomes a
                    // muted note; its listener is set to null so that no earlier listener can
                    // still fire.
                    if (InviteStore.invitedIds.contains(entity.getId())) {
                        verifyBinding.tvSelfCert.getClass();
                        verifyBinding.tvSelfCert.setVisibility(View.VISIBLE);
                        TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(entity)}, 1,
                                "已邀请%s认证，认证后你会收到提醒", verifyBinding.tvSelfCert);
                        verifyBinding.tvSelfCert.setTextColor(getContext().getColor(R.color.color_99e6e8f2));
                        verifyBinding.tvSelfCert.setOnClickListener(null);
                    } else {
                        verifyBinding.tvSelfCert.getClass();
                        verifyBinding.tvSelfCert.setVisibility(View.VISIBLE);
                        TextFormatter.setFormattedText(new Object[]{UserEntityHelper.getPronoun(entity)}, 1,
                                "", verifyBinding.tvSelfCert);
                        verifyBinding.tvSelfCert.setTextColor(getContext().getColor(R.color.color_ff4adede));
                        verifyBinding.tvSelfCert.getClass();
                        // Otherwise the line is an accent-coloured link whose handler also
                        // receives the binding.
                        ViewClickUtils.setThrottledClick(verifyBinding.tvSelfCert, 300, new DialogClickHandler(this, verifyBinding, (byte) 13));
                    }
                }
                verifyBinding.btn.getClass();
                ViewClickUtils.setThrottledClick(verifyBinding.btn, 300, new DismissDialogAction2(this, (byte) 2));
                break;
        }
    }

    @Override
    public final void onStart() {
        switch (tag) {
            case 0:
                super.onStart();
                Window cityWindow = getWindow();
                if (cityWindow != null) {
                    // Turning off decor fitting lets the window content extend under the system
                    // bars.
                    WindowCompat.setDecorFitsSystemWindows(cityWindow, false);
                    // The width is 80% of the screen width, rounded; a 1080 px screen gives 864
                    // px. The dialog is centred with a 0.6 dim over a transparent background, so
                    // only the layout's own shape shows.
                    cityWindow.getAttributes().width = CommonUtils2.roundFloatToInt(ScreenUtils2.getScreenWidth() * 0.8f);
                    cityWindow.setStatusBarColor(Color.TRANSPARENT);
                    cityWindow.setDimAmount(0.6f);
                    cityWindow.setGravity(Gravity.CENTER);
                    cityWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    break;
                }
                break;
            case 1:
                super.onStart();
                // The tip has no dim, uses the toast animation, sits at the top offset 60 dp down,
                // and is 80% of the screen wide.
                Window window3 = getWindow();
                if (window3 != null) {
                    WindowCompat.setDecorFitsSystemWindows(window3, false);
                    window3.setWindowAnimations(R.style.AppTheme_ToastDialogAnimation);
                    window3.setDimAmount(0f);
                    window3.setGravity(Gravity.TOP);
                    window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window3.setStatusBarColor(Color.TRANSPARENT);
                    window3.getAttributes().y = DimenUtils.dpToPx(60);
                    window3.getAttributes().width = CommonUtils2.roundFloatToInt(ScreenUtils2.getScreenWidth() * 0.8f);
                    // With both flags set, touches outside the tip reach the activity underneath
                    // and the tip never takes input focus, so the screen behind it stays usable.
                    window3.setFlags(32, 32); // FLAG_NOT_TOUCH_MODAL
                    window3.setFlags(8, 8); // FLAG_NOT_FOCUSABLE
                    break;
                }
                break;
            case 2:
                super.onStart();
                Window window2 = getWindow();
                if (window2 != null) {
                    WindowCompat.setDecorFitsSystemWindows(window2, false);
                    window2.getAttributes().width = CommonUtils2.roundFloatToInt(ScreenUtils2.getScreenWidth() * 0.8f);
                    window2.setStatusBarColor(Color.TRANSPARENT);
                    window2.setDimAmount(0.6f);
                    window2.setGravity(Gravity.CENTER);
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    break;
                }
                break;
            default:
                super.onStart();
                // The verification dialog's window setup is delegated to BottomSheetHelper with
                // the arguments 0f and 15.
                BottomSheetHelper.setupWindow(this, 0f, 15);
                break;
        }
    }
}
