package unnamed;

import android.view.View;

import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;

import kotlin.Unit;

/**
 * The nearby filter page's single-choice rows (NearByPreferenceClickListener): the clicked option
 * view becomes the row's choice in the edited FilterState, which keeps choices as option view ids.
 * Kind 1 is the gender row (female, none, male), kind 0 the identity row (none, hostess,
 * passenger).
 */
public final class PreferenceFilterCallback implements Callback6 {
    public final NearByPreferenceActivity activity;
    public final View view;
    public final byte kind;

    public PreferenceFilterCallback(NearByPreferenceActivity activity, View view, byte kind) {
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterState state = (FilterState) obj;
        switch (kind) {
            case 0:
                state.identity = view.getId();
                break;
            default:
                state.gender = view.getId();
                break;
        }
        return Unit.INSTANCE;
    }
}
