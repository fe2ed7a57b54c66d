/*
 * Final DelegatingBase subclass that only forwards its two constructor arguments.
 */
package unnamed;

public final class ListenerAdapter2 extends DelegatingBase {
    public ListenerAdapter2(ListenerOwner con, ListenerRef connection) {
        super(con, connection);
    }
}
