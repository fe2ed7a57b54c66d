package unnamed;

// Text joined from its parts, in order.
public final class Strings {
    private Strings() {
    }

    // Each part as String.valueOf gives it: numbers, uris and nulls ("null") too.
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    // One step of a data class hashCode: the running hash plus the field's hash, times the factor.
    public static int combine(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }
}
