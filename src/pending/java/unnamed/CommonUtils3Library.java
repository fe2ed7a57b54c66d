package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Static helpers of a device-id / security SDK that R8 merged into CommonUtils3, lines unchanged:
 * a counter kept in that SDK's encrypted preferences (generate) and the removal of its
 * ".SystemConfig" file (clearConfigFile). Nothing in the tree calls them; CommonUtils3 keeps the
 * rest.
 */
final class CommonUtils3Library {
    private CommonUtils3Library() {
    }

    // Increments the counter stored under the given key and returns the new value.
    public static synchronized long generate(Context context, String key) {
        long value;
        try {
            String stored = BottomSheetHelper.readValue(null, context, key, null);
            if (!TextUtils.isEmpty(stored)) {
                value = Long.parseLong(stored);
            } else {
                value = 0L;
            }
        } catch (Throwable unused) {
            value = 0L;
        }
        long next = value + 1L;
        // A failed write is ignored, so the next call can return the same number again.
        try {
            BottomSheetHelper.writeValue(null, context, key, Long.toString(next));
        } catch (Throwable unused2) {
        }
        return next;
    }

    /**
     * Returns "" when the file was found and deleted, or when the l92.f check fails. Returns null
     * when storage is unavailable, the file is missing or the lookup throws.
     */
    public static String clearConfigFile(String str) {
        try {
            System.clearProperty(str);
        } catch (Throwable unused) {
        }
        String result = "";
        if (l92.f("")) {
            String path = TextConcat.appendBoth(File.separator, str, new StringBuilder(".SystemConfig"));
            try {
                if (ByteEncoder.isStorageAvailable()) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
                    if (file.exists()) {
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception unused2) {
            }
            result = null;
        }
        return result;
    }
}
