/*
 * Routes callbacks from several listener interfaces to one stored target object. The constructor
 * fixes the target and a byte type. Methods that serve more than one kind of receiver switch on
 * type to choose the cast and the handler, while single-receiver methods cast target directly and
 * ignore type. Each branch casts target to the class it expects, so a target and type that don't
 * match throw ClassCastException when the callback fires, not at construction. Most branches
 * forward to static methods on the target's class; the camera, ball-start, SMS-code and
 * window-insets branches do their work inline.
 */
package unnamed;

import androidx.core.content.IntentCompat;
import kotlin.collections.CollectionsKt;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.firebase.encoders.EncodingException;
import com.netease.lava.webrtc.VideoFrame;
import com.netease.lava.webrtc.VideoSink;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAIMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatRichTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter;
import com.netease.yunxin.kit.chatkit.ui.textSelectionHelper.SelectableOnChangeListener;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog;
import com.netease.yunxin.kit.contactkit.ui.blacklist.BaseBlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotBindActivity;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotCreateActivity;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotEditActivity;
import com.netease.yunxin.kit.contactkit.ui.robot.BaseRobotInfoActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseSelectedListAdapter;
import com.netease.yunxin.kit.contactkit.ui.selector.SelectableListener;
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAISelectorFragment;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseConversationSelectorFragment;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseTeamSelectorFragment;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseForwardSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.lite.video.device.cameracapture.core.Camera1Session;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.http.response.DirectBallDisplayLabel;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.ui.features.code.SmsCodeContract$SmsCodeResult;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.carddata.CardDataActivity;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartActivity;
import com.teltezo.aircraft.ui.home_tab.stage.ball.start.BallStartViewModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.android.AndroidDns;
import okhttp3.internal.dns.DnsQuery;
import okhttp3.internal.dns.Question;

public final class ListenerAdapter implements AitContactAdapter.OnItemListener, NEResultObserver, Callback3, SelectableListener, OnApplyWindowInsetsListener, BaseSelectedListAdapter.ItemClickListener, VideoSink, SelectableOnChangeListener, OnRefreshListener {
    // Selects which target and callback the shared listener methods forward to
    public final byte type;
    /**
     * The receiver every callback acts on. Its runtime class must match the class the selected
     * branch casts to.
     */
    public final Object target;
    /**
     * No checks run here, so a wrong target or type only surfaces later, when a callback casts
     * target.
     */
    public ListenerAdapter(Object target, byte type) {
        this.type = type;
        this.target = target;
    }
    /**
     * Ignores type and always treats target as a BlacklistActivity whose view model is a
     * BaseListViewModel. It reloads that model's list on pull-to-refresh.
     */
    public final void onRefresh(final RefreshLayout smartRefreshLayout) {
        final BaseActivity activity = (BlacklistActivity)this.target;
        final int default_FLAG = BlacklistActivity.DEFAULT_FLAG;
        BaseListViewModel.reload((BaseListViewModel)activity.getViewModel());
    }
    
