/*
 * Supplies the state holder for NavControllerStore. It looks the holder up in the ViewModelStore
 * map under the owner's key and stores a new one there if none exists, so later calls share it.
 * Without a ViewModelStore, each call returns a new, unshared holder.
 */
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;

import unnamed.Action2;
import androidx.lifecycle.ViewModelStore;

public final class StateHolderGetter implements Action2 {
	public final NavControllerStore holder;

	public StateHolderGetter(NavControllerStore holder) {
		this.holder = holder;
	}

	@Override
	public final Object invoke() {
		NavControllerStore s = this.holder;

		ViewModelStore store = s.modelStore;
		if (store != null) {
			String key = s.key;
			LinkedHashMap map = store.map;
			Object value = map.get(key);

			if (value == null) {
				value = new ViewModelStoreProvider$StateHolder();
				map.put(key, value);
			}

			// A value of another type stored under this key would make the cast throw
			// ClassCastException.
			return (ViewModelStoreProvider$StateHolder) value;
		} else
			return new ViewModelStoreProvider$StateHolder();
	}
}
