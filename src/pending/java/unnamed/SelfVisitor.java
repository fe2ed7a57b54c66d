/*
 * Double dispatch: accept hands this node to the visitor's visit method.
 */
package unnamed;

public final class SelfVisitor extends VisitableNode {
   @Override
   public final void accept(NodeVisitor visit) {
      visit.visit(this);
   }
}
