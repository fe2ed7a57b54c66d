/*
 * Seek map over several segments, each with an index of times and byte positions. When keyIndex
 * names a segment, its index picks the seek time, plus a later second time if one exists. Every
 * other segment then lowers each position to the smallest one it needs for that time. getSeekPoint
 * returns one or two (time, position) pairs.
 */
package unnamed;

public final class SegmentSeekMap implements TimedSource {
   public final long durationUs;
   public final Segment[] segments;
   /**
    * Index of the segment that decides seek times, or -1 for none.
    */
   public final int keyIndex;

   public SegmentSeekMap(long durationUs, Segment[] segments, int keyIndex) {
      this.durationUs = durationUs;
      this.segments = segments;
      this.keyIndex = keyIndex;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final SeekPoint getSeekPoint(long timeUs) {
      Segment[] segments = this.segments;
      TimeRange zero = TimeRange.ZERO;
      // No segments, or no entry found in the key index, gives a seek point at TimeRange.ZERO.
      if(segments.length == 0) {
         return new SeekPoint(zero, zero);
      }

      int keyIndex = this.keyIndex;
      long firstTime;
      long firstPosition;
      long secondTime;
      long secondPosition;
      if(keyIndex != -1) {
         SegmentIndex keyIndexTable = segments[keyIndex].index;
         int found = keyIndexTable.findFloor(timeUs);
         if(found == -1) {
            found = keyIndexTable.findCeil(timeUs);
         }

         long[] positions = keyIndexTable.positions;
         long[] times = keyIndexTable.times;
         if(found == -1) {
            return new SeekPoint(zero, zero);
         }

         firstTime = times[found];
         firstPosition = positions[found];
         // A second point is offered only when the found entry lies strictly before timeUs and is
         // not the last entry, and findCeil returns a different entry. Otherwise the marker value
         // left in secondTime means there is none.
         if(firstTime < timeUs && found < keyIndexTable.count - 1) {
            int next = keyIndexTable.findCeil(timeUs);
            if(next != -1 && next != found) {
               secondTime = times[next];
               secondPosition = positions[next];
            } else {
               secondPosition = -1L;
               secondTime = -9223372036854775807L;
            }
         } else {
            secondPosition = -1L;
            secondTime = -9223372036854775807L;
         }
      } else {
         // Without a key segment the requested time is used directly. The position starts at
         // Long.MAX_VALUE, so the first position found below replaces it; if no segment finds one,
         // it stays Long.MAX_VALUE.
         firstPosition = Long.MAX_VALUE;
         firstTime = timeUs;
         secondPosition = -1L;
         secondTime = -9223372036854775807L;
      }

      // Move the positions back so every other segment is covered as well
      for(int i = 0; i < segments.length; ++i) {
         if(i != keyIndex) {
            SegmentIndex segmentIndex = segments[i].index;
            long[] positions = segmentIndex.positions;
            int found = segmentIndex.findFloor(firstTime);
            if(found == -1) {
               found = segmentIndex.findCeil(firstTime);
            }

            if(found != -1) {
               // For example, a key position of 5000 and an entry here at 3200 give 3200.
               firstPosition = Math.min(positions[found], firstPosition);
            }

            if(secondTime != -9223372036854775807L) {
               int secondFound = segmentIndex.findFloor(secondTime);
               if(secondFound == -1) {
                  secondFound = segmentIndex.findCeil(secondTime);
               }

               if(secondFound != -1) {
                  secondPosition = Math.min(positions[secondFound], secondPosition);
               }
            }
         }
      }

      TimeRange first = new TimeRange(firstTime, firstPosition);
      if(secondTime == -9223372036854775807L) {
         return new SeekPoint(first, first);
      }

      TimeRange second = new TimeRange(secondTime, secondPosition);
      return new SeekPoint(first, second);
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
