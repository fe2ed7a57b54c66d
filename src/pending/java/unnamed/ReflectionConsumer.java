/*
 * A Consumer whose type byte picks what is done with each item. 0 passes the target map and the
 * field to BeanUtils.p. 1 passes the target array and the field reader to JSONSchema.a. 2 adds the
 * constructor to the target list. Any other value tests the schema with the target predicate. The
 * target and the items must have the classes that their case casts to.
 */
package unnamed;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.reader.FieldReader;
import com.alibaba.fastjson2.schema.JSONSchema;
import com.alibaba.fastjson2.util.BeanUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class ReflectionConsumer implements Consumer {
    public final byte type;
    public final Object target;

    public ReflectionConsumer(Object obj, byte b) {
				this.type = b;
				this.target = obj;
		}

    @Override
    public final void accept(Object obj) {
				byte b = this.type;
				Object obj2 = this.target;
				switch (b) {
						case 0:
								BeanUtils.p((HashMap) obj2, (Field) obj);
								break;
						case 1:
								JSONSchema.a((JSONArray) obj2, (FieldReader) obj);
								break;
						case 2:
								((ArrayList) obj2).add((Constructor) obj);
								break;
						default:
								((Predicate) obj2).test((JSONSchema) obj);
		}
    }
}
