package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Small text helpers for media URLs, phone numbers and country codes. */
public final class MediaUtils {

    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "webp", "heic", "heif", "bmp"};

    /** True when the URL's file extension is an image type; anything else is treated as a clip. */
    public static boolean isImage(String url) {
        if (url == null) {
            return false;
        }
        // Query and fragment are cut first, so "a.jpg?x=1" is still an image.
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        cut = path.indexOf('#');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return false;
        }
        String extension = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String image : IMAGE_EXTENSIONS) {
            if (image.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    /** Keeps the first 3 and last 4 digits, e.g. 13812345678 shows as 138****5678. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone == null ? "" : phone;
        }
        StringBuilder masked = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - 4)).toString();
    }

    /** The flag emoji of a two-letter country code ("CN" gives the Chinese flag); "" otherwise. */
    public static String getCountryFlag(String countryCode) {
        if (countryCode == null || countryCode.length() != 2) {
            return "";
        }
        String code = countryCode.toUpperCase(Locale.ROOT);
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            char c = code.charAt(i);
            if (c < 'A' || c > 'Z') {
                return "";
            }
            // Each letter maps to its regional indicator symbol, starting at U+1F1E6 for 'A'.
            flag.appendCodePoint(0x1F1E6 + (c - 'A'));
        }
        return flag.toString();
    }

    /**
     * Marks every occurrence of each phrase in the text as a link in that phrase's colour; a tap
     * hands the phrase to onClick.
     */
    public static CharSequence buildSpans(String text, List<String> phrases,
            Function1<String, Unit> onClick, Function1<String, Integer> colorOf) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (String phrase : phrases) {
            if (phrase.isEmpty()) {
                continue;
            }
            for (int start = text.indexOf(phrase); start >= 0; start = text.indexOf(phrase, start + phrase.length())) {
                builder.setSpan(new ColoredClickableSpan(colorOf.invoke(phrase), v -> onClick.invoke(phrase)),
                        start, start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
