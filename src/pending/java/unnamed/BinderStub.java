/*
 * Abstract Binder that implements BinderInterface; its one declared member is the constant 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
