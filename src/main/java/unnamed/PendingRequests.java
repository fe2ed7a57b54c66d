/*
 * Holds one static raw HashMap shared by every user of this class.
 */
package unnamed;

import java.util.HashMap;

public abstract class PendingRequests {
    public static final HashMap requests = new HashMap();

}
