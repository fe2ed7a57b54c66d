/*
 * Screen for the nearby filter preferences. onAfterInit wires the gender, identity and
 * certification chips, throttled refresh and location buttons, the age and distance range sliders,
 * two switches, back navigation and window insets. onPostInit observes the view model's filter,
 * age and distance live data and starts a refresh collector tied to the STARTED state. onResume
 * asks the view model to commit the filter. The distance slider holds indexes 0 to 20 that map
 * into DISTANCE_STEPS for the range text. Age bounds come from config, widened by ageGap.
 */
package com.teltezo.aircraft.ui.home_tab.swipe.preference;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.slider.RangeSlider;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityNearbyPreferenceBinding;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.AppUtils3;
import unnamed.LiveDataObserver;
import unnamed.ClickActionRouter;
import unnamed.CodecFactory2;
import unnamed.CommonUtils2;
import unnamed.GalleryUtil;
import androidx.lifecycle.LifecycleKt;
import unnamed.LikeCountClickAction;
import androidx.lifecycle.MutableLiveData;
import unnamed.LiveDataObserver;
import unnamed.MutableLiveDataCompat;
import unnamed.NearByPreferenceActionHandler;
import unnamed.NearByPreferenceClickListener;
import unnamed.NearByPreferenceSliderListener;
import com.teltezo.aircraft.common.manager.ConfigManager;
import unnamed.ProxyCallbackHandler;
import unnamed.SaveSettingsCallback;
import unnamed.Strings;
import unnamed.NearByRefreshCollector;
import unnamed.TaskDispatcher;
import unnamed.ThrowingDispatcher;
import unnamed.ViewClickUtils;
import androidx.core.view.ViewCompat;

public final class NearByPreferenceActivity extends WaitsAircraftBaseActivity<ActivityNearbyPreferenceBinding, NearByPreferenceViewModel> {

    public final float initialRange = 4.0F;
    public final boolean isDefaultVisible = true;

    /**
     * Used both as the age slider's minimum thumb separation and as the margin added around the
     * configured age bounds.
     */
    public final float ageGap = 1.0F;

    /**
     * Example: a configured minimum of 18 gives 17. A minimum of 0.5 would give -0.5, which is
     * clamped to 0.
     */
    public final float getAgeMinLimit() {
        float minAge = ConfigManager.getConfig().getAgeFilterMin() - ageGap;
        return minAge < 0 ? 0 : minAge;
    }

    /**
     * Example: a configured maximum of 60 gives 61; no upper clamp is applied.
     */
    public final float getAgeMaxLimit() {
        return ConfigManager.getConfig().getAgeFilterMax() + ageGap;
    }

    public final boolean enableDefaultBehavior() {
        return false;
    }

