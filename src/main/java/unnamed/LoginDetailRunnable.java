/*
 * Runs a V2NIMLoginDetailListener through one of two static calls on com.netease.nimlib.i.c,
 * picked by the actionType given at construction.
 */
package unnamed;

import com.netease.nimlib.sdk.v2.auth.V2NIMLoginDetailListener;

public final class LoginDetailRunnable implements Runnable {
    public final V2NIMLoginDetailListener listener;
    public final byte actionType;

    public LoginDetailRunnable(V2NIMLoginDetailListener listener, byte actionType) {
        this.actionType = actionType;
        this.listener = listener;
    }

    @Override
    public void run() {
        byte actionType = this.actionType;
        V2NIMLoginDetailListener listener_object = this.listener;
        // Only zero selects u0; every other byte, negative values included, selects Q.
        if(actionType == 0){
            com.netease.nimlib.i.c.u0(listener_object);
        }else{
            com.netease.nimlib.i.c.Q(listener_object);
        }
    }
}
