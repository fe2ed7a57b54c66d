/*
 * Hosts a vertical list of interest categories where the user picks tags, and hands the picks back
 * to the caller as an activity result. The adapter is created lazily and shared through
 * getAdapter. onAfterInit replaces the adapter's default click and change callbacks, and
 * onPostInit observes the view model's tagsLiveData. initView attaches the adapter and a layout
 * manager that lays out far beyond the visible area. submitSelection copies the adapter's
 * selectedItems set into a String[] extra, sets RESULT_OK and closes the screen.
 */
package com.teltezo.aircraft.ui.home_tab.profile.interest;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.MutableLiveData;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityInterestBinding;

import unnamed.LiveDataObserver;
import unnamed.CommonUtils2;
import unnamed.InterestSelectionHandler;
import unnamed.LazyValue;
import unnamed.PageFactory;
import unnamed.ScreenUtils2;
import androidx.collection.ArraySet;
import unnamed.TagChangeListener;
import androidx.recyclerview.widget.RecyclerView;

public final class InterestActivity extends WaitsAircraftBaseActivity<ActivityInterestBinding, InterestViewModel> {

    public static final int DEFAULT_INDEX = 0;
    public final LazyValue adapterLazy;
    public final float prefetchFactor;
    public final LinearLayoutManager layoutManager;

    public InterestActivity() {
        PageFactory factory = new PageFactory((byte) 9);
        this.adapterLazy = new LazyValue(factory);
        this.prefetchFactor = 4F;
        // Vertical (orientation 1) and not reversed; kept in a field so that initView can attach
        // this same instance to rvTags.
        LinearLayoutManager
                manager = new LinearLayoutManager(this, 1, false) {
            // Extends the extra layout space to a multiple of the screen size.
            @Override
            public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] layoutPrefetchRegistry) {
                super.calculateExtraLayoutSpace(state, layoutPrefetchRegistry);
                float factor = InterestActivity.this.prefetchFactor;

                try {
                    // Slot 0 gets four screen widths and slot 1 gets four screen heights,
                    // replacing what super just wrote: on a 1080 × 2400 screen that is 4320 and
                    // 9600 px.
                    layoutPrefetchRegistry[0] = CommonUtils2.roundFloatToInt(ScreenUtils2.getScreenWidth() * factor);
                    layoutPrefetchRegistry[1] = CommonUtils2.roundFloatToInt(ScreenUtils2.getScreenHeight() * factor);
                } catch (Throwable ignored) {
                    // Keep the default extra space when the screen size is unavailable.
                }

            }
        };
        this.layoutManager = manager;
    }

    @Override
    public final void onAfterInit() {
        InterestAdapter adapter = this.getAdapter();
        InterestSelectionHandler handler = new InterestSelectionHandler((byte) 0, this);
        // Overwrites the default handlers that InterestAdapter sets in its constructor. getAdapter
        // returns the same lazy instance both times, so both assignments land on one adapter.
        adapter.onTagClick = handler;
        adapter = this.getAdapter();
        TagChangeListener listener = new TagChangeListener(this, (byte) 0);
        adapter.onTagChange = listener;
    }

    @Override
    public final void onPostInit() {
        MutableLiveData tagsLiveData = ((InterestViewModel) this.getViewModel()).tagsLiveData;
        InterestSelectionHandler handler = new InterestSelectionHandler((byte) 1, this);
        LiveDataObserver observer = new LiveDataObserver(handler, (byte) 3);
        // Bound to this activity as lifecycle owner, so the observer is removed when the activity
        // is destroyed.
        tagsLiveData.observe(this, observer);
    }

    public final InterestAdapter getAdapter() {
        return (InterestAdapter) this.adapterLazy.getValue();
    }

    public final void submitSelection() {
        Intent intentSave = new Intent();
        ArraySet selectedItems = this.getAdapter().selectedItems;
        // A zero-length array lets toArray allocate a String[] of the set's size, so an empty
        // selection yields an empty array.
        String[] elements = (new String[0]);
        String[] selected = (String[]) selectedItems.toArray(elements);
        // Stored as a String[] despite the key name; InterestViewModel.onNewIntent reads the same
        // key with getStringArray.
        intentSave.putExtra("StringArrayList", selected);
        // -1 is Activity.RESULT_OK.
        this.setResult(-1, intentSave);
        this.finish();
    }

    /**
     * Sets the toolbar text to 保存 with separate text-click and back-click handlers, turns off item
     * animations, and caches up to 10 off-screen rows. It then attaches the layoutManager field
     * and the lazy adapter to rvTags.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        ((ActivityInterestBinding) this.getBinding()).toolbar.setNavTitle("保存");
        ((ActivityInterestBinding) this.getBinding()).toolbar.setOnNavTextClick(new TagChangeListener(this, (byte) 1));
        ((ActivityInterestBinding) this.getBinding()).toolbar.setOnNavBackClick(new TagChangeListener(this, (byte) 2));
        ((ActivityInterestBinding) this.getBinding()).rvTags.setLayoutManager(this.layoutManager);
        ((ActivityInterestBinding) this.getBinding()).rvTags.setItemAnimator(null);
        ((ActivityInterestBinding) this.getBinding()).rvTags.setItemViewCacheSize(10);
        ((ActivityInterestBinding) this.getBinding()).rvTags.setAdapter(this.getAdapter());
    }
}
