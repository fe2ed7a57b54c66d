/*
 * Immutable record of one particle's parameters: angle, speed, size, alpha, three wave values and
 * its birth time. Equality, hashing and text are all built over the eight fields.
 */
package unnamed;

public final class Particle {
    public final float angle;
    public final int alpha;
    public final long bornTime;
    public final float size;
    public final float speed;
    public final float wave;
    public final float waveOffset;
    public final float waveSpeed;

    /**
     * The parameters arrive as bornTime and alpha first, then the floats, which differs from the
     * field order. Positional calls must follow this signature.
     */
    public Particle(long bornTime, int alpha, float angle, float speed, float size, float wave, float waveSpeed, float waveOffset) {
        this.angle = angle;
        this.speed = speed;
        this.size = size;
        this.alpha = alpha;
        this.wave = wave;
        this.waveSpeed = waveSpeed;
        this.waveOffset = waveOffset;
        this.bornTime = bornTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Particle)) {
                return false;
            }
            Particle other = (Particle) obj;
            if (Float.compare(this.angle, other.angle) != 0) {
                return false;
            }
            if (Float.compare(this.speed, other.speed) != 0) {
                return false;
            }
            if (Float.compare(this.size, other.size) != 0) {
                return false;
            }
            if (this.alpha != other.alpha) {
                return false;
            }
            if (Float.compare(this.wave, other.wave) != 0) {
                return false;
            }
            if (Float.compare(this.waveSpeed, other.waveSpeed) != 0) {
                return false;
            }
            if (Float.compare(this.waveOffset, other.waveOffset) != 0) {
                return false;
            }
            if (this.bornTime != other.bornTime) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains Strings.combine over the fields in declaration order, starting from the angle's
        // hash times 31, then adds the bornTime hash. Every field that equals compares feeds in.
        return Long.hashCode(this.bornTime) + Strings.combine(Strings.combine(Strings.combine(Strings.combine(Strings.combine(Strings.combine(Float.hashCode(this.angle) * 31, 31, this.speed), 31, this.size), 31, this.alpha), 31, this.wave), 31, this.waveSpeed), 31, this.waveOffset);
    }

    @Override
    public final String toString() {
        return "Particle(angle=" + this.angle + ", speed=" + this.speed + ", size=" + this.size + ", alpha=" + this.alpha + ", wave=" + this.wave + ", waveSpeed=" + this.waveSpeed + ", waveOffset=" + this.waveOffset + ", bornTime=" + this.bornTime + ')';
    }
}
