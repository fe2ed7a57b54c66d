/*
 * Labelled node whose accept passes itself to the visitor's visit.
 */
package unnamed;

public final class NamedVisitable extends Visitable {
    public String label;

    @Override
    public final void accept(NodeVisitor rv) {
        rv.visit(this);
    }
}
