/*
 * Step 1 of the flow. It reuses the avatar upload screen from the register steps: it replaces the
 * title with an upload prompt chosen by gender, hides the base next button, and adds observers on
 * the special-icon tag and the user entity state. It reads two view models: viewModel4, a
 * CompleteInfoMoreViewModel that receives the step state, and the base class's getViewModel().
 * updateNextState runs on each resume and reports step 1 with a flag that is true only when both
 * view models' user entities have a custom icon.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.databinding.FragmentCompleteAvatarBinding;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteAvatarFragment;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;
import kotlin.jvm.internal.Reflection;

import unnamed.FragmentSupplier;
import unnamed.MutableLiveDataCompat;
import unnamed.IconStepCallback;
import unnamed.LiveDataObserver;
import unnamed.UserSession;
import androidx.lifecycle.ViewModelLazy;

public final class CompleteIconFragment extends CompleteAvatarFragment {
    public final ViewModelLazy viewModel4 = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompleteInfoMoreViewModel.class), new FragmentSupplier(this, (byte) 0), new FragmentSupplier(this, (byte) 2), new FragmentSupplier(this, (byte) 1));

    @Override
    public final String getUploadTip() {
        // Picks one of two prompt strings based on the female check of the current user.
        return UserEntityHelper.isFemale(UserSession.currentUser()) ? "\u5148\u4e0a\u4f20\u4e00\u5f20\u7f8e\u7167" : "\u5148\u4e0a\u4f20\u4e00\u5f20\u5e05\u7167";
    }

    @Override
    public final void observeData(FragmentCompleteAvatarBinding binding) {
        super.observeData(binding);
        MutableLiveDataCompat specialIconTag = getViewModel().getSpecialIconTag();
        IconStepCallback specialIconTagCallback = new IconStepCallback(specialIconTag, this, (byte) 0);
        // These observers are added on top of those the base class registers, with the view
        // lifecycle as owner.
        specialIconTag.observe(getViewLifecycleOwner(), new LiveDataObserver(specialIconTagCallback, (byte) 17));
        MutableLiveDataCompat userEntityState = getViewModel().userEntityState;
        IconStepCallback userEntityCallback = new IconStepCallback(userEntityState, this, (byte) 1);
        userEntityState.observe(getViewLifecycleOwner(), new LiveDataObserver(userEntityCallback, (byte) 17));
    }

    @Override
    public final void showTitle(FragmentCompleteAvatarBinding binding) {
        // The title comes from getUploadTip, so the gender check runs each time showTitle is
        // called.
        binding.tvTitle.setText(getUploadTip());
        View btnNext = binding.btnNext;
        // The base layout's next button takes no space on this step.
        btnNext.setVisibility(View.GONE);
    }

    public final void updateNextState() {
        CompleteInfoMoreViewModel completeInfoMoreViewModel = (CompleteInfoMoreViewModel) this.viewModel4.getValue();
        // Both entities must pass. An icon on the base view model's entity alone still reports
        // false for step 1.
        completeInfoMoreViewModel.setCurrentStep(1,
                UserEntityHelper.hasCustomIcon(((CompleteInfoMoreViewModel) this.viewModel4.getValue()).getUserEntity())
                        && UserEntityHelper.hasCustomIcon(getViewModel().getUserEntity()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateNextState();
    }

}
