/*
 * Function that takes a String and passes it with the stored class to one of three fastjson2
 * ObjectReaderCreatorASM static methods, picked by type: 0 uses k, 1 uses j, anything else m.
 */
package unnamed;

import com.alibaba.fastjson2.reader.ObjectReaderCreatorASM;

import java.util.function.Function;

public final class ReaderLookupFunction implements Function {

    public final byte type;

    public final Class targetClass;

    public ReaderLookupFunction(byte b, Class cls) {
        this.type = b;
        this.targetClass = cls;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.type;
        Class cls = this.targetClass;
        // A non-String argument fails this cast with ClassCastException.
        String str = (String) obj;
        switch (i) {
            case 0:
                return ObjectReaderCreatorASM.k(cls, str);
            case 1:
                return ObjectReaderCreatorASM.j(cls, str);
            default:
                return ObjectReaderCreatorASM.m(cls, str);
        }
    }
}
