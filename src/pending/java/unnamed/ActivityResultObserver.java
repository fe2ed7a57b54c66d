/*
 * Ties a result callback for one key to a lifecycle: registered on start, detached on stop,
 * released from the registry on destroy. On start it also delivers any result the registry kept
 * while no callback was attached, either an already parsed value or a raw ActivityResult in the
 * saved bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventListener {

    public final ResultRegistry registry;

    public final String key;

    public final ResultCallback callback;

    public final ResultContract contract;

    public ActivityResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onEvent(LifecycleHolder owner, LifecycleEvent event) {
        ResultRegistry resultRegistry = this.registry;

        Map keyToCallbacks = resultRegistry.keyToCallbacks;
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        String str = this.key;
        if (startEvent == event) {
            Bundle bundle = resultRegistry.resultBundle;
            LinkedHashMap pendingResults = resultRegistry.pendingResults;

            // Register the callback, then deliver any result that arrived while stopped
            CallbackEntry entry = new CallbackEntry(this.contract, this.callback);

            keyToCallbacks.put(str, entry);

            // Each stored result is removed before the callback runs, so it is delivered only
            // once. If both a pending value and a bundled result exist, the callback runs twice,
            // pending one first.
            if (pendingResults.containsKey(str)) {
                Object e = pendingResults.get(str);
                pendingResults.remove(str);
                this.callback.onResult(e);
            }
            // The raw bundled result is turned into the callback's type through the contract
            // before delivery.
            ActivityResult result = (ActivityResult) BundleParcels.getParcelable(bundle, str, ActivityResult.class);
            if (result != null) {
                bundle.remove(str);
                this.callback.onResult(
                        this.contract.parseResult(result.V, result.W)
                );
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            // Only the callback entry is dropped; the key itself is not unregistered here.
            keyToCallbacks.remove(str);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            // Destroy releases the key in the registry.
            resultRegistry.unregister(str);
        }
    }
}
