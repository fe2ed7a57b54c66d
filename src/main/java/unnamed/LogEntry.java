package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogEntry {
    public final String info;
    public final byte level;
    public final String session;
    public final long timestamp;

    public LogEntry(int logLevel, String session, String info) {
        this.info = info;
        // The level is narrowed to a byte, so values outside -128 to 127 wrap.
        this.level = (byte) logLevel;
        this.session = session;
        // The timestamp is taken at construction, not at serialization.
        this.timestamp = System.currentTimeMillis();
    }

    public static String toJsonArray(Vector vector) {
        // Null or empty input yields an empty string, not "[]". Any other failure below does too.
        if (vector == null || vector.size() == 0) {
            return "";
        }
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = vector.iterator();
            while (it.hasNext()) {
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
                    // Each entry goes in as a JSON string, not a nested object. The level is never
                    // written.
                    jSONArray.put(str);
                }
            }
            return jSONArray.toString();
        } catch (Throwable unused2) {
            return "";
        }
    }

    public final String getInfo() {
        new JSONObject();
        return this.info;
    }
}
