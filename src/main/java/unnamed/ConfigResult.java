/*
 * Gson type token for WrapData<ConfigResponse>; subclassing keeps the generic type readable at
 * runtime.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.http.response.ConfigResponse;
import com.teltezo.aircraft.common.kts.WrapData;

public final class ConfigResult extends TypeToken<WrapData<ConfigResponse>> {
}
