package unnamed;

import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;

/**
 * The call kit's step of a disconnect fan-out: onAction forwards value to q. The media3 player
 * listener cases R8 merged in (apply, invoke) wait in CallingDelegateActionLibrary.
 */
public final class CallingDelegateAction implements IterateAction {
    public final byte mode;
    public final int value;

    @Override
    public void onAction(Object consumer) {
        NERTCInternalDelegateManager.q(this.value, (NERTCCallingDelegate) consumer);
    }

    public CallingDelegateAction(int value, byte b) {
        this.mode = b;
        this.value = value;
    }
}
