/*
 * Holds a mutable data slot beside a listener list whose individual operations are synchronized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListenerRegistry {
    public Object data = null;
    public final List listeners = Collections.synchronizedList(new ArrayList());
}
