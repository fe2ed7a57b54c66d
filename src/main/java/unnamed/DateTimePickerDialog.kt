/*
 * Bottom dialog with three snapping wheels: dated weekday labels from tomorrow to one month ahead,
 * hours 7 to 20, and minutes 0 to 59. Each wheel is a RecyclerView with a snap helper and a scroll
 * listener that reports the centred row to a WheelValueListener. The cancel and done buttons use
 * the same listener class with codes 3 and 4. onCreate builds a shared SoundPool for the click
 * sound and dismiss releases it, so the pool lives only while the dialog is open.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.common.R
import com.teltezo.aircraft.common.databinding.ViewDialogBottomTimeBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class MaterialDateTimePickerDialog(
    context: Context,
    internal val onDateSelected: (String, Int) -> Unit
) : BaseDialog(context) {

    companion object {
        @JvmStatic
        fun minuteItems(): ArrayList<String> {
            // Width 1 adds no padding, so 5 becomes "5分", not "05分".
            return (0..59).mapTo(ArrayList()) { "%01d分".format(it) }
        }
    }

    lateinit var binding: ViewDialogBottomTimeBinding

    var selectedYear: Int = 0
    var selectedMonth: Int = 0
    var selectedDay: Int = 0
    var initialized: Boolean = false

    /**
     * Despite the names, initData fills the year wheel with date labels, the month wheel with
     * hours and the day wheel with minutes.
     */
    internal val yearAdapter by lazy { NumberPickerAdapter() }
    internal val monthAdapter by lazy { NumberPickerAdapter() }
    private val dayAdapter by lazy { NumberPickerAdapter() }

    // Set while hour 20 is picked: the minute wheel then offers only minute 0
    var zeroMinuteOnly: Boolean = false

    @JvmName("dayAdapterOf")
    fun getDayAdapter(): NumberPickerAdapter = dayAdapter

    /**
     * Runs parallel to the year wheel's labels: row i stands for dates[i]. initData clears and
     * refills it.
     */
    internal var dates: ArrayList<LocalDate> = arrayListOf()

    override fun dismiss() {
        // SoundHolder is shared static state, so the pool is nulled after release; the next
        // onCreate builds a fresh one.
        SoundHolder.soundPool?.release()
        SoundHolder.soundPool = null
        super.dismiss()
    }

    private fun setupPicker(picker: RecyclerView, adapter: NumberPickerAdapter, callback: (Any?) -> Unit) {
        val layoutManager = LinearLayoutManager(context)
        LinearSnapHelper().attachToRecyclerView(picker)
        picker.apply {
            this.layoutManager = layoutManager
            itemAnimator = null
            this.adapter = adapter
            setOnTouchListener(WheelTouchListener(0))
        }
        // Mutable holder shared with the scroll listener; it starts at -1, a position no row can
        // have.
        val scrollPos = Ref.IntRef().apply { element = -1 }
        val currentTimeMillis = System.currentTimeMillis()
        picker.addOnScrollListener(
            WheelScrollListener(layoutManager, scrollPos, picker, callback, currentTimeMillis, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewDialogBottomTimeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // 设置日期、小时和分钟选择器: each wheel keeps its centred row's position
        setupPicker(binding.rvYear, yearAdapter, WheelValueListener(this, 0))
        setupPicker(binding.rvMonth, monthAdapter, WheelValueListener(this, 1))
        setupPicker(binding.rvDay, dayAdapter, WheelValueListener(this, 2))

        // 取消和完成按钮点击事件
        with(binding) {
            ViewClickUtils.setThrottledClick(btnCancel, 300L, WheelValueListener(this@MaterialDateTimePickerDialog, 3))
            // The 300 ms debounce keeps a double tap from firing the callback twice. The picked day,
            // hour and minute reach onDateSelected as epoch milliseconds.
            ViewClickUtils.setThrottledClick(btnDone, 300L, WheelValueListener(this@MaterialDateTimePickerDialog, 4))
        }

        // 初始化
        initData()

        // 初始化音效
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // Up to 10 click sounds can play at the same time.
        SoundHolder.soundPool = SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(audioAttributes)
            .build()
        // Loading finishes asynchronously after load returns the id; the 0 fallback applies only
        // when the pool is null.
        SoundHolder.soundId = SoundHolder.soundPool?.load(context, R.raw.click, 1) ?: 0
        SoundHolder.soundPool?.setOnLoadCompleteListener { _, _, _ ->
            // 音频加载完毕
        }
    }

    private fun initData() {
        // Both ends are inclusive: from the 10th of a 31-day month, the range runs from the 11th
        // to the 10th of next month, 31 rows. plusMonths clamps, so the 31st maps to the last day
        // of a shorter month.
        val start = LocalDate.now().plusDays(1)
        val end = LocalDate.now().plusMonths(1)

        dates.clear()
        var current = start
        val labels = arrayListOf<String>()
        // The !isAfter test keeps the end date itself in the list.
        while (!current.isAfter(end)) {
            dates.add(current)
            val week = when (current.dayOfWeek) {
                DayOfWeek.MONDAY -> "周一"
                DayOfWeek.TUESDAY -> "周二"
                DayOfWeek.WEDNESDAY -> "周三"
                DayOfWeek.THURSDAY -> "周四"
                DayOfWeek.FRIDAY -> "周五"
                DayOfWeek.SATURDAY -> "周六"
                DayOfWeek.SUNDAY -> "周日"
            }
            labels.add("${current.monthValue}月${current.dayOfMonth}日 $week")
            current = current.plusDays(1)
        }
        yearAdapter.submitList(labels)
        // The range 7..20 is inclusive, giving 14 rows from 7时 to 20时.
        monthAdapter.submitList((7..20).map { "%01d时".format(it) }.toList())
        dayAdapter.submitList(minuteItems())
    }

    override fun onStart() {
        super.onStart()
        BottomSheetHelper.setupWindow(this)
    }
}
