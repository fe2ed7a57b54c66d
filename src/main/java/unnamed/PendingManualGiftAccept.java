/*
 * Immutable value holding an encounter id, a gift rule and an optional message client id. It has
 * value-based equals and hashCode, plus a copy helper that replaces only the client id.
 */
package unnamed;

public final class PendingManualGiftAccept {
    public final long encounterId;
    public final String giftRule;
    public final String messageClientId;

    public PendingManualGiftAccept(long encounterId, String giftRule, String messageClientId) {
        this.encounterId = encounterId;
        this.giftRule = giftRule;
        this.messageClientId = messageClientId;
    }

    /**
     * Builds a new instance and leaves the original unchanged.
     */
    public static PendingManualGiftAccept withMessageClientId(PendingManualGiftAccept pendingManualGiftAccept, String messageClientId) {
        return new PendingManualGiftAccept(pendingManualGiftAccept.encounterId, pendingManualGiftAccept.giftRule, messageClientId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PendingManualGiftAccept) {
            PendingManualGiftAccept pendingManualGiftAccept = (PendingManualGiftAccept) obj;
            // giftRule is compared with equals and must therefore be non-null, while
            // messageClientId goes through KotlinIntrinsics.areEqual, which accepts null on either
            // side.
            if (this.encounterId == pendingManualGiftAccept.encounterId && this.giftRule.equals(pendingManualGiftAccept.giftRule) && KotlinIntrinsics.areEqual(this.messageClientId, pendingManualGiftAccept.messageClientId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Feeds the encounter hash times 31 and giftRule into Strings.combine, then adds
        // messageClientId's hash, or 0 when it is null.
        return Strings.combine(Long.hashCode(this.encounterId) * 31, 31, this.giftRule) + (this.messageClientId == null ? 0 : this.messageClientId.hashCode());
    }

    @Override
    public final String toString() {
        return ContinuationUtils.appendParts(StringFormatter.startBuilder("PendingManualGiftAccept(encounterId=", this.encounterId, ", giftRule=", this.giftRule), ", messageClientId=", this.messageClientId, ")");
    }
}
