/*
 * Subclasses Gson's TypeToken so that the full generic type, a WrapData around a CityEntity list,
 * survives erasure and can be passed to Gson for parsing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.data.entity.CityEntity;
import com.teltezo.aircraft.common.kts.WrapData;

import java.util.List;

public final class CityListTypeToken extends TypeToken<WrapData<List<? extends CityEntity>>> {
}
