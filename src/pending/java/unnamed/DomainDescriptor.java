/*
 * Value object of a domain, a description and a title, with "----" passed to the superclass.
 * equals compares all three strings. hashCode folds domain and description through Strings.combine
 * from a seed of 527 and then adds the title's hash.
 */
package unnamed;

public final class DomainDescriptor extends ol2 {
    public final String domain;
    public final String description;
    public final String title;

    public DomainDescriptor(String str, String str2, String str3) {
        super("----");
        this.domain = str;
        this.description = str2;
        this.title = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DomainDescriptor.class != obj.getClass()) {
            return false;
        }
        DomainDescriptor domainDescriptor = (DomainDescriptor) obj;
        // Every field is dereferenced, so a null field throws NullPointerException here.
        return this.description.equals(domainDescriptor.description) && this.domain.equals(domainDescriptor.domain) && this.title.equals(domainDescriptor.title);
    }

    public final int hashCode() {
        return this.title.hashCode() + Strings.combine(Strings.combine(527, 31, this.domain), 31, this.description);
    }

    public final String toString() {
        return this.a + ": domain=" + this.domain + ", description=" + this.description;
    }
}
