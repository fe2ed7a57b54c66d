package unnamed;

import com.teltezo.aircraft.im.chat.viewholder.GiftCardAnimationView;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * One class serves three callbacks. The constructor used decides the types held in holder and
 * payload, so only the matching callback method may run. The two library roles (a task's
 * execute and a listener relay, with their constructors) wait in GiftCardLoadCallbackLibrary.
 */
public final class GiftCardLoadCallback implements PAGFile.LoadListener {
    public final int position;
    public final Object holder;
    public final Object payload;

    public GiftCardLoadCallback(GiftCardAnimationView giftCardAnimationView, int i, PAGView pAGView) {
				this.holder = giftCardAnimationView;
				this.position = i;
				this.payload = pAGView;
		}


    @Override
    public void onLoad(PAGFile pAGFile) {
				GiftCardAnimationView view = (GiftCardAnimationView) this.holder;
				// The view work is posted to the view's main handler instead of running in the
				// load callback.
				view.mainHandler.post(new ViewPostTask(view, this.position, (PAGView) this.payload, (byte) 7));
		}
}
