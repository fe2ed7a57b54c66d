/*
 * Groups several flag setters into one Callback6, so the caller picks the behaviour with a byte.
 * The argument's runtime type must match the kind, or the cast throws ClassCastException.
 */
package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.swipe.preference.NearByPreferenceActivity;
import kotlin.Unit;

/**
 * kind picks which flag is set to update. Kinds 0 and 1 change the FilterState in place and return
 * Unit. Other kinds return a changed copy of the PushSettings.
 */
public final class FlagUpdater implements Callback6 {
    public final byte kind;
    public final boolean update;

    public FlagUpdater(byte kind, boolean update) {
        this.kind = kind;
        this.update = update;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FilterState filterState = (FilterState) obj;
                int[] distanceSteps = NearByPreferenceActivity.DISTANCE_STEPS;
                filterState.overAge = this.update;
                return Unit.INSTANCE;
            case 1:
                // Kind 1 expects a SettingsState and sets its levelEnabled field.
                SettingsState filterState2 = (SettingsState) obj;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                filterState2.levelEnabled = this.update;
                return Unit.INSTANCE;
            case 2:
                PushSettings state = (PushSettings) obj;
                // Kind 2 passes update in the third boolean slot. The other booleans are passed as
                // false, and the trailing integer differs for each kind.
                return PushSettings.copy(state, false, false, this.update, 0, 123);
            case 3:
                PushSettings state2 = (PushSettings) obj;
                // Kind 3 passes update in the first boolean slot.
                return PushSettings.copy(state2, this.update, false, false, 0, 126);
            default:
                PushSettings state3 = (PushSettings) obj;
                // Any other kind, for example 4 or -1, passes update in the second boolean slot.
                return PushSettings.copy(state3, false, this.update, false, 0, 125);
        }
    }
}
