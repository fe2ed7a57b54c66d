/*
 * Value record for one media item: a name, exactly one of a local or remote Uri, four timestamps,
 * sizes, dimensions, text fields and three lists. The constructor enforces the Uri rule, wraps the
 * first two lists with IndexedList.copyOf and stores the third sorted. equals and hashCode cover
 * the same twenty fields.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaDescriptor {

    public final String name;

    public final Uri localUri;
    public final Uri remoteUri;

    public final long startTime;
    public final long endTime;
    public final long createTime;
    public final long updateTime;

    /**
     * Stored as passed, unlike the other lists, so edits through the caller's reference change
     * this descriptor and its equals and hashCode results.
     */
    public final ArrayList tags;
    public final boolean enabled;
    public final long size;
    public final long length;

    public final IndexedList firstList;
    public final IndexedList secondList;
    public final ResultType thirdMap;

    public final boolean flag;

    public final String title;
    public final String description;

    public final long width;
    public final long height;
    public final String extra;

    /**
     * Only the Uri rule is checked; the long arguments take any value, with no range or ordering
     * check between startTime and endTime.
     */
    public MediaDescriptor(String name,
                           Uri localUri,
                           Uri remoteUri,
                           long startTime, long endTime, long createTime, long updateTime,
                           ArrayList tags,
                           boolean enabled,
                           long size, long length, ArrayList firstList, ArrayList secondList, ArrayList thirdList,
                           boolean flag,
                           String title,
                           String description,
                           long width, long height, String extra) {

        // exactly one of the two URIs must be set
        Check.require((localUri == null || remoteUri == null) && (localUri != null || remoteUri != null));

        this.name = name;
        this.localUri = localUri;
        this.remoteUri = remoteUri;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.tags = tags;
        this.enabled = enabled;
        this.size = size;
        this.length = length;
        this.firstList = IndexedList.copyOf(firstList);
        this.secondList = IndexedList.copyOf(secondList);
        // thirdList is stored in the order set by SwitchComparator with tag 19, not in the
        // caller's order.
        this.thirdMap = IndexedList.sortedCopyOf(thirdList, new SwitchComparator((byte) 19));
        this.flag = flag;
        this.title = title;
        this.description = description;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MediaDescriptor) {
                MediaDescriptor ob = ((MediaDescriptor) other);
                // Primitive fields are compared first. name and tags use their own equals, so a
                // null name or tags here throws NullPointerException. The Uris, lists and strings
                // go through Objects.equals and may be null.
                if (this.startTime == ob.startTime && this.endTime == ob.endTime && this.createTime == ob.createTime && this.updateTime == ob.updateTime && this.enabled == ob.enabled && this.size == ob.size && this.length == ob.length && this.flag == ob.flag && this.width == ob.width && this.height == ob.height && name.equals(ob.name) && Objects.equals(this.localUri, ob.localUri) && Objects.equals(this.remoteUri, ob.remoteUri) && tags.equals(ob.tags) && Objects.equals(this.firstList, ob.firstList) && Objects.equals(this.secondList, ob.secondList) && Objects.equals(this.thirdMap, ob.thirdMap) && Objects.equals(title, ob.title) && Objects.equals(description, ob.description) && Objects.equals(extra, ob.extra)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the primitives and combines the same twenty fields that equals
        // compares, so equal descriptors get equal hashes; unlike equals, it accepts a null name
        // or tags.
        return Objects.hash(new Object[]{name, this.localUri, this.remoteUri, this.startTime, this.endTime, this.createTime, this.updateTime, tags, this.enabled, this.size, this.length, this.firstList, this.secondList, this.thirdMap, this.flag, title, description, this.width, this.height, extra});
    }
}
