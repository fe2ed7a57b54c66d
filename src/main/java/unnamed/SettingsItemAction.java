/*
 * Callback run with a settings item's position. Depending on kind, it either copies an entry of
 * the activity's settings model into a FilterState or applies a range step through the activity.
 * Each branch reads the model again at call time and returns Unit.
 */
package unnamed;

import android.app.Dialog;

import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import kotlin.Unit;

public final class SettingsItemAction implements ActionCallback2 {
    public final byte kind;
    public final SettingsActivity activity;
    public final int position;

    public SettingsItemAction(SettingsActivity activity, int position, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int position = this.position;
        SettingsActivity activity = this.activity;
        switch (kind) {
            case 0:
                // p must be a FilterState here, or the cast throws ClassCastException; getClass
                // below throws on null.
                FilterState ir = (FilterState) p;
                int defaultValue = SettingsActivity.DEFAULT_VALUE;
                ir.getClass();
                // The locationModes element must be an Integer, and position must be within the
                // list.
                ir.locationMode = (Integer) activity.getSettingsModel().locationModes.get(position);
                return unit;

            case 1:
                FilterState ir2 = (FilterState) p;
                defaultValue = SettingsActivity.DEFAULT_VALUE;
                ir2.getClass();
                // With position 1, the second certTypes entry, cast to String, becomes
                // chatCondition.
                ir2.chatCondition = (String) activity.getSettingsModel().certTypes.get(position);
                return unit;

            case 2:
                Dialog dialog = (Dialog) p;
                defaultValue = SettingsActivity.DEFAULT_VALUE;
                dialog.getClass();
                // The entry is unboxed through Number, so any numeric box works; the Dialog
                // argument is only null-checked and never used.
                activity.applyTagSelection(((Number) activity.getSettingsModel().rangeSteps.get(position)).intValue());
                return unit;

            // Any kind other than 0, 1 or 2 runs the same step as kind 2.
            default:
                Dialog dialog2 = (Dialog) p;
                defaultValue = SettingsActivity.DEFAULT_VALUE;
                dialog2.getClass();
                activity.applyTagSelection(((Number) activity.getSettingsModel().rangeSteps.get(position)).intValue());
                return unit;
        }
    }
}
