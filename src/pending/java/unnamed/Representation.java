/*
 * Base for a media representation holding its format, at least one base URL, an unmodifiable view
 * of its attributes, an index obtained from the segment base, and a duration derived from the
 * segment base's two times.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Representation {

  public final androidx.media3.common.Format format;

  public final FrameLists baseUrls;

  public final List attributes;

  public final long durationUs;

  public final RepresentationIndex index;

  public Representation(
      androidx.media3.common.Format format, List baseUrls, ScheduledStep segmentBase, ArrayList attributes) {
    // An empty baseUrls list throws IllegalArgumentException before any field is set.
    Preconditions.checkArgument(!baseUrls.isEmpty());
    this.format = format;
    this.baseUrls = FrameLists.copyOf(baseUrls);
    // unmodifiableList wraps rather than copies, so later changes to the passed list show through.
    this.attributes = Collections.unmodifiableList(attributes);
    index = segmentBase.getOwner(this);
    long segmentEndTimeUs = segmentBase.endTime;
    long segmentStartTimeUs = segmentBase.startTime;

    // Computed as endTime times 1000000 divided by startTime, rounded down; e.g. 180000 and 90000
    // give 2000000.
    durationUs = Util.scaleLargeValue(segmentEndTimeUs, 1000000L, segmentStartTimeUs, RoundingMode.DOWN);
  }

  public String getCacheKey() {
    return null;
  }

  public abstract LongMath getInitialization();

  public RepresentationIndex getIndex() {
    return null;
  }
}
