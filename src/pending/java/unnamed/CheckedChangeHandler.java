package unnamed;

import android.widget.CompoundButton;

/** DebugActivity's "LeakNet" switch (kind 0): the choice is kept in the user preferences. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;

    public CheckedChangeHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        UserSession.preferences().putBoolean("LeakNet", checked, false);
    }
}
