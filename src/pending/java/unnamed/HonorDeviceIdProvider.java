/*
 * Fetches a device advertising id and a limit-tracking flag by binding a system service in the
 * package named in the constructor. An a26 handler receives the answer. The values are read from
 * the two config holders after the bound call returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class HonorDeviceIdProvider extends BaseDeviceIdProvider {
    public final x26 oaidConfig;
    public final f56 limitTrackingConfig;

    public HonorDeviceIdProvider() {
        super("com.hihonor.id");
        x26 oaid = new x26();
        oaid.a = "";
        this.oaidConfig = oaid;
        f56 limitTracking = new f56();
        limitTracking.a = false;
        this.limitTrackingConfig = limitTracking;
    }

    @Override
    public final Intent buildServiceIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.hihonor.id.HnOaIdService");
        intent.setPackage("com.hihonor.id");
        return intent;
    }

    @Override
    public final cj6 createResultHandler() {
        return new a26(this);
    }

    @Override
    public final yl readDeviceId(Context context) {
        yl result = new yl();
        try {
            Intent intent = new Intent();
            intent.setAction("com.hihonor.id.HnOaIdService");
            intent.setPackage("com.hihonor.id");
            a26 handler = new a26(this);
            // bindAndCall runs before the holders are read; reading them earlier would only see
            // the values set in the constructor.
            new MultiRoleHelperLibrary(context, intent, handler).bindAndCall();
            // W receives the id and V receives the limit-tracking flag.
            result.W = this.oaidConfig.a;
            result.V = this.limitTrackingConfig.a;
            return result;
        } catch (Exception e) {
            e.getMessage();
            return result;
        }
    }
}
