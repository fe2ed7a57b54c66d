/*
 * Callback pair invoked at the start and at the end of a recording.
 */
package unnamed;

public interface RecordCallback {
    void onStartRecord();
    void onEndRecord();
}
