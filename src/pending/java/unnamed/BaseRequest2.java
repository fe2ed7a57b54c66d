/*
 * Abstract subtype of AbstractRequest adding no members.
 */
package unnamed;

public abstract class BaseRequest2 extends AbstractRequest {
}
