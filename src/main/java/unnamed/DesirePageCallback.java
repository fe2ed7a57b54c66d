/*
 * Runs one of two fragment callbacks, chosen by a mode byte. Mode 0 takes a ProductResponse and
 * fills the desire page: it loads the gift animation into the PAG view and sets the tip, name and
 * description texts. Any other mode takes a Set and launches a task in the view model's coroutine
 * scope. That launch uses an ErrorHandler and a ViewModelTask that both receive the view model's
 * state live data.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;
import com.teltezo.aircraft.databinding.ActivityDesirePageBinding;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageViewModel;

import java.util.Arrays;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DesirePageCallback implements ActionCallback2 {
    /**
     * A value of 0 selects the product rendering branch; every other value selects the
     * set-launching branch.
     */
    public final byte mode;
    public final DesirePageFragment page;

    public DesirePageCallback(DesirePageFragment fragment, byte mode) {
        this.mode = mode;
        this.page = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ProductResponse productResponse = (ProductResponse) obj;
                // Calling getClass() throws NullPointerException on a null argument, so it works
                // as a null check before any view is touched.
                productResponse.getClass();
                DesirePageFragment desirePageFragment = this.page;
                PagAnimationView pagAnimationView = ((ActivityDesirePageBinding) desirePageFragment.getContentBinding()).pagLayout;
                pagAnimationView.getClass();
                String giftEffect = productResponse.getGiftEffect();
                // A missing gift effect becomes an empty string, so loadPag never receives null.
                if (giftEffect == null) {
                    giftEffect = "";
                }
                pagAnimationView.loadPag(giftEffect);
                // The accept fee is turned into price text and placed into the tip format;
                // Arrays.copyOf with length 1 only yields a one-element argument array.
                String format = String.format("可兑换%s", Arrays.copyOf(new Object[]{CameraHelper.getPriceText(productResponse.getAcceptFee(), null, 0.0d, 6)}, 1));
                ((ActivityDesirePageBinding) desirePageFragment.getContentBinding()).tvTip.setText(format);
                ((ActivityDesirePageBinding) desirePageFragment.getContentBinding()).tvGiftName.setText(productResponse.getName());
                ((ActivityDesirePageBinding) desirePageFragment.getContentBinding()).tvGiftContent.setText(productResponse.getDesc());
                return Unit.INSTANCE;
            default:
                Set set = (Set) obj;
                set.getClass();
                BaseViewModel viewModel = (DesirePageViewModel) this.page.getViewModel();
                viewModel.getClass();
                // The same state live data goes to both the error handler and the task, so both
                // report to one target.
                MutableLiveDataCompat callbackTarget = viewModel.state;
                ViewModelErrorHandler callback = new ViewModelErrorHandler(viewModel, (byte) 0);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                CoroutineContext mainDispatcher = Dispatchers.getMain();
                ErrorHandler errorHandler = new ErrorHandler(callback, callbackTarget, (byte) 4);
                mainDispatcher.getClass();
                // The main dispatcher and the error handler are passed to ActivityTracker.plus to
                // build the launch context.
                CoroutineContext context = ActivityTracker.plus(mainDispatcher, errorHandler);
                ViewModelTask task = new ViewModelTask(callbackTarget, null, viewModel, set, (byte) 5);
                // The task is launched in viewModelScope, which Android cancels when the view
                // model is cleared.
                CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
        }
    }
}
