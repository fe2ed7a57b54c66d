/*
 * Builds a ListSource from the held value, which must be a List or the cast fails.
 */
package unnamed;

import java.util.List;

public final class ListSourceHelper  extends CodecCapabilitiesHolder {
    @Override
    public final ListSource buildSource() {
        return new ListSource(((List) this.value));
    }

    public ListSourceHelper(Object value_p, byte kind) {
        super(value_p, kind);
    }
}
