package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A named SharedPreferences file of the app ("user", "WhatsAircraft", ...), one instance per
 * name. A blank name stands for the app's default file.
 */
public final class PreferenceStore {
    private static final ConcurrentHashMap<String, PreferenceStore> stores = new ConcurrentHashMap<>();

    public final SharedPreferences prefs;

    private PreferenceStore(String name) {
        this.prefs = AppUtils.getApplication().getSharedPreferences(name, 0);
    }

    public static PreferenceStore of(String name) {
        String fileName = name.trim().isEmpty() ? "default" : name;
        PreferenceStore store = stores.get(fileName);
        if (store == null) {
            stores.putIfAbsent(fileName, new PreferenceStore(fileName));
            store = stores.get(fileName);
        }
        return store;
    }

    // null when the key was never written
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    // commit writes at once (the caller relies on the value before going on); else apply
    public void putBoolean(String key, boolean value, boolean commit) {
        SharedPreferences.Editor editor = prefs.edit().putBoolean(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
