package unnamed

/**
 * Ties an encounter (a topic or gift the user answers) to the chat it was picked in and, once the
 * answer is sent, to that message's client id, so only that message carries the encounter id.
 */
data class EncounterBinding(
    val encounterId: Long,
    val target: String,
    val messageClientId: String?,
    val giftRule: String,
) {
    companion object {
        @JvmStatic
        fun withClientId(binding: EncounterBinding, messageClientId: String?): EncounterBinding =
            binding.copy(messageClientId = messageClientId)
    }
}
