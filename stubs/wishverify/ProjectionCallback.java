// Stand-in for the face-verification SDK's projection callback: a stopped projection stops the service.
package wishverify;

import android.media.projection.MediaProjection;

import com.veldavan.wish.evidence.EvidenceService;

public class ProjectionCallback extends MediaProjection.Callback {
    private final EvidenceService service;

    public ProjectionCallback(EvidenceService service) {
        this.service = service;
    }

    @Override
    public void onStop() {
        service.stopSelf();
    }
}
