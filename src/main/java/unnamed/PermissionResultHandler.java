/*
 * Receives an activity result, casts it to a Map and hands it with the stored requester to one of
 * two PermissionExtendsKt functions chosen by kind.
 */
package unnamed;

import com.netease.yunxin.nertc.ui.utils.PermissionExtendsKt;
import com.netease.yunxin.nertc.ui.utils.PermissionRequester;

import java.util.Map;

public final class PermissionResultHandler implements Callback3 {
    public final PermissionRequester requester;

    public final byte kind;

    @Override
    public final void onActivityResult(Object o) {
        // Kind 0 calls c and every other value calls a; a non-Map result throws
        // ClassCastException.
        switch(this.kind) {
            case 0:
                PermissionExtendsKt.c(this.requester, (Map) o);
                break;
            default:
                PermissionExtendsKt.a(this.requester, (Map) o);
        }
    }

    public PermissionResultHandler(PermissionRequester requester, byte kind) {

        this.kind = kind;
        this.requester = requester;

    }
}
