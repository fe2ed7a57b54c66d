/*
 * Extractor contract: init it with an output, then sniff and read input, seek, and release it.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

public interface MediaExtractor2 {
   /**
    * The default returns FutureList.EMPTY, so implementations with no track list need not override
    * it.
    */
   default List getTrackList() {
      WrappingListIterator emptyIterator = FrameLists.EMPTY_ITERATOR;
      return FutureList.EMPTY;
   }

   void init(ExtractorOutput output);

   void release();

   int read(ExtractorInput input, PositionHolder positionHolder) throws IOException;

   void seek(long position, long timeUs);

   boolean sniff(ExtractorInput input) throws EOFException;
}
