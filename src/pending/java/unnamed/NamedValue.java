/*
 * Node with a mutable string value that accepts visitors.
 */
package unnamed;

public final class NamedValue extends VisitableNode {
    public String value;

    @Override
    public final void accept(NodeVisitor v) {
        // Static type NamedValue selects the visitor overload.
        v.visit(this);
    }
}
