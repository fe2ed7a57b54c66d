/*
 * Node type that accepts a visitor by passing itself to the visitor's visit method.
 */
package unnamed;

public final
class ElementAcceptor extends DocumentNode {

    @Override
    public void accept(NodeVisitor nodeTraversor) {
        nodeTraversor.visit(this);
    }

}
