/*
 * Lists deletion reasons in a RecyclerView and wires the back and submit actions. initView builds
 * the adapter with a handler bound to this activity and attaches it. onPostInit observes the view
 * model's reasons and submitResult, and onAfterInit sets throttled clicks. The reasons callback
 * can only use the adapter once initView has created it.
 */
package com.teltezo.aircraft.ui.home_tab.profile.delete;

import unnamed.LiveDataObserver;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ActivityDeleteAccountBinding;

import unnamed.DeleteAccountCallback;
import unnamed.DeleteAccountHandler;
import unnamed.ViewClickUtils;

/**
 * 用户在此选择删除原因并提交注销申请。
 *
 * 通过 RecyclerView 展示多个原因并配合“其他”输入框。
 */
public final class DeleteAccountActivity
    extends WaitsAircraftBaseActivity<ActivityDeleteAccountBinding, DeleteAccountViewModel> {
  /**
   * Created in initView and null until then.
   */
  public DeleteReasonAdapter adapter;
    @Override
  public final void initView(Bundle savedInstanceState) {
    this.adapter = new DeleteReasonAdapter(new DeleteAccountHandler(this, (byte) 2));
    getBinding().rvReasons.setLayoutManager(new LinearLayoutManager(this));
    RecyclerView rvReasons = getBinding().rvReasons;
    rvReasons.setAdapter(adapter);
  }
    @Override
  public final void onPostInit() {
    MutableLiveData reasons = getViewModel().reasons;
    // Both observers are tied to this activity's lifecycle, so updates stop once it is destroyed.
    reasons.observe(this, new LiveDataObserver(new DeleteAccountCallback(this, (byte) 0), (byte) 21));
    MutableLiveData submitResult = getViewModel().submitResult;
    submitResult.observe(this, new LiveDataObserver(new DeleteAccountCallback(this, (byte) 1), (byte) 21));
  }
    @Override
  public final void onAfterInit() {
    AppCompatImageView ivBack = getBinding().ivBack;
    // Clicks are throttled to 300 ms, so a quick double tap fires the handler once.
    ViewClickUtils.setThrottledClick(ivBack, 300L, new DeleteAccountHandler(this, (byte) 0));
    AircraftButton btnSubmit = getBinding().btnSubmit;
    ViewClickUtils.setThrottledClick(btnSubmit, 300L, new DeleteAccountHandler(this, (byte) 1));
  }
}
