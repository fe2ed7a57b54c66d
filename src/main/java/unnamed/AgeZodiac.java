/*
 * Immutable pair of an age and a zodiac string whose equality, hash and text form all use both
 * fields.
 */
package unnamed;

public final class AgeZodiac {
    public final int age;
    public final String zodiac;

    public AgeZodiac(int age, String zodiac) {
        this.age = age;
        this.zodiac = zodiac;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AgeZodiac) && this.age == ((AgeZodiac) obj).age && this.zodiac.equals(((AgeZodiac) obj).zodiac);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds age times 31 to the zodiac hash, e.g. age 2 adds 62; a null zodiac throws here and
        // in equals.
        return this.zodiac.hashCode() + (Integer.hashCode(this.age) * 31);
    }

    @Override
    public final String toString() {
        return "AgeZodiac(age=" + this.age + ", zodiac=" + this.zodiac + ")";
    }
}
