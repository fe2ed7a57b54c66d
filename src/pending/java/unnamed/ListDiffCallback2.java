/*
 * Answers positional diff questions by looking up the old item in state.items and the new one in
 * state.payload, which must be a List. When both items are non-null, each question goes to the
 * diff callback held in the config of the owner, which must be a Dispatcher2. Null items are
 * handled here instead, and the two list sizes come from the same lists.
 */
package unnamed;

import java.util.List;

public final class ListDiffCallback2 extends ListDiffCallback {
   public final codeMerge state;

   public ListDiffCallback2(codeMerge state) {
      super();
      this.state = state;
   }

   @Override
   public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      codeMerge current;
      Object oldItem = (current = this.state).items.get(oldItemPosition);
      Object newItem = ((List)current.payload).get(newItemPosition);
      // Two null items count as the same contents; a null paired with a non-null item reports an
      // error and answers false.
      if (oldItem != null && newItem != null) {
         return ((Dispatcher2)current.owner).config.diffCallback.areContentsTheSame(oldItem, newItem);
      } else if (oldItem == null && newItem == null) {
         return true;
      } else {
         ErrorReporter.report();
         return false;
      }
   }

   @Override
   public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      codeMerge current;
      Object oldItem = (current = this.state).items.get(oldItemPosition);
      Object newItem = ((List)current.payload).get(newItemPosition);
      if (oldItem != null && newItem != null) {
         return ((Dispatcher2)current.owner).config.diffCallback.areItemsTheSame(oldItem, newItem);
      } else {
         // A null item matches only another null item, and no error is reported here.
         return oldItem == null && newItem == null;
      }
   }

   @Override
   public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
      codeMerge current;
      Object oldItem = (current = this.state).items.get(oldItemPosition);
      Object newItem = ((List)current.payload).get(newItemPosition);
      // A null on either side reports an error and yields no payload.
      if (oldItem != null && newItem != null) {
         return ((Dispatcher2)current.owner).config.diffCallback.getChangePayload(oldItem, newItem);
      } else {
         ErrorReporter.report();
         return null;
      }
   }

   @Override
   public final int getNewListSize() {
      return ((List)this.state.payload).size();
   }

   @Override
   public final int getOldListSize() {
      return this.state.items.size();
   }
}
