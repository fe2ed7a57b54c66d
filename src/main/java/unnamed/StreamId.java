/*
 * Value wrapper around an int stream id, where equality and hashing use only the number, and the
 * text form is built by streamName from the number and the "Stream-" literal.
 */
package unnamed;

public final class StreamId {
    
    public final int streamId;

    public StreamId( int i) {
        super();
        streamId = i;
    }

    @Override
    public boolean equals( Object that) {
        return that instanceof StreamId && streamId == ((StreamId)that).streamId;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(streamId);
    }

    @Override
    public String toString() {
        return streamName(streamId);
    }

    public static String streamName( int i) {
        return MiscUtils.appendIntToString(i, "Stream-");
    }
}
