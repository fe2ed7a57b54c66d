/*
 * Hosts the main tabbed screen, a pager with swiping turned off, driven by a bottom navigation bar
 * whose item ids are in menuIds. Three hooks share the setup: onAfterInit wires clicks, back
 * handling and the page and menu listeners; onPostInit subscribes to user, config, selected-tab
 * and push LiveData; initView configures the pager, starts background coroutines and may open
 * follow-up screens. The selected tab moves through the view model's selectedTabData and the
 * static selectedMenuIndex that selectTab writes. The other methods show one-off prompts: an
 * update dialog gated by config flags, phone and teenager tips spaced by timestamps kept in
 * preferences, and a gift-timeout dialog.
 */
package com.teltezo.aircraft.ui.home_tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.WaitsAircraftStartActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.ConfigResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.databinding.ActivityHomeBinding;
import com.teltezo.aircraft.ui.features.back.UserBackActivity;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreActivity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActivityTracker;
import unnamed.AppUtils3;
import unnamed.ByteEncoder;
import unnamed.LiveDataObserver;
import unnamed.ConfigObserversKt;
import unnamed.BackgroundSyncTask;
import unnamed.CoroutineLauncher;
import unnamed.LocationReporter;
import unnamed.DialogUtils;
import unnamed.DispatchFunction2;
import unnamed.DispatchFunction3;
import unnamed.FailureResult;
import unnamed.HomeActionFunction;
import unnamed.HomeActivityDelayTask;
import unnamed.HomeActivityHolder;
import unnamed.HomeDispatchFunction;
import unnamed.HomeTabAdapter;
import unnamed.LazyValue;
import unnamed.MediaUtils;
import unnamed.MiscUtils;
import unnamed.MultiModeDialog2;
import unnamed.MutableLiveDataCompat;
import unnamed.PageChangeRouter;
import unnamed.PreferenceStore;
import unnamed.PushManager;
import unnamed.TaggedExceptionHandler;
import unnamed.UpdateChecker;
import unnamed.UserManager;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;
import com.blankj.utilcode.util.ActivityUtils;

public final class HomeActivity extends WaitsAircraftBaseActivity<ActivityHomeBinding, HomeViewModel> {
    /**
     * Static, so it outlives any one HomeActivity; -1 means no menu has been chosen yet.
     */
    public static int selectedMenuIndex = -1;
    public final List menuIds = CollectionsKt.listOf(new Integer[]{R.id.menu_nearby, R.id.menu_journey, R.id.menu_wink, R.id.menu_message, R.id.menu_profile});
    public final LazyValue pagerAdapter = new LazyValue(new HomeDispatchFunction(this, (byte) 1));
    public boolean hasPendingTabSwitch;

    @Override
    public final void onAfterInit() {
        ConstraintLayout constraintLayout = getBinding().clTip;
        constraintLayout.getClass();
        // Clicks on the tip are throttled to at most one per 300 ms.
        ViewClickUtils.setThrottledClick(constraintLayout, 300L, new HomeActionFunction(this, (byte) 5));
        AppUtils3.setupNavigation(getOnBackPressedDispatcher(), null, new HomeActionFunction(this, (byte) 6), 3);
        getBinding().vpContent.registerOnPageChangeCallback(new PageChangeRouter(this, (byte) 4));
        // Reselecting the current item and selecting a new one both go to a HomeActivityHolder
        // bound to this activity.
        getBinding().bottomNav.setOnItemReselectedListener(new HomeActivityHolder(this));
        getBinding().bottomNav.setOnItemSelectedListener(new HomeActivityHolder(this));
        // OnBackPressedDispatcher runs the most recently added enabled callback first, so if both
        // setupNavigation calls register callbacks, this one is asked before the one added above.
        AppUtils3.setupNavigation(getOnBackPressedDispatcher(), null, new HomeActionFunction(this, (byte) 0), 3);
    }

