// Stand-in for the face-verification SDK's stop task: drops the recorder and ends the projection.
package wishverify;

import com.veldavan.wish.evidence.EvidenceService;

public class StopRunnable implements Runnable {
    private final EvidenceService service;

    public StopRunnable(EvidenceService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.recorder = null;
        if (service.mediaProjection != null) {
            service.mediaProjection.stop();
            service.mediaProjection = null;
        }
    }
}
