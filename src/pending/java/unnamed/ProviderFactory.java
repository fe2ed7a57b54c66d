package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final byte type;
    public final StateStore owner;

    public ProviderFactory(StateStore store, byte b) {
        this.type = b;
        this.owner = store;
    }

    @Override
    public final Object invoke() {
        // Type 0 builds a fresh StoreState from store.first and store.second. Any other type wraps
        // the state held in lazyState in a MutableLiveData.
        byte b = this.type;
        StateStore store = this.owner;
        switch (b) {
            case 0:
                return new StoreState(store.first, store.second);
            default:
                return new MutableLiveData((StoreState) store.lazyState.getValue());
        }
    }
}
