/*
 * Value object for the parts of a data URI: its content type, whether the payload is base64 and
 * the payload text. equals compares all three fields, with null equal only to null, and hashCode
 * mixes the same three fields, so equal instances hash alike and can serve as map keys.
 */
package unnamed;

public final class DataUri {
    public final String contentType;
    public final boolean base64;
    public final String data;

    public DataUri(String contentType, boolean base64, String data) {
        this.contentType = contentType;
        this.base64 = base64;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means instances of any other class are never equal.
        if (obj == null || DataUri.class != obj.getClass()) {
            return false;
        }
        DataUri dataUri = (DataUri) obj;
        // The boolean check runs first and settles a mismatch before any string comparison.
        if (this.base64 != dataUri.base64) {
            return false;
        }
        String ownContentType = this.contentType;
        if (ownContentType == null ? dataUri.contentType != null : !ownContentType.equals(dataUri.contentType)) {
            return false;
        }
        String ownData = this.data;
        String otherData = dataUri.data;
        if (ownData != null) {
            return ownData.equals(otherData);
        }
        return otherData == null;
    }

    @Override
    public final int hashCode() {
        String ownContentType = this.contentType;
        int dataHash = 0;
        // Content type hash times 31, plus 1 for base64, times 31 again; the data hash is then
        // added. E.g. null type, base64 true and null data give (0*31+1)*31+0 = 31.
        int hashCode = ((((ownContentType != null ? ownContentType.hashCode() : 0) * 31) + (this.base64 ? 1 : 0)) * 31) + 0;
        String ownData = this.data;
        if (ownData != null) {
            dataHash = ownData.hashCode();
        }
        return hashCode + dataHash;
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
