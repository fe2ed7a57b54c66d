/*
 * Abstract holder of media fields for one representation, including DRM data and a segment
 * reference, all set once by the constructor. Ordering compares startTime against a plain Long
 * rather than against another instance.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public abstract class RepresentationInfo implements Comparable {
    public final int channelCount;
    public final String codecs;
    public final SegmentRef segment;
    public final boolean marked;
    public final String uri;
    public final String extraInfo;
    public final long offset;
    public final DrmInitData drmInitData;
    public final long duration;
    public final long startTime;
    public final long length;

    /**
     * Parameters map in order to uri, segment, duration, channelCount, startTime, drmInitData,
     * codecs, extraInfo, offset, length and marked.
     */
    public RepresentationInfo(String str, SegmentRef segmentRef, long j, int i, long j2, DrmInitData drmInitData, String str2, String str3, long j3, long j4, boolean z) {
        this.uri = str;
        this.segment = segmentRef;
        this.duration = j;
        this.channelCount = i;
        this.startTime = j2;
        this.drmInitData = drmInitData;
        this.codecs = str2;
        this.extraInfo = str3;
        this.offset = j3;
        this.length = j4;
        this.marked = z;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        // Anything but a Long throws ClassCastException; with startTime 5000 and argument 3000 the
        // result is 1.
        Long l = (Long) o;
        long jLongValue = l.longValue();
        long j = this.startTime;
        if (j > jLongValue) {
            return 1;
        }
        return j < jLongValue ? -1 : 0;
    }
}
