package unnamed;

import org.json.JSONObject;

/**
 * Mutable holder with no checks. Fields stay null, and timestamp stays 0, until they are assigned.
 */
public final class PayloadHolder {
    public final Payload payload;
    public String name;
    public long timestamp;
    public JSONObject json;
    public ConfigPayload details;

    public PayloadHolder(Payload payload) {
        this.payload = payload;
    }

    public PayloadHolder() {
        super();
        this.payload = null;
    }

    @Override
    public final String toString() {
        // Delegates to payload, so a null payload throws NullPointerException here.
        return this.payload.toString();
    }
}
