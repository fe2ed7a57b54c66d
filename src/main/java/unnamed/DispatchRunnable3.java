/*
 * Runs one small, deferred action chosen by a byte selector, using two untyped payloads fixed at
 * construction. run() switches on the selector, casts the payloads to the types that case expects,
 * and then does one of three things: detaches or hides a view, cancels coroutine scopes, or
 * forwards the pair to a static handler. Selectors in the grouped no-op list return without
 * touching the payloads. Each acting case casts without checking, so the creator must pair the
 * selector with payloads of matching types, or run() throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.Util;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.net.trace.TraceRoute;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.yunxin.lite.util.catcher.extra.YXExceptionHandler;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.singletogroup.SingleToGroupUiController;
import com.netease.yunxin.nertc.ui.singletogroup.SingleToGroupUiController$inviteMembers$2;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.record.SharedRecordView;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchRunnable3 implements Runnable {
    /**
     * The selector picks the single branch of run() that executes; first and second have meaning
     * only within that branch.
     */
    public final byte type;
    public final Object first;
    public final Object second;

    /**
     * The argument order (first, second, type) differs from the field order, and nothing is
     * validated here, so type mismatches surface only when run() executes.
     */
    public DispatchRunnable3(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Cases 0, 1, 3, 5, 7-10, 12, 16, 17 and 19-26 (font callbacks, CameraX surface processor,
            // media3 player, preload, GL view and transformer library copies) wait in
            // DispatchRunnable3Library; nothing in the app builds them here.
            case 0:
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return;
            case 2:
                // Removes the overlay only while it is still a direct child of this group; if it
                // has already been detached or moved to another parent, nothing happens.
                View view = (RecordOverlayView) this.first;
                ViewGroup viewGroup = (ViewGroup) this.second;
                if (view.getParent() == viewGroup) {
                    viewGroup.removeView(view);
                    return;
                }
                return;
            case 4:
                // Hands the result and the controller to the controller-side static handler, which
                // does the actual work.
                SingleToGroupUiController$inviteMembers$2.a((CommonResult) this.first, (SingleToGroupUiController) this.second);
                return;
            case 6:
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.first;
                // The callback may be null, in which case the case only hides the layout.
                Action2 callback = (Action2) this.second;
                // Alpha is reset so a later show starts fully opaque.
                linearLayoutCompat.setVisibility(View.GONE);
                linearLayoutCompat.setAlpha(1.0f);
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 11:
                SwipeScrollListener swipeScrollListener = (SwipeScrollListener) this.first;
                View hiddenView = (View) this.second;
                // Clearing the flag before hiding the view lets the listener treat the next scroll
                // as a fresh one.
                swipeScrollListener.hasScrolled = false;
                hiddenView.setVisibility(View.GONE);
                return;
            case 13:
                ValueHolder2 firstHolder = (ValueHolder2) this.first;
                ValueHolder2 secondHolder = (ValueHolder2) this.second;
                // The scopes are read from the holders when run() executes rather than at
                // construction, so whatever each holder contains at that moment is cancelled, with
                // no cause attached.
                kotlinx.coroutines.CoroutineScopeKt.cancel((CoroutineScope) firstHolder.value, null);
                kotlinx.coroutines.CoroutineScopeKt.cancel((CoroutineScope) secondHolder.value, null);
                return;
            case 14:
                MainThreadRunnable mainThreadRunnable = (MainThreadRunnable) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // The finally block counts the latch down even if the action throws, so a thread
                // blocked on await() is released; any exception still propagates out of run().
                try {
                    mainThreadRunnable.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            case 15:
                TraceRoute.c((TraceRoute) this.first, (String) this.second);
                return;
            case 18:
                V2ConversationDBHelper.a((V2ConversationDBHelper) this.first, (Map) this.second);
                return;
            case 27:
                WalletActivity walletActivity = (WalletActivity) this.first;
                List list = (List) this.second;
                // The list is scrolled back to the top only when the first page is being shown, so
                // appending later pages keeps the current scroll position.
                if (walletActivity.getViewModel().isFirstPage()) {
                    RecyclerView rvItems = walletActivity.getBinding().rvItems;
                    rvItems.getClass();
                    ViewUtils2.resetScrollState(rvItems);
                }
                // An empty result shows the empty-wallet state through the adapter, while a
                // non-empty list needs no further work here.
                if (list.isEmpty()) {
                    EmptyStateUtil.show(walletActivity.getAdapter(), StringResources.getString(walletActivity, com.teltezo.aircraft.i18n.R.string.wallet_empty), R.drawable.ic_empty_wallet, null, null, 188);
                    return;
                }
                return;
            case 28:
                YXExceptionHandler.a((String) this.first, (String) this.second);
                return;
            default:
                // Every selector not matched above lands here, including 29 and above and negative
                // bytes, and each is treated as an exception report carrying a handler and a
                // Throwable.
                YXExceptionHandler.b((YXExceptionHandler) this.first, (Throwable) this.second);
                return;
        }
    }
}
