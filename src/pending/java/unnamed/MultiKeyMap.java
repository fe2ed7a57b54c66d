/*
 * A CacheStore whose lookups can match keys by name and range instead of by equality. A key with
 * null bounds uses ordinary LinkedHashMap equality. A key with bounds matches the first stored
 * key, in insertion order, that has the same non-null name and non-null bounds for which isWithin
 * holds against the query's bounds. containsKey, getEntry and removeEntry share this rule, so they
 * agree on which entry a query hits. applyConfig also copies the event's tolerance into value.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MultiKeyMap extends CacheStore {
    public double value = 0.0d;

    public MultiKeyMap(String... strArr) {
        super(strArr);
    }

    @Override
    public final void applyConfig(MapEntryEvent mapEntryEvent) {
        super.applyConfig(mapEntryEvent);
        // Runs after the base class has applied the event, so value holds the tolerance of the
        // latest event.
        this.value = mapEntryEvent.tolerance;
    }

    @Override
    public final boolean containsKey(LinkedHashMap<MapKey, Object> linkedHashMap, MapKey mapKey) {
        if (mapKey.bounds == null) {
            return linkedHashMap.containsKey(mapKey);
        }
        // A linear scan over every key, so the cost of a bounded lookup grows with the size of the
        // map.
        for (MapKey cameraCharacteristics : linkedHashMap.keySet()) {
            if (cameraCharacteristics != null && cameraCharacteristics.name != null && cameraCharacteristics.name.equals(mapKey.name) && cameraCharacteristics.bounds != null && cameraCharacteristics.bounds.isWithin(mapKey.bounds)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getEntry(LinkedHashMap<MapKey, Object> linkedHashMap, MapKey mapKey) {
        if (mapKey.bounds == null) {
            return linkedHashMap.get(mapKey);
        }
        for (MapKey cameraCharacteristics : linkedHashMap.keySet()) {
            if (cameraCharacteristics != null && cameraCharacteristics.name != null && cameraCharacteristics.name.equals(mapKey.name) && cameraCharacteristics.bounds != null && cameraCharacteristics.bounds.isWithin(mapKey.bounds)) {
                return linkedHashMap.get(cameraCharacteristics);
            }
        }
        return null;
    }

    @Override
    public final void removeEntry(LinkedHashMap<MapKey, Object> linkedHashMap, MapKey mapKey) {
        // A null key removes nothing.
        if (mapKey != null) {
            if (mapKey.bounds == null) {
                linkedHashMap.remove(mapKey);
                return;
            }
            // The match is removed after the loop ends, because removing it while iterating keySet
            // would throw ConcurrentModificationException.
            MapKey mapKey2 = null;
            for (MapKey cameraCharacteristics : linkedHashMap.keySet()) {
                if (cameraCharacteristics != null && cameraCharacteristics.name != null && cameraCharacteristics.name.equals(mapKey.name) && cameraCharacteristics.bounds != null && cameraCharacteristics.bounds.isWithin(mapKey.bounds)) {
                    mapKey2 = cameraCharacteristics;
                    break;
                }
            }
            if (mapKey2 != null) {
                linkedHashMap.remove(mapKey2);
            }
        }
    }
}
