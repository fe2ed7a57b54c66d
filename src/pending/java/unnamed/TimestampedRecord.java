/*
 * Read-only view of a record's metadata, state, payload, header and timestamp.
 */
package unnamed;

public interface TimestampedRecord {

    RecordMetadata getMetadata();

    AutoFocusState getState();

    ArrayMapWrapper getPayload();

    AutoFocusState2 getHeader();

    long getTimestamp();

}
