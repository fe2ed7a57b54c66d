/*
 * Immutable snapshot copied field by field from a MediaChunkStateBuilder. toBuilder reverses that
 * copy, so a changed version can be built from an existing state. A format is required: the
 * constructor throws NullPointerException without one. The entries array and the value lists are
 * shared by reference between state and builder, not duplicated, so edits through either side
 * affect both.
 */
package unnamed;

public final class MediaChunkState {
    public final int id;
    public final int type;
    public final long startTime;
    public final long endTime;
    public final long duration;
    public final long offset;
    public final androidx.media3.common.Format format;
    public final boolean enabled;
    public final StateEntry[] entries;
    public final int flags;
    public final ValueList primaryValues;
    public final ValueList secondaryValues;
    public final boolean complete;
    public final int mode;

    public MediaChunkState(MediaChunkStateBuilder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.duration = builder.duration;
        this.offset = builder.offset;
        androidx.media3.common.Format bVar = builder.format;
        // getClass on a null format throws NullPointerException, so no state is ever built without
        // a format.
        bVar.getClass();
        this.format = bVar;
        this.enabled = builder.enabled;
        this.entries = builder.entries;
        this.flags = builder.flags;
        this.primaryValues = builder.primaryValues;
        this.secondaryValues = builder.secondaryValues;
        this.complete = builder.complete;
        this.mode = builder.mode;
    }

    public final MediaChunkStateBuilder toBuilder() {
        // Every field set by the constructor is copied back below, so building from this builder
        // unchanged reproduces an equal set of values.
        MediaChunkStateBuilder builder = new MediaChunkStateBuilder(0);
        builder.id = this.id;
        builder.type = this.type;
        builder.startTime = this.startTime;
        builder.endTime = this.endTime;
        builder.duration = this.duration;
        builder.offset = this.offset;
        builder.format = this.format;
        builder.enabled = this.enabled;
        // The same array object goes to the builder, so writing its elements changes this state's
        // entries as well.
        builder.entries = this.entries;
        builder.flags = this.flags;
        builder.primaryValues = this.primaryValues;
        builder.secondaryValues = this.secondaryValues;
        builder.complete = this.complete;
        builder.mode = this.mode;
        return builder;
    }
}
