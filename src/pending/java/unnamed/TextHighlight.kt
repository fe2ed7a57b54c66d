package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.teltezo.aircraft.common.R

/**
 * The text with every occurrence of keyword drawn in color(keyword), the theme colour unless the
 * caller gives one, e.g. a user's name inside a wallet or message line. A null or empty keyword
 * leaves the text plain.
 */
fun String.highlight(
    keyword: String?,
    color: (String) -> Int = { ByteEncoder.getApp().getColor(R.color.md_theme_primary) },
): CharSequence {
    if (keyword.isNullOrEmpty()) return this
    val text = SpannableString(this)
    var start = indexOf(keyword)
    while (start >= 0) {
        text.setSpan(ForegroundColorSpan(color(keyword)), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(keyword, start + keyword.length)
    }
    return text
}
