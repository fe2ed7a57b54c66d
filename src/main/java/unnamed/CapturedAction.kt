package unnamed

import android.content.Intent
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity

/**
 * Action that holds one captured [value]; [kind] picks what it does with it.
 */
class CapturedAction(val value: Any?, val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            // A high-certification card: open the process for that type, keyed "String" as the
            // inbox and deep links pass it.
            7 -> Navigator.startActivity(
                Intent(ByteEncoder.getApp(), HighCertProcessActivity::class.java).putExtra("String", value as String)
            )
        }
    }
}
