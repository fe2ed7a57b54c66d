package unnamed

/**
 * Values the chat page observes on its view model; kind 1: a held-back text was sent after all,
 * so the input box is emptied; kind 2: the chat changed, so the peer is reloaded.
 */
class FragmentValueHandler(private val fragment: AbstractChatFragment, private val kind: Byte) : Callback6 {

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            1 -> if (p1 == true) fragment.bottomLayout().viewBinding.chatMessageInputEt.setText("")
            else -> fragment.updateCurrentUserInfo()
        }
        return Unit
    }
}
