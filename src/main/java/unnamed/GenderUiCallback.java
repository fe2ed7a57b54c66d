package unnamed;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.databinding.FragmentCompleteGenderBinding;
import com.teltezo.aircraft.ui.features.login.register.steps.CompleteGenderFragment;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * The gender step's view callbacks. Built with the binding only (kind 0) it is the delete button
 * of the name field, which empties the field (the name watcher then stores the empty name). Built
 * with the fragment (kind 1) it observes the edited user and shows it: the chosen gender, the
 * name when the field is still empty, and Next enabled once both a name and a gender are set.
 */
public final class GenderUiCallback implements Callback6 {
    public final byte kind;
    public final CompleteGenderFragment fragment;
    public final FragmentCompleteGenderBinding binding;

    public GenderUiCallback(FragmentCompleteGenderBinding binding) {
        this.kind = 0;
        this.fragment = null;
        this.binding = binding;
    }

    public GenderUiCallback(CompleteGenderFragment fragment, FragmentCompleteGenderBinding binding) {
        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.binding.etName.setText("");
                return Unit.INSTANCE;
            default: {
                UserEntity user = (UserEntity) value;
                if (user == null) {
                    return Unit.INSTANCE;
                }
                String gender = user.getGender();
                this.binding.ivMale.setSelected("male".equals(gender));
                this.binding.ivFemale.setSelected("female".equals(gender));
                String name = user.getUsername();
                // A view made again (back from the next step) shows the name already chosen; an empty
                // name is not set back, as its watcher would store it again without end.
                if (name != null && !name.isEmpty() && StringFormatter.textOf(this.binding.etName).length() == 0) {
                    this.binding.etName.setText(name);
                }
                boolean canNext = name != null && !StringsKt.isBlank(name)
                        && gender != null && !StringsKt.isBlank(gender);
                this.binding.btnNext.setEnabled(canNext);
                // As on the age step, ivRight is dimmed by hand along with the button.
                this.binding.ivRight.setAlpha(canNext ? 1.0f : 0.5f);
                return Unit.INSTANCE;
            }
        }
    }
}
