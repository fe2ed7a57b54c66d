/*
 * Filter condition that passes when StatusProbe reports status 1. Any other status, or a Throwable
 * from the probe (which leaves status at -1), yields defaultValue instead; for example, a throwing
 * probe with defaultValue false gives false.
 */
package unnamed;

import android.content.Context;

public final class ServiceStatusCheck extends ChainedFilter {
    public final Context context;
    public final boolean defaultValue;

    public ServiceStatusCheck(Context context, boolean defaultValue) {
        super();
        this.context = context;
        this.defaultValue = defaultValue;
    }

    @Override
    public final boolean checkCondition() {
        boolean result = false;
        int status = -1;
        try {
            status = StatusProbe.getStatus(this.context);
        }
        catch (Throwable ignored) {
        }
        if (status != 1) {
            if (this.defaultValue) {
                result = true;
            }
            return result;
        }
        return true;
    }
}
