/*
 * Immutable value for a scoring tag: its text, type, a custom flag and a count, with equals,
 * hashCode and toString built from all four fields.
 */
package unnamed;

public final class ScoringTag {
    public final String text;
    public final ScoringType type;
    public final boolean custom;
    public final int count;

    public ScoringTag(String text, ScoringType type, boolean custom, int count) {
        // getClass() serves as a null check, so a null text or type throws NullPointerException
        // before any field is set.
        text.getClass();
        type.getClass();
        this.text = text;
        this.type = type;
        this.custom = custom;
        this.count = count;
    }

    public ScoringTag(String text, ScoringType type, int count, int mask) {
        // Bit 4 of mask clear makes custom true, and bit 8 set replaces count with 0; for example,
        // mask 12 gives custom false and count 0, while mask 0 gives custom true and keeps count.
        this(text, type, (mask & 4) == 0, (mask & 8) != 0 ? 0 : count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoringTag)) {
            return false;
        }
        ScoringTag scoringTag = (ScoringTag) obj;
        if (!KotlinIntrinsics.areEqual(this.text, scoringTag.text)) {
            return false;
        }
        if (this.type != scoringTag.type) {
            return false;
        }
        if (this.custom != scoringTag.custom) {
            return false;
        }
        if (this.count == scoringTag.count) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds text and type with factor 31, passes that and custom to Strings.combine, then adds
        // count's hash, so equal tags hash alike.
        return Integer.hashCode(this.count) + Strings.combine(((this.type.hashCode() + (this.text.hashCode() * 31)) * 31) + 0, 31, this.custom);
    }

    @Override
    public final String toString() {
        return "ScoringTagItem(text=" + this.text + ", type=" + this.type + ", custom=" + this.custom + ", count=" + this.count + ')';
    }
}
