/*
 * Exception subtype that hands a wrapped exception and integer code to UnrecognizedInputException.
 */
package unnamed;

public final class ErrorWrapperException
  extends UnrecognizedInputException
{
  public ErrorWrapperException(Exception original, int code) { super(original, code); }
}
