/*
 * Wraps an output request as an event whose equality is the identity of the wrapped request.
 */
package unnamed;

public final class SurfaceOutputEvent {
    public final OutputRequest surfaceOutput;

    public SurfaceOutputEvent(OutputRequest surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceOutputEvent) {
            return this.surfaceOutput == ((SurfaceOutputEvent) obj).surfaceOutput;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal events share the same request object, so mixing its own hash with a constant keeps
        // hashCode consistent with equals.
        return this.surfaceOutput.hashCode() ^ 0xd5009d89;
    }

    @Override
    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }
}
