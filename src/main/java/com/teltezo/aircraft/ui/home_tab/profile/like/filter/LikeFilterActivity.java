/*
 * Shows a liked-users page inside this screen and keeps a filter-menu icon in step with it.
 * initView builds a LikePageFragment with a bundle made from the "String" and "winked_filter"
 * pair, attaches a listener and adds the fragment to the flRoot container. updateFilterMenu tints
 * the icon by filterActive and shows it only when the fragment's list data is long enough.
 * onAfterInit wires the icon's click handler once the view is set up.
 */
package com.teltezo.aircraft.ui.home_tab.profile.like.filter;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.ActivityLikeFilterBinding;
import com.teltezo.aircraft.ui.home_tab.profile.like.LikeViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;

import java.util.List;

import unnamed.ColorStateUtils;
import unnamed.DispatchFunction2;
import unnamed.FilterMenuListener;
import unnamed.MediaFileUtils;
import unnamed.Pair3;
import unnamed.ViewClickUtils;

public final class LikeFilterActivity extends WaitsAircraftBaseActivity<ActivityLikeFilterBinding, LikeFilterViewModel> {
    public static final int DEFAULT_SORT = 0;
    /**
     * Read by updateFilterMenu to pick the icon tint: primary color when true, white when false.
     */
    public boolean filterActive;
    public LikePageFragment pageFragment;

    @Override
    public final void initView(Bundle savedInstanceState) {
        LikePageFragment fragment = new LikePageFragment();
        fragment.setArguments(MediaFileUtils.toBundle(new Pair3("String", "winked_filter")));
        this.pageFragment = fragment;
        // Set before the transaction so the fragment carries the listener from the moment it is
        // added.
        fragment.modeChangeListener = new DispatchFunction2(this, (byte) 20);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(((ActivityLikeFilterBinding) getBinding()).flRoot.getId(), fragment, "LikeFilterActivity");
        // commit() schedules the transaction rather than running it, so during the
        // updateFilterMenu call just below the fragment may not be added yet, and the icon then
        // starts hidden.
        transaction.commit();
        updateFilterMenu();
    }

    @Override
    public final void onAfterInit() {
        AppCompatImageView appCompatImageView = ((ActivityLikeFilterBinding) getBinding()).ivFilterMenu;
        appCompatImageView.getClass();
        // Repeated taps within 300 ms are dropped.
        ViewClickUtils.setThrottledClick(appCompatImageView, 300L, new FilterMenuListener(this, (byte) 0));
    }

    public final void updateFilterMenu() {
        ((ActivityLikeFilterBinding) getBinding()).ivFilterMenu.setImageTintList(ColorStateUtils.toColorStateList(getColor(this.filterActive ? R.color.md_theme_primary : R.color.color_white)));
        View view = ((ActivityLikeFilterBinding) getBinding()).ivFilterMenu;
        view.getClass();
        int size = 0;
        LikePageFragment likePageFragment = this.pageFragment;
        // Guards calls made before initView or before the fragment is attached; either case leaves
        // size at 0.
        if (likePageFragment != null && likePageFragment.isAdded()) {
            List value = (List) ((LikeViewModel) likePageFragment.getViewModel()).listData.getValue();
            // A list that has not been posted yet counts as empty, which hides the icon.
            if (value == null) {
                value = CollectionsKt.emptyList();
            }
            size = value.size();
        }
        // The filter menu is only shown once the list holds at least six entries.
        view.setVisibility(size < 6 ? 8 : 0);
    }
}
