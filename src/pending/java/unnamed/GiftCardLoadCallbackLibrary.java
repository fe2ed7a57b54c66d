package unnamed;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * The library roles R8 merged into GiftCardLoadCallback, lines unchanged: a task that moves an
 * owner on to the next position (execute) and a listener relay of two infos at a position
 * (invoke). No app job builds them; the PAG load callback stays in GiftCardLoadCallback.
 */
final class GiftCardLoadCallbackLibrary implements b43, y55 {
    public final int position;
    public final Object holder;
    public final Object payload;

    public GiftCardLoadCallbackLibrary(int i, l34 first, l34 second) {
				this.position = i;
				this.holder = first;
				this.payload = second;
		}

    public GiftCardLoadCallbackLibrary(oz2 owner, wj context, int i) {
				this.holder = owner;
				this.payload = context;
				this.position = i;
		}

    @Override
    public Object execute() {
				oz2 owner = (oz2) this.holder;
				wj context = (wj) this.payload;
				((oa) owner.d).E(context, this.position + 1, false);
				return null;
		}

    @Override
    public void invoke(Object obj) {
				l34 holderInfo = (l34) this.holder;
				l34 payloadInfo = (l34) this.payload;
				k34 listener = (k34) obj;
				listener.j(this.position, holderInfo, payloadInfo);
    }
}
