/*
 * Abstract AbstractWrapper base whose only constructor passes 0 to the superclass.
 */
package unnamed;

public abstract class BaseWrapper extends AbstractWrapper {

    protected BaseWrapper() {
        super(0);
    }
}
