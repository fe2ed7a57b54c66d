/*
 * Adapter factory that handles only java.sql.Timestamp, building a TimestampAdapter on top of the
 * mapper's Date adapter; for every other type it returns null.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements ResultFactory2 {

    @Override
    public final ValueAdapter createSession(JsonMapper mapper, TypeInfo typeInfo) {

        // The exact class is compared, so subclasses of Timestamp are not matched.
        if (typeInfo.getRawType() == Timestamp.class) {
            ValueAdapter dateAdapter = mapper.getAdapter(Date.class);
            return new TimestampAdapter(dateAdapter);
        }

        return null;
    }
}
