package unnamed;

import com.teltezo.aircraft.common.kts.WrapData;

public final class LongWrapData extends TypeHolder<WrapData<Long>>
{
}
