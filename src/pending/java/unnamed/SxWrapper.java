/*
 * Adds nothing to SourceWrapper; the constructor only passes the source up.
 */
package unnamed;

public final class SxWrapper extends SourceWrapper {
   public SxWrapper(WrappedSource source) {
      super(source);
   }
}
