/*
 * Adapts a set of static BeanUtils callbacks and one JSONSchema callback to a Consumer. The two
 * captured objects and the accepted element are cast to the types that kind expects and passed on
 * in that order. Kinds 0 to 5 call BeanUtils, and any other kind calls JSONSchema with the element
 * as a field reader. If the captured objects or the element do not match those types, accept()
 * throws ClassCastException.
 */
package unnamed;

import com.alibaba.fastjson2.reader.FieldReader;
import com.alibaba.fastjson2.schema.JSONSchema;
import com.alibaba.fastjson2.schema.ObjectSchema;
import com.alibaba.fastjson2.util.BeanUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class BeanUtilsConsumer implements Consumer {
    // Selects which callback accept() forwards to.
    public final byte kind;
    /**
     * Passed as the first argument of the selected callback, with second as the next argument.
     */
    public final Object first;
    public final Object second;

    public BeanUtilsConsumer(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BeanUtils.u((Annotation) this.first, (AtomicBoolean) this.second, (Method) obj);
                return;
            case 1:
                BeanUtils.i((Class) this.first, (ArrayList) this.second, (Field) obj);
                return;
            case 2:
                BeanUtils.m((Enum[]) this.first, (String[]) this.second, (Field) obj);
                return;
            case 3:
                BeanUtils.j((String) this.first, (Method[]) this.second, (Method) obj);
                return;
            case 4:
                BeanUtils.h((Annotation) this.first, (String[]) this.second, (Method) obj);
                return;
            case 5:
                BeanUtils.a((String) this.first, (Field[]) this.second, (Field) obj);
                return;
            // Any kind outside 0 to 5, negative values included, takes this branch.
            default:
                JSONSchema.b((ObjectSchema) this.first, (JSONSchema) this.second, (FieldReader) obj);
                return;
        }
    }
}
