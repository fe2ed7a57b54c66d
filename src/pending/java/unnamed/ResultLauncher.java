/*
 * Launcher bound to one registry key and contract. launch2 looks up the key's request code, marks
 * the key as pending and dispatches the launch, while unregister removes the key through the
 * registry. Both kind values run the same steps.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultLauncher extends ActivityLauncher2 {
    public final byte kind;
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;

    public void unregister() {
        this.registry.removeKey(this.key);
    }

    @Override // unnamed.ActivityLauncher2
    public final void launch2(Object input, LaunchOptions options) {
        switch (this.kind) {
            case 0:
                ResultRegistry activityResultRegistry = this.registry;
                String str = this.key;
                ActivityResultContract activityResultContract = this.contract;
                // This pending list belongs to the registry and is shared with every launcher of
                // that registry.
                final ArrayList arrayList = activityResultRegistry.pendingKeys;
                Object num = activityResultRegistry.codes.get(str);
                if (num != null) {
                    int intValue = ((Number) num).intValue();
                    // The key is marked pending before dispatch. If dispatch throws, the key is
                    // removed again and the exception rethrown, so a failed launch leaves no
                    // pending entry.
                    arrayList.add(str);
                    try {
                        activityResultRegistry.dispatch(intValue, activityResultContract, input, options);
                        return;
                    } catch (Exception e) {
                        arrayList.remove(str);
                        throw e;
                    }
                } else {
                    ThrowingDispatcher.throwIllegalStateLong("Attempting to launch an unregistered ActivityResultLauncher with contract ", activityResultContract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    return;
                }
            // Every kind other than 0 repeats the same steps.
            default:
                ResultRegistry activityResultRegistry2 = this.registry;
                String str2 = this.key;
                ActivityResultContract activityResultContract2 = this.contract;
                final ArrayList arrayList2 = activityResultRegistry2.pendingKeys;
                Object num2 = activityResultRegistry2.codes.get(str2);
                if (num2 != null) {
                    int intValue2 = ((Number) num2).intValue();
                    arrayList2.add(str2);
                    try {
                        activityResultRegistry2.dispatch(intValue2, activityResultContract2, input, options);
                        return;
                    } catch (Exception e2) {
                        arrayList2.remove(str2);
                        throw e2;
                    }
                } else {
                    ThrowingDispatcher.throwIllegalStateLong("Attempting to launch an unregistered ActivityResultLauncher with contract ", activityResultContract2, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                    return;
                }
        }
    }

    public ResultLauncher(ResultRegistry activityResultRegistry, String key, ActivityResultContract contract, byte b) {
        this.kind = b;
        this.registry = activityResultRegistry;
        this.key = key;
        this.contract = contract;
    }
}
