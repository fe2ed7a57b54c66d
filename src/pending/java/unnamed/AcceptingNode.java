/*
 * Double dispatch: accept hands this node to the visitor's visit overload.
 */
package unnamed;

public final class AcceptingNode extends BaseNode {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
