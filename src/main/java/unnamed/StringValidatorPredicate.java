package unnamed;

import com.alibaba.fastjson2.schema.StringSchema;
import com.alibaba.fastjson2.util.DateUtils;
import com.alibaba.fastjson2.util.TypeUtils;
import com.alibaba.fastjson2.writer.FieldWriter;
import com.netease.lava.nertc.impl.lite.LiteHelper;

import java.util.Objects;
import java.util.function.Predicate;

public final class StringValidatorPredicate implements Predicate {



    public final byte kind;


    public StringValidatorPredicate(byte b) {
        this.kind = b;
    }


    /**
     * Kind 0 passes non-null FieldWriters. Kinds 1–10 apply string checks such as email, IPv4,
     * IPv6 and date formats. Any other kind tests for a UUID, and non-string input to those kinds
     * throws ClassCastException. Kinds 6 and 10, fastjson2's private format checks, stand in
     * StringValidatorPredicateLibrary.
     */
    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0:
                return Objects.nonNull((FieldWriter) o);
            case 1:
                return LiteHelper.c((String) o);
            case 2:
                return LiteHelper.b((String) o);
            case 3:
                return StringSchema.isEmail((String) o);
            case 4:
                return TypeUtils.validateIPv4((String) o);
            case 5:
                return TypeUtils.validateIPv6((String) o);
            case 7:
                return DateUtils.isDate((String) o);
            case 8:
                return DateUtils.isLocalDate((String) o);
            case 9:
                return DateUtils.isLocalTime((String) o);
            default:
                return TypeUtils.isUUID((String) o);
        }
    }
}
