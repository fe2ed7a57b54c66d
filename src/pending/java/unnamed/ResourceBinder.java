package unnamed;

public interface ResourceBinder extends ResumableCallback {
    Symbol bind(Object descriptor, DateSelectListener listener);

    void release(Object wrappedValue);
}
