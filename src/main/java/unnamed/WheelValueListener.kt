/*
 * Callback for MaterialDateTimePickerDialog, where kind chooses the action. Kinds 0, 1 and 2 store
 * the wheel position in selectedYear, selectedMonth or selectedDay, and 3 dismisses. Any other
 * kind builds the chosen date and time and reports it.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId

internal class WheelValueListener(private val owner: MaterialDateTimePickerDialog, private val kind: Byte) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        val dialog: MaterialDateTimePickerDialog = owner
        when (kind.toInt()) {
            0 -> {
                val position = value as Int
                dialog.selectedYear = position
                dialog.yearAdapter.selectItem(position)
            }
            1 -> {
                val position = value as Int
                dialog.selectedMonth = position
                dialog.monthAdapter.selectItem(position)
                // Hour is position + 5 clamped to 7..20, e.g. position 2 gives 7 and position 15
                // or more gives 20. Reaching 20 cuts the minute wheel to a single zero entry, and
                // leaving 20 restores the full minute list. Either switch resets selectedDay to 2.
                val hour = (position + 5).coerceIn(7, 20)
                val zeroOnly = dialog.zeroMinuteOnly
                if (hour >= 20) {
                    if (!zeroOnly) {
                        dialog.zeroMinuteOnly = true
                        dialog.getDayAdapter().submitList(listOf(String.format("%01d\u5206", 0)))
                        dialog.selectedDay = 2
                        dialog.getDayAdapter().selectItem(2)
                        dialog.binding.rvDay.scrollToPosition(2)
                    }
                } else if (zeroOnly) {
                    dialog.zeroMinuteOnly = false
                    dialog.getDayAdapter().submitList(MaterialDateTimePickerDialog.minuteItems())
                    dialog.selectedDay = 2
                    dialog.getDayAdapter().selectItem(2)
                    dialog.binding.rvDay.scrollToPosition(2)
                }
            }
            2 -> {
                val position = value as Int
                dialog.selectedDay = position
                dialog.getDayAdapter().selectItem(position)
            }
            3 -> dialog.dismiss()
            else -> {
                val onSelected = dialog.onDateSelected
                val dates = dialog.dates
                // selectedYear - 2 indexes dates, and a missing date falls back to tomorrow.
                // selectedDay - 2 is the minute, forced to 0 at hour 20, e.g. selectedDay 17 gives
                // minute 15. The result is sent as epoch milliseconds in the system zone.
                val date = dates.getOrNull(dialog.selectedYear - 2) as LocalDate?
                val selectedDate = date ?: LocalDate.now().plusDays(1)
                val hour = (dialog.selectedMonth + 5).coerceIn(7, 20)
                val maxMinute = if (hour >= 20) 0 else 59
                val localDateTime = selectedDate.atTime(hour, (dialog.selectedDay - 2).coerceIn(0, maxMinute))
                onSelected.invoke(localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toString(), 0)
                dialog.dismiss()
            }
        }
    }
}
