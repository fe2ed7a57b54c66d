/*
 * Builds a ChatPayload from request parameters and an int; DEFAULT supplies a shared
 * implementation.
 */
package unnamed;

public interface ResultFactory {
    public static final DefaultResultFactory DEFAULT = new DefaultResultFactory();

    public abstract ChatPayload createResult(RequestParams requestParams, int i);
}
