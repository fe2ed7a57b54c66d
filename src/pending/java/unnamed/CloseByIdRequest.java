/*
 * Represents a close-by-id request that holds the id and a new ApiRepository; a null id fails
 * construction with NullPointerException.
 */
package unnamed;

public final class CloseByIdRequest extends TagItem {
    public final String closeId;
    public final ApiRepository state;

    public CloseByIdRequest(String str) {
        str.getClass();
        this.closeId = str;
        this.state = new ApiRepository();
    }

    @Override
    public final String toString() {
        return "RequestCloseById(" + CameraId.withPrefix(this.closeId) + ")";
    }
}
