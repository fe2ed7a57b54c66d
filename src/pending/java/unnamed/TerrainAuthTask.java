/*
 * Runs for one EventBuilder, chosen by mode: it either sends a terrain feedback request or handles
 * a failed terrain authorisation. In mode 0 the request job is built once, cached on the owner's
 * feedbackJob, and handed to the TypedHolder singleton on every run. Other modes turn off terrain
 * auth on the weakly held map delegate and log an auth error.
 */
package unnamed;

import android.content.Context;

import com.amap.api.map3d.R;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.lang.ref.WeakReference;

public final class TerrainAuthTask implements Runnable {
    // 0 为request
    // 其他为授权失败处理
    public final byte mode;
    public final EventBuilder owner;

    public TerrainAuthTask(EventBuilder task, byte taskId) {
        mode = taskId;
        owner = task;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0:
                EventBuilder task = owner;
                // Built lazily so repeated runs reuse the same job and its PageRequest, a non-POST
                // request to the terrain feedback path with includePname set.
                if ((BackgroundJob) task.feedbackJob == null) {
                    Context Context = (Context) task.context;
                    BackgroundJob request = new BackgroundJob((byte) 2);
                    request.primary = task;
                    PageRequest httpRequest = new PageRequest(Context, "", (byte) 2);
                    httpRequest.path = "/rest/feedback/terrain";
                    httpRequest.isPostFlag = false;
                    httpRequest.includePname = true;
                    request.secondary = httpRequest;
                    task.feedbackJob = request;
                }


                TypedHolder.getInstance().handleRequest((BackgroundJob) task.feedbackJob);
                return;
            default:

                // The delegate is held weakly and may already be gone; the auth error is logged
                // either way.
                IAMapDelegate delegate = (IAMapDelegate) ((WeakReference) owner.delegateRef).get();
                if (delegate != null) {
                    delegate.setTerrainAuth(false);
                }

                AuthErrorLogger.logAuthError((Context) owner.context, StringResources.getString(R.string.O105492_285));
        }
    }
}
