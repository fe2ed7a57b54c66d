/*
 * Lists BlacklistResponse entries in a pull-to-refresh layout backed by an adapter held in a
 * LazyValue. The first load goes through the refresh layout's autoRefresh when paging is enabled,
 * and otherwise straight through BaseListViewModel.reload. Row and delete-button taps are attached
 * as child-click listeners. stateData and listData changes go to BlacklistCallback codes 0 and 1.
 */
package com.teltezo.aircraft.ui.home_tab.profile.blacklist;

import android.os.Bundle;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.databinding.ActivityBlacklistBinding;

import unnamed.BlacklistCallback;
import unnamed.ClickDispatcher3;
import unnamed.CommonUtils2;
import unnamed.ItemClickHandler;
import unnamed.LazyValue;
import unnamed.ListenerAdapter;
import unnamed.LiveDataObserver;
import unnamed.StartupTask;
import unnamed.TaskDispatcher2;

/**
 * 类的功能描述：黑名单
 */
public final class BlacklistActivity
        extends WaitsAircraftBaseActivity<ActivityBlacklistBinding, BlacklistViewModel> {

    /**
     * The adapter comes from StartupTask code 23 through LazyValue; both child-click registrations
     * in onAfterInit read it through this field.
     */
    public final LazyValue adapterLazy =
            new LazyValue(new StartupTask((byte) 23));

    public final LazyValue footerLazy =
            new LazyValue(new TaskDispatcher2(this, (byte) 4));

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getViewModel().pagingEnabled) {
            getBinding().srlRefresh.autoRefresh(0, 300, 1f, false);
        } else {
            BaseListViewModel.reload(getViewModel());
        }
    }

    @Override
    public void onAfterInit() {
        getBinding().srlRefresh.setOnRefreshListener(new ListenerAdapter(this, (byte) 18));
        LazyValue adapterLazy = this.adapterLazy;
        // cl_item clicks go to an ItemClickHandler with no activity reference, while btn_delete
        // clicks go to a ClickDispatcher3 bound to this activity.
        CommonUtils2.addItemChildClickListener((BaseQuickAdapter) adapterLazy.getValue(), R.id.cl_item, new ItemClickHandler((byte) 0));
        CommonUtils2.addItemChildClickListener((BaseQuickAdapter) adapterLazy.getValue(), R.id.btn_delete, new ClickDispatcher3(this, (byte) 0));
    }

    @Override
    public void onPostInit() {
        getViewModel().stateData.observe(this, new LiveDataObserver(new BlacklistCallback(this, (byte) 0), (byte) 6));
        getViewModel().listData.observe(this, new LiveDataObserver(new BlacklistCallback(this, (byte) 1), (byte) 6));
    }
}
