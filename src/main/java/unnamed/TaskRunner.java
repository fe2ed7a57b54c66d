package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import com.veldavan.face.network.APICallback;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.pag.LoadingPagView;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runnable whose work is chosen by kind. The four Object fields are cast per branch, so the values
 * passed must have the types that branch expects, or run throws ClassCastException. Kinds 1 to 3
 * and the default (appcompat's menu, the face SDK's downloader, animations and the pay SDK's stats)
 * stand in TaskRunnerLibrary.
 */
public final class TaskRunner implements Runnable {
    public final byte kind;
    public final Object owner;
    public final Object extra;
    public final Object payload;
    public final Object target;

    /**
     * Parameter order differs from field order. Only kind 0 runs here; the others are the
     * library's.
     */
    public TaskRunner(Object owner, Object target, Object payload, Object extra, byte kind) {
        this.kind = kind;

        this.owner = owner;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object owner = this.owner;
        Object extra = this.extra;
        Object payload = this.payload;
        byte b = this.kind;
        switch (b) {
            case 0:
                ViewDialogBottomGiftBinding viewBinding = (ViewDialogBottomGiftBinding) owner;
                LoadingPagView tvContentLoading = viewBinding.tvContentLoading;
                tvContentLoading.setVisibility(View.GONE);
                final GiftDialog giftDialog = (GiftDialog) target;
                final GiftParam giftParam = giftDialog.getParams();
                ProductResponse productResponse = giftDialog.selectedProduct;
                // When no product was picked, the gift from params is used instead. The picked
                // product is then cleared, so a later run falls back again.
                if (productResponse == null) {
                    productResponse = giftParam.selectedGift;
                }
                giftDialog.selectedProduct = null;
                // 1 for any page type other than "ball", 0 for "ball".
                int notBallPage = !KotlinIntrinsics.areEqual(giftParam.pageType, "ball") ? 1 : 0;
                final GiftSelectionAdapter adapter = (GiftSelectionAdapter) extra;
                viewBinding.rvGift.post(new TaskDispatcher3(giftDialog, viewBinding, (byte) 3));
                // Runs 300 ms later on the same list view, after the task posted just above.
                viewBinding.rvGift.postDelayed(new DeferredTask(productResponse, (List) payload, notBallPage, adapter, giftDialog), 300);

                return;
        }
    }
}
