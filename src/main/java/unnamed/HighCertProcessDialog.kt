/*
 * A bottom-sheet dialog that shows a list through HighCertProcessAdapter and redraws it whenever
 * itemsLiveData changes. The image and video launchers are registered when the fragment is built,
 * and the prepare methods store the picked Uris on the dialog. startUpload runs the upload
 * coroutine in the view's lifecycle scope, with ErrorHandler installed. dismissCallback runs on
 * dismiss and is cleared when the view is destroyed.
 */
package unnamed

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.teltezo.aircraft.R
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCertNofaceBinding
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessAdapter
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 高级认证流程底部弹窗。
 */
class HighCertProcessDialog : BaseBottomSheetFragment() {

    /** 列表数据 */
    val itemsLiveData: MutableLiveData<List<Any>> = MutableLiveData(emptyList())

    /**
     * The adapter is created on first access, so setupAdapter and the child-click registrations
     * share one instance.
     */
    private val adapterLazy = lazy { HighCertProcessAdapter() }
    val adapter: HighCertProcessAdapter by adapterLazy

    /** 上传出错时交给异常处理器的回调 */
    val clickHandler = FragmentAction(this, 4)

    val maxItems: Byte = 3

    /**
     * These are field initializers, so they are registered before the fragment starts, as the
     * Activity Result API requires.
     */
    val imageLauncher = registerForActivityResult(MediaPickContract(10), CertMediaResult(this, 0))
    val videoLauncher = registerForActivityResult(MediaPickContract(11), CertMediaResult(this, 1))

    val uploadLiveData by lazy(TaskDispatcher2(this, 2))

    /** 弹窗关闭时回调，视图销毁时清空 */
    var dismissCallback: (() -> Unit)? = null

    /** 拍照用的图片 Uri */
    var imageUri: Uri? = null
    /** 录像用的视频 Uri */
    var videoUri: Uri? = null

    /**
     * Overwrites imageUri with whatever pickImage returns, so a null result also clears an earlier
     * Uri.
     */
    suspend fun prepareImageUri(): Uri? {
        val uri = GalleryUtil.pickImage()
        imageUri = uri
        return uri
    }

    /**
     * Like prepareImageUri, a null result overwrites any earlier videoUri.
     */
    suspend fun prepareVideoUri(): Uri? {
        val uri = GalleryUtil.pickVideo()
        videoUri = uri
        return uri
    }

    /**
     * Call this only while the view exists, because viewLifecycleOwner throws otherwise.
     * Destroying the view cancels the coroutine. filterIsInstance drops nulls and non-Uri entries,
     * so [uri1, "x", null, uri2] uploads [uri1, uri2].
     */
    fun startUpload(list: List<*>) {
        val liveData = uploadLiveData
        val context = Dispatchers.Main + ErrorHandler(clickHandler, liveData as MutableLiveDataCompat<*>?, 1)
        viewLifecycleOwner.lifecycle.coroutineScope.launch(
            context,
            CoroutineStart.DEFAULT,
        ) { CreateAlbumSuspendLambda(list.filterIsInstance<Uri>(), this@HighCertProcessDialog).run() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        val binding = ViewDialogBottomCertNofaceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds again to the view from onCreateView instead of keeping the binding in a field.
        val binding = ViewDialogBottomCertNofaceBinding.bind(view)
        setupAdapter(binding)

        ViewClickUtils.setThrottledClick(binding.btnCancel, 300L, FragmentAction(this, 0))
        ViewClickUtils.setThrottledClick(binding.btnSubmit, 300L, FragmentAction(this, 3))

        adapter.addOnItemChildClickListener(R.id.iv_remove, CertItemChildClick(this, 0))
        adapter.addOnItemChildClickListener(R.id.iv_image, CertItemChildClick(this, 1))
        adapter.addOnItemChildClickListener(R.id.fl_add, CertItemChildClick(this, 2))

        // Observing with viewLifecycleOwner removes the observer with the view, so a recreated
        // view never gets duplicate observers.
        itemsLiveData.observe(viewLifecycleOwner, ObserverWrapper(SwitchedCallback(this, binding, 0), 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, a dismiss that arrives later invokes nothing.
        dismissCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /**
     * 列表设置。
     */
    private fun setupAdapter(binding: ViewDialogBottomCertNofaceBinding) {
        // With no item animator, list updates redraw at once without change animations.
        binding.rvItems.itemAnimator = null
        binding.rvItems.adapter = adapter
    }
}
