package unnamed;

public final class DataUri {
    public final String contentType;
    public final boolean base64;
    public final String data;

    public DataUri(String str, boolean z, String str2) {
        this.contentType = str;
        this.base64 = z;
        this.data = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of any other class never equals a DataUri.
        if (obj == null || DataUri.class != obj.getClass()) {
            return false;
        }
        DataUri dataUri = (DataUri) obj;
        if (this.base64 != dataUri.base64) {
            return false;
        }
        String str = this.contentType;
        if (str == null ? dataUri.contentType != null : !str.equals(dataUri.contentType)) {
            return false;
        }
        String str2 = this.data;
        String str3 = dataUri.data;
        if (str2 != null) {
            return str2.equals(str3);
        }
        return str3 == null;
    }

    @Override
    public final int hashCode() {
        String str = this.contentType;
        int i = 0;
        // Hashes contentType, then base64 as 1 or 0, then a constant 0 slot, then data. Example:
        // with both strings null and base64 true, (0*31+1)*31+0+0 = 31.
        int hashCode = ((((str != null ? str.hashCode() : 0) * 31) + (this.base64 ? 1 : 0)) * 31) + 0;
        String str2 = this.data;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "DataUri{contentType='" +
                this.contentType +
                '\'' +
                ", base64=" +
                this.base64 +
                ", data='" +
                this.data +
                '\'' +
                '}';
    }
}
