package unnamed;

import java.util.Objects;

/**
 * Five-string value key. Any field may be null.
 */
public final class KeyTuple {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public KeyTuple(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyTuple)) return false;
        KeyTuple keyTuple = (KeyTuple) other;
        // Objects.equals treats two nulls as equal.
        return Objects.equals(this.first, keyTuple.first) && Objects.equals(this.second, keyTuple.second) && Objects.equals(this.third, keyTuple.third) && Objects.equals(this.fourth, keyTuple.fourth) && Objects.equals(this.fifth, keyTuple.fifth);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, starting from 527, and a null contributes 0.
        // All five null gives 486695567. Swapping two field values usually changes the hash.
        String str = this.first;
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.second;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.third;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.fourth;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.fifth;
        return hashCode4 + (str5 != null ? str5.hashCode() : 0);
    }
}
