/*
 * Stores string values per media title in two layers: a static in-memory map and an encrypted,
 * encoded shared-preferences entry. saveValue always updates the map but writes preferences only
 * when a context and a non-empty value are given. loadValue returns a non-empty cached value first
 * and otherwise reads and decrypts the stored one. The cache key is title + key, while the
 * preference key is key + title.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

/** Values are cached in memory and persisted, encoded, in shared preferences. */
public abstract class PreferenceValueStore {
    /**
     * Static and shared by all callers, with no synchronization or eviction.
     */
    public static final HashMap cache = new HashMap();

    public static String loadValue(Context context, String key, MediaInfo mediaInfo) {
        if (mediaInfo == null || TextUtils.isEmpty(mediaInfo.getTitleName())) {
            return null;
        }
        String cacheKey = mediaInfo.getTitleName() + key;
        HashMap map = cache;
        String cached = (String) map.get(cacheKey);
        // An empty cached string counts as a miss and falls through to preferences.
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        String prefKey = new StringBuilder(key).append(mediaInfo.getTitleName()).toString();
        if (context == null || TextUtils.isEmpty(prefKey)) {
            // A null context gives "", while a null media or empty title gives null.
            return "";
        }
        // The decrypted value is returned without being put into the cache, so each miss reads
        // preferences again.
        return StringUtils3.bytesToString(PreferenceCipher.decrypt(StringUtils3.decodeStored(context.getSharedPreferences("d7afbc6a38848a6801f6e449f3ec8e53", 0).getString(prefKey, ""))));
    }

    public static void saveValue(Context context, MediaInfo mediaInfo, String key, String value) {
        if (mediaInfo == null || TextUtils.isEmpty(mediaInfo.getTitleName())) {
            return;
        }
        String prefKey = new StringBuilder(key).append(mediaInfo.getTitleName()).toString();
        String cacheKey = mediaInfo.getTitleName() + key;
        HashMap map = cache;
        // The cache is updated even when the value is empty or the context is null; only the
        // persistent write is skipped.
        map.put(cacheKey, value);
        if (context == null || TextUtils.isEmpty(prefKey) || TextUtils.isEmpty("d7afbc6a38848a6801f6e449f3ec8e53") || TextUtils.isEmpty(value)) {
            return;
        }
        String stored = StringUtils3.encodeStored(PreferenceCipher.encrypt(StringUtils3.stringToBytes(value)));
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("d7afbc6a38848a6801f6e449f3ec8e53", 0).edit();
        editorEdit.putString(prefKey, stored);
        // commit() writes synchronously and blocks the calling thread until the preferences are
        // saved.
        editorEdit.commit();
    }
}
