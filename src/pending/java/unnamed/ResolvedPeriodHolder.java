/*
 * Reuses four untyped fields for several unrelated roles, and each method casts them to what it
 * expects. A method therefore works only on an instance built for that role. As a reference count,
 * release lowers type under a lock on source and quits the handler thread held in extra when the
 * count reaches zero. As a resolver for a navigation group held in source, getPeriod and
 * mergeOverlays search the group's entries, optionally its nested groups, and then its parent.
 * They pass the caller as the excluded node so the search does not walk back. As an audio
 * resolver, get scales a profile's bitrate to the requested settings and builds a media format.
 */
package unnamed;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ResolvedPeriodHolder implements ValueProvider2 {
    public int type;
    public Object items;
    public Object extra;
    public Object source;

    public void release() {
        synchronized (this.source) {
            // The count must be positive before it is lowered.
            StateChecks.checkState(this.type > 0);
            int i = this.type - 1;
            this.type = i;
            // At zero the thread is quit and extra and items are cleared; if extra is already
            // null, nothing is cleared.
            if (i == 0) {
                HandlerThread handlerThread = (HandlerThread) this.extra;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.extra = null;
                    this.items = null;
                    return;
                }
            }
        }
    }

    public NavNode getPeriod(int i, NavNode excluded, NavNode expected, boolean z) {
        NavNode group = (NavNodeGroup) this.source;
        IndexedSource indexedSource = (IndexedSource) this.items;
        NavNode found = (NavNode) AppContextUtils.sparseGet(indexedSource, i);
        // When an expected node is given, the direct entry counts only if it equals expected and
        // shares its parent; otherwise it is dropped and the search continues. Without an expected
        // node, any direct entry wins.
        if (expected != null) {
            if (KotlinIntrinsics.areEqual(found, expected) && KotlinIntrinsics.areEqual(found.parent, expected.parent)) {
                return found;
            }
            found = null;
        } else if (found != null) {
            return found;
        }
        if (z) {
            // Search the nested groups, skipping the excluded one
            Iterator it = ((NodeSequence) SequenceUtils.asSequence(new IndexedSourceView(indexedSource, (byte) 2))).iterator();
            while (it.hasNext()) {
                found = (NavNode) it.next();
                // Each nested group searches with this group as the excluded node, so it does not
                // come back up here.
                found = (!(found instanceof NavNodeGroup) || found.equals(excluded)) ? null : ((NavNodeGroup) found).resolver.getPeriod(i, group, expected, true);
                if (found != null) {
                    break;
                }
            }
        }
        if (found == null) {
            NavNodeGroup parent = group.parent;
            // Finally the parent is asked, again excluding this group; a parent that is itself the
            // excluded caller ends the search with null.
            return (parent == null || parent.equals(excluded)) ? null : group.parent.resolver.getPeriod(i, group, expected, z);
        }
        return found;
    }

    public int getFlagsForType() {
        int i = this.type;
        if (i != 2) {
            // Types 2 and 3 give 2048 and 512, and every other type gives 0.
            return i != 3 ? 0 : 512;
        }
        return 2048;
    }

    public NodeMatch mergeOverlays(NodeMatch match, NodeRequest request, boolean z, NavNode excluded) {
        NavNodeGroup group = (NavNodeGroup) this.source;
        ArrayList arrayList = new ArrayList();
        Iterator it = group.iterator();
        while (it.hasNext()) {
            NavNode child = (NavNode) it.next();
            NodeMatch e = KotlinIntrinsics.areEqual(child, excluded) ? null : child.matchLink(request);
            if (e != null) {
                arrayList.add(e);
            }
        }
        NodeMatch childMatch = (NodeMatch) ListHelpers.bestOrNull(arrayList);
        NavNodeGroup parent = group.parent;
        // The parent is consulted only when z is set and the parent is not the excluded caller.
        NodeMatch parentMatch = (parent != null && z && !parent.equals(excluded)) ? parent.matchLinkInTree(request, group) : null;
        // The given match, the best child match and the parent match compete; nulls are filtered
        // out first, so a null match argument is allowed.
        return (NodeMatch) ListHelpers.bestOrNull(ArrayHelpers.filterNotNull(new NodeMatch[]{match, childMatch, parentMatch}));
    }

    @Override
    public Object get() {
        AudioSettings settings = (AudioSettings) this.items;
        CameraLog.debug("AudioEncAdPrflRslvr", "Using resolved AUDIO bitrate from AudioProfile");
        AudioProfileData profile = (AudioProfileData) this.extra;
        // The profile's bitrate is scaled from its own channel count and sample rate to the ones
        // in settings.
        int y = CameraLog.scaleBitrate(profile.bitrate, settings.channelCount, profile.channels, settings.sampleRate, profile.sampleRate);
        SharedHelper sharedHelper = new SharedHelper((byte) 2);
        sharedHelper.profile = -1;
        sharedHelper.mimeType = (String) this.source;
        sharedHelper.profile = this.type;
        sharedHelper.timebase = ClockSource.UPTIME;
        sharedHelper.channelCount = settings.channelCount;
        sharedHelper.audioSource = settings.source;
        sharedHelper.sampleRate = settings.sampleRate;
        sharedHelper.bitrate = y;
        return sharedHelper.buildMediaFormat();
    }

    public ResolvedPeriodHolder(Object obj, Object obj2, Object obj3, int i) {
        this.source = obj;
        this.items = obj2;
        this.extra = obj3;
        this.type = i;
    }

    public ResolvedPeriodHolder(int i, String str, int i2, ArrayList arrayList, byte[] bArr) {
        this.source = str;
        this.type = i2;
        // A null list becomes the shared empty list; otherwise the field is an unmodifiable view,
        // so later changes to arrayList still show through it.
        this.items = arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList);
        this.extra = bArr;
    }

    public ResolvedPeriodHolder(int i, ItemsData itemsData, ExtraData extraData, SourceData sourceData) {
        this.source = sourceData;
        this.type = i;
        this.items = itemsData;
        this.extra = extraData;
    }

    /**
     * Leaves every field null and type at 0.
     */
    public ResolvedPeriodHolder() {
    }
}
