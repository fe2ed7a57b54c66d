/*
 * fastjson2 ValueFilter whose apply delegates to one of four static ValueFilter methods, chosen by
 * kind. The two stored objects are passed first, followed by the object, name and value being
 * filtered.
 */
package unnamed;

import com.alibaba.fastjson2.filter.ValueFilter;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ValueFilterAdapter implements ValueFilter {
    /**
     * Selects the delegate: 0 uses h, 1 uses a, 2 uses j, and any other kind uses f.
     */
    public final byte kind;
    /**
     * Must match the types that kind expects: ValueFilter, String or Predicate. A mismatch throws
     * ClassCastException on the first apply.
     */
    public final Object first;
    /**
     * Must be a ValueFilter, a Function or a Map, depending on kind.
     */
    public final Object second;

    public ValueFilterAdapter(Object first, Object second, byte b) {
        this.kind = b;
        this.first = first;
        this.second = second;
    }

    @Override // com.alibaba.fastjson2.filter.ValueFilter
    public final Object apply(Object object, String name, Object value) {
        switch (this.kind) {
            case 0:
                return ValueFilter.h((ValueFilter) this.first, (ValueFilter) this.second, object, name, value);
            case 1:
                return ValueFilter.a((String) this.first, (Function) this.second, object, name, value);
            case 2:
                return ValueFilter.j((String) this.first, (Map) this.second, object, name, value);
            default:
                return ValueFilter.f((Predicate) this.first, (Function) this.second, object, name, value);
        }
    }
}
