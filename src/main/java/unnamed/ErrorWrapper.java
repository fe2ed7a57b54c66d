/*
 * Non-null Throwable wrapper whose equality and hash follow the wrapped error.
 */
package unnamed;

public final class ErrorWrapper {
    public final Throwable error;

    public ErrorWrapper(Throwable ex) {
        if (ex == null) {
            ErrorReporter.report("Null error");
            // Throwing null raises NullPointerException, so construction fails after the report.
            throw null;
        }
        this.error = ex;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof ErrorWrapper) && this.error.equals(((ErrorWrapper) obj).error);
    }

    public final int hashCode() {
        // Equal errors give equal hashes because the same constant is XORed into each.
        return this.error.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "ErrorWrapper{error=" + this.error + "}";
    }
}
