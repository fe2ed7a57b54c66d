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

/** Runnable that performs one of several tasks, selected by [taskType]. */
class TaskRunnable : Runnable {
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

            2 -> {
                val addCircleVM = primary as JourneyPageFragment
                // Removed from the pending list first, so it is dropped even when the action is
                // skipped.
                addCircleVM.pendingRunnables.remove(this)
                // Runs the action only if the binding still exists and is the same instance
                // captured in secondary, so a callback queued for a recreated view does nothing.
                if (addCircleVM.contentBinding != null && addCircleVM.requireBinding() === (secondary as FragmentJourneyPageBinding?)) {
                    (tertiary as Action2).invoke()
                }
            }

            // Task 0 steps a fling: a null child or scroller ends it silently.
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

            3 -> {
                PayTask.a(
                    tertiary as PayTask?,
                    primary as PayOrder?,
                    secondary as String?
                )
            }

            1 -> {
                val holder = primary as ProductCallbackHolder
                val product = secondary as ProductResponse
                // copy leaves the original response unchanged; tertiary must be a non-null String.
                holder.onProductUpdated.invoke(product.copy(giftPagObj = tertiary as String))
            }

            4 -> {
                var c: Any? = null
                try {
                    val callable = primary as BackgroundCall

                    // Any Exception from call() is swallowed, so the consumer gets null both on
                    // failure and for a genuine null result.
                    c = callable.call()
                } catch (e: java.lang.Exception) {
                }
                // The result goes to the consumer as AnimationTask 11, posted to the Handler in
                // tertiary, which must be non-null.
                val consumer = secondary as ResultConsumer<Any?>
                (tertiary as Handler?)!!.post(
                    AnimationTask(
                        11,
                        consumer,
                        c,
                        false
                    )
                )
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

            8 -> {
                val activity = primary as Activity
                val listener = ConfirmClickListener(this)
                val builder = AlertDialog.Builder(activity)
                TextUtils.isEmpty(null)
                if (!TextUtils.isEmpty("确定")) {
                    builder.setNegativeButton("确定", listener)
                }
                builder.setTitle("安全警告")
                builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。")
                val dialog: Dialog = builder.create()
                // The dialog cannot be closed by touching outside it; keys go to
                // DialogKeyListener.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setOnKeyListener(DialogKeyListener())
                try {
                    // A failure to show is logged under "mspl" and swallowed.
                    dialog.show()
                } catch (e: Throwable) {
                    EmptyStateUtil.log("mspl", "showDialog ")
                    val w = StringWriter()
                    val pw = PrintWriter(w)
                    e.printStackTrace(pw)
                    w.toString()
                }
            }

            9 -> {
                try {
                    val launcher = tertiary as SchemeLauncher
                    val launchActivity = launcher.activity
                    // Prefers the launcher's activity; otherwise it logs ErrActNull2 and falls
                    // back to the biz context, and starts nothing if that is null too.
                    if (launchActivity != null) {
                        launchActivity.startActivity(
                            primary as Intent?
                        )
                    } else {
                        ThreadChecks.logEvent(
                            launcher.bizContext,
                            "biz",
                            "ErrActNull2",
                            ""
                        )
                        val context: Context? =
                            (tertiary as SchemeLauncher).bizContext.context
                        if (context != null) {
                            context.startActivity(
                                primary as Intent?
                            )
                        }
                    }
                } catch (ex: Throwable) {
                    ThreadChecks.logException(
                        (tertiary as SchemeLauncher).bizContext,
                        "biz",
                        "ErrActEx2",
                        ex
                    )
                    val launcher = tertiary as SchemeLauncher
                    LocationValidator.reportFailure(
                        launcher.bizContext,
                        launcher.activity,
                        "startActivityEx"
                    )
                    // notify() needs the monitor of secondary, so this block must sync on the same
                    // object the waiting thread waits on; secondary must be non-null.
                    synchronized(secondary!!) {
                        try {
                            (tertiary as SchemeLauncher).result = "scheme_failed"
                            (secondary as java.lang.Object).notify()
                        } catch (e2: Throwable) {
                            ThreadChecks.logException(
                                (tertiary as SchemeLauncher).bizContext,
                                "biz",
                                "BSAResultEx",
                                e2
                            )
                        }
                    }
                }
            }
            else -> {
                // Any other taskType applies the traffic texture bytes and style; failures are
                // only printed.
                try {
                    (tertiary as MapController).mapEngine.setTrafficStyleWithTexture(
                        (tertiary as MapController).engineId,
                        primary as ByteArray?,
                        secondary as MyTrafficStyle?
                    )
                } catch (e: Throwable) {
                    e.printStackTrace()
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
