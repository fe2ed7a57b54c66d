package unnamed

/**
 * Text that asks for or gives a WeChat contact; the chat then suggests the WeChat-exchange gift.
 */
object WechatPatterns {
    @JvmField
    val wechatRegex = Regex("微信|威信|薇信|v信|weixin|wechat|\\bvx\\b|\\bwx\\b", RegexOption.IGNORE_CASE)
}
