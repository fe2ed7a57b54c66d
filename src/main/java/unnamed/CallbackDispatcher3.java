/*
 * Adapts a single-method callback to one of four static helpers. Each instance fixes a tag byte
 * and a HashSet at construction. On each callback it casts the received object to a Collection and
 * passes both to the helper that the tag selects.
 */
package unnamed;

import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.MsgDBHelperB;

import java.util.Collection;
import java.util.HashSet;

public final class CallbackDispatcher3 implements com.netease.nimlib.o.f.a {

    public final byte kind;

    public final HashSet set;

    public CallbackDispatcher3(HashSet hashSet, byte b) {
        this.kind = b;
        this.set = hashSet;
    }

    @Override
    public final void callback(Object obj) {
        byte b = this.kind;
        HashSet hashSet = this.set;
        Collection collection = (Collection) obj;
        // Tags 0, 1 and 2 each pick their own helper; any other value, including negatives, goes
        // to the default helper.
        switch (b) {
            case 0:
                MsgDBHelper.a(hashSet, collection);
                return;
            case 1:
                MsgDBHelperB.n(hashSet, collection);
                return;
            case 2:
                MsgDBHelperB.f(hashSet, collection);
                return;
            default:
                MsgDBHelperB.d(hashSet, collection);
                return;
        }
    }
}
