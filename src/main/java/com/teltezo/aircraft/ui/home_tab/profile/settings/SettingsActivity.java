/*
 * Settings screen that shows the current user's VIP badge, coin-level row, level switch and
 * teenager switch, then attaches a click or change handler to each row and button. It uses two
 * view models: the base-class ChangePhoneViewModel, whose verify-code event it observes, and a
 * SettingsViewModel reached through getSettingsModel. initView fills in starting values,
 * onAfterInit attaches the handlers (including the swLevel listener), and onPostInit subscribes to
 * settings, session and user updates. When the screen is opened with the "Boolean" extra set, the
 * first settings emission clicks the location row once.
 */
package com.teltezo.aircraft.ui.home_tab.profile.settings;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.views.image.LevelImageView;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.databinding.ActivitySettingsBinding;
import com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneViewModel;

import kotlin.jvm.functions.Function2;
import unnamed.ActionDispatcher3;
import unnamed.ActivityViewModelSupplier;
import unnamed.LiveDataObserver;
import unnamed.SettingsRowAction;
import unnamed.SessionCollector;
import unnamed.SessionEvents;
import unnamed.SettingsCallback;
import unnamed.SwitchCheckListener;
import unnamed.SwitchedCallback;
import unnamed.IntCaptureLambda;
import unnamed.UserManager;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;

