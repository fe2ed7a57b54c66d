package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A holder for timed metadata.
 */
public final class TimedMetadata {

    /** The metadata entries. */
    public final Id3Frame[] entries;

    /** The presentation time of the metadata, in microseconds. */
    public final long presentationTimeUs;

    /**
     * @param entries The metadata entries.
     */
    public TimedMetadata(Id3Frame... entries) {
        // The value Long.MIN_VALUE + 1 marks an unset presentation time. toString leaves it out.
        this(/* presentationTimeUs= */ -9223372036854775807L, entries);
    }

    /**
     * @param presentationTimeUs The presentation time of the metadata, in microseconds.
     * @param entries The metadata entries.
     */
    public TimedMetadata(long presentationTimeUs, Id3Frame... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The array is stored as given, not copied, so later changes by the caller show through
        // here.
        this.entries = entries;
    }

    /**
     * @param entries A list of metadata entries.
     */
    public TimedMetadata(List<? extends Id3Frame> entries) {
        // The list's entries are copied into a new array.
        this(entries.toArray(new Id3Frame[0]));
    }

    /** Returns a copy with the specified entries appended. */
    public TimedMetadata copyWithAppendedEntries(Id3Frame... entriesToAppend) {
        if (entriesToAppend.length == 0) {
            // An empty append returns this same instance rather than a copy.
            return this;
        }
        String deviceInfo = Util.DEVICE_INFO;
        // The new array keeps the existing entries first, then the appended ones, and the
        // presentation time is carried over.
        Id3Frame[] entries = Arrays.copyOf(this.entries, this.entries.length + entriesToAppend.length);
        System.arraycopy(entriesToAppend, 0, entries, this.entries.length, entriesToAppend.length);
        return new TimedMetadata(presentationTimeUs, entries);
    }

    /** Returns a copy with the entries of the given metadata appended, or this one if it is null. */
    public TimedMetadata copyWithAppendedMetadata(TimedMetadata metadata) {
        return metadata == null ? this : copyWithAppendedEntries(metadata.entries);
    }

    /**
     * Returns the first entry of type {@code entryType} that {@code predicate} accepts, or {@code null} if none does.
     */
    public <T extends Id3Frame> T getEntry(
            Class<T> entryType, CodecPredicate<T> predicate) {
        for (Id3Frame frame : entries) {
            // isAssignableFrom lets subclasses of entryType match as well.
            if (entryType.isAssignableFrom(frame.getClass())) {
                T entry = entryType.cast(frame);
                if (predicate.apply(entry)) {
                    return entry;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object src) {
        if (this == src) {
            return true;
        }
        // Classes must match exactly, so a subclass instance is never equal to this class.
        if (src == null || getClass() != src.getClass()) {
            return false;
        }
        TimedMetadata other = (TimedMetadata) src;
        return Arrays.equals(entries, other.entries)
                && presentationTimeUs == other.presentationTimeUs;
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(entries) + LongHash.hash(presentationTimeUs);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("entries=").append(Arrays.toString(entries));
        if (presentationTimeUs != -9223372036854775807L) {
            result.append(", presentationTimeUs=").append(presentationTimeUs);
        }
        return result.toString();
    }
}
