/*
 * Checks for an app update and shows a dialog. checkUpdate fetches the config on IO, then shows
 * the update dialog when forced or when a newer version exists; otherwise it tells the user the
 * app is current. showUpdateDialog shares a flag that limits non-forced update dialogs to one.
 */
package unnamed

import android.content.Context
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.http.response.ConfigResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

internal object UpdateChecker {
    // 是否已弹出过更新弹框
    private val showedUpdateDialog = AtomicBoolean(false)


    /**
     * 检查更新
     */
    suspend fun checkUpdate(context: Context, isForce: Boolean = false) {
        val response = withContext(
            Dispatchers.IO,
            ApiCoroutine(2, null, 26) as suspend CoroutineScope.() -> ConfigResponse
        )
        val config = response.androidClientUpdate
        if (isForce || response.hasNewVersion(ByteEncoder.getApp().serverPort.toInt())) {
            // needForceUpdate is always true here, so this dialog ignores the once-only flag; a
            // null config becomes a default UpdateConfig.
            showUpdateDialog(
                context,
                config ?: ConfigResponse.UpdateConfig(),
                needForceUpdate = true
            )
        } else {
            // The message means "your app is already the latest version".
            DialogUtils.showDialog(
                context,
                "你的App已经是最新版本啦！",
                button1Text = "好的",
                button1Color = context.getColor(R.color.md_theme_primary)
            )
        }
    }


    /**
     * 弹出更新弹框
     */
    @JvmStatic
    fun showUpdateDialog(
        context: Context,
        config: ConfigResponse.UpdateConfig?,
        needForceUpdate: Boolean = false,
    ) {
        if (showedUpdateDialog.get() && !needForceUpdate) return
        // The flag is set even when config is null, so a later non-forced call is suppressed
        // although no dialog appeared.
        showedUpdateDialog.set(true)
        config?.let {
            UpdateDialog(context, it).show()
        }
    }
}
