package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.http.response.NotificationExtra;

/** The Gson type of a "notification" deep link's data (NotificationExtra). */
public final class NotificationExtraTypeToken extends TypeToken<NotificationExtra> {
}
