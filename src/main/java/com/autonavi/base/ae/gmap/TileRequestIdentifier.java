/*
 * Builds a key naming a map tile request as interface:tileId, optionally followed by :tileType. It
 * returns "non_tile" for a null URL or one matching no known tile path. Values are looked up in
 * the headers first, then in the URL query. When no tile id can be formed, a 32-bit hash of the
 * URL plus the key-sorted headers takes its place, so equal requests give equal keys.
 */
package com.autonavi.base.ae.gmap;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.TreeMap;

final class TileRequestIdentifier {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private TileRequestIdentifier() {
    }

    /**
     * With no headers, ".../vmap?x=3&y=5&z=12" gives "vmap:12_3_5". With only x=3 it gives
     * "vmap:_3_", since missing parts become empty strings.
     */
    public static String create(String url, Map<String, String> headers) {
        if (url == null) return "non_tile";
        String interfaceName = interfaceName(url);
        if (interfaceName == null) return "non_tile";
        String tileId = queryValue(headers, url, "tileId");
        if (tileId.length() == 0) {
            String x = queryValue(headers, url, "x");
            String y = queryValue(headers, url, "y");
            String z = queryValue(headers, url, "z");
            if (x.length() > 0 || y.length() > 0 || z.length() > 0) {
                tileId = z + "_" + x + "_" + y;
            }
        }
        String tileType = queryValue(headers, url, "tileType");
        String base = interfaceName + ":" + (tileId.length() == 0
                ? "hash_" + stableHash(stableRequestIdentity(url, headers))
                : tileId);
        return tileType.length() == 0
                ? base
                : base + ":" + tileType;
    }

    /**
     * The checks run in this order and the first match wins, so a URL holding both "/bmd/tile" and
     * "/vmap" is named "bmd_tile".
     */
    private static String interfaceName(String url) {
        if (url.contains("/bmd/tile")) return "bmd_tile";
        if (url.contains("/ws/render/lnds/tile")) return "lnds_tile";
        if (url.contains("/vmap")) return "vmap";
        if (url.contains("/rtt")) return "rtt";
        if (url.contains("/smap")) return "smap";
        return null;
    }

    /**
     * In the URL the key must follow '?' or '&', or start the string, so "x" does not match inside
     * "zx=1". The value runs to the next '&' or the end, undecoded; "" means absent.
     */
    private static String queryValue(Map<String, String> headers, String url, String key) {
        if (headers != null) {
            String value = headers.get(key);
            if (value != null) return value;
        }
        String assignment = key + "=";
        int start = url.indexOf("?" + assignment);
        if (start < 0) start = url.indexOf("&" + assignment);
        // A match at the very start of the url has no leading '?' or '&' to skip
        int separatorLength = 1;
        if (start < 0 && url.startsWith(assignment)) {
            start = 0;
            separatorLength = 0;
        }
        if (start < 0) return "";
        start += separatorLength + assignment.length();
        int end = url.indexOf('&', start);
        return end < 0 ? url.substring(start) : url.substring(start, end);
    }

    /**
     * Starting from a fixed seed, each UTF-8 byte is xored in, multiplied by a fixed factor and
     * masked to 32 bits. The result therefore stays between 0 and 4294967295 and repeats across
     * runs.
     */
    private static long stableHash(String value) {
        long hash = 0x811c9dc5L;
        for (byte b : value.getBytes(UTF_8)) {
            hash = (hash ^ (b & 0xFFL)) * 0x01000193L & 0xFFFFFFFFL;
        }
        return hash;
    }

    /**
     * The TreeMap copy orders headers by key, so the same header set yields the same string
     * whatever the source map's iteration order.
     */
    private static String stableRequestIdentity(String url, Map<String, String> headers) {
        StringBuilder identity = new StringBuilder(url);
        if (headers != null) {
            for (Map.Entry<String, String> entry : new TreeMap<>(headers).entrySet()) {
                identity.append('&')
                        .append(entry.getKey())
                        .append('=')
                        .append(entry.getValue());
            }
        }
        return identity.toString();
    }
}
