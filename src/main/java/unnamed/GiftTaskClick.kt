package unnamed

/**
 * The gift task dialog's buttons by code: 0 the wait tip and 1/4 "查看详情" open the gift's
 * details (the dialog's action), 2 the initiator's "取消" and 5 "礼貌退回"/"不想玩这个" hand the
 * gift to the second callback (cancel / return), 3/6/7 "好的"/"取消" only close the dialog.
 */
class GiftTaskClick(
    private val dialog: GiftTaskDialog,
    private val code: Byte,
) : Callback6 {

    override fun invoke(p1: Any?): Any? {
        when (code.toInt()) {
            0 -> dialog.action.invoke()
            1, 4 -> {
                dialog.dismiss()
                dialog.action.invoke()
            }
            2, 5 -> {
                dialog.dismiss()
                dialog.secondCallback.invoke(dialog.response)
            }
            else -> dialog.dismiss()
        }
        return Unit
    }
}
