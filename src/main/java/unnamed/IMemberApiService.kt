package unnamed

/**
 * The membership kinds the membership detail sheet is opened with: "super" (a super member
 * looking at the tier they hold) and [KIND_EXCLUSIVE] (anyone else: the tier on offer).
 */
object IMemberApiService {
    // GUESS: the value; only the name is evidenced (GiftDialog's gift-value banner).
    const val KIND_EXCLUSIVE = "exclusive"
}
