/*
 * Wraps one pending delegate call so it can be applied later to a delegate object passed in as a
 * plain Object. The first constructor builds a size action, and the second builds a tag action
 * with a register flag and a type code. onAction picks the path from actionType. Tag actions are
 * sent either to NECallEngineDelegateMgr or to NERTCInternalDelegateManager, and the object is
 * cast to the delegate type that the chosen call expects.
 */
package unnamed;

import com.netease.yunxin.kit.call.p2p.internal.NECallEngineDelegateMgr;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;

public final class DelegateAction implements IterateAction {
    public final int width;
    public final int height;

    /**
     * Selects the path in onAction. The value -1 means the width and height path, and any other
     * value goes through onTagAction's switch.
     */
    public final byte actionType;

    public final String tag;

    public final boolean register;

    public DelegateAction(int width, int height) {
        this.width = width;
        this.height = height;
        // Marks a size action for onAction.
        this.actionType = -1;
        this.tag = null;
        this.register = false;
    }

    /**
     * Passing -1 as actionType here would send onAction down the size path with a width and height
     * of 0.
     */
    public DelegateAction(String tag, boolean register, byte actionType) {
        this.actionType = actionType;
        this.tag = tag;
        this.register = register;
        this.width = 0;
        this.height = 0;
    }

    @Override // com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction
    public void onAction(Object obj) {
        if (this.actionType != -1) {
            onTagAction(obj);
            return;
        }
        // The object is cast to NERTCCallingDelegate, so a size action throws ClassCastException
        // for any other delegate type.
        NERTCInternalDelegateManager.l(this.width, this.height, (NERTCCallingDelegate) obj);
    }

    private void onTagAction(Object o) {
        // Values 0 to 2 expect an NECallEngineDelegate and call NECallEngineDelegateMgr. The
        // values 3, 4 and 5 and every other value expect an NERTCCallingDelegate. For example,
        // actionType 1 calls dispatchVideoMuted(tag, register, delegate).
        switch (actionType) {
            default:
                NERTCCallingDelegate callingDelegate = (NERTCCallingDelegate) o;
                NERTCInternalDelegateManager.i(tag, register, callingDelegate);
            break;
            case 3:
                NERTCCallingDelegate callingDelegate3 = (NERTCCallingDelegate) o;
                NERTCInternalDelegateManager.s(tag, register, callingDelegate3);
            break;
            case 4:
                NERTCCallingDelegate callingDelegate4 = (NERTCCallingDelegate) o;
                NERTCInternalDelegateManager.j(tag, register, callingDelegate4);
            break;
            case 5:
                NERTCCallingDelegate callingDelegate5 = (NERTCCallingDelegate) o;
                NERTCInternalDelegateManager.n(tag, register, callingDelegate5);
            break;
            case 0:
                NECallEngineDelegate callEngineDelegate = (NECallEngineDelegate) o;
                NECallEngineDelegateMgr.dispatchVideoAvailable(tag, register, callEngineDelegate);
            break;
            case 1:
                NECallEngineDelegate delegate2 = (NECallEngineDelegate) o;
                NECallEngineDelegateMgr.dispatchVideoMuted(tag, register, delegate2);
            break;
            case 2:
                NECallEngineDelegate delegate3 = (NECallEngineDelegate) o;
                NECallEngineDelegateMgr.dispatchAudioMuted(tag, register, delegate3);
            break;
        }
    }
}
