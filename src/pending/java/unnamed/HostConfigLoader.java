/*
 * Loads a table of numeric host codes and string values from an app asset, once per process, and
 * serves lookups from a shared static map. getInstance triggers the load under a class lock the
 * first time. loadConfigData picks the asset by region and parses its quoted entries into the
 * cache, and get reads the cache. Because the cache and flags are static, every instance sees the
 * same table, and get returns null until a load has stored at least one entry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public final class HostConfigLoader {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static volatile boolean initialized = false;
    public static HostConfigLoader instance;

    public static HostConfigLoader getInstance(Context context) {
        HostConfigLoader current = instance;
        if (current == null) {
            current = new HostConfigLoader();
            // The initialized check is repeated inside the lock so only one thread clears and
            // fills the cache. loadConfigData logs its own errors instead of throwing, so
            // initialized becomes true after the first attempt even when nothing was loaded.
            if (!initialized) {
                synchronized (HostConfigLoader.class) {
                    if (!initialized) {
                        cache.clear();

                        try {
                            loadConfigData(context);
                            initialized = true;
                        } catch (Exception e) {
                            Logger3.logError("DynamicHostManager", "Init error)", e);
                        }
                    }
                }
            }

            instance = current;
        }

        return current;
    }

    public static void loadConfigData(Context context) {
        if (context != null) {
            try {
                String fileName = "Localizable/servers/Localizable.url";
                // Asset choice: when not overseas, the default file is used. Overseas with a
                // country code whose upper-case form is in deServerRegions uses the de file. Other
                // overseas cases, including an empty code, use the general oversea file.
                boolean isOverseas = AppInfo.isOverseas();
                if (isOverseas) {
                    String countryCode;
                    // The country code is read while holding the region object's lock.
                    synchronized (AppInfo.region) {
                        countryCode = AppInfo.region.countryCode;
                    }

                    if (!countryCode.isEmpty() && AppInfo.deServerRegions.contains(countryCode.toUpperCase())) {
                        fileName = "Localizable/servers/oversea/de/Localizable.url";
                    } else {
                        fileName = "Localizable/servers/oversea/Localizable.url";
                    }
                }

                String content = null;

                try (InputStream is = context.getAssets().open(fileName)) {
                    // The buffer is sized from available() and filled by a single read, then
                    // decoded as UTF-8.
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    content = new String(buffer, "UTF-8");
                } catch (Exception e) {
                    Logger3.logError("DynamicHostManager", "readAssetsFile error)", e);
                }

                // entries look like "key"="value"; with numeric keys
                String[] lines = content.split("\";");
                int count = lines.length;

                for (int index = 0; index < count; ++index) {
                    String line = lines[index];
                    if (line.length() > 0) {
                        int s1 = line.indexOf("\"");
                        // Pieces lacking either a quote or the "=" separator are skipped.
                        int s2 = line.indexOf("\"=\"");
                        if (s1 >= 0 && s2 >= 0) {
                            // Example: a piece "12"="abc gives s1 0 and s2 3, so key is 12 and
                            // value is abc. Any text before the first quote, such as a newline
                            // left by the split, is dropped by starting at s1.
                            String key = line.substring(s1 + 1, s2);
                            String value = line.substring(s2 + 3);
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                // A key that is not a number makes parseInt throw. The outer catch
                                // logs it, which ends the parse while keeping the entries already
                                // stored.
                                int code = Integer.parseInt(key);
                                cache.put(code, value);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger3.logError("DynamicHostManager", "preloadConfigData error)", e);
            }

        }
    }

    public static String get(int code) {
        // Returns null when nothing is cached; otherwise the code is boxed and looked up, and a
        // code that is absent also gives null.
        return cache.isEmpty() ? null : (String) cache.get(code);
    }
}
