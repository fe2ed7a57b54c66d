package unnamed;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The library initializer R8 merged into LazyFactory: androidx core's backported-fixes alias
 * bitset read from the system properties (14), which CameraX's quirks consult. No app job builds
 * it, so it waits here, lines unchanged; LazyFactory keeps the app's adapters, formats and
 * actions.
 */
final class LazyFactoryLibrary implements Action2 {
    public final byte kind;

    public LazyFactoryLibrary(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                // Reads the backported-fixes bitset published in the system properties
                String str = "";
                try {
                    // SystemProperties is not public API, so it is reached by reflection. Any
                    // failure leaves the string empty.
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Object invoke = cls.getMethod("get", String.class, String.class).invoke(cls, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    invoke.getClass();
                    str = (String) invoke;
                } catch (Exception unused) {
                }
                LongListBuilder e = EmptyStateUtil.newBuilder();
                Iterator it = ((List<String>) StringUtils4.split(str, new char[]{','})).iterator();
                // Parsing stops at the first entry that is not a long and keeps the values before
                // it.
                while (it.hasNext()) {
                    try {
                        e.add(Long.valueOf(Long.parseLong((String) it.next())));
                    } catch (NumberFormatException unused2) {
                        break;
                    }
                }
                // Each long supplies 64 bits, lowest first. For example, "5,1" sets bits 0, 2 and
                // 64.
                BitSet valueOf = BitSet.valueOf(CollectionsKt.toLongArray(EmptyStateUtil.build(e)));
                int size = valueOf.size();
                // When no longs were read, the bitset is empty and has size 0, and the shared
                // empty set is returned.
                if (size == 0) {
                    return EmptyKeySet.INSTANCE;
                }
                MapKeySet2 mapKeySet2 = new MapKeySet2(size);
                int i = 0;
                // Walks the set bits with nextSetBit, which returns -1 after the last one. The
                // Integer.MAX_VALUE checks stop i + 1 from overflowing.
                while (true) {
                    if (i < 0) {
                        break;
                    } else if (valueOf.get(i)) {
                        mapKeySet2.add(i);
                        if (i == Integer.MAX_VALUE) {
                            break;
                        }
                    } else if (i == Integer.MAX_VALUE) {
                        break;
                    }
                    i = valueOf.nextSetBit(i + 1);
                }
                BitSetStorage bitSetStorage = mapKeySet2.map;
                bitSetStorage.compact();
                // If nothing was added, the shared MapKeySet2.EMPTY is returned instead of this
                // set.
                if (bitSetStorage.size > 0) {
                    return mapKeySet2;
                }
                return MapKeySet2.EMPTY;
            default:
                return null;
        }
    }
}
