package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.databinding.FragmentCompleteGenderBinding;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteGenderFragment;

import kotlin.Unit;

/**
 * One-shot result of the gender step's Next (the view model's editState). A text is the server's
 * complaint about the name and shows under the name field, which the name watcher clears again on
 * the next edit; any other value means the step was taken, and the age step opens, as the age
 * step's own result opens the avatar step. The event is cleared once handled, so a view made
 * again does not act on it twice.
 */
public final class GenderStateCallback implements Callback6 {
    public final byte kind;
    public final MutableLiveData event;
    public final CompleteGenderFragment fragment;
    public final FragmentCompleteGenderBinding binding;

    public GenderStateCallback(MutableLiveData event, CompleteGenderFragment fragment, FragmentCompleteGenderBinding binding, byte kind) {
        this.kind = kind;
        this.event = event;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return Unit.INSTANCE;
        }
        if (value instanceof CharSequence) {
            this.binding.tvError.setVisibility(View.VISIBLE);
            this.binding.tvError.setText((CharSequence) value);
        } else {
            KeyboardUtils.hideSoftInput(this.binding.etName);
            NavHostFragment.findNavController(this.fragment).navigate(R.id.complete_age);
        }
        CancelUtils.post(this.event, null);
        return Unit.INSTANCE;
    }
}
