package unnamed;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;

/**
 * Carries one video size and hands it to either callback kind, so one object serves both
 * iterations.
 */
public final class DelegateAction implements ActionConsumer, IterateAction {
    public final int width;
    public final int height;

    public DelegateAction(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    /**
     * The argument must be a PlayerEventListener, or the cast throws.
     */
    @Override // unnamed.ActionConsumer
    public void invoke(Object obj) {
        ((PlayerEventListener) obj).onVideoSizeUpdated(this.width, this.height);
    }

    /**
     * The argument must be an NERTCCallingDelegate, or the cast throws.
     */
    @Override // com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction
    public void onAction(Object obj) {
        NERTCInternalDelegateManager.l(this.width, this.height, (NERTCCallingDelegate) obj);
    }
}
