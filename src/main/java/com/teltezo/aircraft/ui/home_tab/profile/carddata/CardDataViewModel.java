/*
 * Holds the card data as observable live data, plus the flag the activity sets so the load starts
 * only once.
 */
package com.teltezo.aircraft.ui.home_tab.profile.carddata;

import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import unnamed.MutableLiveDataCompat;

public final class CardDataViewModel extends BaseViewModel {
  public final MutableLiveDataCompat cardData = new MutableLiveDataCompat();
    public boolean loaded;

    public CardDataViewModel(Application application) {
    super(application);
  }
}
