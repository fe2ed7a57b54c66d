package unnamed;

import com.teltezo.aircraft.common.http.response.JourneyResponse;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Carries List<? extends JourneyResponse> as its superclass type argument, which stays readable
 * through reflection at runtime.
 */
public final class JourneyListType extends TypeToken<List<? extends JourneyResponse>> {
}
