/*
 * Stateless value: every TipColor equals every other, so hashCode returns a fixed constant and
 * toString a fixed text.
 */
package unnamed;

public final class TipColor {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TipColor);
    }

    @Override
    public final int hashCode() {
        return 2030878752;
    }

    @Override
    public final String toString() {
        return "TipColor(colorForSender=#ED7B2FFF, colorForReceiver=#ED7B2FFF)";
    }
}
