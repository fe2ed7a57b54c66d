package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.text.SpannableString
import android.text.Spanned

// One placeholder character drawn as the bitmap, centred on the line, so it can be appended to a
// span builder and take a click span like any text.
fun Context.imageSpan(bitmap: Bitmap): CharSequence {
    val text = SpannableString(" ")
    text.setSpan(CenteredImageSpan(this, bitmap), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}
