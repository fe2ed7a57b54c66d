/*
 * Wraps an Iterator in IteratorDecorator with no added behaviour, giving it a concrete final type.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends IteratorDecorator {
    public IteratorWrapper(Iterator it) {
        super(it);
    }
}
