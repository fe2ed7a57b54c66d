/*
 * Holds a package name, version code and key, and renders them as a JSON object under the short
 * keys pn, v and pk.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageEntry {
    public final String packageKey;
    public final String packageName;
    public final int versionCode;

    public PackageEntry(String packageName, int versionCode, String packageKey) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.packageKey = packageKey;
    }

    @Override
    public final String toString() {
        // Prints the JSON text, or the string "null" when toJson fails.
        return String.valueOf(toJson(this));
    }

    public static JSONObject toJson(PackageEntry entry) {
        if (entry == null) {
            return null;
        }
        try {
            // With org.json, putting a null name or key removes that mapping, so such fields are
            // left out rather than written as null.
            return new JSONObject()
                    .put("pn", entry.packageName)
                    .put("v", entry.versionCode)
                    .put("pk", entry.packageKey);
        } catch (JSONException e) {
            // A JSONException is logged and turned into a null result instead of being thrown.
            EmptyStateUtil.logError(e);
            return null;
        }
    }
}
