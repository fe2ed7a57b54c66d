package unnamed;

import org.json.JSONObject;

/**
 * Mutable holder with no checks. Fields stay null, and timestamp stays 0, until they are assigned.
 */
public final class PayloadHolder {
    public String name;
    public long timestamp;
    public JSONObject json;
    public ConfigPayload details;

    public PayloadHolder() {
        super();
    }
}
