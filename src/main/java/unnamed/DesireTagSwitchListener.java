package unnamed;

import android.widget.CompoundButton;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The "task gift required" switch of a desire page section title (BindingViewTypeDelegate, kind
 * 0). The switch is on when the section's tags lack "interactionGift": switching it on drops that
 * tag, switching it off adds it, and the new tag set goes to the adapter's onTagsChanged, which
 * saves it.
 */
public final class DesireTagSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DesireAdapter adapter;
    public final Set tags;
    public final byte kind;

    public DesireTagSwitchListener(DesireAdapter adapter, Set tags, byte kind) {
        this.adapter = adapter;
        this.tags = tags;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The bound set is read-only and shared with the row; the change goes out as a copy.
        Set<Object> changed = new LinkedHashSet<>(this.tags);
        if (checked) {
            changed.remove("interactionGift");
        } else {
            changed.add("interactionGift");
        }
        this.adapter.onTagsChanged.invoke(changed);
    }
}
