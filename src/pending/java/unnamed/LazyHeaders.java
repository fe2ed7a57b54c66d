/*
 * Builds headers lazily from per-key lists. On its first call getHeaders joins each key's
 * non-empty values with commas, caches the unmodifiable result and returns it afterwards. equals,
 * hashCode and toString use only the raw map, so a built and an unbuilt instance with equal lists
 * compare equal.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements qd2 {
    /**
     * volatile makes the double-checked build in getHeaders publish a fully built map to other
     * threads.
     */
    public volatile Map headers;
    public final Map rawHeaders;

    public LazyHeaders(Map map) {
        // This is an unmodifiable view, not a copy: later changes to the caller's map show here
        // but not in headers built earlier.
        this.rawHeaders = Collections.unmodifiableMap(map);
    }

    public final HashMap buildHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.rawHeaders.entrySet()) {
            List list = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            // Values "a", "", "b" give "a,b", because the empty value is skipped along with its
            // comma.
            for (int i = 0; i < size; i++) {
                String str = ((e03) list.get(i)).a;
                if (!TextUtils.isEmpty(str)) {
                    sb.append(str);
                    if (i != list.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String joined = sb.toString();
            // Keys whose values are all empty are left out.
            if (!TextUtils.isEmpty(joined)) {
                hashMap.put((String) entry.getKey(), joined);
            }
        }
        return hashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.rawHeaders.equals(((LazyHeaders) obj).rawHeaders);
        }
        return false;
    }

    @Override
    public final Map getHeaders() {
        // The outer check skips the lock once the map is built; the inner check stops two threads
        // from both building it.
        if (this.headers == null) {
            synchronized (this) {
                if (this.headers == null) {
                    this.headers = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return this.headers;
    }

    @Override
    public final int hashCode() {
        return this.rawHeaders.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.rawHeaders + '}';
    }
}
