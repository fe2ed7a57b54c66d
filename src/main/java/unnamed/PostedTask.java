package unnamed;

import com.blankj.utilcode.util.KeyboardUtils;
import com.teltezo.aircraft.databinding.FragmentCompleteAgeBinding;
import com.teltezo.aircraft.databinding.FragmentCompleteGenderBinding;

/**
 * Posted by the registration steps once their view is attached: focuses the step's first input
 * and brings up the keyboard for it (kind 27 the age step's year, any other kind the gender
 * step's name), as the phone login does for its number after its short delay.
 */
public final class PostedTask implements Runnable {
    public final Object binding;
    public final byte kind;

    public PostedTask(Object binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 27:
                KeyboardUtils.showSoftInput(((FragmentCompleteAgeBinding) this.binding).etYear);
                return;
            default:
                KeyboardUtils.showSoftInput(((FragmentCompleteGenderBinding) this.binding).etName);
                return;
        }
    }
}
