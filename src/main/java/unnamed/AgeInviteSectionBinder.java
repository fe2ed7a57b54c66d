/*
 * Drives the invite-code section of a completion form through a view binding, and the variant byte
 * picks one of three behaviours on each invoke call. Variant 0 takes a Boolean that shows or hides
 * the checkbox and its label. Variant 1 forces the section open with the checkbox ticked. Any
 * other variant takes the clicked checkbox View and toggles it. Every path returns Unit.INSTANCE,
 * so the class can serve as a Kotlin function callback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.teltezo.aircraft.databinding.FragmentCompleteAgeBinding;
import kotlin.Unit;

public final class AgeInviteSectionBinder implements Callback6 {
    /**
     * Selects the branch in invoke. Every value other than 0 and 1 falls into the toggle branch,
     * which casts its argument to View.
     */
    public final byte variant;
    public final FragmentCompleteAgeBinding binding;

    public AgeInviteSectionBinder(FragmentCompleteAgeBinding fragmentCompleteAgeBinding, byte variant) {
        this.variant = variant;
        this.binding = fragmentCompleteAgeBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // The group starts hidden and is switched to visible only by the checks below.
        int inviteVisibility = View.GONE;
        // This is the default label, kept when the checkbox ends up selected. The toggle branch
        // swaps in the shorter label, without the optional marker, when the box ends up
        // unselected.
        String label = "我有邀请码（选填）";
        Unit unit = Unit.INSTANCE;
        FragmentCompleteAgeBinding fragmentCompleteAgeBinding = this.binding;
        switch (this.variant) {
            case 0:
                // Here obj must be a Boolean; a null or non-Boolean argument fails at the cast or
                // the unboxing.
                fragmentCompleteAgeBinding.ivCheckbox.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                fragmentCompleteAgeBinding.tvInvite.setVisibility(((Boolean) obj).booleanValue() ? View.VISIBLE : View.GONE);
                Group group = fragmentCompleteAgeBinding.gpInvite;
                // The invite input is only shown when the section is visible and the checkbox is ticked.
                if (((Boolean) obj).booleanValue() && fragmentCompleteAgeBinding.ivCheckbox.isSelected()) {
                    inviteVisibility = View.VISIBLE;
                }
                group.setVisibility(inviteVisibility);
                return unit;
            case 1:
                // Ticks the checkbox, restores the longer label and opens the group whatever the
                // prior state was, then clicks the input field.
                fragmentCompleteAgeBinding.ivCheckbox.setSelected(true);
                fragmentCompleteAgeBinding.tvInvite.setText("我有邀请码（选填）");
                fragmentCompleteAgeBinding.gpInvite.setVisibility(View.VISIBLE);
                fragmentCompleteAgeBinding.etInvite.performClick();
                return unit;
            default:
                View view = (View) obj;
                // Selection is flipped first, so every check below reads the new state. For
                // example, a box that was unselected ends up selected, gets the longer label,
                // shows the group and clicks the input.
                view.setSelected(!view.isSelected());
                TextView textView = fragmentCompleteAgeBinding.tvInvite;
                if (!view.isSelected()) {
                    label = "我有邀请码";
                }
                textView.setText(label);
                Group inviteGroup = fragmentCompleteAgeBinding.gpInvite;
                if (view.isSelected()) {
                    inviteVisibility = View.VISIBLE;
                }
                inviteGroup.setVisibility(inviteVisibility);
                // An unselected box returns here, before the input field is clicked.
                if (!view.isSelected()) {
                    return unit;
                }
                fragmentCompleteAgeBinding.etInvite.performClick();
                return unit;
        }
    }
}
