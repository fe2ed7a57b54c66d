/*
 * Visitor with separate callbacks for requests and responses, either of which may throw
 * ProcessingException.
 */
package unnamed;

public interface MessageVisitor {
  void visitRequest(OutputRequest request) throws ProcessingException;

  void visitResponse(Frame response) throws ProcessingException;
}
