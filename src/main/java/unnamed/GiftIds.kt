package unnamed

/** Gift ids start at 1; 0 or less means no gift (ChatActivity skips those messages). */
val Long.isValidGiftId: Boolean
    get() = this > 0L
