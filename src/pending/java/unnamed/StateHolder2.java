/*
 * e() returns one AssignNode created with the instance, the same node on every call.
 */
package unnamed;

public final class StateHolder2 extends v {
    public final AssignNode state = new AssignNode();

    @Override
    public final BlockNode e() {
        return this.state;
    }
}
