package unnamed

import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.teltezo.aircraft.common.databinding.ViewDialogDirectBallReceiverVestBinding

/**
 * The direct-ball start page's receiver identity sheet: the name and avatar the receiver will
 * see, a switch between the vest avatar and the blurred one, and done. Done (DialogActionHandler2
 * case 5) hands the chosen blurred flag to [onDismiss]; closing it any other way tells [onCancel].
 */
class ReceiverVestDialog(
    context: Context,
    @JvmField val name: String?,
    @JvmField val icon: String?,
    @JvmField val blurredIcon: String?,
    @JvmField val gender: String?,
    blurred: Boolean,
    @JvmField val onCancel: (Any?) -> Any?,
    @JvmField val onDismiss: (Any?) -> Any?,
) : BottomSheetDialog(context) {
    @JvmField
    var dismissed = false

    /** The switch's value: true shows the blurred avatar. */
    @JvmField
    var dismissResult: Boolean? = blurred

    // The switch callback (DispatchLambda 21) stores its value under this name.
    var selectedState: Boolean?
        get() = dismissResult
        set(value) {
            dismissResult = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDialogDirectBallReceiverVestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvName.text = name
        binding.configAllow.endBooleanValue = selectedState
        val onSwitch = DispatchLambda(this, binding, 21.toByte())
        binding.configAllow.onEndCheckChange = { onSwitch.invoke(it) }
        mtrIndicatorContainer(this, binding, selectedState)
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L, DialogActionHandler2(this, 5.toByte()))
        setOnDismissListener {
            if (!dismissed) onCancel.invoke(Unit)
        }
    }

    companion object {
        /** Shows the avatar the receiver will see for [blurred] and keeps the switch in step. */
        @JvmStatic
        fun mtrIndicatorContainer(dialog: ReceiverVestDialog, binding: ViewDialogDirectBallReceiverVestBinding, blurred: Boolean?) {
            val url = if (blurred == true) dialog.blurredIcon else dialog.icon
            Glide.with(binding.ivAvatar).load(url).into(binding.ivAvatar)
            if (binding.configAllow.endBooleanValue != blurred) {
                binding.configAllow.endBooleanValue = blurred
            }
        }
    }
}
