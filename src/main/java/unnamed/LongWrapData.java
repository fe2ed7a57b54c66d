/*
 * Gson type token that captures WrapData<Long>, so its generic argument survives erasure when
 * deserializing.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.common.kts.WrapData;

public final class LongWrapData extends TypeToken<WrapData<Long>>
{
}
