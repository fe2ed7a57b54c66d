/*
 * Downloads an update APK into a freshly cleared "update" files subfolder, and hands an APK file
 * to the system package installer through a FileProvider content URI. downloadUpdate returns the
 * saved file, which a caller can pass to installApk. If the installer cannot be started and the
 * app may not yet install packages, the user is sent to the unknown-sources settings page instead.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * 应用更新管理类
 */
object AppUpdateManager {
    // FileDownloader streams the update through this client.
    val downloadClient: Lazy<OkHttpClient> = lazy { ClickHandler3(13).invoke() as OkHttpClient }

    /**
     * 安装APK
     * @param context 上下文
     * @param file 下载到本地的APK文件
     */
    @JvmStatic
    fun installApk(context: Context, file: File){
        // A missing file makes the call return with no visible effect.
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_VIEW)
            
            // The authority is the package name plus ".fileprovider". It must match the provider
            // declared in the manifest, or getUriForFile throws.
            val uri: Uri = FileProvider.getUriForFile(
                ByteEncoder.getApp(),
                "${ByteEncoder.getApp().packageName}.fileprovider",
                file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // NEW_TASK lets a non-Activity context start the installer, and the read grant lets
            // the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            
            try {
                context.startActivity(intent)
            }catch (e:Exception){
                if (!ByteEncoder.getApp().packageManager.canRequestPackageInstalls()) {
                    ToastUtils2.showToast(context, "请允许安装应用权限")
                    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(intent)
                    return
                }
            }
        }
    }

    suspend fun downloadUpdate(url: String, fileName: String, callback: MultiActionLambda): File {
        // 清空之前的更新文件夹
        File(CommonUtils.getFilesSubdir("update")).deleteRecursively()
        // The folder was just deleted, so any earlier update file is gone and the folder is
        // recreated before the target goes in.
        val dir =  File(CommonUtils.getFilesSubdir("update"))
        if (!dir.exists()){
            dir.mkdirs()
        }
        val target = File(dir, fileName)
        // Progress pairs (downloaded, total) are forwarded to the callback, and target is returned
        // only after this block finishes.
        withContext(Dispatchers.IO) {
            FileDownloader(
                url = url,
                destination = target,
                progressCallback = { downloaded, total -> callback.invoke(downloaded, total) }
            ).download(this)
        }
        return target
    }
}
