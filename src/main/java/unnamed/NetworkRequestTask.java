/*
 * Captures everything one network request needs at construction and sends it when run. run first
 * resolves an endpoint from the network environment. It then passes that endpoint, the
 * environment, the stored url, token and params, and a DynamicHolder wrapping this task to
 * PopNetHelper.e.
 */
package unnamed;

import com.alipay.face.network.PopNetHelper;
import com.veldavan.face.network.model.NetworkEnv;
import com.veldavan.face.utils.ClientConfigUtil;

import java.util.HashMap;

public final class NetworkRequestTask implements Runnable {
    public final String url;
    public final String token;
    public final NetworkEnv env;
    public final facadeverify.a callback;
    public final HashMap params;
    public final String tag;

    public NetworkRequestTask(String tag, NetworkEnv networkEnv, String url, String token, HashMap params, facadeverify.a callback) {
        this.env = networkEnv;
        this.url = url;
        this.token = token;
        this.params = params;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        NetworkEnv networkEnv = this.env;
        // The backup-URL option is on unless the NEED_BACKUP_URL config value is exactly "0"; a
        // null value still turns it on.
        String url = networkEnv.getValidUrl(networkEnv.safUrl, !"0".equals(ClientConfigUtil.c("NEED_BACKUP_URL")), false);
        DynamicHolder dynamicHolder = new DynamicHolder(this, (byte) 28);
        // The resolved endpoint and the stored url field travel as separate arguments, so the
        // field is not the value given to getValidUrl.
        PopNetHelper.e(url, this.env, this.url, this.token, this.params, null, dynamicHolder);
    }

}
