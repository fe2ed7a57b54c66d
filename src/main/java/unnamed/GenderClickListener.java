/*
 * Handles a gender choice on a registration step. It hides the soft keyboard over the name field,
 * reports the choice under the register-gender event, and asks the fragment's view model to update
 * its entity through an ActionDispatcher2 callback. Mode 0 takes the first branch. Every other
 * mode value takes the second branch, which sends the other gender string and dispatcher code 7
 * instead of 8.
 */
package unnamed;

import com.blankj.utilcode.util.KeyboardUtils;
import com.teltezo.aircraft.databinding.FragmentCompleteGenderBinding;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteGenderFragment;

import java.util.Collections;
import kotlin.Unit;

public final class GenderClickListener implements Callback6 {
    public final FragmentCompleteGenderBinding binding;
    public final CompleteGenderFragment fragment;
    public final byte mode;

    public GenderClickListener(FragmentCompleteGenderBinding genderBinding, CompleteGenderFragment fragment, byte i) {
        this.mode = i;
        this.binding = genderBinding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                KeyboardUtils.hideSoftInput(this.binding.etName);
                Analytics.track("register-gender", Collections.singletonMap("gender", "男"));
                this.fragment.getViewModel();
                // The dispatcher's invoke is passed as a method reference, so the view model
                // decides when the code-8 update runs.
                this.fragment.getViewModel().updateEntity(new ActionDispatcher2((byte) 8)::invoke);
                return Unit.INSTANCE;
            default:
                KeyboardUtils.hideSoftInput(this.binding.etName);
                Analytics.track("register-gender", Collections.singletonMap("gender", "女"));
                this.fragment.getViewModel();
                this.fragment.getViewModel().updateEntity(new ActionDispatcher2((byte) 7)::invoke);
                return Unit.INSTANCE;
        }
    }
}
