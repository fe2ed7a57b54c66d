/*
 * Lists area codes in a RecyclerView backed by a lazily built SmsCodeAdapter, refreshed by
 * observing the view model's codes LiveData. initView attaches the adapter and asks the view model
 * to load codes with a null filter. onAfterInit wires the item-row click, a throttled cancel
 * button, the clear icon and a text watcher on the input field, each handler built with this
 * activity and a numeric tag.
 */
package com.teltezo.aircraft.ui.features.code;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivitySmsCodeBinding;
import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ClickDispatcher3;
import unnamed.LiveDataObserver;
import unnamed.LazyFactory;
import unnamed.LikeCountClickAction;
import unnamed.SpanClickListener;
import unnamed.TextChangeWatcher;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;

//区号选择界面
public final class SmsCodeActivity extends WaitsAircraftBaseActivity<ActivitySmsCodeBinding, SmsCodeViewModel> {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Created on the first getValue, then shared by initView and onAfterInit so both use the same
     * adapter instance.
     */
    public final Lazy adapter;

    public SmsCodeActivity() {
        this.adapter = LazyKt.lazy(new LazyFactory((byte)7));
    }

    @Override
    public final void onAfterInit() {
        ((SmsCodeAdapter)this.adapter.getValue()).addOnItemChildClickListener(R.id.cl_item, new ClickDispatcher3(this,(byte)21));
        AppCompatTextView btnCancel = ((ActivitySmsCodeBinding) this.getBinding()).btnCancel;
        btnCancel.getClass();
        // Cancel gets a 300 ms throttle, while the clear icon takes a plain listener.
        ViewClickUtils.setThrottledClick(btnCancel,300L,new LikeCountClickAction(this,(byte)23));
        ((ActivitySmsCodeBinding) this.getBinding()).ivClear.setOnClickListener(new SpanClickListener(this,(byte)10));
        TextView etInput = ((ActivitySmsCodeBinding) this.getBinding()).etInput;
        etInput.getClass();
        etInput.addTextChangedListener(new TextChangeWatcher(this,(byte)11));
    }

    @Override
    public final void onPostInit() {
        LiveData liveDataBase = (( SmsCodeViewModel) this.getViewModel()).codes;
        ViewUpdateCallback callback = new ViewUpdateCallback(this,(byte)28);
        liveDataBase.observe(this, new LiveDataObserver(callback,(byte)20));
    }

    /**
     * Removing the item animator makes list updates appear without change animations, and
     * loadCodes(null) then starts the first load.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        ((ActivitySmsCodeBinding) this.getBinding()).toolbar.setNavIconVisible(false);
        ((ActivitySmsCodeBinding) this.getBinding()).rvCodes.setItemAnimator(null);
        ((ActivitySmsCodeBinding) this.getBinding()).rvCodes.setAdapter((SmsCodeAdapter)this.adapter.getValue());
        ((SmsCodeViewModel) this.getViewModel()).loadCodes(null);
    }
}