    @Override
    public final void onPostInit() {
        UserManager.Companion userManagerCompanion = UserManager.Companion;
        UserManager.observe(this, new DispatchFunction2(this, (byte) 13));
        ConfigManager.Companion configManagerCompanion = ConfigManager.Companion;
        HomeActionFunction homeActionFunction = new HomeActionFunction(this, (byte) 1);
        HomeActionFunction homeActionFunction2 = new HomeActionFunction(this, (byte) 2);
        configManagerCompanion.getClass();
        ConfigObserversKt.observeConfig(this, homeActionFunction, homeActionFunction2);
        MutableLiveDataCompat selectedTabData = getViewModel().selectedTabData;
        ViewUpdateCallback viewUpdateCallback = new ViewUpdateCallback(this, (byte) 14);
        LiveDataObserver tabObserver = new LiveDataObserver(viewUpdateCallback, (byte) 1);
        MutableLiveData tabLiveData = (MutableLiveData) selectedTabData;
        // With this activity as LifecycleOwner, values set in HomeViewModel.onNewIntent reach the
        // callback only while the activity is at least started, and a new observer gets the latest
        // value at once.
        tabLiveData.observe(this, tabObserver);
        MutableLiveDataCompat pushEvents = PushManager.getInstance().pushEvents;
        DispatchFunction3 dispatchFunction3 = new DispatchFunction3((byte) 16);
        LiveDataObserver pushObserver = new LiveDataObserver(dispatchFunction3, (byte) 2);
        MutableLiveData pushLiveData = (MutableLiveData) pushEvents;
        // Push events are tied to the same lifecycle and stop arriving once the activity is
        // destroyed.
        pushLiveData.observe(this, pushObserver);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        WaitsAircraftApp.debugFlag = true;
        // Filled from the session only when still null, so a value the view model already holds is
        // kept.
        if (getViewModel().stageHide == null) {
            getViewModel().stageHide = UserSession.currentUser().getStageHide();
        }
        getBinding().bottomNav.setItemIconTintList(null);
        // With swiping off, pages change only by code, as in selectTab.
        getBinding().vpContent.setUserInputEnabled(false);
        getBinding().vpContent.setAdapter((HomeTabAdapter) this.pagerAdapter.getValue());
        ((HomeTabAdapter) this.pagerAdapter.getValue()).getClass();
        // With five menu ids, a limit of 5 pages on each side of the current one covers every tab.
        getBinding().vpContent.setOffscreenPageLimit(5);
        LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(getLifecycle());
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        CoroutineContext ioDispatcher = Dispatchers.getIO();
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        TaggedExceptionHandler exceptionHandler = new TaggedExceptionHandler(handlerKey, (byte) 3);
        ioDispatcher.getClass();
        // Each launch pairs its dispatcher with its own exception handler, so an error in the task
        // goes to that handler instead of crashing the app.
        CoroutineContext launchContext = ActivityTracker.plus(mainDispatcher, exceptionHandler);
        HomeActivityDelayTask homeActivityDelayTask = new HomeActivityDelayTask((byte) 0, this);
        CoroutineStart launchMode = CoroutineStart.DEFAULT;
        CoroutineLauncher.launch(lifecycleScope, launchContext, launchMode, homeActivityDelayTask);
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(getLifecycle()), ActivityTracker.plus(mainDispatcher, new TaggedExceptionHandler(handlerKey, (byte) 4)), launchMode, new HomeActivityDelayTask((byte) 1, this));
        // The user's position and city go to the server (activity), and the config (the update notice) is loaded again.
        CoroutineLauncher.launch(lifecycleScope, ActivityTracker.plus(ioDispatcher, new TaggedExceptionHandler(handlerKey, (byte) 5)), launchMode, (kotlin.jvm.functions.Function2) (scope, continuation) -> new LocationReporter().report((kotlin.coroutines.Continuation) continuation));
        // Both I/O launches run in the lifecycle scope and are cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(lifecycleScope, ActivityTracker.plus(ioDispatcher, new TaggedExceptionHandler(handlerKey, (byte) 6)), launchMode, (kotlin.jvm.functions.Function2) (scope, continuation) -> BackgroundSyncTask.INSTANCE.refreshConfig((kotlin.coroutines.Continuation) continuation));
        UserSession.preferences().putBoolean("FirstLaunch", false, false);
        // needCompleteInfo comes from the "Boolean" extra read in HomeViewModel.onNewIntent.
        if (getViewModel().needCompleteInfo) {
            Intent intent = new Intent(ByteEncoder.getApp(), CompleteInfoMoreActivity.class);
            intent.putExtra("Boolean", false);
            intent.putExtra("BooleanSecond", false);
            intent.putExtra("BooleanThird", true);
            ActivityUtils.startActivity(intent);
        }
        // The flag is cleared before the start, so the return screen opens once per set flag and
        // not again on a later initView.
        if (WaitsAircraftStartActivity.splashShown) {
            WaitsAircraftStartActivity.splashShown = false;
            ActivityUtils.startActivity(UserBackActivity.class);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the update dialog can reappear as long as the config still asks
        // for it.
        checkAppUpdate();
    }

