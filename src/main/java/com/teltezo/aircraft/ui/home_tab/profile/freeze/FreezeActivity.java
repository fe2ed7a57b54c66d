/*
 * Screen that wires a support-text copy link, a throttled logout button, back navigation and
 * user-state updates from UserManager. The view model is built lazily through
 * ActivityViewModelSupplier. onAfterInit binds the logout click, and onPostInit subscribes a
 * callback to UserManager for this activity's lifecycle. onResume asks UserManager to refresh each
 * time the screen returns to the front. tvTime gets LinkMovementMethod so that clickable spans in
 * its text, such as copyClickSpan, respond to taps, and a highlight color of 0 (transparent) so
 * that no tint shows when one is pressed.
 */
package com.teltezo.aircraft.ui.home_tab.profile.freeze;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ClipboardUtils;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityFreezeBinding;
import com.teltezo.aircraft.i18n.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppUtils3;
import unnamed.DialogActionHandler2;
import unnamed.DispatchFunction2;
import unnamed.DispatchFunction3;
import unnamed.LazyValue;
import unnamed.StringResources;
import unnamed.UserManager;
import unnamed.ViewClickUtils;
import unnamed.ActivityViewModelSupplier;

public final class FreezeActivity extends WaitsAircraftBaseActivity<ActivityFreezeBinding, BaseViewModel> {

    public static final int DEFAULT_INDEX = 0;
    public static final int FLAGS = 0;
    public final LazyValue viewModelLazy;

    /**
     * The "复制" link after the support notice (DispatchFunction2 11): copies the support text, as
     * the login page's frozen-account dialog does (LoginPhoneCallback 2).
     */
    public final Lazy<ClickableSpan> copyClickSpan = LazyKt.lazy(() -> new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            // The string is resolved from this activity at click time, so the copied text follows
            // the current resources. The span itself is built once, on first access of the Lazy,
            // and then reused.
            ClipboardUtils.copyText(StringResources.getString(FreezeActivity.this, R.string.freeze_support));
        }
    });

    public FreezeActivity() {
        ActivityViewModelSupplier factory = new ActivityViewModelSupplier(this, (byte) 0);
        // The view model is not created here; LazyValue defers the factory call until the value is
        // first read.
        this.viewModelLazy = new LazyValue(factory);
    }

    @Override
    public final void onAfterInit() {
        AppCompatTextView btnLogout = ((ActivityFreezeBinding) this.getBinding()).btnLogout;
        // 300 ms is the throttle interval passed along with the DialogActionHandler2 that runs on
        // tap.
        ViewClickUtils.setThrottledClick(btnLogout, 300L, new DialogActionHandler2(this, (byte) 15));
    }

    @Override
    public final void onPostInit() {
        UserManager.Companion eventBus = UserManager.Companion;
        DispatchFunction2 callback = new DispatchFunction2(this, (byte) 11);
        UserManager.observe(this, callback);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ((ActivityFreezeBinding) this.getBinding()).tvTime.setHighlightColor(0);
        ((ActivityFreezeBinding) this.getBinding()).tvTime.setMovementMethod(LinkMovementMethod.getInstance());
        AppUtils3.setupNavigation(this.getOnBackPressedDispatcher(), null, new DispatchFunction3((byte) 0), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UserManager.Companion eventBus = UserManager.Companion;
        // Called after super.onResume() on every resume, not just once after creation.
        UserManager.refresh(this, 14);
    }
}
