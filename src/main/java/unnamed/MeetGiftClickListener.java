package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineStart;

import android.text.SpannableStringBuilder;
import kotlin.collections.MapsKt;
import com.chad.library.adapter4.BaseQuickAdapter;
import android.content.Intent;
import android.view.View;
import androidx.lifecycle.LifecycleKt;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.SendGiftBody;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.ui.features.checkin.CheckInActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealActivity;
import com.teltezo.aircraft.ui.features.deal.GiftDealViewModel;
import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiActivity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Handles child clicks on gift-deal list rows. The variant selects the action: 0 runs the
 * gift-rule flow, 1 and 3 ask to confirm a refusal, 2 handles WeChat-aware accepting, 4 launches a
 * background request, and any other value opens the displayed user's page.
 */
public final class MeetGiftClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final byte variant;
    public final GiftDealActivity activity;

    public MeetGiftClickListener(GiftDealActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int position) {
        switch (this.variant) {
            case 0:
                MeetResponse meetResponse = (MeetResponse) adapterSource.getItem(position);
                // A gift with no rule text skips all rule handling and loads its detail directly.
                // Variant 2 takes the same path when no WeChat is required.
                if (StringUtils4.isEmpty(meetResponse.getGiftRule()) || StringUtils4.isBlank(meetResponse.getGiftRule())) {
                    AtomicBoolean atomicBoolean = Analytics.initialized;
                    Analytics.track("meet-detail-AcceptGift", MapsKt.emptyMap());
                    this.activity.getViewModel().loadDetail(meetResponse);
                    return;
                }
                String giftRule = meetResponse.getGiftRule();
                if (giftRule != null) {
                    // The hash only narrows the candidates. Each case still checks equals, and a
                    // mismatch breaks out to the generic chat-or-deal call below.
                    switch (giftRule.hashCode()) {
                        case 153178293:
                            if (!giftRule.equals("taskAskWx")) {
                                break;
                            } else {
                                GiftDealActivity giftDealActivity = this.activity;
                                String giftRule3 = meetResponse.getGiftRule();
                                MutableLiveDataCompat state = giftDealActivity.getViewModel().state;
                                GiftDealViewModel viewModel = giftDealActivity.getViewModel();
                                ViewModelErrorHandler callback = new ViewModelErrorHandler(viewModel, (byte) 0);
                                CoroutineContext sharedDispatcher = Dispatchers.getDefault();
                                // Runs on the IO dispatcher in a scope tied to the activity's
                                // lifecycle. Failures go to a handler built around the view-model
                                // state.
                                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(giftDealActivity.getLifecycle()), ActivityTracker.plus(Dispatchers.getIO(), new NetworkErrorHandler3(callback, state, (byte) 15)), CoroutineStart.DEFAULT, new GiftAskWxChatCoroutine(state, giftDealActivity, giftRule3));
                                return;
                            }
                        case 363570872:
                            if (giftRule.equals("taskSameArea")) {
                                SendGiftBody.TaskDate giftTaskDateInfo = meetResponse.getGiftTaskDateInfo();
                                Integer status = giftTaskDateInfo != null ? giftTaskDateInfo.getStatus() : null;
                                // Status 0 can be accepted only once the thing, the place and a
                                // nonzero time are all set. Any gap falls through to the
                                // missing-fields toast.
                                if (status != null && status.intValue() == 0) {
                                    String setThing = giftTaskDateInfo.getSetThing();
                                    if (setThing != null && !StringUtils4.isBlank(setThing)) {
                                        String setAddr = giftTaskDateInfo.getSetAddr();
                                        if (setAddr != null && !StringUtils4.isBlank(setAddr) && giftTaskDateInfo.getSetTime() != 0) {
                                            // These checks run in order and stop at the first
                                            // failure: a face-verified avatar, then real-name
                                            // certification, then a usage warning that must be
                                            // confirmed.
                                            if (!UserEntityHelper.isIconTagOne(UserSession.currentUser())) {
                                                // The button offers to modify the avatar when it is
                                                // empty or a system one, and to verify it otherwise.
                                                DialogUtils.showDialog(this.activity, "为确保本人赴约，头像必须完成【人脸识别认证】，才可以接受约定哦！", null, null, null, 0, 0, "取消", 0, UserEntityHelper.hasCustomIcon(UserSession.currentUser()) ? "修改头像" : "认证头像", this.activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new DispatchFunction3((byte) 3), null, 58713854);
                                                return;
                                            } else if (!UserSession.currentUser().getRealCert()) {
                                                DialogUtils.showDialog(this.activity, "为保障双方安全，接受约定前请先完成实名认证（对方已完成实名认证）。\n实名信息绝对保密，不会公开给对方。", null, null, null, 0, 0, "取消", 0, "实名认证", this.activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new DispatchFunction3((byte) 4), null, 58713854);
                                                return;
                                            } else {
                                                GiftDealActivity giftDealActivity2 = this.activity;
                                                DialogUtils.showDialog(giftDealActivity2, "本功能仅限正常社交使用，严禁用于违法交易，违者冻结账号并移交执法机关", "使用提醒", null, null, 0, 0, "取消", 0, "继续", giftDealActivity2.getColor(R.color.md_theme_primary), null, 0, null, null, null, new GiftDealHandler(giftDealActivity2, meetResponse, (byte) 0), null, 58713852);
                                                return;
                                            }
                                        }
                                    }
                                    // Collect the date details that are still missing
                                    ArrayList missingFields = new ArrayList();
                                    if (giftTaskDateInfo.getSetTime() == 0) {
                                        missingFields.add("约定时间");
                                    }
                                    String setAddr2 = giftTaskDateInfo.getSetAddr();
                                    if (setAddr2 == null || StringUtils4.isBlank(setAddr2)) {
                                        missingFields.add("约定地点");
                                    }
                                    String setThing2 = giftTaskDateInfo.getSetThing();
                                    if (setThing2 == null || StringUtils4.isBlank(setThing2)) {
                                        missingFields.add("事件");
                                    }
                                    GiftDealActivity giftDealActivity3 = this.activity;
                                    // When all three are missing, a generic prompt replaces the
                                    // list. Example: with time and place set but no event, the
                                    // toast names only 事件.
                                    if (missingFields.size() == 3) {
                                        ToastUtils2.showToast(giftDealActivity3, "请先设置做些什么哦");
                                        return;
                                    }
                                    StringBuilder sb = new StringBuilder("请先设置");
                                    sb.append(CollectionsKt.joinToString(missingFields, ", ", "", "", -1, "...", null));
                                    sb.append((char) 21734);
                                    ToastUtils2.showToast(giftDealActivity3, sb.toString());
                                    return;
                                } else if (status == null || status.intValue() != 1) {
                                    return;
                                } else {
                                    // Check-in opens only when canCheckUp is set. Otherwise a
                                    // toast is shown, plus a forced check-in dialog on dev builds.
                                    if (giftTaskDateInfo.getCanCheckUp()) {
                                        long encounterId2 = meetResponse.getEncounterId();
                                        SendGiftBody.TaskDate taskDateInfo = meetResponse.getGiftTaskDateInfo();
                                        ActivityResultLauncher activityLauncher = this.activity.pickLocationLauncher;
                                        Intent intent = new Intent(AppUtils.getApplication(), CheckInActivity.class);
                                        intent.putExtra("Long", encounterId2);
                                        intent.putExtra("Parcelable", taskDateInfo);
                                        // Without the registered launcher, the intent falls back
                                        // to a plain start.
                                        if (activityLauncher == null) {
                                            Navigator.startActivity(intent);
                                            return;
                                        }
                                        activityLauncher.launch(intent, null);
                                        return;
                                    }
                                    ToastUtils2.showToast(this.activity, "还没到时间呢");
                                    if (StringResources.isDebug()) {
                                        DialogUtils.showDialog(this.activity, "是否在DEV环境强制打卡", null, null, null, 0, 0, "取消", 0, "确定", this.activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new GiftDealHandler(meetResponse, this.activity), null, 58713854);
                                        return;
                                    }
                                    return;
                                }
                            } else {
                                break;
                            }
                        case 944260406:
                            if (giftRule.equals("taskMBTIMatch")) {
                                Pair3[] pair3Arr = new Pair3[1];
                                // The encounter id travels under the extra key "Long", the same
                                // key the check-in intent uses.
                                pair3Arr[0] = new Pair3("Long", meetResponse.getEncounterId());
                                Navigator.startActivity(MediaFileUtils.toBundle(pair3Arr), MbtiActivity.class);
                                return;
                            }
                            break;
                    }
                }
                long encounterId3 = meetResponse.getEncounterId();
                String ruleOrEmpty = meetResponse.getGiftRule();
                // A null rule is passed on as an empty string.
                if (ruleOrEmpty == null) {
                    ruleOrEmpty = "";
                }
                this.activity.startChatOrDeal(encounterId3, meetResponse.getGiftId(), ruleOrEmpty);
                return;
            case 1:
                MeetResponse meetResponse2 = (MeetResponse) adapterSource.getItem(position);
                AtomicBoolean atomicBoolean2 = Analytics.initialized;
                // Refusal always asks for confirmation first, and the dialog's handler carries it
                // out.
                Analytics.track("meet-detail-refuse-giveback", MapsKt.emptyMap());
                DialogUtils.showDialog(this.activity, StringResources.getString(this.activity, com.teltezo.aircraft.i18n.R.string.meet_detail_dialog_refuse, new Object[0]), null, null, null, 0, 0, StringResources.getString(this.activity, com.teltezo.aircraft.i18n.R.string.common_cancel, new Object[0]), 0, StringResources.getString(this.activity, com.teltezo.aircraft.i18n.R.string.common_confirm, new Object[0]), this.activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new GiftDealHandler(this.activity, meetResponse2, (byte) 4), null, 58713854);
                return;
            case 2:
                MeetResponse meetResponse3 = (MeetResponse) adapterSource.getItem(position);
                // When WeChat is required, the user picks who shares their ID. The primary button
                // sends the user's own ID, the styled option asks for the other side's, and each
                // choice has its own handler.
                if (meetResponse3.getWxRequire()) {
                    Analytics.track("meet-detail-AcceptWechat", MapsKt.emptyMap());
                    SpanUtils optionText = SpanUtils.with(null);
                    optionText.append("把对方微信号发送给我添加");
                    optionText.appendLine();
                    optionText.append("（如果你不想透露自己的微信号）");
                    optionText.setFontSize(DimenUtils.dpToPx(12));
                    optionText.setForegroundColor(this.activity.getColor(R.color.color_99e6e8f2));
                    SpannableStringBuilder styledText = optionText.create();
                    String cancelText = StringResources.getString(this.activity, com.teltezo.aircraft.i18n.R.string.common_cancel, new Object[0]);
                    DialogUtils.showDialog(this.activity, "你希望怎么加微信", null, null, null, 0, 0, "把我的微信号发送给对方添加", this.activity.getColor(R.color.md_theme_primary), styledText, this.activity.getColor(R.color.md_theme_primary), cancelText, 0, null, null, new GiftDealHandler(this.activity, meetResponse3, (byte) 5), new GiftDealHandler(this.activity, meetResponse3, (byte) 6), null, 54502654);
                    return;
                }
                Analytics.track("meet-detail-AcceptGift", MapsKt.emptyMap());
                this.activity.getViewModel().loadDetail(meetResponse3);
                return;
            case 3:
                MeetResponse meetResponse4 = (MeetResponse) adapterSource.getItem(position);
                // WeChat-required rows reuse the refuse-giveback wording with handler variant 2.
                // Other rows get the plain return-gift confirmation with variant 3.
                if (meetResponse4.getWxRequire()) {
                    Analytics.track("meet-detail-refuse-giveback", MapsKt.emptyMap());
                    DialogUtils.showDialog(this.activity, StringResources.getString(this.activity, com.teltezo.aircraft.i18n.R.string.meet_detail_dialog_refuse, new Object[0]), null, null, null, 0, 0, StringResources.getString(this.activity, com.teltezo.aircraft.i18n.R.string.common_cancel, new Object[0]), 0, StringResources.getString(this.activity, com.teltezo.aircraft.i18n.R.string.common_confirm, new Object[0]), this.activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new GiftDealHandler(this.activity, meetResponse4, (byte) 2), null, 58713854);
                    return;
                }
                Analytics.track("meet-detail-RefuseGift", MapsKt.emptyMap());
                DialogUtils.showDialog(this.activity, "确定要退回这份礼物吗？", null, null, null, 0, 0, StringResources.getString(this.activity, com.teltezo.aircraft.i18n.R.string.common_cancel, new Object[0]), 0, "确定退回", this.activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new GiftDealHandler(this.activity, meetResponse4, (byte) 3), null, 58713854);
                return;
            case 4:
                MeetResponse meetResponse5 = (MeetResponse) adapterSource.getItem(position);
                GiftDealActivity giftDealActivity4 = this.activity;
                MutableLiveDataCompat state2 = giftDealActivity4.getViewModel().state;
                CoroutineContext sharedDispatcher2 = Dispatchers.getDefault();
                // A lifecycle-scoped launch on the main thread, which shows the gift's intro dialog (the
                // product fetch moves to IO itself), with its own exception handler on the view-model state.
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(giftDealActivity4.getLifecycle()), ActivityTracker.plus(Dispatchers.getMain(), new ExceptionHandler(state2, (byte) 16)), CoroutineStart.DEFAULT, new SuspendBlock((byte) 22, null, state2, meetResponse5, giftDealActivity4));
                return;
            default:
                // Profile navigation is disabled for the vest team view. Rows without a display
                // user do nothing.
                if (this.activity.getViewModel().isVestTeam) {
                    return;
                }
                UserEntity displayUser = ((MeetResponse) adapterSource.getItem(position)).getDisplayUser();
                if (displayUser != null) {
                    ActivityNavigator.openUserProfile(6, null, displayUser.getId());
                    return;
                }
                return;
        }
    }
}
