package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewDialogBottomOptionItemBinding

/**
 * Rows of a picker wheel. Two blank rows pad each end, so the first and the last item can reach
 * the middle of the wheel; positions are adapter positions, the first item is position 2.
 */
class NumberPickerAdapter : RecyclerView.Adapter<NumberPickerAdapter.Holder>() {

    class Holder(val binding: ViewDialogBottomOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var rows: List<String> = emptyList()
    private var selected = PADDING

    fun submitList(items: List<String>) {
        rows = List(PADDING) { "" } + items + List(PADDING) { "" }
        notifyDataSetChanged()
    }

    /** The text of the row at position ("" for the padding rows). */
    fun getItem(position: Int): String = rows[position]

    /** Shows the row at position as the chosen one. */
    fun selectItem(position: Int) {
        val previous = selected
        selected = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ViewDialogBottomOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.tvItem.text = rows[position]
        val color = if (position == selected) R.color.color_e6e6e8f2 else R.color.color_66e6e8f2
        holder.binding.tvItem.setTextColor(holder.itemView.context.getColor(color))
    }

    private companion object {
        const val PADDING = 2
    }
}
