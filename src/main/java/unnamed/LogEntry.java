/*
 * Holds one log record in one of two shapes: a timestamped message tied to a session, or a keyed
 * record of priority, level and four strings. The first constructor stamps the current time and
 * narrows the level to a byte. The second leaves info, session and timestamp empty. toJsonArray
 * turns a Vector of entries into a JSON array of their message fields. equals and hashCode read
 * only the keyed fields, so message entries with the same level compare equal whatever their text.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogEntry {
    public final String info;
    public final String session;
    public final long timestamp;
    public final int level;
    public final String name;
    public final String path;
    public final int priority;
    public final String tag;
    public final String label;

    public LogEntry(int logLevel, String session, String info) {
        this.info = info;
        // The byte cast keeps only the low eight bits, so 300 is stored as 44 and 200 as -56.
        this.level = (byte) logLevel;
        this.session = session;
        this.timestamp = System.currentTimeMillis();
        this.priority = 0;
        this.name = null;
        this.path = null;
        this.tag = null;
        this.label = null;
    }

    public LogEntry(int priority, int level, String name, String path, String tag, String label) {
        this.priority = priority;
        this.level = level;
        this.name = name;
        this.path = path;
        this.tag = tag;
        this.label = label;
        this.info = null;
        this.session = null;
        this.timestamp = 0;
    }

    /**
     * Each array element is the string form of an object, not a nested object, so each item
     * arrives as quoted JSON text. A null or empty vector gives an empty string rather than "[]".
     */
    public static String toJsonArray(Vector vector) {
        if (vector == null || vector.size() == 0) {
            return "";
        }
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = vector.iterator();
            while (it.hasNext()) {
                // Every element must be a LogEntry; any other type makes the cast fail, and the
                // outer catch then returns an empty string.
                LogEntry logEntry = (LogEntry) it.next();
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("info", logEntry.getInfo());
                    jSONObject.put("session", logEntry.session);
                    jSONObject.put("timestamp", logEntry.timestamp);
                } catch (Throwable unused) {
                    // entries that cannot be filled are skipped
                    continue;
                }
                String str = jSONObject.toString();
                if (!TextUtils.isEmpty(str)) {
                    jSONArray.put(str);
                }
            }
            return jSONArray.toString();
        } catch (Throwable unused2) {
            // Any failure while building the array yields the same empty string as empty input.
            return "";
        }
    }

    public final String getInfo() {
        new JSONObject();
        return this.info;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && LogEntry.class == obj.getClass()) {
            LogEntry loggerInfo = (LogEntry) obj;
            // Only priority, level, name, path, tag and label are compared; info, session and
            // timestamp play no part.
            return this.priority == loggerInfo.priority && this.level == loggerInfo.level && TextUtils.equals(this.name, loggerInfo.name) && TextUtils.equals(this.path, loggerInfo.path) && TextUtils.equals(this.tag, loggerInfo.tag) && TextUtils.equals(this.label, loggerInfo.label);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // Folds the same six fields as equals with multiplier 31, with null strings counting as 0.
        // For example, priority 1, level 2 and all strings null give (1*31+2)*31*31*31*31 =
        // 33*29791 = 983103.
        int result = this.priority * 31;
        result += this.level;
        result *= 31;
        String name = this.name;
        result += name == null ? 0 : name.hashCode();
        result = result * 31;
        String path = this.path;
        result += path == null ? 0 : path.hashCode();
        result = result * 31;
        String tag = this.tag;
        result += tag == null ? 0 : tag.hashCode();
        result = result * 31;
        String label = this.label;
        return result + (label == null ? 0 : label.hashCode());
    }
}
