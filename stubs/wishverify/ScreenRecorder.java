// Stand-in for the face-verification SDK's screen recorder (a device: no screen capture here).
package wishverify;

import com.veldavan.wish.evidence.EvidenceService;

public class ScreenRecorder extends Recorder {
    public final EvidenceService service;
    public final RecordConfig config;
    public EvidenceService listener;

    public ScreenRecorder(EvidenceService service, RecordConfig config) {
        this.service = service;
        this.config = config;
    }
}
