package unnamed;

public interface TimedValue2 {
    long getCount();

    boolean isValid();

    boolean getTimestamp(LoadParams params);

    long getValue();

    void setCount(long count);
}
