/*
 * Lists users for a journey's like screen through the list view model and the lazily built
 * JourneyLikeAdapter. initView triggers refresh, and pull-to-refresh on srlRefresh dispatches back
 * into this activity. onPostInit observes stateData and listData through JourneyLikeAction
 * callbacks.
 */
package com.teltezo.aircraft.ui.home_tab.journey.like;

import android.os.Bundle;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.databinding.ActivityJourneyLikeBinding;

import unnamed.CommonUtils2;
import unnamed.DispatchAdapter;
import unnamed.ItemClickHandler;
import unnamed.JourneyLikeAction;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;

public final class JourneyLikeActivity extends WaitsAircraftBaseActivity<ActivityJourneyLikeBinding, JourneyLikeViewModel> {
    /**
     * Both values are created on the first getValue via LazyInitializer, so the adapter exists
     * only once onAfterInit or a later caller asks for it.
     */
    public final LazyValue adapterLazy;
    public final LazyValue extraLazy;
    
    public JourneyLikeActivity() {
        this.adapterLazy = new LazyValue(new LazyInitializer(this, (byte)0));
        this.extraLazy = new LazyValue(new LazyInitializer(this, (byte)1));
    }
    
    @Override
    public void onAfterInit() {
        // Clicks on each row's cl_item child view go to an ItemClickHandler registered on the
        // adapter.
        CommonUtils2.addItemChildClickListener((JourneyLikeAdapter)this.adapterLazy.getValue(), R.id.cl_item, new ItemClickHandler((byte)6));
        ((ActivityJourneyLikeBinding)this.getBinding()).srlRefresh.setOnRefreshListener(new DispatchAdapter(this, (byte)17));
    }
    
    @Override
    public void onPostInit() {
        ((JourneyLikeViewModel)this.getViewModel()).stateData.observe(this, new LiveDataObserver(new JourneyLikeAction(this, (byte)0), (byte)4));
        ((JourneyLikeViewModel)this.getViewModel()).listData.observe(this, new LiveDataObserver(new JourneyLikeAction(this, (byte)1), (byte)4));
    }
    
    @Override
    public void initView(final Bundle savedInstanceState) {
        ((BaseListViewModel)this.getViewModel()).refresh();
    }
}
