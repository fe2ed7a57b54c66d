package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.teltezo.aircraft.common.R

/**
 * The text with every occurrence of each keyword drawn in color(keyword), the theme colour unless
 * the caller gives one, e.g. a user's name inside a wallet or message line, or the tags of an inbox
 * message. Null or empty keywords are skipped.
 */
fun String.highlight(
    vararg keywords: String?,
    color: (String) -> Int = { ByteEncoder.getApp().getColor(R.color.md_theme_primary) },
): CharSequence {
    val text = SpannableString(this)
    for (keyword in keywords) {
        if (keyword.isNullOrEmpty()) continue
        var start = indexOf(keyword)
        while (start >= 0) {
            text.setSpan(ForegroundColorSpan(color(keyword)), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = indexOf(keyword, start + keyword.length)
        }
    }
    return text
}
