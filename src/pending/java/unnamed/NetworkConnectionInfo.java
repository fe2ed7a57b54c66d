/*
 * Immutable value that pairs a NetworkType with a MobileSubtype, either of which may be null. It
 * provides field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkInfo2 {

    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Fields are compared null-safely: two nulls match, otherwise the field's own equals
        // decides.
        if (obj instanceof NetworkInfo2) {
            NetworkInfo2 networkInfo2 = (NetworkInfo2) obj;
            NetworkType networkType = this.networkType;
            if (networkType == null ? ((NetworkConnectionInfo) networkInfo2).networkType == null : networkType.equals(((NetworkConnectionInfo) networkInfo2).networkType)) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null ? ((NetworkConnectionInfo) networkInfo2).mobileSubtype == null : mobileSubtype.equals(((NetworkConnectionInfo) networkInfo2).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        int hashCode = networkType == null ? 0 : networkType.hashCode();
        // Uses the 1000003 multiply-and-xor pattern; a null field adds 0, so equal objects hash
        // alike.
        int i = (hashCode ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        return i ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

}
