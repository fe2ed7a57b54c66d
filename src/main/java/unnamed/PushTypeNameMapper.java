package unnamed;

import com.teltezo.aircraft.common.http.response.PushSettingsResponse;

public final class PushTypeNameMapper implements Callback6 {
    public static final PushTypeNameMapper INSTANCE = new PushTypeNameMapper();

    @Override
    public final Object invoke(Object obj) {
        PushSettingsResponse.Type type = (PushSettingsResponse.Type)obj;
        type.getClass();
        String type2 = type.getType();
        return (Object)(type2 != null ? type2 : "");
    }
}
