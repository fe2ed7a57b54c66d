/*
 * Bottom-sheet dialog with three snapping RecyclerView wheels for year, month and day, each backed
 * by a lazily created NumberPickerAdapter. Each wheel's scroll callback writes its field and marks
 * the adapter item. A month change also rebuilds the day list and clamps day to it. onCreate fills
 * and scrolls the lists to the starting values and stores a click SoundPool in SoundHolder, which
 * dismiss releases.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetDialog
import android.content.Context
import android.icu.util.Calendar
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewDialogBottomOptionDateBinding
import kotlin.jvm.internal.Ref

internal class DateWheelDialog(context: Context, var year: Int, var month: Int, var day: Int, private val maxYear: Int, val listener: (Any?, Any?, Any?) -> Any?) : BottomSheetDialog(context) {
    /**
     * The year list runs from here to maxYear, and year positions are offsets from it.
     */
    val minYear = 1900.toShort()
    val yearAdapter = LazyValue(StartupTask(25))
    val monthAdapter = LazyValue(StartupTask(26))
    val dayAdapter = LazyValue(StartupTask(27))

    fun getDays(): ArrayList<String> {
        val days: ArrayList<String> = ArrayList<String>()
        val calendar: Calendar = Calendar.getInstance()
        // month is 1-based while Calendar months are 0-based, hence month - 1. Field 5 is the day
        // of month, so the maximum is that month's length, e.g. 29 for month 2 of a leap year.
        calendar.set(year, month - 1, 1)
        val maxDay: Int = calendar.getActualMaximum(5)
        var dayOfMonth = 1
        if (1 <= maxDay) {
            while (true) {
                days.add("$dayOfMonth\u65e5")
                if (dayOfMonth == maxDay) {
                    break
                }
                ++dayOfMonth
            }
        }
        return days
    }

    fun getMonths(): ArrayList<String> {
        val months: ArrayList<String> = ArrayList<String>()
        for (i in 1 until 13) {
            months.add("$i\u6708")
        }
        return months
    }

    fun getDayAdapter(): NumberPickerAdapter {
        return dayAdapter.value as NumberPickerAdapter
    }

    /**
     * Shared setup for all three wheels: a snap helper so one item settles, no item animator, and
     * a scroll listener that receives onScroll and the layout manager.
     */
    private fun bindWheel(view: RecyclerView, adapter: NumberPickerAdapter, onScroll: (Any?) -> Unit) {
        val manager: LinearLayoutManager = LinearLayoutManager(context)
        LinearSnapHelper().attachToRecyclerView(view)
        view.layoutManager = manager
        view.itemAnimator = null
        view.adapter = adapter
        view.setOnTouchListener(WheelTouchListener(0))
        // lastPosition starts at -1 and is passed as a mutable reference, so the scroll listener
        // can keep it across callbacks.
        val lastPosition = Ref.IntRef()
        lastPosition.element = -1
        view.addOnScrollListener(WheelScrollListener(manager, lastPosition, view, onScroll, System.currentTimeMillis(), 0))
    }

    override fun dismiss() {
        // Releases the shared pool and clears SoundHolder before closing, so no released pool
        // stays reachable there.
        val soundPool: SoundPool? = SoundHolder.soundPool
        if (soundPool != null) {
            soundPool.release()
        }
        SoundHolder.soundPool = null as SoundPool?
        super.dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding: ViewDialogBottomOptionDateBinding = ViewDialogBottomOptionDateBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        val onYearScroll: (Any?) -> Unit = { value: Any? ->
            year = value as Int
            (yearAdapter.value as NumberPickerAdapter).selectItem(year)
        }
        bindWheel(binding.rvYear, yearAdapter.value as NumberPickerAdapter, onYearScroll)
        // A month change changes the number of days. For example, day 31 with month set to 4 gives
        // 30 entries, so day becomes 30 and the day wheel scrolls to it.
        val onMonthScroll: (Any?) -> Unit = { value: Any? ->
            month = value as Int
            (monthAdapter.value as NumberPickerAdapter).selectItem(month)
            val days = getDays()
            getDayAdapter().submitList(days)
            // Adjust day index to the new month to avoid out-of-range selection
            val daysCount = days.size
            day = day.coerceIn(1, daysCount)
            getDayAdapter().selectItem(day)
            binding.rvDay.scrollToPosition(day - 1)
        }
        bindWheel(binding.rvMonth, monthAdapter.value as NumberPickerAdapter, onMonthScroll)
        bindWheel(binding.rvDay, getDayAdapter()) { value: Any? ->
            day = value as Int
            getDayAdapter().selectItem(day)
        }

        // Both buttons ignore repeated taps within 300 ms, and Done reports year, month and day
        // before dismissing.
        ViewClickUtils.setThrottledClick(binding.btnCancel, 300L) { dismiss() }
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L) {
            listener(year, month, day)
            dismiss()
        }
        (yearAdapter.value as NumberPickerAdapter).submitList(
            (minYear.toInt()..maxYear).map { "${it}年" }
        )
        (monthAdapter.value as NumberPickerAdapter).submitList(getMonths())
        getDayAdapter().submitList(getDays())
        val yearManager = binding.rvYear.layoutManager as LinearLayoutManager
        // Starting positions are offsets into each list, clamped to valid indexes. For example,
        // year 1990 gives position 90 and month 1 gives position 0.
        val yearPosition = (year - minYear.toInt()).coerceIn(0, (yearAdapter.value as NumberPickerAdapter).itemCount - 1)
        yearManager.scrollToPositionWithOffset(yearPosition, 0)
        val monthManager = binding.rvMonth.layoutManager as LinearLayoutManager
        val monthPosition = (month - 1).coerceIn(0, (monthAdapter.value as NumberPickerAdapter).itemCount - 1)
        monthManager.scrollToPositionWithOffset(monthPosition, 0)
        val dayManager = binding.rvDay.layoutManager as LinearLayoutManager
        val dayPosition = (day - 1).coerceIn(0, getDayAdapter().itemCount - 1)
        dayManager.scrollToPositionWithOffset(dayPosition, 0)
        val attributes = AudioAttributes.Builder().setUsage(1).setContentType(4).build()
        val soundPool = SoundPool.Builder().setMaxStreams(10).setAudioAttributes(attributes).build()
        SoundHolder.soundPool = soundPool
        SoundHolder.soundId = soundPool?.load(getContext(), R.raw.click, 1) ?: 0
        SoundHolder.soundPool?.setOnLoadCompleteListener(SoundLoadListener())
    }

    override fun onStart() {
        super.onStart()
        BottomSheetHelper.setupWindow(this, 0.0f, 10)
    }
}