    @Override
    public final void onAfterInit() {
        getBinding().toolbar.setOnNavBackClick(new TaskDispatcher(this, (byte) 11));

        // Each chip gets the same listener type with its own byte code. The codes are not in view
        // order: VIP is 7, avatar is 8 and hostess is 9.
        getBinding().tvGenderFemale.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 0));
        getBinding().tvGenderNone.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 1));
        getBinding().tvGenderMale.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 2));
        getBinding().tvIdNone.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 3));
        getBinding().tvIdHostess.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 4));
        getBinding().tvIdPassenger.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 5));
        getBinding().tvHasAlbum.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 6));
        getBinding().tvCertAvatar.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 8));
        getBinding().tvCertHostess.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 9));
        getBinding().tvCertVip.setOnClickListener(new NearByPreferenceClickListener(this, (byte) 7));

        AppCompatTextView btnRefresh = getBinding().btnRefresh;
        btnRefresh.getClass();
        ViewClickUtils.setThrottledClick(btnRefresh, 300L, new NearByPreferenceActionHandler(this, (byte) 4));

        AppCompatTextView tvMyLocation = getBinding().tvMyLocation;
        tvMyLocation.getClass();
        ViewClickUtils.setThrottledClick(tvMyLocation, 300L, new NearByPreferenceActionHandler(this, (byte) 7));

        ConstraintLayout clAge = getBinding().clAge;
        clAge.getClass();
        // The age row's click goes to a router that holds no reference to this activity.
        ViewClickUtils.setThrottledClick(clAge, 300L, new ClickActionRouter((byte) 0));

        // The age slider's labels are formatted by a handler bound to this activity, while the
        // distance slider below uses one that is not.
        getBinding().rangeSeekBar.setLabelFormatter(new ProxyCallbackHandler(this, (byte) 9));
        RangeSlider rangeSeekBar = getBinding().rangeSeekBar;
        NearByPreferenceSliderListener fr = new NearByPreferenceSliderListener(this, (byte) 0);
        rangeSeekBar.addOnChangeListener(fr);

        getBinding().rangeDistance.setLabelFormatter(new CodecFactory2((byte) 0));
        RangeSlider rangeDistance = getBinding().rangeDistance;
        NearByPreferenceSliderListener fr1 = new NearByPreferenceSliderListener(this, (byte) 1);
        rangeDistance.addOnChangeListener(fr1);

        // The two switches report their checked changes to handler codes 8 and 0.
        getBinding().infoStage.setOnEndCheckChange((kotlin.jvm.functions.Function1) new NearByPreferenceActionHandler(this, (byte) 8));
        getBinding().infoOverAge.setOnEndCheckChange((kotlin.jvm.functions.Function1) new NearByPreferenceActionHandler(this, (byte) 0));

        // Back presses from this activity's dispatcher are routed to handler code 1.
        AppUtils3.setupNavigation(getOnBackPressedDispatcher(), this, new NearByPreferenceActionHandler(this, (byte) 1), 2);

        LinearLayoutCompat root = getBinding().getRoot();
        ThrowingDispatcher throwing = new ThrowingDispatcher((byte) 29);
        ViewCompat.setOnApplyWindowInsetsListener(root, throwing);
    }

    @Override
    public final void onPostInit() {
        MutableLiveData filterLiveData = getViewModel().filterLiveData;
        NearByPreferenceActionHandler handler = new NearByPreferenceActionHandler(this, (byte) 2);
        filterLiveData.observe(this, new LiveDataObserver(handler, (byte) 14));
        // launchWhenStarted runs the collector only while the lifecycle is at least STARTED,
        // suspending it otherwise.
        LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenStarted(new NearByRefreshCollector(this, null));

        MutableLiveDataCompat ageLiveData = getViewModel().ageLiveData;
        // The age and distance live data each get a SaveSettingsCallback holding both that live
        // data and this activity, told apart by code 0 or 1.
        SaveSettingsCallback ageCallback = new SaveSettingsCallback(ageLiveData, this, (byte) 0);
        ageLiveData.observe(this, new LiveDataObserver(ageCallback, (byte) 12));

        MutableLiveDataCompat distanceLiveData = getViewModel().distanceLiveData;
        SaveSettingsCallback distanceCallback = new SaveSettingsCallback(distanceLiveData, this, (byte) 1);
        distanceLiveData.observe(this, new LiveDataObserver(distanceCallback, (byte) 12));
    }

    /**
     * Hands the view model a callback that edits a copy of the filter state; the view model then
     * bumps its version and publishes the result.
     */
    public final void refreshFilter(View view) {
        getViewModel().updateFilter(new LikeCountClickAction(view, (byte) 11));
    }

    /**
     * Rounds both thumb values to indexes into DISTANCE_STEPS. 0 and 20 show 不限. A start of 0
     * shows the end step with "km以内", so end 10 gives "1000km以内". An end of 20 shows the start
     * step with "km以外", so start 5 gives "500km以外". Otherwise both steps are shown, so 3 and 11
     * give "300km ~ 2000km".
     */
    public final void updateDistanceText() {
        java.util.List<Float> values = ((ActivityNearbyPreferenceBinding) getBinding()).rangeDistance.getValues();
        values.getClass();
        // With fewer than two thumb values, the text is left unchanged.
        if (values.size() < 2) return;

        Number n1 = (Number) values.get(0);
        n1.getClass();
        int startIndex = CommonUtils2.roundFloatToInt(n1.floatValue());

        Number n2 = (Number) values.get(1);
        n2.getClass();
        int endIndex = CommonUtils2.roundFloatToInt(n2.floatValue());

        TextView tvDistanceRange = getBinding().tvDistanceRange;
        String titleText;
        if (startIndex == 0 && endIndex == 20) {
            titleText = "不限";
        } else {
            // Indexes stay within 0..20 because initView fixes the slider range, so they fit the
            // 21-entry array. Every branch that has index 20 handles it without reading steps[20].
            int[] steps = DISTANCE_STEPS;
            if (startIndex == 0) {
                titleText = Strings.concat(steps[endIndex], "km以内");
            } else {
                titleText = endIndex == 20
                        ? Strings.concat(steps[startIndex], "km以外")
                        : steps[startIndex] + "km ~ " + steps[endIndex] + "km";
            }
        }
        tvDistanceRange.setText(titleText);
    }

    public final void updateTextColor(AppCompatTextView view) {
        if (view.isSelected()) {
            view.setTextColor(getColor(com.teltezo.aircraft.common.R.color.color_bf05081a));
        } else {
            // Unselected chips use the theme's colorOnSurface, falling back to 0 if the attribute
            // is missing.
            view.setTextColor(MaterialColors.getColor(this, R.attr.colorOnSurface, 0));
        }
    }

    @Override
    public final void initView(Bundle bundle) {
        // infoStage does not take part in its parent's state save and restore, so its checked
        // state is not restored with the hierarchy.
        getBinding().infoStage.setSaveFromParentEnabled(false);
        View clDistance = ((ActivityNearbyPreferenceBinding) getBinding()).clDistance;
        clDistance.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE, so the distance row is hidden entirely when config
        // turns it off.
        int defaultDistanceVisibility = ConfigManager.getConfig().getDistanceSettingShow() ? 0 : 8;
        clDistance.setVisibility(defaultDistanceVisibility);

        getBinding().rangeSeekBar.setMinSeparationValue(ageGap);
        RangeSlider rangeDistance = getBinding().rangeDistance;
        // This gives 21 whole-number positions, 0 to 20, matching DISTANCE_STEPS. A separation of
        // 1 keeps the two thumbs on different positions.
        rangeDistance.setValueFrom(0f);
        rangeDistance.setValueTo(20f);
        rangeDistance.setStepSize(1f);
        rangeDistance.setMinSeparationValue(1.0F);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen.
        getViewModel().commitFilter();
    }

    /**
     * Maps a slider index to kilometres: 100 km steps up to 1000, then 1000 km steps up to 10000,
     * plus a final 0 entry at index 20.
     */
    public static final int[] DISTANCE_STEPS = {0, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 0};
}
