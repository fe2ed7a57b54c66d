/*
 * Comparable entry that adds a sequence number to TimestampedCounter, used as the final tiebreak
 * in compareTo.
 */
package unnamed;

public final class RankedEntry extends TimestampedCounter implements java.lang.Comparable {
   public long sequence;

   public RankedEntry(int value) {
      super(value);
   }

   // Entries with flag 4 sort after the others; otherwise by timestamp, then by sequence.
   @Override
   public final int compareTo(Object other) {
      RankedEntry entry = (RankedEntry) other;
      if (this.isFlagSet(4) != entry.isFlagSet(4)) {
         if (!this.isFlagSet(4)) {
            return -1;
         }
      } else {
         // Equal timestamps fall back to sequence: timestamps 5 and 5 with sequences 2 and 7 give
         // a diff of -5, so this entry sorts first.
         long diff = this.timestamp - entry.timestamp;
         if (diff == 0L) {
            diff = this.sequence - entry.sequence;
            if (diff == 0L) {
               return 0;
            }
         }

         if (diff <= 0L) {
            return -1;
         }
      }

      return 1;
   }
}
