/*
 * Inverts a map from observer method to lifecycle event into lists of methods per event, and calls
 * those methods by reflection. The constructor keeps both maps. dispatch takes one list together
 * with the target, owner and event, and picks each call's arguments from the key's index.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Groups observer methods by lifecycle event and invokes them reflectively.
public final class EventDispatcher {

    public EventDispatcher(HashMap callbacks) {
        this.eventByHandler = callbacks;
        HashMap<LifecycleEvent, List<MethodKey>> map = new HashMap<>();
        // The lists are filled in HashMap iteration order, which is unspecified, so methods that
        // share an event have no guaranteed order.
        for (Map.Entry<MethodKey, LifecycleEvent> entry : (Set<Map.Entry<MethodKey, LifecycleEvent>>) callbacks.entrySet()) {
            LifecycleEvent value = entry.getValue();
            List<MethodKey> list = (List<MethodKey>)map.get(value);
            if (list == null) {
                list = new ArrayList<>();
                map.put(value, list);
            }
            list.add(entry.getKey());
        }
        this.handlersByEvent = map;
    }

    public static void dispatch(List<MethodKey> methods, LifecycleOwner lifecycleOwner, LifecycleEvent event, ObserverTarget callback) {
        if (methods != null) {
            // Walks the list from the end, so methods run in reverse of the order they were added.
            // A null list does nothing.
            for (int i = methods.size() - 1; i >= 0; --i) {
                MethodKey key = methods.get(i);
                Method e = key.method;
                try {
                    // Index 0 takes no arguments, 1 takes the owner, and 2 takes the owner and the
                    // event. Any other index is skipped.
                    switch (key.index) {
                        case 0:
                            e.invoke(callback, (Object[]) null);
                            break;

                        case 1:
                            e.invoke(callback, lifecycleOwner);
                            break;

                        case 2:
                            e.invoke(callback, lifecycleOwner, event);
                            break;
                    }
                } catch (InvocationTargetException e2) {
                    // A throwing observer method is reported with its own cause, and the return
                    // skips every method not yet called for this event.
                    ErrorReporter.report("Failed to call observer method", e2.getCause());
                    return;

                } catch (IllegalAccessException e3) {
                    VariantHandler.throwRuntime(e3);
                    return;

                }
            }
        }
    }

    public final HashMap eventByHandler;

    public final HashMap handlersByEvent;
}
