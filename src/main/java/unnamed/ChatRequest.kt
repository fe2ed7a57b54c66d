package unnamed

import com.netease.nimlib.sdk.v2.message.V2NIMMessage

/**
 * A message waiting to be sent into a chat; ViewModelActionCoroutine case 1 hands it to
 * [ChatRequestTask] together with the target id.
 */
class ChatRequest(val message: V2NIMMessage)
