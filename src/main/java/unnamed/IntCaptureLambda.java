package unnamed;

import kotlin.Unit;

/**
 * Carries a picked number into a settings update: kind 2 sets the nearby location mode, kind 3
 * the send condition, kind 4 the SMS reminder hour.
 */
public final class IntCaptureLambda implements Callback6 {
    public final int value;
    public final byte kind;

    public IntCaptureLambda(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 2 sets the location mode on the nearby filter being edited (updateFilter's copy).
        if (kind == 2) {
            ((SettingsState) obj).locationMode = value;
            return Unit.INSTANCE;
        }
        // Kind 3 sets the settings page's send condition (diamonds, SettingsActivity.applyTagSelection).
        if (kind == 3) {
            ((SettingsState) obj).sendCondition = value;
            return Unit.INSTANCE;
        }
        return PushSettings.copy((PushSettings) obj, false, false, false, value, 119);
    }
}
