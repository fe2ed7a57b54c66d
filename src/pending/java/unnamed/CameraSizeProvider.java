/*
 * Answers size and layout questions from an ItemCache. The entry set is the cache's key set, a
 * size lookup goes from the profile's cache entry to the quality's ProfileEntry, and the layout
 * list comes from the keys of that entry's profiles.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CameraSizeProvider implements DisplayInfoProvider {

    public final ItemCache profile;

    public CameraSizeProvider(ItemCache profile,
                       CameraInfo2 camera2CameraInfo) {
        this.profile = profile;
        camera2CameraInfo.isInitialized();
    }

    @Override
    public final Set getEntries() {
        return profile.keys;
    }

    @Override
    public final Size getSize(gj quality,
                              CameraProfile streamSharing) {
        // Returns null when the profile has no cache entry or that entry has no such quality.
        CacheEntry cacheEntry = profile.getEntry(streamSharing);
        if (cacheEntry != null) {
            ProfileEntry entry = cacheEntry.get(quality);
            if (entry != null) {
                return entry.resolution.getSize();
            }
        }
        return null;
    }

    @Override
    public final List getLayouts(CameraProfile variableMap) {
        CacheEntry cacheEntry = profile.getEntry(variableMap);
        // A new list is built from the keys, and an unknown profile gives EmptyLists.EMPTY.
        return (cacheEntry != null) ? new ArrayList<>(cacheEntry.profiles.keySet()) : EmptyLists.EMPTY;
    }
}
