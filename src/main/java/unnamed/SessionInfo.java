/*
 * Plain mutable holder of four public fields: an active flag, a label, a timestamp and an item
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionInfo {
    public boolean active;
    public String label;
    public long timestamp;
    public ArrayList items;
}
