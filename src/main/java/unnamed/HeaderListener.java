package unnamed;

/**
 * What BallReceivingHeaderAdapter is built with and keeps in its listener field; the header's
 * edit button invokes it (LambdaDispatcher 6).
 */
public interface HeaderListener {
    Object invoke();
}
