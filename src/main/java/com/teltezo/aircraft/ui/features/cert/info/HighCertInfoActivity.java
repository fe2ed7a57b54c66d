package com.teltezo.aircraft.ui.features.cert.info;

import android.os.Bundle;
import android.view.View;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityHighCertInfoBinding;

import unnamed.DispatchAdapter;
import unnamed.ViewUpdateCallback;

/**
 * My advanced certifications: one card per type (passed ones first, then face, education, power,
 * bigv) with its review status; a card opens the certification process. Pull to refresh reloads.
 */
public final class HighCertInfoActivity extends WaitsAircraftBaseActivity<ActivityHighCertInfoBinding, HighCertInfoViewModel> {
    public static final int DEFAULT_FLAG = 0;
    public static final int requestCode = 0;

    @Override
    public final void initView(Bundle savedInstanceState) {
        ActivityHighCertInfoBinding binding = (ActivityHighCertInfoBinding) getBinding();
        // Hidden until the first list arrives (ViewUpdateCallback 13 shows it).
        binding.srlRefresh.setVisibility(View.GONE);
        binding.srlRefresh.setOnRefreshListener(new DispatchAdapter(this, (byte) 0));
    }

    @Override
    public final void onPostInit() {
        ((HighCertInfoViewModel) getViewModel()).infoState.observe(this,
                value -> new ViewUpdateCallback(this, (byte) 13).invoke(value));
    }

    // Back from a certification process the statuses may have changed.
    @Override
    protected void onRestart() {
        super.onRestart();
        ((HighCertInfoViewModel) getViewModel()).loadData(false);
    }
}
