/*
 * Tracks one window index of a media timeline together with the event key it was created for, and
 * decides whether a message's key lies past that point. isReusable compares the keys by id, by
 * period position in the message's timeline, and by group and child values. updatePeriodIndex
 * remaps the index when the timeline changes, using the holder's window and period objects as
 * scratch space.
 */
package unnamed;

public final class PeriodCursor {
    public final PeriodHolder holder;
    public final String periodId;
    public int periodIndex;
    public boolean hasLoaded;
    public boolean isLastPeriod;
    public VersionedKey mediaPeriodId;
    public long lastEventTime;

    public PeriodCursor(PeriodHolder holder, String periodId, int periodIndex, VersionedKey versionedKey) {
        this.holder = holder;
        this.periodId = periodId;
        this.periodIndex = periodIndex;
        // -1 stands for no key, and mediaPeriodId is kept only for keys that have a group.
        this.lastEventTime = versionedKey == null ? -1L : versionedKey.id;
        if (versionedKey != null && versionedKey.hasGroup()) {
            this.mediaPeriodId = versionedKey;
        }
    }

    public final boolean isReusable(ChatMessage message) {
        VersionedKey key = message.key;
        Timeline timeline = message.timeline;

        // Without a key, only a differing window index counts.
        if (key == null) {
            return this.periodIndex != message.index;
        }

        long currentLastEventTime = this.lastEventTime;
        if (currentLastEventTime == -1L) {
            return false;
        }

        // A newer key id is enough; an equal or older id falls through to the period comparison,
        // which needs a cached mediaPeriodId.
        if (key.id > currentLastEventTime) {
            return true;
        }

        VersionedKey mediaId = this.mediaPeriodId;
        if (mediaId == null) {
            return false;
        }

        int mediaGroup = mediaId.group;
        // Both period positions come from the message's timeline, so they are compared in its
        // ordering.
        int currentIndex = timeline.getIndexOfPeriod(key.value);
        int cachedIndex = timeline.getIndexOfPeriod(mediaId.value);

        if (key.id < mediaId.id || currentIndex < cachedIndex) {
            return false;
        }

        if (currentIndex > cachedIndex) {
            return true;
        }

        // Within the same period, a later group counts, as does the same group with a later child.
        if (key.hasGroup()) {
            int currentMediaGroup = key.group;
            int currentAd = key.child;

            if (currentMediaGroup > mediaGroup) {
                return true;
            }

            if (currentMediaGroup == mediaGroup) {
                if (currentAd > mediaId.child) {
                    return true;
                }
            }
            return false;
        }

        // Without a group, compare the key's flags with the cached group
        int adEndFlags = key.flags;
        // Without a group, flags of -1 always count; otherwise the flags must exceed the cached
        // group, so flags 3 against group 2 return true.
        if (adEndFlags == -1) {
            return true;
        }
        return adEndFlags > mediaGroup;
    }

    public final boolean updatePeriodIndex(Timeline currentTimeline, Timeline nextTimeline) {
        int currentIndex = this.periodIndex;
        int newIndex = -1;

        // The old window's periods are searched in order, and the first one still present in
        // nextTimeline gives the new window index.
        if (currentIndex < currentTimeline.getWindowCount()) {
            PeriodHolder currentHolder = this.holder;
            Window window = currentHolder.window;
            currentTimeline.getWindow(currentIndex, window);

            for (int i = window.firstPeriodIndex; i <= window.lastPeriodIndex; ++i) {
                String periodId = currentTimeline.getUidOfPeriod(i);
                int indexOfPeriodInNext = nextTimeline.getIndexOfPeriod(periodId);

                if (indexOfPeriodInNext != -1) {
                    newIndex = nextTimeline.getPeriod(indexOfPeriodInNext, currentHolder.period, false).windowIndex;
                    break;
                }
            }
        } else if (currentIndex < nextTimeline.getWindowCount()) {
            // An index past the old timeline's windows but inside the new one is kept as it is;
            // otherwise it becomes -1.
            newIndex = currentIndex;
        }

        this.periodIndex = newIndex;

        // True only when a window was found and the cached media key, if any, still resolves to a
        // period in nextTimeline.
        if (newIndex != -1 && (this.mediaPeriodId == null || nextTimeline.getIndexOfPeriod(this.mediaPeriodId.value) != -1)) {
            return true;
        }
        return false;
    }
}
