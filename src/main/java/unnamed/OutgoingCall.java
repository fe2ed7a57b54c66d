/*
 * Immutable value holding an outgoing call's peer account, conversation, optional team, channel,
 * call type and optional connection time. copy builds a new instance from an existing one with a
 * new channel and, optionally, a new type and connection time. equals, hashCode and toString cover
 * all six fields.
 */
package unnamed;

public final class OutgoingCall {
    public final String peerAccountId;
    public final String conversationId;
    public final String teamId;
    public final String channelId;
    public final int callType;
    public final Long connectedAt;

    public OutgoingCall(String peerAccountId, String conversationId, String teamId, String channelId, int callType, Long connectedAt) {
        super();
        // getClass() on peerAccountId throws NullPointerException for null, so every instance has
        // a non-null peer account.
        peerAccountId.getClass();
        this.peerAccountId = peerAccountId;
        this.conversationId = conversationId;
        this.teamId = teamId;
        this.channelId = channelId;
        this.callType = callType;
        this.connectedAt = connectedAt;
    }

    // Bits 0x10 and 0x20 of mask keep the source's callType and connectedAt instead of the given ones.
    public static OutgoingCall copy(OutgoingCall call, String channelId, int callType, Long connectedAt, int mask) {
        // Peer, conversation and team always come from the source call, and channelId always comes
        // from the argument. Example: mask 0x10 keeps call.callType but takes the given
        // connectedAt, and mask 0x30 keeps both.
        String peerAccountId = call.peerAccountId;
        String conversationId = call.conversationId;
        String teamId = call.teamId;
        int type = (mask & 0x10) != 0 ? call.callType : callType;
        Long connected = (mask & 0x20) != 0 ? call.connectedAt : connectedAt;
        peerAccountId.getClass();
        // A null channelId is rejected here, before construction.
        channelId.getClass();
        return new OutgoingCall(peerAccountId, conversationId, teamId, channelId, type, connected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OutgoingCall)) {
            return false;
        }

        OutgoingCall call = (OutgoingCall) other;
        // peerAccountId, teamId and connectedAt go through areEqual, which accepts nulls; callType
        // is compared as a primitive.
        if (!KotlinIntrinsics.areEqual(this.peerAccountId, call.peerAccountId) || !this.conversationId.equals(call.conversationId) || !KotlinIntrinsics.areEqual(this.teamId, call.teamId) || !this.channelId.equals(call.channelId) || this.callType != call.callType || !KotlinIntrinsics.areEqual(this.connectedAt, call.connectedAt)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int teamHash;
        // Fields are folded in declaration order with multiplier 31 (0x1F). A null teamId or
        // connectedAt contributes 0.
        int result = Strings.combine(this.peerAccountId.hashCode() * 0x1F, 0x1F, this.conversationId);
        String teamId = this.teamId;
        if (teamId == null) {
            teamHash = 0;
        } else {
            teamHash = teamId.hashCode();
        }

        result = Strings.combine(Strings.combine((result + teamHash) * 0x1F, 0x1F, this.channelId), 0x1F, this.callType);
        Long connectedAt = this.connectedAt;
        int connectedHash = connectedAt == null ? 0 : connectedAt.hashCode();
        return result + connectedHash;
    }

    @Override
    public final String toString() {
        // Output has the form OutgoingCall(peerAccountId=..., ..., connectedAt=...), and a null
        // connectedAt is appended as null.
        StringBuilder builder = StringFormatter.startBuilder("OutgoingCall(peerAccountId=", this.peerAccountId, ", conversationId=", this.conversationId, ", teamId=");
        TextHelper.appendFourStrings(builder, this.teamId, ", channelId=", this.channelId, ", callType=");
        builder.append(this.callType);
        builder.append(", connectedAt=");
        builder.append(this.connectedAt);
        builder.append(")");
        return builder.toString();
    }
}
