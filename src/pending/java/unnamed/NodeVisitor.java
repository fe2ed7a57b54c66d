/*
 * A visitor with one overloaded visit method per node class, so Java overload resolution picks the
 * handler from the node's static type. LoopNode also has a second entry point, revisit, beside its
 * visit overload.
 */
package unnamed;

public interface NodeVisitor {
    void visit(NamedVisitable visitable);
    void visit(NamedValue value);
    void visit(VisitableNode node);
    void visit(d21 arrayNode);
    void visit(AbstractVisitable visitable);
    void visit(CallNode callNode);
    void visit(AssignNode assignNode);
    void visit(BlockNode blockNode);
    void visit(IfNode ifNode);
    void visit(LoopNode loopNode);
    void visit(ReturnNode returnNode);
    void visit(VisitAcceptor visitAcceptor);
    void visit(ElementAcceptor elementAcceptor);
    void visit(SourceToken sourceToken);
    void visit(em1 labelNode);
    void visit(AcceptingNode acceptingNode);
    void visit(SelfVisitor selfVisitor);
    void revisit(LoopNode loopNode);
    void visit(TypeNode typeNode);
    void visit(b33 parameterNode);
    void visit(ImportNode importNode);
    void visit(PackageNode packageNode);
    void visit(UnitNode unitNode);
}
