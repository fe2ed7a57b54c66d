/*
 * Presents a multimap-backed map as a set of entries whose operations write through to it. Size,
 * emptiness and clearing go to the map, while membership is checked against the submap's entry
 * set. Removing an entry deletes its whole key from the underlying multimap and keeps the
 * multimap's total value count in step. Bulk removal and retention first try the inherited
 * versions, then fall back to per-entry or per-key work when those throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractEntrySet {
   public final MultimapAsMap map;

   public MapEntrySetView(MultimapAsMap map) {
      super((byte) 0);
      this.map = map;
   }

   public final Map getMap() {
      return this.map;
   }

   @Override
   public final void clear() {
      this.getMap().clear();
   }

   @Override
   public final boolean contains(Object o) {
      Collection entries = this.map.submap.entrySet();
      entries.getClass();
      try {
         // A lookup that rejects the argument's type or a null returns false instead of throwing.
         return entries.contains(o);
      } catch (ClassCastException | NullPointerException e) {
         return false;
      }
   }

   @Override
   public final boolean isEmpty() {
      return this.getMap().isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return new EntryIterator(this.map);
   }

   @Override
   public final boolean remove(Object o) {
      if (!this.contains(o)) {
         return false;
      }
      Map.Entry entry = (Map.Entry) o;
      Objects.requireNonNull(entry);
      Multimap multimap = this.map.multimap;
      Object key = entry.getKey();
      Map backingMap = multimap.map;
      backingMap.getClass();
      Object removed = null;
      try {
         // A key the backing map cannot accept is treated like an absent one, so removed stays
         // null and only the count update is skipped.
         removed = backingMap.remove(key);
      } catch (ClassCastException | NullPointerException e) {
      }
      Collection values = (Collection) removed;
      if (values != null) {
         int size = values.size();
         values.clear();
         // The total drops by the removed collection's size; for example, a key holding 3 values
         // lowers totalSize by 3, and the collection is emptied first.
         multimap.totalSize -= size;
      }
      return true;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      try {
         collection.getClass();
         return super.removeAll(collection);
      } catch (UnsupportedOperationException e) {
         Iterator iterator = collection.iterator();

         boolean changed;
         // Every element is tried even after a success, and the results are OR-ed, so the call
         // reports whether anything changed.
         for (changed = false; iterator.hasNext(); changed |= this.remove(iterator.next())) {
            ;
         }

         return changed;
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      try {
         collection.getClass();
         return super.retainAll(collection);
      } catch (UnsupportedOperationException e) {
         int size = collection.size();
         HashSet keys = new HashSet(CommonUtils3.capacityForSize(size));
         Iterator iterator = collection.iterator();

         while (iterator.hasNext()) {
            Object element = iterator.next();
            // Only entries this set really contains give up their keys, so the key-set retain
            // removes every key whose entry was not in the argument.
            if (this.contains(element) && element instanceof Map.Entry) {
               keys.add(((Map.Entry) element).getKey());
            }
         }

         return this.getMap().keySet().retainAll(keys);
      }
   }

   @Override
   public final int size() {
      return this.getMap().size();
   }
}
