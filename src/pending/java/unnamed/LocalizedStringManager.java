/*
 * Keeps one language's strings from an asset file in a static map and answers lookups in the app's
 * current language. Each lookup first calls loadLanguage, which maps AppInfo.getLanguageIndex to a
 * language code. If that code differs from the loaded one, or nothing is loaded, it clears the map
 * and parses the file under a class lock. appContext has to be set for any file to load.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LocalizedStringManager {
    /**
     * Shared key-to-value table; it is emptied whenever a different language is loaded.
     */
    public static final ConcurrentHashMap strings = new ConcurrentHashMap();
    /**
     * Volatile so the check outside the lock sees a finished load; it stays false after a failed
     * load, so the next lookup tries again.
     */
    public static volatile boolean loaded = false;
    public static String currentLanguage = null;
    public static Context appContext;

    /**
     * Empty keys return null without loading anything. A literal backslash followed by n in a
     * value becomes a newline, so a stored Hello\nWorld prints on two lines.
     */
    public static String lookup(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        loadLanguage();
        String str2 = (String) strings.get(str);
        return (TextUtils.isEmpty(str2) || !str2.contains("\\n")) ? str2 : str2.replace("\\n", "\n");
    }

    public static void loadLanguage() {
        String str;
        // Index 2 and any index outside 0 to 21 fall to the default, English.
        switch (AppInfo.getLanguageIndex()) {
            case 0:
                str = "zh-Hans";
                break;
            case 1:
                str = "zh-Hant-HK";
                break;
            default:
                str = "en";
                break;
            case 3:
                str = "es";
                break;
            case 4:
                str = "pt";
                break;
            case 5:
                str = "fr";
                break;
            case 6:
                str = "de";
                break;
            case 7:
                str = "th";
                break;
            case 8:
                str = "ja";
                break;
            case 9:
                str = "ko";
                break;
            case 10:
                str = "ar";
                break;
            case 11:
                str = "tr";
                break;
            case 12:
                str = "he";
                break;
            case 13:
                str = "it";
                break;
            case 14:
                str = "ru";
                break;
            case 15:
                str = "ms";
                break;
            case 16:
                str = "id";
                break;
            case 17:
                str = "vi";
                break;
            case 18:
                str = "pl";
                break;
            case 19:
                str = "cs";
                break;
            case 20:
                str = "uk";
                break;
            case 21:
                str = "az";
                break;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        if (!loaded || !str.equals(currentLanguage)) {
            synchronized (LocalizedStringManager.class) {
                // Checked again under the lock so concurrent first lookups load the file only
                // once.
                if (loaded && str.equals(currentLanguage)) {
                    return;
                }
                loaded = false;
                strings.clear();
                try {
                    boolean success = loadLanguageFile(str);
                    if (success) {
                        // currentLanguage and loaded change only when loading succeeds.
                        currentLanguage = str;
                        loaded = success;
                    }
                } catch (Exception e) {
                    Logger3.logError("DynamicStringManager", "loadLanguage error", e);
                }
            }
        }
    }

    // Parses the asset file of "key"="value"; entries into the string table.
    public static boolean loadLanguageFile(String str) {
        // Returns true once parsing finishes, even if no entry matched. A missing or unreadable
        // asset, or a null appContext, ends in the outer catch and returns false.
        try {
            final String path = "Localizable/strings/" + str + "/Localizable_location.strings";
            Context context = appContext;
            String content;
            try (InputStream stream = context.getAssets().open(path)) {
                // available() sizes the buffer, and a single read fills it.
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                content = new String(bytes, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
                content = null;
            }
            // Splitting on quote-semicolon removes each entry's closing quote, so "ok"="OK";
            // becomes "ok"="OK. The key is the text between the first quote and the
            // quote-equals-quote marker, and the value is everything after the marker: here ok and
            // OK. Pieces missing either marker, or with an empty key or value, are skipped, and a
            // repeated key keeps its last value.
            for (String entry : content.split("\";")) {
                if (!entry.isEmpty()) {
                    int keyStart = entry.indexOf("\"");
                    int keyEnd = entry.indexOf("\"=\"");
                    if (keyStart >= 0 && keyEnd >= 0) {
                        String key = entry.substring(keyStart + 1, keyEnd);
                        String value = entry.substring(keyEnd + 3);
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            strings.put(key, value);
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            Logger3.logError("DynamicStringManager", "loadLanguageFile error)", e);
            return false;
        }
    }
}
