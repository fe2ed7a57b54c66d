package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import com.teltezo.aircraft.common.databinding.ViewDialogUpdateBinding
import com.teltezo.aircraft.common.http.response.ConfigResponse
import java.io.File
import kotlinx.coroutines.Job

/**
 * The app-update dialog for one release: its title, version and notes. The main button downloads
 * and installs the apk (UpdateDownloadHandler 0), the market button opens the store page, and a
 * release that must be installed (update != 0) cannot be closed.
 */
class UpdateDialog(context: Context, @JvmField val release: ConfigResponse.UpdateConfig) : Dialog(context) {
    // Set once the download finished, so the next tap installs instead of downloading again.
    @JvmField
    var apkFile: File? = null

    @JvmField
    var downloadJob: Job? = null

    // Full scale of pbProgress; the download progress (MultiActionLambda 6) is mapped onto it.
    @JvmField
    val maxProgress: Short = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDialogUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(release.canCloseDialog)
        binding.tvTitle.text = release.title
        binding.tvSubtitle.text = release.versionName
        binding.tvMessage.text = release.desc
        binding.llDownload.isVisible = false
        binding.pbProgress.max = maxProgress.toInt()
        binding.btnDone.text = context.getString(com.teltezo.aircraft.i18n.R.string.common_update)
        binding.btnCancel.isVisible = release.canCloseDialog
        binding.dividerCancel.isVisible = release.canCloseDialog
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L, UpdateDownloadHandler(this, binding, 0))
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnMarket.setOnClickListener {
            // A phone without an app store has nothing to handle the market link.
            runCatching {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