    public final void checkAppUpdate() {
        Object result;
        // A thrown error is wrapped in a FailureResult and then mapped to null, so any config
        // failure ends in the early return below.
        try {
            result = ConfigManager.getConfig();
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        if (result instanceof FailureResult) {
            result = null;
        }
        ConfigResponse configResponse = (ConfigResponse) result;
        if (configResponse == null) {
            return;
        }
        // The dialog needs both an update payload and the show flag; if either is missing, the
        // method returns without a prompt.
        if (configResponse.getAndroidClientUpdate() == null) {
            return;
        }
        if (!configResponse.getNeedShowUpdateDialog()) {
            return;
        }
        UpdateChecker.showUpdateDialog(this, configResponse.getAndroidClientUpdate(), false);
    }

    public final void hideClipTip() {
        View view = getBinding().clTip;
        view.getClass();
        // The "UploadPhoto" flag is written only when the tip was actually visible.
        if (view.getVisibility() == View.VISIBLE) {
            view.getClass();
            view.setVisibility(View.GONE);
            UserSession.preferences().putBoolean("UploadPhoto", true, false);
        }
    }

    /**
     * page is the pager page and menuIndex the menu index, stored before the page changes.
     */
    public final void selectTab(int page, int menuIndex) {
        // The false argument switches pages at once, without a scroll animation.
        selectedMenuIndex = menuIndex;
        getBinding().vpContent.setCurrentItem(page, false);
    }

    public final void showPhoneValidTip() {
        UserEntity user = UserSession.currentUser();
        // Users with a valid phone never see the tip, and no timestamp is written for them.
        if (user.getPhoneValid()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The last shown time defaults to 0, so the first check always passes; shown 3 days ago,
        // the gap is 259200000 ms, which is under the limit, so it returns.
        String key = "PhoneValidTipShown";
        // Shown at most once every 7 days
        if (currentTimeMillis - PreferenceStore.of("").prefs.getLong(key, 0L) <= 604800000L) {
            return;
        }
        // The time is saved before the dialog opens, so the tip counts as shown even if it is
        // dismissed at once.
        PreferenceStore.of("").putLong(key, System.currentTimeMillis());
        // Only a masked form of the phone number goes into the message.
        String message = MiscUtils.concatThreeStrings("我们最近向你的手机号码", MediaUtils.maskPhone(user.getPhone()), "发送过礼物提醒短信，但发送失败了。\n如果号码仍在正常使用，建议检查一下是否手机拦截了我们的短信哦！");
        String cancelText = getString(com.teltezo.aircraft.i18n.R.string.common_cancel);
        DialogUtils.showDialog(this, message, "你的手机号码可能需要更改", null, null, 0, 0, cancelText, 0, "更换手机号码", getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), null, 0, null, null, null, new DispatchFunction3((byte) 15), null, 58713852);
    }

    public final void showTeenagerTip() {
        UserManager.Companion userManagerCompanion = UserManager.Companion;
        // Users already in teenager mode never get this prompt.
        if (UserManager.getInstance().isTeenager()) {
            return;
        }
        UserManager userManager = UserManager.getInstance();
        // "TeenagerIgnoreTime" is rewritten right after the dialog appears, so the 30 days count
        // from each display, not from a dismissal.
        long ignoredAt = userManager.userStorage.prefs.getLong("TeenagerIgnoreTime", 0L);
        // Shown at most once every 30 days
        if (System.currentTimeMillis() - ignoredAt <= 2592000000L) {
            return;
        }
        new MultiModeDialog2(this, new HomeDispatchFunction(this, (byte) 0)).show();
        UserManager userManager2 = UserManager.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        userManager2.userStorage.putLong("TeenagerIgnoreTime", currentTimeMillis);
    }

    public final void showGiftTimeoutDialog(long timedOutAmount) {
        UserEntity user = UserSession.currentUser();
        // The text and the first button depend on the SMS-warning setting: when it is on, the
        // message names the masked phone and offers to change it, and when it is off it offers to
        // turn reminders on; both versions share the title, the view-gifts button and the cancel
        // text.
        if (user.getSmsWarnOpen()) {
            // For timedOutAmount 12 the title reads "你有12元礼物超时未收下".
            String title = MiscUtils.appendLongAndString(new StringBuilder("你有"), timedOutAmount, "元礼物超时未收下");
            String message = MiscUtils.concatThreeStrings("礼物超过24小时未收下会自动退回哦。\n我们已在收到礼物时向手机号码", MediaUtils.maskPhone(user.getPhone()), "发送短信提醒，如果你没有收到短信，建议检查一下是否手机拦截了哦！");
            DialogUtils.showDialog(this, message, title, null, null, 0, 8388611, "更换手机号码", getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), "查看超时未收的礼物", getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), getString(com.teltezo.aircraft.i18n.R.string.common_cancel), 0, null, null, new DispatchFunction3((byte) 18), new HomeActionFunction(this, (byte) 3), null, 54502524);
        } else {
            DialogUtils.showDialog(this, "礼物超过24小时未收下即自动退回哦。\n由于你关闭了短信提醒，所以我们没有向你发送手机短信。", MiscUtils.appendLongAndString(new StringBuilder("你有"), timedOutAmount, "元礼物超时未收下"), null, null, 0, 8388611, "设置短信提醒", getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), "查看超时未收的礼物", getColor(com.teltezo.aircraft.common.R.color.md_theme_primary), getString(com.teltezo.aircraft.i18n.R.string.common_cancel), 0, null, null, new DispatchFunction3((byte) 19), new HomeActionFunction(this, (byte) 4), null, 54502524);
        }
    }
}
