/*
 * Handles DateWheelDialog events, with kind choosing the action: 0, 1 and 2 take a selected wheel
 * position, 3 dismisses the dialog, and any other value confirms. A year change rebuilds the month
 * and day lists, and a month change rebuilds the days, so the lists match the new selection.
 */
package unnamed

internal class PickerDialogCallback(owner: DateWheelDialog, kind: Byte) : Callback6 {
    val owner: DateWheelDialog
    val kind: Byte

    /**
     * @param owner 日期选择对话框
     * @param kind
     * kind=0 选中年份
     * kind=1 选中月份
     * kind=2 选中日期
     * kind=3 取消按钮的点击监听
     * 其他 确认按钮的点击监听
     */
    init {
        this.owner = owner
        this.kind = kind
    }

    override fun invoke(it: Any?): Any {
        when (kind) {
            0.toByte() -> {
                var value = it as Int
                (owner.yearAdapter.value as NumberPickerAdapter).selectItem(value)
                // The position is offset from minYear by two: with minYear 2000, position 3 gives
                // the year 2001.
                owner.year = owner.minYear - 2 + value
                (owner.monthAdapter.value as NumberPickerAdapter).submitList(owner.getMonths())
                owner.getDayAdapter().submitList(owner.getDays())
            }

            1.toByte() -> {
                var value = it as Int
                (owner.monthAdapter.value as NumberPickerAdapter).selectItem(value)
                owner.month = value - 1
                owner.getDayAdapter().submitList(owner.getDays())
            }

            2.toByte() -> {
                var value = it as Int
                owner.getDayAdapter().selectItem(value)
                owner.day = value - 1
            }

            3.toByte() -> owner.dismiss()
            else -> {
                // Hands the stored year, month and day to the listener before closing.
                owner.listener.invoke(owner.year, owner.month, owner.day)
                owner.dismiss()
            }
        }
        return Unit
    }
}
