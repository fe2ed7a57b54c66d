package unnamed;

/**
 * Takes a result through resumeWith, and getContext gives the ChatScope it belongs to.
 */
public interface ResumableCallback<T> {

    ChatScope getContext();

    void resumeWith(Object result);
}
