/*
 * Source listener that binds one payload to an owner; on each source info refresh it passes the
 * payload, the media source and the timeline on to the owner's notifySourceInfo.
 */
package unnamed;

public final class SourceInfoForwarder implements SourceListener {
    public final SourceOwner owner;
    public final Object payload;

    public SourceInfoForwarder(SourceOwner sourceOwner, Object obj) {
        this.owner = sourceOwner;
        this.payload = obj;
    }

    public final void onSourceInfoRefreshed(bq mediaSource, nb5 timeline) {
        this.owner.notifySourceInfo(this.payload, mediaSource, timeline);
    }
}
