/*
 * An IOException for failed API calls that also carries a response code, a response message and
 * the raw JSON, all public fields the constructor leaves null, and prints all of them in toString.
 */
package unnamed;

import java.io.IOException;

public final class ApiException extends IOException {
    public String originalJson;
    public String responseCode;
    public String responseMsg;

    @Override
    public String toString() {
        String message = getMessage();
        return ContinuationUtils.appendParts(StringFormatter.startBuilder("Api error: ", message, ". ResponseCode = ", this.responseCode, ", ResponseMsg = "), this.responseMsg, ", originalJson = ", this.originalJson);
    }

    public ApiException(String message) {
        super(message);
    }
}
