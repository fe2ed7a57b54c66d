/*
 * Holds two mutable lists, created empty for each instance, and a settable sink. It also shares
 * one fixed-size list of five integer codes on which add and remove throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DataHolder {
    public static final List CODES = Arrays.asList(new Integer[]{1, 2, 4, 3, 7});
    public final ArrayList items;
    public final ArrayList records;
    public AspectRatioSpec sink;

    public DataHolder() {
        items = new ArrayList<>();
        records = new ArrayList<>();
    }
}