public final class SettingsActivity extends WaitsAircraftBaseActivity<ActivitySettingsBinding, ChangePhoneViewModel> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Lazily created SettingsViewModel, separate from the base class's ChangePhoneViewModel; the
     * three suppliers give ViewModelLazy its store, factory and creation extras, and the instance
     * is built on the first getValue and reused afterwards.
     */
    public final ViewModelLazy settingsModelDelegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new ActivityViewModelSupplier(this, (byte) 1),
            new ActivityViewModelSupplier(this, (byte) 0),
            new ActivityViewModelSupplier(this, (byte) 2)
    );

    @Override
    public final void initView(Bundle bundle) {
        SettingsViewModel model = getSettingsModel();
        Bundle extras = getIntent().getExtras();
        // An intent with no extras is treated as an empty bundle, so the flag below reads false.
        if (extras == null) {
            extras = Bundle.EMPTY;
        }
        // Only on a fresh start: after recreation the saved bundle is non-null and the retained
        // view model keeps its flag, for example false once the location row has already been
        // opened.
        if (bundle == null) {
            model.openLocationOnStart = extras.getBoolean("Boolean");
        }

        LevelImageView ivVipBadge = ((ActivitySettingsBinding) getBinding()).ivVipBadge;
        // The badge level is read from the session's current user each time the view is built.
        ivVipBadge.updateLevel(UserEntityHelper.getVipLevel(UserSession.currentUser()), true, true);
        View llLevel = ((ActivitySettingsBinding) getBinding()).llLevel;
        // 8 is View.GONE and 0 is View.VISIBLE: a coin level of 0 hides the level row, and any
        // other level shows it.
        llLevel.setVisibility(UserEntityHelper.getCoinLevel(UserSession.currentUser()) == 0 ? 8 : 0);

        ((ActivitySettingsBinding) getBinding()).swLevel.setCheckedNoEvent(UserSession.currentUser().getShowCoinConsumeLevel());
        UserInformationItem llTeenager = ((ActivitySettingsBinding) getBinding()).llTeenager;
        llTeenager.setEndBooleanValue(UserManager.getInstance().isTeenager());
        getSettingsModel().commitFilter();
    }

    @Override
    public final void onAfterInit() {
        UserInformationItem infoAccountId = ((ActivitySettingsBinding) getBinding()).infoAccountId;
        ViewClickUtils.setThrottledClick(infoAccountId, 300L, new ActionDispatcher3((byte)21));

        LinearLayoutCompat llLevel = ((ActivitySettingsBinding) getBinding()).llLevel;
        ViewClickUtils.setThrottledClick(llLevel, 300L, new SettingsRowAction(this, (byte) 11));

        UserInformationItem infoPhone = ((ActivitySettingsBinding) getBinding()).infoPhone;
        ViewClickUtils.setThrottledClick(infoPhone, 300L, new ActionDispatcher3((byte)24));

        UserInformationItem infoPush = ((ActivitySettingsBinding) getBinding()).infoPush;
        ViewClickUtils.setThrottledClick(infoPush, 300L, new ActionDispatcher3((byte)25));

        ((ActivitySettingsBinding) getBinding()).rvPermissionTags.setOnTagItemClick((Function2) new SettingsCallback(this, (byte)5));

        AppCompatTextView btnChangeChatPermission = ((ActivitySettingsBinding) getBinding()).btnChangeChatPermission;
        ViewClickUtils.setThrottledClick(btnChangeChatPermission, 300L, new SettingsRowAction(this, (byte) 12));

        AppCompatTextView btnLogout = ((ActivitySettingsBinding) getBinding()).btnLogout;
        ViewClickUtils.setThrottledClick(btnLogout, 300L, new SettingsRowAction(this, (byte) 0));

        ((ActivitySettingsBinding) getBinding()).swLevel.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte)2));

        UserInformationItem infoChatCondition = ((ActivitySettingsBinding) getBinding()).infoChatCondition;
        ViewClickUtils.setThrottledClick(infoChatCondition, 300L, new SettingsRowAction(this, (byte) 1));

        ((ActivitySettingsBinding) getBinding()).llTeenager.setOnEndCheckChange((kotlin.jvm.functions.Function1) new SettingsRowAction(this, (byte) 2));

        AppCompatTextView btnDelete = ((ActivitySettingsBinding) getBinding()).btnDelete;
        ViewClickUtils.setThrottledClick(btnDelete, 300L, new SettingsRowAction(this, (byte) 4));

        UserInformationItem infoLocation = ((ActivitySettingsBinding) getBinding()).infoLocation;
        ViewClickUtils.setThrottledClick(infoLocation, 300L, new SettingsRowAction(this, (byte) 8));

        // Opened with the "Boolean" extra: jump straight into the location setting once, when the
        // settings' first load has arrived, so its modes tick the loaded one
        getSettingsModel().filterLiveData.observe(this, state -> {
            // The flag is cleared before the click, so later emissions, including any that the
            // location flow itself triggers, do not open the row again; it is re-armed only by a
            // launch extra or onNewIntent.
            if (getSettingsModel().openLocationOnStart) {
                getSettingsModel().openLocationOnStart = false;
                ((ActivitySettingsBinding) getBinding()).infoLocation.performClick();
            }
        });

        UserInformationItem infoAlbum = ((ActivitySettingsBinding) getBinding()).infoAlbum;
        ViewClickUtils.setThrottledClick(infoAlbum, 300L, new SettingsRowAction(this, (byte) 9));

        UserInformationItem infoSendCond = ((ActivitySettingsBinding) getBinding()).infoSendCond;
        ViewClickUtils.setThrottledClick(infoSendCond, 300L, new SettingsRowAction(this, (byte) 10));
    }

    @Override
    public final void onPostInit() {
        ((ChangePhoneViewModel) getViewModel()).verifyCodeEvent.observe(this, new LiveDataObserver(new SwitchedCallback(((ChangePhoneViewModel) getViewModel()).verifyCodeEvent, this, (byte)29), (byte)15));
        // Both the verify-code event and settings updates are observed with this activity as
        // lifecycle owner, so delivery stops when it is destroyed.
        getSettingsModel().filterLiveData.observe(this, new LiveDataObserver(new ViewUpdateCallback(this, (byte)26), (byte)15));

        // Session events and user changes are also collected with this activity as owner.
        SessionEvents.subscribe(this, new SessionCollector(this, null, (byte)7));
        UserManager.observe(this, new SettingsCallback(this, (byte)0));
    }

    public final SettingsViewModel getSettingsModel() {
        // getValue builds the SettingsViewModel on the first call and returns the same instance
        // afterwards.
        return (SettingsViewModel)this.settingsModelDelegate.getValue();
    }

    public final void applyTagSelection(int i) {
        // Tag index i is folded into the filter first, and applyChanges then saves through
        // reloadPreferences; swapping the two would save the filter before the tag is in it.
        getSettingsModel().updateFilter(new IntCaptureLambda(i, (byte)3));
        getSettingsModel().applyChanges();
    }
}
