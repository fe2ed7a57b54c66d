package unnamed

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/**
 * The membership detail sheet the gift panel's value banner opens: the SUPER tier's wordmark and
 * a button to the membership page with that tier selected. [onChanged] runs when the sheet closes,
 * so the banner re-reads the user's level (it may have changed on the membership page).
 */
class NewMembershipDetailDialog(
    context: Context,
    val kind: String,
    val price: Int,
    val onChanged: () -> Unit,
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(pad, pad, pad, pad)
        val level = MembershipLevel.SUPER
        val wordmark = ImageView(context)
        wordmark.setImageResource(level.wordmarkRes)
        root.addView(wordmark)
        val action = TextView(context)
        // A super member sees the tier they hold; others are offered it.
        action.text = if (kind == "super") level.label else "开通" + level.label
        action.gravity = Gravity.CENTER
        action.setPadding(pad, pad, pad, pad)
        root.addView(action)
        setContentView(root)
        ViewClickUtils.setThrottledClick(action, 300L) {
            dismiss()
            ActivityNavigator.openVip(0, null, 0L, null, level.level, 14)
        }
        setOnDismissListener { onChanged() }
    }
}
