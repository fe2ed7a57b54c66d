package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltezo.aircraft.common.databinding.ViewDialogBottomSexyBinding

/**
 * SexyActivity's bottom panel for adding a quick reply: typed text or an image picked through the
 * page. The handlers already written for it do the work: DispatchingTextWatcher 1 shows the image
 * slot only while there is no text and no image, DialogButtonAction2 runs onButtonClick (the image
 * pick), DispatchLambda 7 confirms the text or the selected option through onConfirm and closes.
 */
class SexyPanel(
    context: Context,
    val onConfirm: (String, Any?) -> Unit,
    val onButtonClick: () -> Unit,
) : BottomSheetDialog(context) {
    /** The picked image; once set, the panel shows it in place of its image slot. */
    var image: Uri? = null
        set(value) {
            field = value
            binding?.ivImage?.load(value)
            binding?.clImage?.isVisible = false
        }

    private var binding: ViewDialogBottomSexyBinding? = null

    /** A quick-reply option chosen instead of typed text, if any. */
    var selectedOption: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDialogBottomSexyBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        binding.etInput.addTextChangedListener(DispatchingTextWatcher(binding, this, 1))
        ViewClickUtils.setThrottledClick(binding.clImage, 300L, DialogButtonAction2(this, 0))
        ViewClickUtils.setThrottledClick(binding.btnAdd, 300L, DispatchLambda(binding, this, 7))
        ViewClickUtils.setThrottledClick(binding.ivClose, 300L) { dismiss() }
    }
}
