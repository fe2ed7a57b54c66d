package unnamed;

import java.util.Objects;

/**
 * A labelled URL with an optional tag. equals requires the exact class and compares label, tag
 * (null-safe) and url. hashCode takes Strings.combine's label value, adds the tag hash (0 when
 * null), multiplies by 31 and adds the url hash. toString shows label and url, omitting the tag.
 */
public final class NamedUrl extends LabeledBase {
    public final String tag;
    public final String url;

    public NamedUrl(String label, String tag, String url) {
        super(label);
        this.tag = tag;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NamedUrl.class == obj.getClass()) {
            NamedUrl other = (NamedUrl) obj;
            return this.label.equals(other.label) && Objects.equals(this.tag, other.tag) && this.url.equals(other.url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int e = Strings.combine(527, 31, this.label);
        String str = this.tag;
        return this.url.hashCode() + ((e + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.label);
        sb.append(": url=");
        return sb.append(this.url).toString();
    }
}
