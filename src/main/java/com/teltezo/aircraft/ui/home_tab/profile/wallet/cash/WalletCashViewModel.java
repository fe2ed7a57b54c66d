/*
 * Holds the withdrawal screen's two LiveData streams, one for results and one for errors, plus the
 * WalletViewModel that WalletCashActivity assigns in initView; that field is null until then.
 */
package com.teltezo.aircraft.ui.home_tab.profile.wallet.cash;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel;

import unnamed.MutableLiveDataCompat;

public final class WalletCashViewModel extends BaseViewModel {
   public final MutableLiveDataCompat cashResult = new MutableLiveDataCompat();
   public final MutableLiveDataCompat cashError = new MutableLiveDataCompat();
   public WalletViewModel walletViewModel;

   public WalletCashViewModel(Application application) {
      super(application);
   }
}
