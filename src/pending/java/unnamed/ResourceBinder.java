package unnamed;

import kotlin.coroutines.Continuation;

public interface ResourceBinder extends Continuation {
    Symbol bind(Object descriptor, DateSelectListener listener);

    void release(Object wrappedValue);
}
