package unnamed;

import com.teltezo.aircraft.common.http.response.ConfigResponse;
import com.teltezo.aircraft.common.kts.WrapData;
import com.google.gson.reflect.TypeToken;

/**
 * Typed holder for a wrapped ConfigResponse, with no members of its own.
 */
public final class ConfigResult extends TypeToken<WrapData<ConfigResponse>> {
}
