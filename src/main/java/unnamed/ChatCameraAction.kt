package unnamed

/**
 * The chat's "take a photo" dialog button: opens the in-app camera, the only source a
 * taskShotPhoto gift accepts. [kind] 0 is the only button so far.
 */
class ChatCameraAction(
    private val chat: AbstractChatFragment,
    private val kind: Int,
) : Callback6 {
    override fun invoke(dialog: Any?): Any? {
        AbstractChatFragment.launchTakePhoto(chat)
        return Unit
    }
}
