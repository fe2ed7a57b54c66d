package unnamed

/**
 * The app's own helpers that its screens call by this name (blankj's PermissionUtils is another class).
 */
object PermissionUtils {
    /** A gift total in fen as yuan text, such as "0.08元" (the gift deal page's header). */
    @JvmStatic
    fun formatCoin(coin: Int): String = unsetIfZero(coin)
}
