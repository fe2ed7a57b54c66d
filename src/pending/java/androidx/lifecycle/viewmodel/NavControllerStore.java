/*
 * Hands out one ViewModelStore per key and disposes of it on request. The per-key entries live in
 * a state holder that StateHolderGetter fetches from, or creates inside, the wrapped
 * ViewModelStore under a fixed key. getScope creates an entry on first use, and clearEntry removes
 * it.
 */
package androidx.lifecycle.viewmodel;

import java.util.Arrays;

import unnamed.Action2;
import unnamed.ClassHelper;
import unnamed.DimenUtils;
import unnamed.KeyedEntry;
import unnamed.LazyValue;
import unnamed.ListenerList;
import androidx.lifecycle.ViewModelStore;
import unnamed.Pair3;

public final class NavControllerStore {
	public final ViewModelStore modelStore;
	public final String key;
	public final LazyValue lazyStateHolder;

	public NavControllerStore(ViewModelStore modelStore) {
		ClassHelper.create(Arrays.copyOf(new Pair3[0], 0));
		DimenUtils.INSTANCE.getClass();
		this.modelStore = modelStore;
		this.key = "androidx.navigation.NavControllerViewModel";
		// The getter reads modelStore and key from this object, so both are assigned first.
		Action2 initializer = new StateHolderGetter(this);
		lazyStateHolder = new LazyValue(initializer);
	}

	public final void clearEntry(Object key) {
		ViewModelStoreProvider$StateHolder state = ((ViewModelStoreProvider$StateHolder) lazyStateHolder.getValue());

		ListenerList listeners = state.listeners;
		KeyedEntry entry = (KeyedEntry) listeners.get(key);

		// An unknown key leaves everything unchanged. A known entry is flagged disposable before
		// removal, and its store is cleared only if remove returned an entry.
		if (entry != null) {
			entry.disposable = true;
			entry = (KeyedEntry) listeners.remove(key);
			if (entry != null) {
				entry.store.clear();
			}
		}
	}

	public final ViewModelStore getScope(Object key) {
		ViewModelStoreProvider$StateHolder stateHolder = (ViewModelStoreProvider$StateHolder) lazyStateHolder.getValue();
		ListenerList listeners = stateHolder.listeners;

		Object entry = listeners.get(key);
		// Repeated calls with one key reuse the same entry until clearEntry removes it. The next
		// call after that then creates a new entry.
		if (entry == null) {
			entry = new KeyedEntry(key);
			listeners.put(key, entry);
		}

		return ((KeyedEntry) entry).store;
	}
}
