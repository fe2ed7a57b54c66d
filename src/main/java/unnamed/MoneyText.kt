package unnamed

// Money amounts (cash fees, exchangeable values) come from the server in fen, 1/100 yuan; the
// wallet and gift rows show them as yuan.

/**
 * The fee as yuan, two decimals at most; trimZeros drops a zero fraction, so 1050 gives "10.50"
 * or "10.5".
 */
fun Int.toCoinOrFee(trimZeros: Boolean): String = StringResources.formatPrice(this / 100.0, trimZeros)

/**
 * The exchangeable value of a gift as yuan text, such as "10.5元"; a gift worth nothing gives "".
 */
fun unsetIfZero(fee: Int): String = if (fee == 0) "" else fee.toCoinOrFee(true) + "元"
