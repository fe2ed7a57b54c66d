package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alipay.sdk.app.PayTask
// the Alipay SDK's scheme starter (obfuscated in the SDK): its activity a, biz context f, result h
import com.alipay.sdk.m.y.k as SchemeLauncher
import com.amap.api.maps.model.MyTrafficStyle
import com.veldavan.face.config.OSSConfig
import com.veldavan.face.log.RecordService
import com.veldavan.face.verify.IVerifyResultCallBack
import com.veldavan.toyger.base.face.ToygerPairFaceInfo
import com.google.android.material.appbar.AppBarLayout
import com.teltezo.aircraft.common.http.response.ProductResponse
import com.teltezo.aircraft.databinding.FragmentJourneyPageBinding
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyPageFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.URL

/**
 * The library cases R8 merged into TaskRunnable: 0 material AppBarLayout's HeaderBehavior fling
 * runnable, 5 and 6 the face-verify SDK's result hand-off and face-video upload (with its
 * uploadFaceCollect), 7 an SDK's resource zip download (its downloader, URL holder and listener
 * exist only in the SDK; failures go to the SDK log EmptyStateUtil). They drive the libraries'
 * private state and singletons, have no public form and no app job runs them, so they wait here
 * beside the library copies, lines unchanged. TaskRunnable keeps the app tasks.
 */
class TaskRunnableLibrary : Runnable {
    /**
     * Selects the branch in run(); what primary, secondary and tertiary must hold depends on it,
     * and a wrong type fails only at run time with a ClassCastException.
     */
    val taskType: Byte
    var primary: Any?
    var secondary: Any?
    var tertiary: Any?


