package unnamed

/**
 * The receiver's main button of the gift task dialog: hands the gift's rule to the dialog's
 * callback (accept / do the task). A same-area date gift at status 9 can only be checked in once
 * check-in is open; before that the button (drawn grey) only says so.
 */
class GiftTaskAcceptClick(
    private val isSameArea: Boolean,
    private val dialog: GiftTaskDialog,
    private val canCheckUp: Boolean,
) : Callback6 {

    override fun invoke(p1: Any?): Any? {
        if (isSameArea && dialog.response.giftStatus == 9 && !canCheckUp) {
            ToastUtils2.showToast(dialog.context, "还没到时间呢")
            return Unit
        }
        dialog.dismiss()
        dialog.callback.invoke(dialog.response.giftRule.orEmpty())
        return Unit
    }
}
