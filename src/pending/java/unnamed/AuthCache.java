/*
 * Keeps one AuthCache per config title in AuthCacheRegistry.instances and stores per-title lists
 * of KeyRecord entries as encoded strings in SharedPreferences. readValue and writeValue find a
 * preferences file from a fixed prefix plus MD5Util.hash of the namespace, and they prefix each
 * key with "ik". appendEntry reads the list under a key, changes or extends it, and writes the
 * whole list back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

public final class AuthCache {
    public ip6 config;

    /**
     * Returns null for a null config or an empty title. The first call for a title registers a new
     * instance; later calls for that title return it with its original config and ignore the
     * config passed in.
     */
    public static AuthCache getInstance(ip6 config) {
        if (config != null && !TextUtils.isEmpty(config.getTitleName())) {
            if (AuthCacheRegistry.instances.get(config.getTitleName()) == null) {
                String name = config.getTitleName();
                AuthCache info = new AuthCache();
                info.config = config;
                AuthCacheRegistry.instances.put(name, info);
            }

            return (AuthCache)AuthCacheRegistry.instances.get(config.getTitleName());
        } else {
            return null;
        }
    }

    public static String readValue(Context context, String namespace, String key) {
        // Unlike writeValue, no check for an empty namespace is made before hashing it.
        String prefKey = MD5Util.hash(namespace);
        StringBuilder fileBuilder = new StringBuilder();
        fileBuilder.append("C7ADB20F22F238708BA5EE26D0401DB9");
        fileBuilder.append(prefKey);

        String filename = fileBuilder.toString();
        String realKey = "ik".concat(key);
        if (TextUtils.isEmpty(realKey)) return "";
        // A missing key yields the default empty string, which still goes through decode, k92.d
        // and newString. These calls undo writeValue's steps in the reverse order.
        return StringUtils3.newString(k92.d(
                StringUtils3.decode(
                        context.getSharedPreferences(filename, 0).getString(realKey, "")
                )
        ));
    }

    public static void writeValue(Context context, String namespace, String key, String value) {
        // A null value or an empty namespace writes nothing. The check below also skips an empty
        // value, so an existing entry is never cleared through this method.
        if (value != null && !TextUtils.isEmpty(namespace)) {
            String prefKey = MD5Util.hash(namespace);
            StringBuilder fileBuilder = new StringBuilder();
            fileBuilder.append("C7ADB20F22F238708BA5EE26D0401DB9");
            fileBuilder.append(prefKey);

            String filename = fileBuilder.toString();
            String realKey = "ik".concat(key);
            if (!TextUtils.isEmpty(realKey) && !TextUtils.isEmpty(filename) && !TextUtils.isEmpty(value)) {
                String encodedValue = StringUtils3.encode(k92.e(StringUtils3.getBytes(value)));
                SharedPreferences.Editor e = context.getSharedPreferences(filename, 0).edit();
                e.putString(realKey, encodedValue);
                // commit writes synchronously on the calling thread, and its boolean result is
                // ignored.
                e.commit();
            }
        }
    }

    public final void appendEntry(Context context, String key, String value) {
        ip6 config = this.config;
        if (context != null && config != null && !TextUtils.isEmpty(config.getTitleName())) {
            // Each title has its own namespace, so each title keeps a separate record list for the
            // same key.
            String records = readValue(context, config.getTitleName(), key);
            ArrayList list = KeyRecord.parse(records);

            // Reuse the first matching record, otherwise add a new one
            for(int i = 0; i < list.size(); ++i) {
                KeyRecord record = (KeyRecord)list.get(i);
                if (record.matches()) {
                    record.value = value;
                    // The whole list is serialized and written back. The early return keeps the
                    // value from also being appended as a new record below.
                    String updatedRecords = KeyRecord.toJson(list).toString();
                    writeValue(context, config.getTitleName(), key, updatedRecords);
                    return;
                }
            }

            // The new record has empty strings for its first two fields and holds only the value.
            list.add(new KeyRecord("", "", value));
            writeValue(context, config.getTitleName(), key, KeyRecord.toJson(list).toString());
        }

    }
}
