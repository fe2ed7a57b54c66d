package unnamed;

import com.teltezo.aircraft.common.views.tag.height.HeightView;
import com.teltezo.aircraft.databinding.FragmentCompleteHeightBinding;

/**
 * Posted once the height step's rows are filled: scrolls the list to the row holding the user's
 * stored height (the rows the step preselects from), so the selection is in view.
 */
public final class HeightScrollTask implements Runnable {
    public final FragmentCompleteHeightBinding binding;
    public final byte kind;

    public HeightScrollTask(FragmentCompleteHeightBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Integer height = UserSession.currentUser().getHeight();
        if (height == null || height.intValue() == 0) {
            return;
        }
        int value = height.intValue();
        HeightView row;
        if (value < 150) {
            row = this.binding.height150M;
        } else if (value < 160) {
            row = this.binding.height150;
        } else if (value < 170) {
            row = this.binding.height160;
        } else if (value < 180) {
            row = this.binding.height170;
        } else if (value < 190) {
            row = this.binding.height180;
        } else if (value < 200) {
            row = this.binding.height190;
        } else {
            row = this.binding.height200;
        }
        this.binding.nscScroll.smoothScrollTo(0, row.getTop());
    }
}
