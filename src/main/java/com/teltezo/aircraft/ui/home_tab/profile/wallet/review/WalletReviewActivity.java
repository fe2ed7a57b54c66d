/*
 * Wallet review screen with a plain BaseViewModel; initView adds no setup of its own, so what it
 * shows comes from the base class and the layout.
 */
package com.teltezo.aircraft.ui.home_tab.profile.wallet.review;

import android.os.Bundle;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityWalletReviewBinding;

public final class WalletReviewActivity extends WaitsAircraftBaseActivity<ActivityWalletReviewBinding, BaseViewModel> {

   @Override
   public final void initView(Bundle savedInstanceState) {
   }

}
