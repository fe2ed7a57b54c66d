/*
 * Hosts a two-page ViewPager2 switched by two text tabs, tabWx and tabLike. The pager adapter is
 * built lazily and attached in initView, which also picks the starting page from the view model's
 * isShareMode flag through updateTabState. Tab taps go through throttled listeners and page swipes
 * through a registered page-change callback. updateTabState restyles both tabs and moves the pager
 * together, so the tab look and the shown page stay in step.
 */
package com.teltezo.aircraft.ui.features.desire;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.ActivityDesireBinding;

import java.util.WeakHashMap;

import unnamed.DesirePagerAdapter;
import unnamed.LazyValue;
import unnamed.MultiTypeHandler3;
import unnamed.PageChangeRouter;
import unnamed.TabClickListener;
import unnamed.TaskDispatcher2;
import unnamed.ViewClickUtils;
import androidx.core.view.ViewCompat;

public final class DesireActivity extends WaitsAircraftBaseActivity<ActivityDesireBinding, DesireViewModel> {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Created on first getValue, which happens in initView when the adapter is handed to the
     * pager.
     */
    public final LazyValue pagerAdapter = new LazyValue(new TaskDispatcher2(this, (byte) 27));

    @Override
    public final void onAfterInit() {
        AppCompatTextView appCompatTextView = ((ActivityDesireBinding) getBinding()).tabWx;
        // Both tabs share one throttle interval and listener type; the byte argument is what tells
        // the two listeners apart.
        ViewClickUtils.setThrottledClick(appCompatTextView, 300L, new TabClickListener(this, (byte) 0));
        AppCompatTextView appCompatTextView2 = ((ActivityDesireBinding) getBinding()).tabLike;
        ViewClickUtils.setThrottledClick(appCompatTextView2, 300L, new TabClickListener(this, (byte) 1));
        ((ActivityDesireBinding) getBinding()).vpContent.registerOnPageChangeCallback(new PageChangeRouter(this, (byte) 1));
    }

    @Override
    public final void onPostInit() {
        ConstraintLayout constraintLayout = ((ActivityDesireBinding) getBinding()).getRoot();
        MultiTypeHandler3 insetsHandler = new MultiTypeHandler3((byte) 0);
        // Window insets reaching the root layout are handled by this listener instead of the
        // view's own inset handling.
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsHandler);
    }

    /**
     * A true flag highlights tabWx and shows page 1; false highlights tabLike and shows page 0.
     * The highlighted tab gets the accent color and the rounded stroke background, while the other
     * gets the dimmer color and background 0, which clears it.
     */
    public final void updateTabState(boolean z) {
        if (z) {
            ((ActivityDesireBinding) getBinding()).tabLike.setTextColor(getColor(R.color.color_e6e6e8f2));
            ((ActivityDesireBinding) getBinding()).tabLike.setBackgroundResource(0);
            ((ActivityDesireBinding) getBinding()).tabWx.setTextColor(getColor(R.color.color_ff7bd5f5));
            ((ActivityDesireBinding) getBinding()).tabWx.setBackgroundResource(R.drawable.shape_stroke_theme_r100);
            // The pager is moved only when it is not already on the target page, and without
            // smooth scrolling, so the switch is instant.
            if (((ActivityDesireBinding) getBinding()).vpContent.getCurrentItem() != 1) {
                ((ActivityDesireBinding) getBinding()).vpContent.setCurrentItem(1, false);
                return;
            }
            return;
        }
        ((ActivityDesireBinding) getBinding()).tabLike.setTextColor(getColor(R.color.color_ff7bd5f5));
        ((ActivityDesireBinding) getBinding()).tabLike.setBackgroundResource(R.drawable.shape_stroke_theme_r100);
        ((ActivityDesireBinding) getBinding()).tabWx.setTextColor(getColor(R.color.color_e6e6e8f2));
        ((ActivityDesireBinding) getBinding()).tabWx.setBackgroundResource(0);
        if (((ActivityDesireBinding) getBinding()).vpContent.getCurrentItem() != 0) {
            ((ActivityDesireBinding) getBinding()).vpContent.setCurrentItem(0, false);
        }
    }

    @Override
    public final void initView(Bundle bundle) {
        ((ActivityDesireBinding) getBinding()).vpContent.setUserInputEnabled(true);
        ((ActivityDesireBinding) getBinding()).vpContent.setAdapter((DesirePagerAdapter) this.pagerAdapter.getValue());
        ((ActivityDesireBinding) getBinding()).vpContent.setOffscreenPageLimit(2);
        // isShareMode true opens on page 1 (tabWx) and false on page 0 (tabLike).
        updateTabState(((DesireViewModel) getViewModel()).isShareMode);
    }
}
