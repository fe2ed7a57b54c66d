package unnamed;

/**
 * A LiveData observer that forwards to a callback: two such observers are the same observer when
 * they forward to the same callback (ObserverWrapper's equals).
 */
public interface ObserverTarget {
    Callback6 getTarget();
}
