package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

/**
 * The library cases R8 merged into SwitchAction, lines unchanged: a RecyclerView registry's reset
 * (1) and its item-decoration insets invalidation (2, RecyclerView's package-private
 * markItemDecorInsetsDirty). SwitchAction keeps the ball-start request and the gift log.
 */
final class SwitchActionLibrary extends BoundFunctionRef implements Action2 {
    public final byte kind;

    public SwitchActionLibrary(int i, Object obj, Class cls, String str, String str2, int i2, byte kind) {
        super(i, obj, cls, str, str2, i2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;

        switch(b) {
            case 1:
                RecyclerViewRegistry registry = (RecyclerViewRegistry)this.receiver;

                // The registry is reset before its attach listeners are detached.
                registry.reset();
                LinkedHashMap linkedHashMap = registry.attachListeners;

                // Each tracked RecyclerView loses its attach-state listener before the map is
                // cleared, so no view keeps a listener the registry no longer tracks.
                for (Map.Entry entry : (Set<Map.Entry>)linkedHashMap.entrySet()) {
                    ((RecyclerView)entry.getKey()).removeOnAttachStateChangeListener((View.OnAttachStateChangeListener)entry.getValue());
                }
                linkedHashMap.clear();

                return unit;

            case 2:
                RecyclerViewRegistry registry2 = (RecyclerViewRegistry)this.receiver;

                // Item decoration insets are invalidated on every tracked view so offsets are
                // recomputed on the next layout.
                for (RecyclerView recyclerView : (Set<RecyclerView>)registry2.attachListeners.keySet()) {
                    recyclerView.getClass();
                    recyclerView.markItemDecorInsetsDirty();
                }
                // Views stay registered; only the current state is dropped.
                registry2.state.current = null;

                return unit;

            default:
                return unit;
        }
    }
}
