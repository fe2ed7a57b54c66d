package unnamed;

import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceViewModel;

import kotlin.Unit;

/**
 * Confirm button of the "my location display" dialogs: applies the picked option's location mode
 * to the filter being edited. Kind 0 is the city-only dialog and kind 1 the hidden-location one;
 * both apply the option they were opened for.
 */
public final class RefineDialogListener implements Callback6 {
    public final NearByPreferenceActivity activity;
    public final int option;
    public final byte kind;

    public RefineDialogListener(NearByPreferenceActivity activity, int option, byte kind) {
        this.activity = activity;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog) {
        NearByPreferenceViewModel model = activity.getViewModel();
        int mode = ((Number) model.locationModes.get(option)).intValue();
        model.updateFilter(new IntCaptureLambda(mode, (byte) 2));
        return Unit.INSTANCE;
    }
}
