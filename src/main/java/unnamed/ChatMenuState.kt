package unnamed

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean

/**
 * The message whose long-press menu shows now (MessageClickHandler records it before building the
 * menu); the menu's emoji reply grid acts on it.
 */
object ChatMenuState {
    @JvmField
    var selectedMessage: ChatMessageBean? = null
}
