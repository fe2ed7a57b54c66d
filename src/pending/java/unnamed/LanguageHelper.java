/*
 * Maps the app's stored language choice to a language tag and keeps one lazily created instance.
 * AppInfo is loaded once, when the class is first initialised, before any lookup.
 */
package unnamed;

public final class LanguageHelper
{
    public static LanguageHelper instance;
    
    static {
        AppInfo.load();
    }
    
    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static LanguageHelper getInstance() {
        LanguageHelper instance;
        if ((instance = LanguageHelper.instance) == null) {
            instance = new LanguageHelper();
            LanguageHelper.instance = instance;
        }
        return instance;
    }
    
    /**
     * Indices 1 to 21 each pick a fixed tag; for example, 2 gives en and 1 gives zh-Hant-HK.
     */
    public static String getLanguageCode() {
        final int f = AppInfo.getLanguageIndex();
        switch (f) {
            // Index 0, negatives and anything above 21 all fall back to zh-Hans.
            default: {
                return "zh-Hans";
            }
            case 21: {
                return "az";
            }
            case 20: {
                return "uk";
            }
            case 19: {
                return "cs";
            }
            case 18: {
                return "pl";
            }
            case 17: {
                return "vi";
            }
            case 16: {
                return "id";
            }
            case 15: {
                return "ms";
            }
            case 14: {
                return "ru";
            }
            case 13: {
                return "it";
            }
            case 12: {
                return "he";
            }
            case 11: {
                return "tr";
            }
            case 10: {
                return "ar";
            }
            case 9: {
                return "ko";
            }
            case 8: {
                return "ja";
            }
            case 7: {
                return "th";
            }
            case 6: {
                return "de";
            }
            case 5: {
                return "fr";
            }
            case 4: {
                return "pt";
            }
            case 3: {
                return "es";
            }
            case 2: {
                return "en";
            }
            case 1: {
                return "zh-Hant-HK";
            }
        }
    }
}
