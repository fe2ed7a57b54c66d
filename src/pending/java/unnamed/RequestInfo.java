/*
 * Holds the timing and error details of one network request. It offers a shallow clone, a readable
 * toString, and buildKey, which turns selected fields into a transformed, encoded key string.
 */
package unnamed;

import android.text.TextUtils;

public final class RequestInfo implements Cloneable {
    public String csid;
    public DegradeType degradeType;
    public String serverIp;
    public String path;
    public String hostname;
    public long totalTime;
    public long dnsTime;
    public long connectionTime;
    public long writeTime;
    public long readTime;
    public String serverTime;
    public String dataSize;
    public int errorCode;
    public int errorCodeSub;

    @Override
    public final RequestInfo clone() {
        RequestInfo copy = null;

        try {
            // The class implements Cloneable, so super.clone() does not throw here; the copy
            // shares the original's strings and degradeType.
            copy = (RequestInfo)super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return copy;
    }

    public final String buildKey() {
        String withIp;
        // An empty or null serverIp or path contributes "-#" in its place, so the later fields
        // keep their positions in the key.
        if (!TextUtils.isEmpty(this.serverIp)) {
            StringBuilder builder = new StringBuilder();
            withIp = TextConcat.appendBoth(this.serverIp, "#", builder);
        } else {
            withIp = "-#";
        }

        String withPath;
        if (!TextUtils.isEmpty(this.path)) {
            StringBuilder builder = new StringBuilder(withIp);
            withPath = TextConcat.appendBoth(this.path, "#", builder);
        } else {
            withPath = withIp.concat("-#");
        }

        // degradeType must be set before calling, because its value is read directly. Connection
        // and read times follow, and totalTime is appended last.
        String withDegrade = TextBuilders.appendAfter(new StringBuilder(withPath), "#", this.degradeType.value);
        String withConnection = NumberBuilders.appendLong(new StringBuilder(withDegrade), this.connectionTime, "#");
        String withRead = NumberBuilders.appendLong(new StringBuilder(withConnection), this.readTime, "#");
        // getBytes() uses the platform default charset, so for non-ASCII ip or path text the key
        // bytes depend on it.
        byte[] keyBytes = new StringBuilder(withRead).append(this.totalTime).toString().getBytes();
        // FlexboxBinder.transform combines the bytes with a fixed key string, and ByteText.encode
        // turns the result into text.
        byte[] transformed = FlexboxBinder.transform(keyBytes, "YXBtX25ldHdvcmtf".getBytes());
        return ByteText.encode(transformed);
    }

    @Override
    public final String toString() {
        // Labels keep their own spellings, such as DNSTime, datasize and errorcode, which differ
        // from the field names.
        StringBuilder builder = new StringBuilder("RequestInfo{csid='");
        builder.append(this.csid).append('\'');
        builder.append(", degradeType=").append(this.degradeType);
        builder.append(", serverIp='").append(this.serverIp).append('\'');
        builder.append(", path='").append(this.path).append('\'');
        builder.append(", hostname='").append(this.hostname).append('\'');
        builder.append(", totalTime=").append(this.totalTime);
        builder.append(", DNSTime=").append(this.dnsTime);
        builder.append(", connectionTime=").append(this.connectionTime);
        builder.append(", writeTime=").append(this.writeTime);
        builder.append(", readTime=").append(this.readTime);
        builder.append(", serverTime='").append(this.serverTime).append('\'');
        builder.append(", datasize='").append(this.dataSize).append('\'');
        builder.append(", errorcode=").append(this.errorCode);
        builder.append(", errorcodeSub=").append(this.errorCodeSub);
        builder.append('}');
        return builder.toString();
    }
}
