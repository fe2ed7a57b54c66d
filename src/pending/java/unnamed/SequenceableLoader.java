/*
 * Declares a loader contract with a settable count, a validity flag, a value and a timestamp query
 * that takes LoadParams.
 */
package unnamed;

public interface SequenceableLoader {
    long getCount();

    boolean isValid();

    boolean getTimestamp(LoadParams params);

    long getValue();

    void setCount(long count);
}
