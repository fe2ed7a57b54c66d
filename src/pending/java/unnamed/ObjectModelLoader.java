/*
 * Loader object whose kind selects how b wraps its argument. a reports every argument as handled
 * for kinds 0 and 1, and returns false for any other kind; INSTANCE uses kind 0.
 */
package unnamed;

import java.io.File;

public final class ObjectModelLoader implements pj3 {
    public static final ObjectModelLoader INSTANCE = new ObjectModelLoader((byte) 0);

    // Selects which model type this loader serves: 0 = any object, 1 = file.
    public final byte kind;

    public ObjectModelLoader(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(Object object) {
        switch (this.kind) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
        }
        return false;
    }

    @Override
    public final oj3 b(Object object, int n, int n2, zx3 options) {
        switch (this.kind) {
            case 0: {
                // Kind 0 passes any object on as it is. Kind 1 casts to File, so an argument that
                // is not a File throws ClassCastException. Any other kind returns null.
                return new oj3(new su3(object), new m10(object, (byte) 1));
            }
            case 1: {
                File file = (File) object;
                return new oj3(new su3(file), new m10(file, (byte) 0));
            }
        }
        return null;
    }
}
