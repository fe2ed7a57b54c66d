/*
 * Adapts one of two naming sources to fastjson2's NameFilter, chosen by a byte set at
 * construction. Variant 0 treats the stored object as a PropertyNamingStrategy and passes it to
 * NameFilter.e; any other value treats it as a Function and passes it to NameFilter.g. The
 * returned string becomes the property name.
 */
package unnamed;

import com.alibaba.fastjson2.PropertyNamingStrategy;
import com.alibaba.fastjson2.filter.NameFilter;

import java.util.function.Function;

public final class PropertyNameFilter implements NameFilter {
    public final byte variant;
    public final Object strategy;

    public PropertyNameFilter(Object obj, byte variant) {
        this.variant = variant;
        this.strategy = obj;
    }

    @Override // com.alibaba.fastjson2.filter.NameFilter
    public final String process(Object obj, String str, Object obj2) {
        // A strategy whose type does not match the variant fails with ClassCastException on the
        // first call, not at construction.
        switch (this.variant) {
            case 0:
                return NameFilter.e((PropertyNamingStrategy) this.strategy, obj, str, obj2);
            default:
                return NameFilter.g((Function) this.strategy, obj, str, obj2);
        }
    }
}
