package unnamed

/**
 * Settings of Logger3: off until the app turns it on; lines below level are dropped; fileHead
 * entries open every log file.
 */
class LogConfig {
    @JvmField
    var enabled = false

    @JvmField
    var level = 2

    @JvmField
    var globalTag = ""

    @JvmField
    var borderEnabled = true

    @JvmField
    val fileHead = FileHead()

    class FileHead {
        @JvmField
        val values = LinkedHashMap<String, String>()
    }

    companion object {
        @JvmStatic
        fun isEnabled(): Boolean = Logger3.config.enabled
    }
}