    @Override
    public final void onActivityResult(final Object result) {
        final byte listenerType = this.type;
        final Object target = this.target;
        // Types 20, 5 and 26 are handled inline. Types 17, 15, 14, 13, 12 and 8 forward the result
        // to a static method on the target's class.
        switch (listenerType) {
            case 20: {
                final CameraActivity cameraActivity = (CameraActivity)target;
                final ActivityResult activityResult = (ActivityResult)result;
                // Calling getClass() on a null reference throws NullPointerException, so this line
                // fails fast when the result is null. The getClass() calls further down act the
                // same way.
                activityResult.getClass();
                final View flLoading = cameraActivity.getBinding().recordButton.binding.flLoading;
                flLoading.getClass();
                flLoading.setVisibility(View.GONE);
                final int resultCode = activityResult.getResultCode();
                // Only RESULT_OK passes the data back and closes the camera screen. Other
                // results keep it open.
                if (resultCode == Activity.RESULT_OK) {
                    cameraActivity.setResult(resultCode, activityResult.getData());
                    cameraActivity.finish();
                }
                // Recording is marked as stopped for every result code, including a cancelled one,
                // so the record button can be used again.
                cameraActivity.isRecording = false;
                return;
            }
            case 17: {
                BaseUserInfoActivity.I((BaseUserInfoActivity)target, (ActivityResult)result);
                return;
            }
            case 15: {
                BaseRobotInfoActivity.K((BaseRobotInfoActivity)target, (ActivityResult)result);
                return;
            }
            case 14: {
                BaseRobotEditActivity.K((BaseRobotEditActivity)target, (ActivityResult)result);
                return;
            }
            case 13: {
                BaseRobotCreateActivity.I((BaseRobotCreateActivity)target, (ActivityResult)result);
                return;
            }
            case 12: {
                BaseRobotBindActivity.J((BaseRobotBindActivity)target, (ActivityResult)result);
                return;
            }
            case 8: {
                BaseBlackListActivity.H((BaseBlackListActivity)target, (ActivityResult)result);
                return;
            }
            case 5: {
                final BallStartActivity ballStartActivity = (BallStartActivity)target;
                final ActivityResult activityResult = (ActivityResult)result;
                activityResult.getClass();
                // When the result is not RESULT_OK or carries no Intent, impressionLive keeps its
                // current value.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    final Intent data = activityResult.getData();
                    if (data != null) {
                        Object labels;
                        // On API 34 and above the list is read through the typed IntentCompat call
                        // with DirectBallDisplayLabel as the element class. Older versions fall
                        // back to the untyped Intent call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            labels = IntentCompat.getParcelableArrayListExtra(data, "Parcelable", DirectBallDisplayLabel.class);
                        }
                        else {
                            labels = data.getParcelableArrayListExtra("Parcelable");
                        }
                        final BallStartViewModel ballStartViewModel = (BallStartViewModel)ballStartActivity.getViewModel();
                        // A missing extra becomes an empty list, so observers of impressionLive
                        // receive an empty list rather than null.
                        if (labels == null) {
                            labels = CollectionsKt.emptyList();
                        }
                        ballStartViewModel.getClass();
                        ballStartViewModel.impressionLive.setValue(labels);
                    }
                }
                return;
            }
            case 26: {
                final ChangePhoneActivity changePhoneActivity = (ChangePhoneActivity)target;
                final SmsCodeContract$SmsCodeResult smsCodeContract$SmsCodeResult = (SmsCodeContract$SmsCodeResult)result;
                // A null SMS-code result is skipped, so the view model is only told about a result
                // that actually exists.
                if (smsCodeContract$SmsCodeResult != null) {
                    changePhoneActivity.getViewModel().onSmsCodeResult(smsCodeContract$SmsCodeResult);
                }
                return;
            }
            // Every type not listed above, including unexpected values, lands here, so target must
            // then be a ChatPinBaseActivity or the cast throws.
            default: {
                ChatPinBaseActivity.I((ChatPinBaseActivity)target, (ActivityResult)result);
            }
        }
    }
    
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsets) {
        final byte listenerType = this.type;
        final Object target = this.target;
        switch (listenerType) {
            default: {
                final CardDataActivity cardDataActivity = (CardDataActivity)target;
                view.getClass();
                final View toolbar = cardDataActivity.getBinding().toolbar;
                toolbar.getClass();
                // Only the top inset of mask 1 is copied into the toolbar's top padding. The
                // toolbar's left, right and bottom padding stay unchanged.
                final int top = windowInsets.getInsets(1).top;
                toolbar.setPadding(toolbar.getPaddingLeft(), top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
                final View content = cardDataActivity.getBinding().content;
                content.getClass();
                // Likewise, only the bottom inset of mask 2 replaces the content view's bottom
                // padding, and its other sides are kept.
                final int bottom = windowInsets.getInsets(2).bottom;
                content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bottom);
                return windowInsets;
            }
            case 7: {
                final BaseActivity baseActivity = (BaseActivity)target;
                final int default_FLAG = BaseActivity.defaultFlag;
                view.getClass();
                final Insets imeInsets = windowInsets.getInsets(8);
                imeInsets.getClass();
                final Insets systemBarInsets = windowInsets.getInsets(519);
                systemBarInsets.getClass();
                // Keyboard height is the IME bottom inset minus the system-bar bottom inset,
                // clamped at zero. For example, an IME bottom of 900 px with a bar bottom of 120
                // px gives 780. A hidden IME reporting 0 against 120 gives -120, which is then
                // raised to 0.
                final int heightDiff = imeInsets.bottom - systemBarInsets.bottom;
                int keyboardHeight;
                if ((keyboardHeight = heightDiff) < 0) {
                    keyboardHeight = 0;
                }
                // The height is only logged and stored while the IME is reported visible. A hidden
                // keyboard therefore never overwrites a saved height.
                if (windowInsets.isVisible(8)) {
                    final String simpleName = baseActivity.getClass().getSimpleName();
                    if (StringResources.isDebug()) {
                        Logger3.log(3, simpleName, MiscUtils.appendIntToString(keyboardHeight, "keyboardHeight:"));
                    }
                    // The stored value is at least the pixel size of 250 dp. If that size is 750
                    // px, a measured 780 is stored as 780, while a measured 600 is stored as 750.
                    final int px = DimenUtils.dpToPx(250);
                    int storedHeight;
                    if ((storedHeight = keyboardHeight) < px) {
                        storedHeight = px;
                    }
                    // The value is saved under the "KeyboardHeight" key in the user-session
                    // preferences, replacing any earlier value.
                    MiscUtils.putIntPreference(UserSession.preferences().prefs, storedHeight, "KeyboardHeight");
                }
                return windowInsets;
            }
        }
    }
    
    @Override
    public final void onChange(final View view, final int n, final ChatMessageBean chatMessageBean, final CharSequence charSequence, final boolean b) {
        final byte listenerType = this.type;
        final Object target = this.target;
        switch (listenerType) {
            default: {
                ChatRichTextMessageViewHolder.p((ChatRichTextMessageViewHolder)target, view, n, chatMessageBean, charSequence, b);
                return;
            }
            case 27: {
                ChatAIMessageViewHolder.n((ChatAIMessageViewHolder)target, view, n, chatMessageBean, charSequence, b);
            }
        }
    }
    
    @Override
    public final void onFrame(final VideoFrame videoFrame) {
        Camera1Session.a((Camera1Session)this.target, videoFrame);
    }
    
    @Override
    public final void onItemClick(final ContactFriendBean contactFriendBean) {
        // Ignores type. The clicked friend is passed with target to BaseContactSelectorActivity.J.
        BaseContactSelectorActivity.J((BaseContactSelectorActivity)this.target, contactFriendBean);
    }
    
    @Override
    public final void onResult(final Object result) {
        // Ignores type. The result is cast to CommonResult before forwarding, so any other result
        // class throws ClassCastException.
        AudioCallerFragment.K((AudioCallerFragment)this.target, (CommonResult)result);
    }
    
    @Override
    public final void onSelect(final AitUserInfo aitUserInfo) {
        // Ignores type. The chosen user is forwarded to AitContactSelectorDialog.e with target.
        AitContactSelectorDialog.e((AitContactSelectorDialog)this.target, aitUserInfo);
    }
    
    @Override
    public final void onSelected(final SelectableBean selectableBean, final boolean b) {
        final byte listenerType = this.type;
        final Object target = this.target;
        switch (listenerType) {
            default: {
                BaseTeamSelectorFragment.K((BaseTeamSelectorFragment)target, selectableBean, b);
                return;
            }
            case 10: {
                BaseConversationSelectorFragment.M((BaseConversationSelectorFragment)target, selectableBean, b);
                return;
            }
            case 11: {
                BaseForwardSelectorActivity.J((BaseForwardSelectorActivity)target, selectableBean, b);
                return;
            }
            case 6: {
                BaseAISelectorFragment.J((BaseAISelectorFragment)target, selectableBean, b);
            }
        }
    }
}