    constructor(taskType: Byte, primary: Any?, secondary: Any?, tertiary: Any?, flag: Boolean) {
        this.taskType = taskType
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Selects task 4 with every slot null, so the slots must be assigned before run() is called.
     */
    constructor() {
        taskType = 4
        primary = null
        secondary = null
        tertiary = null
    }

    /**
     * Same fields as the first constructor, but taskType comes last and tertiary first.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, taskType: Byte) {
        this.taskType = taskType
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }
    override fun run() {
        when (taskType.toInt()) {
            7 -> {
                // Task 7: tertiary is the downloader, primary carries the URL and secondary is the
                // listener.
                val dirPath = (tertiary as ResourceDownloader).directory
                val dir = File(dirPath)
                if (dir.exists()) {
                    dir.deleteRecursively()
                }
                dir.mkdir()
                val url = (primary as ActivityResultCallback2).payload as String?
                val zipPath = dirPath + "/" + "downloading.zip"
                val listener = secondary as DownloadListener
                try {
                    val url1 = URL(url)
                    val httpURLConnection: HttpURLConnection = url1.openConnection() as HttpURLConnection
                    httpURLConnection.connect()
                    val statusCode: Int = httpURLConnection.getResponseCode()
                    // Only 200 counts as success; any other status, including other 2xx codes,
                    // goes to the catch below.
                    if (statusCode != 200) {
                        throw IOException("Server returned HTTP " + httpURLConnection.getResponseCode())
                    }
                    httpURLConnection.getContentLength()
                    val f = File(zipPath)
                    // A stale downloading.zip from an earlier run is removed before writing.
                    if (f.exists()) {
                        f.delete()
                    }

                    val input: InputStream = httpURLConnection.getInputStream()
                    input.use {
                        FileOutputStream(f).use { output ->
                            val buffer = ByteArray(4096)
                            var readBytes: Int
                            while ((input.read(buffer).also { readBytes = it }) != -1) {
                                output.write(buffer, 0, readBytes)
                            }
                            // Fires only after the whole body is copied, and before the output
                            // file is closed.
                            listener.onDownloaded()
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure, whether URL, HTTP, IO or cast, is logged and clears the
                    // downloading flag; onDownloaded is not called then.
                    EmptyStateUtil.logError(e)
                    (listener.downloader as ResourceDownloader).downloading = false
                }

            }

            0 -> {
                val mCoordinatorLayout = (primary as CoordinatorLayout)
                val layout: ScrollingHeaderBehavior = (tertiary as ScrollingHeaderBehavior)
                val child = secondary as View?
                if (child != null) {
                    val scroller: OverScroller? = layout.scroller
                    if (scroller != null) {
                        if (scroller.computeScrollOffset()) {
                            layout.applyOffset(mCoordinatorLayout, child, layout.scroller!!.currY)
                            // Reposts itself each animation frame until the scroller finishes; F
                            // and f then run once, because it stops reposting.
                            child.postOnAnimation(this)
                        } else {
                            val appBarLayout = child as AppBarLayout
                            (layout as AppBarLayout.BaseBehavior<AppBarLayout>).F(
                                mCoordinatorLayout,
                                appBarLayout
                            )
                            if (appBarLayout.j0) {
                                appBarLayout.f(appBarLayout.g(AppBarLayout.BaseBehavior.C(mCoordinatorLayout)))
                            }
                        }
                    }
                }
            }

            6 -> {
                val face = primary as List<ToygerPairFaceInfo>
                // Only the first entry is checked, and an empty list throws here.
                if (face.get(0).faceInfos != null && face.get(0)
                        .faceInfos.size > 0 && face.get(0).faceInfos.get(0)
                        .frame.data != null && face.get(0).faceInfos
                        .get(0).frame.data.size > 0
                ) {
                    // The upload uses the current time in milliseconds as its timestamp and the
                    // first frame's width and height.
                    val mp4Data =
                        faceverify.i.a(face.get(0).faceInfos)
                    val timeStamp: String = System.currentTimeMillis().toString()
                    val runnableOSS =
                        faceverify.l(mp4Data, timeStamp, DispatchCallback(this, 27))
                    val widthVideo: Int =
                        face.get(0).faceInfos.get(0).frame.width
                    val heightVideo: Int =
                        face.get(0).faceInfos.get(0).frame.height
                    runnableOSS.d = 0
                    runnableOSS.e = widthVideo
                    runnableOSS.f = heightVideo
                    runnableOSS.j = FaceSession.current
                    runnableOSS.b()
                } else {
                    // With no frame data, the outcome is still recorded, without a video.
                    uploadFaceCollect(null, 0)
                }
            }

            5 -> {
                val iVR: IVerifyResultCallBack? = (tertiary as AppContext).verifyResultCallback
                // Nothing is sent when no callback is registered.
                if (iVR != null) {
                    iVR.sendResAndExit(
                        primary as String?,
                        secondary as String?
                    )
                }
            }
        }
    }

    /** Uploads the collected face video and meta info, then records the outcome. */
    fun uploadFaceCollect(videoPath: String?, retryCount: Int) {
        // Nothing is uploaded without an OSS config, but the event is still recorded with
        // bucketName "NULL".
        val mImageStreamDetect = tertiary as ToygerLog
        val videoParams: MutableMap<String, Any> =
            secondary as MutableMap<String, Any>
        val ossConfig: OSSConfig? = AppContext.getInstance().getOssConfig()
        var videoBucket: CameraImageReader? = null
        var metaInfoBucket: CameraImageReader? = null
        val fileUUID = "NULL"
        var videoName: String? = null
        var metaName: String? = null
        if (ossConfig != null) {
            if (videoPath != null) {
                // The retry count is part of the video name, for example "faceCollect_2" on retry
                // 2; the meta name has no count, so retries reuse it.
                videoName = MediaFileUtils.buildFileName(
                    ossConfig.FileNamePrefix,
                    "faceCollect" + "_" + retryCount,
                    "mp4"
                )
                val vo = File(videoPath)
                videoBucket = ByteEncoder.uploadBytes(
                    ossConfig.OssEndPoint,
                    ossConfig.AccessKeyId,
                    ossConfig.AccessKeySecret,
                    ossConfig.SecurityToken,
                    ossConfig.BucketName,
                    videoName,
                    AwaitAll.readBytes(vo)
                )
            }
            metaName = MediaFileUtils.buildFileName(
                ossConfig.FileNamePrefix,
                "faceCollect",
                "json"
            )
            if (videoParams["metaInfo"] != null) {
                // The meta info is uploaded whenever it is present, even when there is no video.
                metaInfoBucket = ByteEncoder.uploadBytes(
                    ossConfig.OssEndPoint,
                    ossConfig.AccessKeyId,
                    ossConfig.AccessKeySecret,
                    ossConfig.SecurityToken,
                    ossConfig.BucketName,
                    metaName,
                    (videoParams["metaInfo"] as String).toByteArray()
                )
            }
        }
        // Each status field is the bucket's closed flag as text, or "Null" when that upload was
        // not attempted.
        RecordService.getInstance().recordEvent(
            2,
            "faceCaseCollect",
            "bucketName",
            if (ossConfig != null) ossConfig.BucketName else fileUUID,
            "videoFileName",
            if (videoName != null) videoName else "Null",
            "isVideoSuccess",
            if (videoBucket != null) videoBucket.closed.toString() else "Null",
            "metaInfoFileName",
            if (metaInfoBucket != null) metaName else "Null",
            "isMetaInfoSuccess",
            if (metaInfoBucket != null) metaInfoBucket.closed.toString() else "Null"
        )
        // Reached whether the uploads succeeded or not, so the pending count drops once per call
        // that gets this far.
        mImageStreamDetect.pendingUploads.decrementAndGet()
        BufferUtils.execute(faceverify.b(mImageStreamDetect))
        RecordService.getInstance().flush(false)
    }
}
