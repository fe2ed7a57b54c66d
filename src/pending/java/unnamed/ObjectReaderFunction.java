/*
 * Adapts one fastjson2 reader helper to java.util.function.Function. The kind byte picks the
 * helper, which receives the stored target together with the argument. Kind 0 expects a Method
 * target, 1 a Constructor, 2 a Type, and any other an ObjectReaderImplList. A target of the wrong
 * class throws ClassCastException.
 */
package unnamed;

import com.alibaba.fastjson2.reader.ObjectReaderCreator;
import com.alibaba.fastjson2.reader.ObjectReaderCreatorASM;
import com.alibaba.fastjson2.reader.ObjectReaderImplList;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.function.Function;

public final class ObjectReaderFunction implements Function {
    public final byte kind;
    public final Object target;

    public ObjectReaderFunction(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ObjectReaderCreator.e((Method) this.target, obj);
            case 1:
                return ObjectReaderCreatorASM.o((Constructor) this.target, obj);
            case 2:
                return ObjectReaderImplList.d(obj, (Type) this.target);
            default:
                return ObjectReaderImplList.a((ObjectReaderImplList) this.target, obj);
        }
    }
}
