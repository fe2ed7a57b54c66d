package unnamed;

import com.alibaba.fastjson2.schema.StringSchema;

import java.util.function.Predicate;

// The fastjson2 cases of StringValidatorPredicate (kinds 6 and 10): they call StringSchema's private
// format-check lambda bodies, which have no public form. They stand here unchanged, beside the class
// that keeps the other cases.
public final class StringValidatorPredicateLibrary implements Predicate {
    public final byte kind;

    public StringValidatorPredicateLibrary(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 6:
                return StringSchema.d((String) o);
            default:
                return StringSchema.c((String) o);
        }
    }
}
