/*
 * Gson TypeToken subclass that captures the generic type List<? extends JourneyResponse>, so
 * journey lists can be deserialized with their element type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.http.response.JourneyResponse;

import java.util.List;

public final class JourneyListType extends TypeToken<List<? extends JourneyResponse>> {
}
