/*
 * Mutable pair of a voice contact id and an ended flag, compared and hashed by their current
 * values.
 */
package unnamed;

public final class VestVoiceContactRecord {
    /**
     * Volatile so updates from one thread are seen by others; the id may be null.
     */
    public volatile Long voiceContactId;
    public volatile boolean ended;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VestVoiceContactRecord) {
            VestVoiceContactRecord other = (VestVoiceContactRecord) obj;
            return KotlinIntrinsics.areEqual(this.voiceContactId, other.voiceContactId) && this.ended == other.ended;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // A null id counts as 0, so a record with no id and ended false hashes to 1237.
        int hashCode2 = (this.voiceContactId == null ? 0 : this.voiceContactId.hashCode()) * 31;
        hashCode = Boolean.valueOf(this.ended).hashCode();
        return hashCode2 + hashCode;
    }

    public final String toString() {
        return "VestVoiceContactRecord(voiceContactId=" + this.voiceContactId + ", ended=" + this.ended + ")";
    }
}
