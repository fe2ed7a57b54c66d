package unnamed;

import com.teltezo.aircraft.im.chat.viewholder.GiftCardAnimationView;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * One class serves three callbacks. The constructor used decides the types held in holder and
 * payload, so only the matching callback method may run.
 */
public final class GiftCardLoadCallback implements b43, PAGFile.LoadListener, y55 {
    public final int position;
    public final Object holder;
    public final Object payload;

    public GiftCardLoadCallback(int i, l34 first, l34 second) {
				this.position = i;
				this.holder = first;
				this.payload = second;
		}

    public GiftCardLoadCallback(oz2 owner, wj context, int i) {
				this.holder = owner;
				this.payload = context;
				this.position = i;
		}

    public GiftCardLoadCallback(GiftCardAnimationView giftCardAnimationView, int i, PAGView pAGView) {
				this.holder = giftCardAnimationView;
				this.position = i;
				this.payload = pAGView;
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

    @Override
    public void onLoad(PAGFile pAGFile) {
				GiftCardAnimationView view = (GiftCardAnimationView) this.holder;
				// The view work is posted to the view's main handler instead of running in the
				// load callback.
				view.mainHandler.post(new ViewPostTask(view, this.position, (PAGView) this.payload, (byte) 7));
		}
}
