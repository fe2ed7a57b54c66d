/*
 * Shows a bottom-sheet dialog that lists visibility options in a RecyclerView under a fixed title,
 * with a close button that dismisses it. The constructor values are public fields, and the adapter
 * is built with the dialog itself. Window size and navigation bar colour are set in onStart
 * instead of onCreate.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.teltezo.aircraft.common.databinding.ViewDialogJourneyVisibilityBinding
import com.teltezo.aircraft.common.views.dialog.JourneyVisibilityAdapter

class JourneyVisibilityDialog(
    context: Context,
    @JvmField val options: List<String>,
    @JvmField val initialMode: Int,
    @JvmField val readOnly: Boolean,
    // Gets the index of the picked option.
    @JvmField val onOptionPicked: (Int) -> Unit
) : Dialog(context, com.teltezo.aircraft.common.R.style.AppTheme_BottomSheetAnimation) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ViewDialogJourneyVisibilityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = "谁可以看"

        // The adapter gets the dialog instead of the list, so the options reach it only through
        // the submitList call below.
        val adapter = JourneyVisibilityAdapter(this)
        binding.rvOptions.adapter = adapter
        adapter.submitList(options)

        ViewClickUtils.setThrottledClick(binding.btnClose, 300L) { dismiss() }
    }

    public override fun onStart() {
        super.onStart()
        // Running this in onStart reapplies these window settings every time the dialog is shown,
        // after onCreate has set the content view.
        BottomSheetHelper.setupWindow(this, 0.64f, 8)
            .setNavigationBarColor(context.getColor(com.teltezo.aircraft.common.R.color.color_ff202740))
    }
}
