package unnamed;

public interface ResultFactory2 {
    /**
     * Returns a TypeAdapter for the given type token, built with the supplied Gson.
     */
    public TypeAdapter createSession(Gson ctx, TypeToken session);
}
