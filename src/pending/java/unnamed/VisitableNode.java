/*
 * Double dispatch: accept hands this node to the visitor's visit method.
 */
package unnamed;

public final class VisitableNode extends AbstractVisitable {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
