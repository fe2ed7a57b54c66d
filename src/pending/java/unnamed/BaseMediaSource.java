/*
 * Base class for a media source that several callers can share. It records every registered caller
 * in sourceCallers and the enabled callers in enabledCallers. It binds to the looper of the first
 * prepareSource call, caches the most recent timeline and forwards each refresh to all callers.
 * Only the first prepare runs prepareSourceInternal; later callers get the cached timeline at once
 * if one exists. enableSource and disableSource fire onEnabled and onDisabled only when the
 * enabled set changes between empty and non-empty. releaseSource tears everything down when the
 * last caller leaves, and releasePeriod frees a period's loaders, sample queues and pending
 * handler work.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {
    /**
     * Null until the first prepareSource call and reset to null when the last caller is released;
     * every prepare in between must run on this looper.
     */
    public Looper playbackLooper;
    /**
     * The latest timeline from onSourceInfoRefreshed, or null when none has arrived since the last
     * full release.
     */
    public Timeline timeline;
    public LogSessionHolder transferListener;
    public PlayerId playerId;
    /**
     * A list in registration order: a caller prepared twice appears twice, and each releaseSource
     * call removes only one entry.
     */
    public final ArrayList sourceCallers = new ArrayList(1);
    /**
     * A set, so each caller is counted once, however many times it is enabled.
     */
    public final HashSet enabledCallers = new HashSet(1);
    public final Ctx eventDispatcher = new Ctx(new CopyOnWriteArrayList(), 0, null);
    public final Ctx drmEventDispatcher = new Ctx(new CopyOnWriteArrayList(), 0, null);

    public Timeline getInitialTimeline() {
        return null;
    }

    public boolean isSingleWindow() {
        return true;
    }

    public void onEnabled() {
    }

    public void onDisabled() {
    }

    public abstract SourceMediaItem getMediaItem();

    public abstract void setMediaItem(SourceMediaItem mediaItem);

    public abstract MediaPeriod createPeriod(VersionedKey id, TrackController allocator, long startPositionUs);

    public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    public void onReleased() {
    }

    public abstract void releaseSourceInternal();

    public final Ctx createEventDispatcher(VersionedKey mediaPeriodId) {
        // Builds a dispatcher for one period on the same listener list as eventDispatcher.
        return new Ctx(eventDispatcher.listeners, 0, mediaPeriodId);
    }

    public final void removeEventListener(MediaSourceEventListener eventListener) {
        CopyOnWriteArrayList eventDispatchers = this.eventDispatcher.listeners;
        // Listeners are matched by identity (==). Iterating a CopyOnWriteArrayList uses a
        // snapshot, so removing inside the loop does not throw, and every matching holder is
        // removed.
        for (ListenerHolder eventDispatcher : (CopyOnWriteArrayList<ListenerHolder>) eventDispatchers) {
            if (eventDispatcher.listener == eventListener) {
                eventDispatchers.remove(eventDispatcher);
            }
        }
    }

    public final void removeDrmEventListener(Consumer2 eventListener) {
        CopyOnWriteArrayList eventDispatchers = this.drmEventDispatcher.listeners;
        for (DrmHolder eventDispatcher : (CopyOnWriteArrayList<DrmHolder>) eventDispatchers) {
            if (eventDispatcher.listener == eventListener) {
                eventDispatchers.remove(eventDispatcher);
            }
        }
    }

    public final void prepareSource(SourceCaller caller, LogSessionHolder mediaTransferListener, PlayerId playerId) {
        Looper currentLooper = Looper.myLooper();
        Looper looper = this.playbackLooper;
        // Throws IllegalArgumentException when the source is already bound and this call comes
        // from a different looper.
        Preconditions.checkArgument(looper == null || looper == currentLooper);
        this.transferListener = mediaTransferListener;
        this.playerId = playerId;
        Timeline timeline = this.timeline;
        this.sourceCallers.add(caller);
        // The first caller is enabled directly, without onEnabled, and preparation uses the player
        // id's transfer listener.
        if (this.playbackLooper == null) {
            this.playbackLooper = currentLooper;
            this.enabledCallers.add(caller);
            prepareSourceInternal(playerId.getTransferListener());
            return;
        }
        // A later caller is enabled and served at once only if a timeline is cached; otherwise it
        // waits for the next onSourceInfoRefreshed.
        if (timeline != null) {
            enableSource(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void onSourceInfoRefreshed(Timeline timeline) {
        this.timeline = timeline;
        ArrayList mediaSourceCallers = this.sourceCallers;
        // The size is read once, so the loop covers only the callers present when it starts.
        int size = mediaSourceCallers.size();
        int i = 0;
        while (i < size) {
            Object mediaSourceCaller = mediaSourceCallers.get(i);
            i++;
            ((SourceCaller) mediaSourceCaller).onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void enableSource(SourceCaller caller) {
        // Throws when the source was never prepared, because enabling requires a bound looper.
        this.playbackLooper.getClass();
        HashSet enabledCallers = this.enabledCallers;
        // onEnabled fires only on the change from empty to non-empty; enabling a second caller, or
        // enabling the same caller again, does not call it.
        boolean wasDisabled = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasDisabled) {
            onEnabled();
        }
    }

    public final void disableSource(SourceCaller caller) {
        HashSet enabledCallers = this.enabledCallers;
        boolean wasEnabled = !enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        // onDisabled fires only when this removal empties the set; removing a caller that is not
        // there from an empty set fires nothing.
        if (wasEnabled && enabledCallers.isEmpty()) {
            onDisabled();
        }
    }

    public void releasePeriod(MediaPeriod mediaPeriod) {
        // Any MediaPeriod that is not a ResourceOwner throws ClassCastException here.
        ResourceOwner prizeMediaPeriod = (ResourceOwner) mediaPeriod;
        prizeMediaPeriod.host.periods.remove(prizeMediaPeriod);

        for (ResourceLoader resourceLoader : prizeMediaPeriod.loaders) {
            if (resourceLoader.hasDecoders) {
                DrmFormatAdapter[] sampleQueues = resourceLoader.decoders;
                for (DrmFormatAdapter sampleQueue : sampleQueues) {
                    SampleQueue queue = (SampleQueue) sampleQueue;
                    queue.reset();
                    SettingsHolder holder = queue.loader;
                    // A queue without a loader has nothing to release; otherwise its token is
                    // released and both references are cleared.
                    if (holder != null) {
                        holder.release(queue.token);
                        queue.loader = null;
                        queue.owner = null;
                    }
                }
            }

            ResourceState avalancheTrackSelector = resourceLoader.state;

            // Mark the entry of the currently selected URI as no longer ready
            int index = avalancheTrackSelector.selector.currentIndex();
            ResourceManager resourceManager = avalancheTrackSelector.manager;
            Uri manifestUrl = avalancheTrackSelector.uris[index].getUri();
            ResourceSession session = (ResourceSession) resourceManager.sessions.get(manifestUrl);
            if (session != null) {
                HashMap uriRequests = session.entries;
                // Throws IllegalStateException if the session exists but has no entry for this
                // URI.
                Preconditions.checkState(uriRequests.containsKey(manifestUrl));
                PendingUriHandler uriRequest = (PendingUriHandler) uriRequests.get(manifestUrl);
                uriRequest.getClass();
                uriRequest.ready = false;
            }

            avalancheTrackSelector.current = null;

            resourceLoader.owner.release(resourceLoader);

            // cancelPendingTasks
            resourceLoader.handler.removeCallbacksAndMessages(null);

            resourceLoader.released = true;
            resourceLoader.pending.clear();
        }

        prizeMediaPeriod.pendingCallback = null;
    }

    public final void releaseSource(SourceCaller caller) {
        ArrayList mediaSourceCallers = this.sourceCallers;
        // Removes only the first occurrence. When none remain, all state is cleared without
        // calling onDisabled; otherwise only this caller is disabled.
        mediaSourceCallers.remove(caller);
        if (mediaSourceCallers.isEmpty()) {
            this.playbackLooper = null;
            this.timeline = null;
            this.transferListener = null;
            this.enabledCallers.clear();
            releaseSourceInternal();
            return;
        }
        disableSource(caller);
    }
}
