/*
 * Visitable node that passes itself to the visitor's visit method.
 */
package unnamed;

public final class VisitAcceptor
extends Visitable {
    @Override
    public final void accept(NodeVisitor nodeVisitor) {
        nodeVisitor.visit(this);
    }
}
