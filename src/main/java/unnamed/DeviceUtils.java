package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;

import java.util.Locale;

public abstract class DeviceUtils {

    public static int dpToPx(Context context, float dpValue) {
        if (context != null) {
            try {
                // Scale is densityDpi / 160: at 480 dpi, 10 dp is 30 px.
                return Math.round(dpValue * ((float) context.getResources().getDisplayMetrics().densityDpi / 160));
            } catch (Throwable e) {
                // ignore
            }
        }
        // Without a context or on failure, dp is returned unscaled and truncated.
        return (int) dpValue;
    }

    public static String getLanguageTag() {
        // 使用 BCP 47 的语言代码
        String languageTag = "";
        try {
            Locale locale = Locale.getDefault();
            languageTag = locale.toLanguageTag();
        } catch (Throwable th) {
            // ignore
        }
        // Tags with three or more parts lose only the last one; zh-Hans-CN becomes zh-Hans.
        if (!AppUtils.isBlank(languageTag) && languageTag.split("-").length > 2) {
            return languageTag.substring(0, languageTag.lastIndexOf("-"));
        }
        return languageTag;
    }

    public static String getSystemProperty(String key, String defaultValue) {
        // SystemProperties is hidden API, so it is reached by reflection; any failure gives the
        // default, which the vendor checks treat as "property not set".
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", String.class, String.class).invoke(cls, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    // Screens pad their top views by this so content starts below the status bar.
    public static int statusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }
}
