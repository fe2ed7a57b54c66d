/*
 * Adapts a char test to CodecPredicate by unboxing the object to a Character; by default no
 * character matches.
 */
package unnamed;

public abstract class CharacterPredicate implements CodecPredicate {
    public boolean matches(char c) {
        return false;
    }

    @Override
    public final boolean apply(Object o) {
        return matches((Character) o);
    }
}
