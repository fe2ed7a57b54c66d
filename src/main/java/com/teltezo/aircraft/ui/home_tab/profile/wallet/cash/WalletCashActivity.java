/*
 * Withdrawal form screen: it shows a read-only amount card, the user's ID-card name and an
 * editable account card, and lets submit be enabled only while both account and name are
 * non-blank. A WalletViewModel is created lazily and handed to this screen's WalletCashViewModel
 * in initView, which also triggers a wallet reload. onPostInit then observes the wallet detail and
 * the view model's cashResult and cashError streams against this activity's lifecycle.
 */
package com.teltezo.aircraft.ui.home_tab.profile.wallet.cash;

import unnamed.ActivityViewModelSupplier;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.card.cash.CashInfoItemView;
import com.teltezo.aircraft.databinding.ActivityWalletCashBinding;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletViewModel;

import unnamed.LiveDataObserver;
import unnamed.LiveDataStateHandler;
import unnamed.MutableLiveDataCompat;
import kotlin.text.StringsKt;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import unnamed.WalletCashActivityCallback;

public final class WalletCashActivity extends WaitsAircraftBaseActivity<ActivityWalletCashBinding, WalletCashViewModel> {
   public static final int $stable = 0;
   public final ViewModelLazy walletViewModelLazy;

   public WalletCashActivity() {
      ActivityViewModelSupplier factoryProducer = new ActivityViewModelSupplier(this, (byte) 0);
      // ViewModelLazy builds the instance on the first getValue and returns the cached one
      // afterwards. The supplier made with byte 1 is passed as the store producer, byte 0 as the
      // factory producer and byte 2 as the extras producer.
      this.walletViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WalletViewModel.class),
            new ActivityViewModelSupplier(this, (byte) 1), factoryProducer, new ActivityViewModelSupplier(this, (byte) 2));
   }

   /**
    * The WalletViewModel is handed over first, because the cash view model's walletViewModel field
    * stays null until this assignment.
    */
   @Override
   public final void initView(Bundle savedInstanceState) {
      ((WalletCashViewModel) this.getViewModel()).walletViewModel = (WalletViewModel) this.walletViewModelLazy.getValue();
      CashInfoItemView moneyCard = ((ActivityWalletCashBinding) this.getBinding()).cardMoney;
      // The amount is display-only, so input is disabled and its description is blanked.
      moneyCard.setInputEnable(false);
      moneyCard.setTitle("提现金额");
      moneyCard.setDesc("");
      CashInfoItemView nameCard = ((ActivityWalletCashBinding) this.getBinding()).cardName;
      nameCard.setTitle("你的实名");
      nameCard.setInputEnable(false);
      // A user with no ID card, or with a null name, gets an empty name card, and
      // updateSubmitState then keeps submit disabled.
      UserEntity.IdCard idCard = UserSession.currentUser().getIdCard();
      String name;
      if (idCard != null) {
         name = idCard.getName();
      } else {
         name = null;
      }

      nameCard.setValue(name == null ? "" : name);
      ((ActivityWalletCashBinding) this.getBinding()).cardZfb.setTitle("支付宝账户");
      ((ActivityWalletCashBinding) this.getBinding()).cardZfb.setHint("输入与实名一致的支付宝账户");
      CashInfoItemView zfbCard = ((ActivityWalletCashBinding) this.getBinding()).cardZfb;
      String zfbAccount = UserSession.currentUser().getZfbAccount();
      // A saved account is prefilled, and a null account becomes an empty string so the blank
      // check in updateSubmitState fails closed.
      zfbCard.setValue(zfbAccount != null ? zfbAccount : "");
      ((ActivityWalletCashBinding) this.getBinding()).btnSubmit.setEnabled(false);
      BaseListViewModel.reload((WalletViewModel) this.walletViewModelLazy.getValue());
      // Result code 0 is RESULT_CANCELED, so the caller sees a cancel unless a later setResult
      // replaces it.
      this.setResult(0);
   }

   @Override
   public final void onAfterInit() {
      AircraftButton btnSubmit = ((ActivityWalletCashBinding) this.getBinding()).btnSubmit;
      ViewClickUtils.setThrottledClick(btnSubmit, 300L, new WalletCashActivityCallback(this, (byte) 1));
      ((ActivityWalletCashBinding) this.getBinding()).cardZfb.setDoAfterTextChanged(new WalletCashActivityCallback(this, (byte) 2));
      // Evaluates the button once against the prefilled account and name, before any text change
      // happens.
      this.updateSubmitState();
   }

   @Override
   public final void onPostInit() {
      MutableLiveDataCompat cashResult = ((WalletCashViewModel) this.getViewModel()).cashResult;
      LiveDataStateHandler resultHandler = new LiveDataStateHandler(cashResult, this, (byte) 0);
      // Observers are bound to this activity's lifecycle, so LiveData stops delivering to them
      // once it is destroyed.
      cashResult.observe(this, new LiveDataObserver(resultHandler, (byte) 23));
      MutableLiveData walletDetail = ((WalletViewModel) this.walletViewModelLazy.getValue()).getWalletDetail();
      WalletCashActivityCallback detailCallback = new WalletCashActivityCallback(this, (byte) 0);
      walletDetail.observe(this, new LiveDataObserver(detailCallback, (byte) 2));
      MutableLiveDataCompat cashError = ((WalletCashViewModel) this.getViewModel()).cashError;
      LiveDataStateHandler errorHandler = new LiveDataStateHandler(cashError, this, (byte) 1);
      cashError.observe(this, new LiveDataObserver(errorHandler, (byte) 23));
   }

   // 支付宝账户和实名都不为空时才允许提交
   public final void updateSubmitState() {
      View btnSubmit = ((ActivityWalletCashBinding) this.getBinding()).btnSubmit;
      boolean enabled;
      // Example: account "abc" with ID-card name " " leaves the button disabled, because a
      // whitespace-only name counts as blank.
      if (!StringsKt.isBlank(((ActivityWalletCashBinding) this.getBinding()).cardZfb.getValue())) {
         UserEntity.IdCard idCard = UserSession.currentUser().getIdCard();
         if (idCard != null) {
            String name = idCard.getName();
            enabled = name != null && !StringsKt.isBlank(name);
         } else {
            enabled = false;
         }
      } else {
         enabled = false;
      }

      btnSubmit.setEnabled(enabled);
   }
}
