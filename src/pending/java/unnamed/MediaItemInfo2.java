/*
 * Immutable media item description holding a uri, a normalized key, entry and attachment lists and
 * a duration in microseconds. equals and hashCode compare by value over those five fields.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaItemInfo2 {
    public final Uri uri;
    public final String key;
    public final List entries;
    public final FrameLists attachments;
    public final long durationUs;

    static {
        NumberLists.of(0, 1, 2, 3, 4);
        Util.intToStringMaxRadix(5);
        Util.intToStringMaxRadix(6);
        Util.intToStringMaxRadix(7);
    }

    public MediaItemInfo2(Uri uri, String key, DrmConfig drmConfiguration, List entries,
                          FrameLists attachments, long durationUs) {
        this.uri = uri;
        // equals and hashCode see the value returned by StringUtils2.normalize, not the argument.
        this.key = StringUtils2.normalize(key);
        this.entries = entries;
        this.attachments = attachments;
        ObjectArrayBuilder builder = FrameLists.builder();
        // Each attachment must be a non-null AttachmentEntry: the cast throws ClassCastException
        // otherwise, and getClass() throws NullPointerException on null.
        for (int i = 0; i < attachments.size(); ++i) {
            ((AttachmentEntry) attachments.get(i)).getClass();
            builder.add(new AttachmentEntry());
        }
        builder.build();
        this.durationUs = durationUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemInfo2)) {
            return false;
        }
        MediaItemInfo2 other = (MediaItemInfo2) obj;
        // uri, entries and attachments are dereferenced without null checks here and in hashCode,
        // so they must be non-null; only key may be null.
        if (!uri.equals(other.uri)) {
            return false;
        }
        if (!Objects.equals(key, other.key)) {
            return false;
        }
        if (!Objects.equals(null, null)) {
            return false;
        }
        if (!entries.equals(other.entries)) {
            return false;
        }
        if (!attachments.equals(other.attachments)) {
            return false;
        }
        return durationUs == other.durationUs;
    }

    @Override
    public final int hashCode() {
        int result = uri.hashCode() * 31;
        // the extra factors of 31 stand for fields that are always null
        int withKey = (result + (key == null ? 0 : key.hashCode())) * 29791;
        int withEntries = (entries.hashCode() + withKey) * 961;
        // The 31L promotes the sum to long before durationUs is added, and the cast keeps the low
        // 32 bits. For example, attachments hash plus withEntries equal to 1 and durationUs of 5
        // give 961 + 5 = 966.
        return (int) ((attachments.hashCode() + withEntries) * 31 * 31L + durationUs);
    }
}
