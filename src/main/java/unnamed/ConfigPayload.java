/*
 * Holds a mutable JSON object together with an enabled flag.
 */
package unnamed;

import org.json.JSONObject;

public final class ConfigPayload {
    public JSONObject json;
    public boolean enabled;
}
