/*
 * Ties a view to a map of captured values and a list of transitions aimed at it. Equality and the
 * hash use the view's identity and the values map, and ignore targetedTransitions.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList targetedTransitions = new ArrayList();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final String toString() {
        // The text starts with an identity-hash header and a view line. Each key then adds its own
        // "key: value" part.
        StringBuilder builder = new StringBuilder("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n").append("    view = ");
        builder.append(this.view);
        builder.append("\n");
        String concat = builder.append("    values:").toString();
        for (String str : (Set<String>) this.values.keySet()) {
            StringBuilder line = new StringBuilder(concat).append("    ");
            line.append(str);
            line.append(": ");
            line.append(this.values.get(str));
            line.append("\n");
            concat = line.toString();
        }
        return concat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by reference, while the maps are compared entry by entry.
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        // The view must be non-null here, since its hashCode is called.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }
}
