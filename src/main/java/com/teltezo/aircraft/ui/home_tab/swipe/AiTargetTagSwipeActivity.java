/*
 * Hosts a swipe screen in target-tag mode, keeping the chosen gender filter in selectedGender.
 * initView restores that gender from saved state, or uses "all", then refreshes the filter icon.
 * Only on first creation does it place a SwipeFragment into flContent, with arguments carrying the
 * mode flag and the current gender. onSaveInstanceState writes the gender back under the same key.
 * onAfterInit wires the throttled gender-filter click and a window-insets listener on the root
 * view.
 */
package com.teltezo.aircraft.ui.home_tab.swipe;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.databinding.ActivityAiTargetTagSwipeBinding;

import java.util.WeakHashMap;

import unnamed.GenderFilterClickListener;
import unnamed.MultiTypeHandler;
import unnamed.KotlinIntrinsics;
import unnamed.TaskDispatcher2;
import unnamed.ViewClickUtils;
import androidx.core.view.ViewCompat;

public final class AiTargetTagSwipeActivity extends WaitsAircraftBaseActivity<ActivityAiTargetTagSwipeBinding, BaseViewModel> {
    public static final int ZERO = 0;
    private static final String EXTRA_SELECTED_GENDER = "selected_gender";
    
    /**
     * Starts as "all"; updateGenderIcon treats any value other than "male" or "female" the same
     * way as "all".
     */
    public String selectedGender = "all";

    @Override
    public final void onAfterInit() {
        AppCompatImageView ivFilterGender = getBinding().ivFilterGender;
        ivFilterGender.getClass();
        // The 300 ms argument is the throttle interval handed to ViewClickUtils for this icon.
        ViewClickUtils.setThrottledClick(ivFilterGender, 300L, new GenderFilterClickListener(this, (byte) 0));
        ConstraintLayout root = getBinding().getRoot();
        MultiTypeHandler insetsHandler = new MultiTypeHandler((byte) 6);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsHandler);
    }

    public final void updateGenderIcon()
    {
        AppCompatImageView ivFilterGender = getBinding().ivFilterGender;
        String gender = this.selectedGender;
        // Picks the male icon for "male" and the female icon for "female"; every other value,
        // including "all", gets the all-genders icon.
        ivFilterGender.setImageResource(KotlinIntrinsics.areEqual(gender, "male") ? R.drawable.ic_gender_androgynous_male : KotlinIntrinsics.areEqual(gender, "female") ? R.drawable.ic_gender_androgynous_female : R.drawable.ic_gender_androgynous_all);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Falls back to "all" both when there is no saved bundle and when the bundle lacks the
        // key.
        selectedGender = savedInstanceState != null ? savedInstanceState.getString(EXTRA_SELECTED_GENDER, "all") : "all";
        getBinding().toolbar.setOnNavBackClick(new TaskDispatcher2(this, (byte) 1));
        updateGenderIcon();

        // Skipped on recreation, when savedInstanceState is non-null, so a second fragment is not
        // added on top of the one the FragmentManager brings back.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.getClass();
            FragmentTransaction tx = fm.beginTransaction();
            int containerIdVal = getBinding().flContent.getId();
            String tag = "ai_target_tag_swipe";
            String gender = selectedGender;
            gender.getClass();
            Fragment f = new SwipeFragment();
            Bundle args = new Bundle();
            args.putBoolean("target_tag_mode", true);
            // The gender is copied into the arguments at creation time, so later changes to
            // selectedGender do not reach this fragment through its arguments.
            args.putString("target_tag_gender", gender);
            f.setArguments(args);
            // replace needs a real container id; a zero id goes to the illegal-argument path and
            // nothing is committed.
            if (containerIdVal != 0) {
                // 操作类型 2：替换容器中的 Fragment
                tx.replace(containerIdVal, f, tag);
                tx.commit();
            } else {
                MultiTypeHandler.throwIllegalArgument("Must use non-zero containerViewId");
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // Stored under the key initView reads, so a recreated activity resumes with the same
        // gender and icon.
        outState.putString(EXTRA_SELECTED_GENDER, selectedGender);
        super.onSaveInstanceState(outState);
    }
}
