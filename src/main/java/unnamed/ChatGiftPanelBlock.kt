package unnamed

/**
 * The one-to-one chat's gift panel (ActionInvoker 10, run once the teen-mode check passed): the
 * panel opens without a preselected gift, as the vest chat's showGiftPanel opens it; the task
 * name the panel was asked for is not read there either.
 */
class ChatGiftPanelBlock(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val fragment: AbstractChatFragment,
    @Suppress("UNUSED_PARAMETER") task: String?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        fragment.showGiftDialog(0L, false)
        return Unit
    }
}
