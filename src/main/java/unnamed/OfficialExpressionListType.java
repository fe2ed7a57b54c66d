package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.http.response.OfficialExpressionResponse;
import com.teltezo.aircraft.common.kts.WrapData;

import java.util.List;

/**
 * Subclassing keeps the full generic type in the class signature, where reflection can read it at
 * runtime.
 */
public final class OfficialExpressionListType extends TypeToken<WrapData<List<? extends OfficialExpressionResponse>>> {
}
