/*
 * Runs one of three map-authorization steps on a shared holder, chosen by the mode byte. Mode 0
 * builds a feedback request job once, caches it in holder.job and submits it on every run. Mode 1
 * turns oversea authorization on for the map delegate if delegateRef still yields one. Any other
 * mode clears that delegate's cache, turns oversea authorization off and logs an authorization
 * error.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.amap.api.map3d.R;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

public final class OverseaAuthRunnable implements Runnable {
    public final byte mode;
    public final MapDelegateHolder holder;

    public OverseaAuthRunnable(MapDelegateHolder holder, byte b) {
        this.mode = b;
        this.holder = holder;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        MapDelegateHolder mapHolder = this.holder;
        switch (b) {
            case (byte) 0:
                // Builds the oversea feedback request once, then submits it
                if (mapHolder.job == null) {
                    Context applicationContext = mapHolder.context;
                    BackgroundJob job = new BackgroundJob((byte) 1);
                    job.primary = mapHolder;
                    PageRequest request = new PageRequest(applicationContext, "", (byte) 1);
                    request.url = "/rest/feedback/3dmap-abroad";
                    request.isPostFlag = false;
                    request.includePname = true;
                    job.secondary = request;
                    mapHolder.job = job;
                }
                ResultCallback3.getInstance().handleRequest(mapHolder.job);
                break;
            case (byte) 1:
                // A null from delegateRef skips the map call and changes nothing.
                IAMapDelegate delegate = (IAMapDelegate) mapHolder.delegateRef.get();
                if (delegate != null) {
                    delegate.setOverseaAuth(true);
                    break;
                }
                break;
            default:
                IAMapDelegate currentDelegate = (IAMapDelegate) mapHolder.delegateRef.get();
                if (currentDelegate != null) {
                    try {
                        currentDelegate.removecache();
                    } catch (RemoteException e) {
                        // A RemoteException from removecache goes to throwRuntime and the method
                        // returns. In that case oversea authorization is not turned off and no
                        // error is logged.
                        VariantHandler.throwRuntime(e);
                        return;
                    }
                    currentDelegate.setOverseaAuth(false);
                }
                // The error is logged even when delegateRef yields no delegate.
                AuthErrorLogger.logAuthError(mapHolder.context, StringResources.getString(R.string.O105492_165));
                break;
        }
    }
}
