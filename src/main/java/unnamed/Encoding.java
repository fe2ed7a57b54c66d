/*
 * Value object wrapping a non-null encoding name, with equality, hash and text taken from that
 * name.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str != null) {
            this.name = str;
        } else {
            // The null name is reported first; throw null then raises a NullPointerException.
            ErrorReporter.report("name is null");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        } else if (!(o1 instanceof Encoding)) {
            return false;
        } else {
            String otherName = ((Encoding)o1).name;
            String ownName = this.name;
            return ownName.equals(otherName);
        }
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes, so this stays consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return TextConcat.appendBoth(this.name, "\"}", sb);
    }
}
