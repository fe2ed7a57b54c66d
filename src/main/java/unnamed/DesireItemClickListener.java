/*
 * Handles taps on the desire page's gift list in one of two modes picked by kind, each reading the
 * tapped ProductResponse from the fragment's gift adapter. Mode 0 toggles the product in the
 * fragment's view model, but refuses to add a new one once the product list already holds eight
 * and shows a dialog instead. Any other mode first moves the adapter's selection to the tapped
 * row. Only a second tap on the already selected row acts on the product: it either toggles it
 * directly or, when the view model's initial flag is set, launches a coroutine on the view
 * lifecycle.
 */
package unnamed;

import com.chad.library.adapter4.BaseQuickAdapter;
import android.view.View;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DesireItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * 0 selects the limit-checked toggle; every other value selects the select-then-act path.
     */
    public final byte kind;
    public final DesirePageFragment fragment;

    public DesireItemClickListener(DesirePageFragment desirePageFragment, byte kind) {
        this.kind = kind;
        this.fragment = desirePageFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapterSource, View view, int position) {
        switch (this.kind) {
            case 0:
                DesirePageFragment desirePageFragment = this.fragment;
                // The adapter item is cast to DesireItem, so any other item type at this position
                // throws ClassCastException.
                Object item = desirePageFragment.getGiftAdapter().getItem(position);
                ProductResponse productResponse = ((DesireItem) item).product;
                // At most 8 gifts can be liked; a new one past that limit only shows a notice
                if (!desirePageFragment.getViewModel().containsProduct(productResponse)) {
                    List productList = (List) desirePageFragment.getViewModel().getProductList().getValue();
                    // A null product list falls back to CollectionsKt.emptyList() before the size check.
                    if ((productList == null ? CollectionsKt.emptyList() : productList).size() >= 8) {
                        DialogUtils.showDialog(desirePageFragment.requireContext(), "最多可以喜欢8个礼物，\n你喜欢的礼物已经满了哦", null, null, null, 0, 0, "好的", desirePageFragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                        // Breaking here skips toggleGift, so the list is left unchanged: with 8
                        // products stored and a ninth tapped, only the dialog appears.
                        break;
                    }
                }
                // Reached for removals at any list size, since the limit check runs only for
                // products not yet contained; e.g. with 8 stored, tapping one of them removes it.
                desirePageFragment.getViewModel().toggleGift(productResponse);
                break;
            default:
                DesirePageFragment desirePageFragment2 = this.fragment;
                Object item2 = desirePageFragment2.getGiftAdapter().getItem(position);
                ProductResponse productResponse2 = ((DesireItem) item2).product;
                // A first tap on an unselected row only moves the selection and never changes the
                // product list.
                if (desirePageFragment2.getGiftAdapter().selectedPosition != position) {
                    desirePageFragment2.getGiftAdapter().select(position);
                } else if (desirePageFragment2.getViewModel().getInitialFlag()) {
                    // The same state object goes to both the error handler and the launched block.
                    MutableLiveDataCompat state = desirePageFragment2.getViewModel().state;
                    ViewModelErrorHandler callback = new ViewModelErrorHandler((DesirePageViewModel) desirePageFragment2.getViewModel(), (byte) 0);
                    // The scope belongs to the fragment's view lifecycle, so the launched work is
                    // cancelled when that view is destroyed.
                    LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(desirePageFragment2.getViewLifecycleOwner().getLifecycle());
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    // Errors from the launched block go to a ViewModelErrorHandler together with the
                    // view model's state.
                    ErrorHandler errorHandler = new ErrorHandler(callback, state, (byte) 3);
                    // The block runs on the main dispatcher, with the error handler added as a
                    // context element.
                    CoroutineContext context = mainDispatcher.plus(errorHandler);
                    // Launch on the view lifecycle scope with the error handler in its context
                    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, new SuspendBlock((byte) 16, null, state, desirePageFragment2, productResponse2));
                } else {
                    // Without the initial flag, the second tap on the selected row toggles the
                    // product at once.
                    desirePageFragment2.getViewModel().toggleGift(productResponse2);
                }
                break;
        }
    }
}
