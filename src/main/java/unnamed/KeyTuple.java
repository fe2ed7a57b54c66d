/*
 * An immutable value of five strings. Two tuples are equal only when every field matches in order,
 * and null equals only null. The hash is built from the same fields, so equal tuples always hash
 * alike.
 */
package unnamed;

import java.util.Objects;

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
        return Objects.equals(this.first, keyTuple.first) && Objects.equals(this.second, keyTuple.second) && Objects.equals(this.third, keyTuple.third) && Objects.equals(this.fourth, keyTuple.fourth) && Objects.equals(this.fifth, keyTuple.fifth);
    }

    @Override
    public final int hashCode() {
        String firstValue = this.first;
        // Starts from 527 (17*31), adds each field's hash with null counted as 0, and multiplies
        // by 31 before the next field. For example, all-null fields give 527*31^4, and swapping
        // two non-equal values usually changes the result.
        int hashCode = (527 + (firstValue != null ? firstValue.hashCode() : 0)) * 31;
        String secondValue = this.second;
        int hashCode2 = (hashCode + (secondValue != null ? secondValue.hashCode() : 0)) * 31;
        String thirdValue = this.third;
        int hashCode3 = (hashCode2 + (thirdValue != null ? thirdValue.hashCode() : 0)) * 31;
        String fourthValue = this.fourth;
        int hashCode4 = (hashCode3 + (fourthValue != null ? fourthValue.hashCode() : 0)) * 31;
        String fifthValue = this.fifth;
        return hashCode4 + (fifthValue != null ? fifthValue.hashCode() : 0);
    }
}
