package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.teltezo.aircraft.common.base.BaseViewModel;

/**
 * The network callback a BaseViewModel registers (kind 0): it records whether a network is up in
 * the model's isConnected.
 */
public final class SettingsBinding extends ConnectivityManager.NetworkCallback {
    public final BaseViewModel owner;
    public final byte kind;

    public SettingsBinding(BaseViewModel owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        this.owner.isConnected = true;
    }

    @Override
    public final void onLost(Network network) {
        // another network (WiFi and cellular) may still be up
        this.owner.isConnected = this.owner.isNetworkAvailable();
    }
}
