/*
 * Immutable value pairing a packet's byte size with its nanosecond timestamp, with value-based
 * equality, hashing and toString.
 */
package unnamed;

// 包信息
public final class PacketInfo {
    // 大小，以字节为单位。
    public final int sizeInBytes;
    // 包的时间戳，以纳秒为单位。
    public final long timestampNs;

    public PacketInfo(int sizeInBytes, long timestampNs) {
        this.sizeInBytes = sizeInBytes;
        this.timestampNs = timestampNs;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PacketInfo) {
            PacketInfo other = (PacketInfo) o;
            // Equal only when both the size and the timestamp match.
            if (sizeInBytes == other.sizeInBytes && timestampNs == other.timestampNs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the size as (size ^ 1000003) * 1000003, then XORs in the timestamp with its high
        // and low 32 bits folded together.
        int i = (sizeInBytes ^ 0xf4243) * 1000003;
        long b = this.timestampNs;
        return (int) (b >>> 32 ^ b) ^ i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PacketInfo{sizeInBytes=").append(sizeInBytes).append(", timestampNs=").append(timestampNs).append("}").toString();
    }
}
