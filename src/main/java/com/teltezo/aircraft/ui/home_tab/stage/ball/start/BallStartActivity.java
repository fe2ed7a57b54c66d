/*
 * Activity that lets the user pick gifts shown in a four-column grid and set options for
 * impression, exit, anonymity and duration, then submit. Click handlers go through
 * BallStartActionHandler instances that differ only by a byte tag. The five live fields of
 * BallStartViewModel are observed and mirrored into the views. Each grid cell's delete icon runs a
 * DeleteGiftAction that writes a new list into giftList, and the giftList observer passes it on to
 * SelectedGiftsObserver. The pick launcher and the duration lists are set in the constructor,
 * because result registration must happen before the activity is created.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball.start;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.databinding.ActivityBallStartBinding;
import com.teltezo.aircraft.databinding.ItemBallSelectedGiftBinding;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActionCoroutine;
import unnamed.BallStartActionHandler;
import unnamed.ChangeHandler;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorHandler;
import unnamed.ImageLoader;
import unnamed.LazyValue;
import kotlin.collections.CollectionsKt;
import unnamed.ListenerAdapter;
import unnamed.MediaPickContract;
import unnamed.MultiTypeHandler3;
import unnamed.MutableLiveDataCompat;
import unnamed.ObserverWrapper;
import unnamed.ViewClickUtils;
import unnamed.ViewModelErrorHandler;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.ViewCompat;

public final class BallStartActivity extends WaitsAircraftBaseActivity<ActivityBallStartBinding, BallStartViewModel> {
    public static final int STABILITY;
    /**
     * Built on first getValue by GiftsAdapterFactory, which needs this activity as the outer
     * instance of the inner SelectedGiftsAdapter class.
     */
    public final LazyValue giftsAdapter = new LazyValue(new GiftsAdapterFactory(this));
    public final ActivityResultLauncher giftPickLauncher;
    // Duration option labels and their values in minutes; 0 means off.
    public final List durationLabels;
    /**
     * Indexed in step with durationLabels, so index i pairs label i with minutes i; for example,
     * index 4 gives 60 minutes. Both lists have seven entries, and selectedTimeIndex starts at 0,
     * which selects the first entry.
     */
    public final List durationMinutes;

    static {
        STABILITY = 0;
    }

    /**
     * Inner, non-static class, so each row's DeleteGiftAction can be given the enclosing activity
     * through BallStartActivity.this.
     */
    public final class SelectedGiftsAdapter extends BaseQuickBindingAdapter<Object, ItemBallSelectedGiftBinding> {
        public static final int STABILITY = 0;

        @Override
        public final void converted(BaseQuickBindingHolder baseQuickBindingHolder, Object item) {
            // The cast is unchecked, so any item that is not a ProductResponse throws
            // ClassCastException when its row is bound.
            ProductResponse productResponse = (ProductResponse) item;
            ImageLoader.load(((ItemBallSelectedGiftBinding) baseQuickBindingHolder.getBinding()).ivGiftIcon, productResponse.getIcon());
            TextView textView = ((ItemBallSelectedGiftBinding) baseQuickBindingHolder.getBinding()).tvGiftName;
            String name = productResponse.getName();
            // Only the name is given a fallback; the icon and the display fee are passed on as
            // returned.
            if (name == null) {
                name = "";
            }
            textView.setText(name);
            ((ItemBallSelectedGiftBinding) baseQuickBindingHolder.getBinding()).tvGiftFee.setText(productResponse.getDisplayFee());
            ImageView ivDeleteGift = ((ItemBallSelectedGiftBinding) baseQuickBindingHolder.getBinding()).ivDeleteGift;
            // The action captures this row's ProductResponse, and DeleteGiftAction matches against
            // it when filtering giftList.
            ViewClickUtils.setThrottledClick(ivDeleteGift, 300L, new DeleteGiftAction(BallStartActivity.this, productResponse));
        }
    }

    public BallStartActivity() {
        // Registered in the constructor, while the activity is not yet created; results go to a
        // ListenerAdapter bound to this activity.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new MediaPickContract((byte) 6), new ListenerAdapter(this, (byte) 5));
        this.giftPickLauncher = registerForActivityResult;
        this.durationLabels = CollectionsKt.listOf(new String[]{"\u4e0d\u5f00\u542f", "10\u5206\u949f", "20\u5206\u949f", "30\u5206\u949f",
                "1\u5c0f\u65f6", "2\u5c0f\u65f6", "3\u5c0f\u65f6"});
        this.durationMinutes = CollectionsKt.listOf(new Integer[]{0, 10, 20, 30, 60, 120, 180});
    }

    @Override
    public final void onAfterInit() {
        AppCompatTextView appCompatTextView = ((ActivityBallStartBinding) getBinding()).btnSelectGift;
        ViewClickUtils.setThrottledClick(appCompatTextView, 300L, new BallStartActionHandler(this, (byte) 2));
        UserInformationItem userInformationItem = ((ActivityBallStartBinding) getBinding()).layoutImpressionModule;
        ViewClickUtils.setThrottledClick(userInformationItem, 300L, new BallStartActionHandler(this, (byte) 3));
        UserInformationItem userInformationItem2 = ((ActivityBallStartBinding) getBinding()).layoutExitModule;
        ViewClickUtils.setThrottledClick(userInformationItem2, 300L, new BallStartActionHandler(this, (byte) 4));
        ((ActivityBallStartBinding) getBinding()).layoutAnonymousModule.setOnEndCheckChange(new BallStartActionHandler(this, (byte) 5));
        AircraftButton aircraftButton = ((ActivityBallStartBinding) getBinding()).btnSubmit;
        ViewClickUtils.setThrottledClick(aircraftButton, 300L, new BallStartActionHandler(this, (byte) 6));
    }

    @Override
    public final void onPostInit() {
        ConstraintLayout root = ((ActivityBallStartBinding) getBinding()).getRoot();
        MultiTypeHandler3 insetsHandler = new MultiTypeHandler3((byte) 0);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsHandler);
        MutableLiveData liveDataBase = ((BallStartViewModel) getViewModel()).selectedGiftsLive;
        ChangeHandler changeHandler = new ChangeHandler(this, (byte) 0);
        liveDataBase.observe(this, new ObserverWrapper(changeHandler, (byte) 6));
        MutableLiveData liveDataBase2 = ((BallStartViewModel) getViewModel()).giftList;
        SelectedGiftsObserver changeHandler2 = new SelectedGiftsObserver(this);
        // giftList is the only field observed through a lambda that adapts
        // SelectedGiftsObserver.invoke into a function returning Unit; the other four pass
        // ChangeHandler instances tagged 0 to 3.
        liveDataBase2.observe(this, new ObserverWrapper(value -> { changeHandler2.invoke(value); return kotlin.Unit.INSTANCE; }, (byte) 19));
        MutableLiveData liveDataBase3 = ((BallStartViewModel) getViewModel()).impressionLive;
        ChangeHandler changeHandler3 = new ChangeHandler(this, (byte) 1);
        liveDataBase3.observe(this, new ObserverWrapper(changeHandler3, (byte) 6));
        MutableLiveData liveDataBase4 = ((BallStartViewModel) getViewModel()).selectedTimeIndex;
        ChangeHandler changeHandler4 = new ChangeHandler(this, (byte) 2);
        liveDataBase4.observe(this, new ObserverWrapper(changeHandler4, (byte) 6));
        MutableLiveData liveDataBase5 = ((BallStartViewModel) getViewModel()).anonymousEnabled;
        ChangeHandler changeHandler5 = new ChangeHandler(this, (byte) 3);
        liveDataBase5.observe(this, new ObserverWrapper(changeHandler5, (byte) 6));
    }

    @Override
    public final void initView(Bundle state) {
        ((ActivityBallStartBinding) getBinding()).rvSelectedGifts.setLayoutManager(new GridLayoutManager(this, 4));
        ((ActivityBallStartBinding) getBinding()).rvSelectedGifts.setAdapter((SelectedGiftsAdapter) this.giftsAdapter.getValue());
        BaseViewModel baseViewModel = (BallStartViewModel) getViewModel();
        // Launches the initial load on the main dispatcher, reporting failures to the loading state.
        MutableLiveDataCompat loadingState = baseViewModel.state;
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(baseViewModel, (byte) 0);
        CoroutineScope scope = ViewModelKt.getViewModelScope(baseViewModel);
        CoroutineContext backgroundDispatcher = Dispatchers.getDefault();
        CoroutineContext mainDispatcher = Dispatchers.getMain();
        ErrorHandler exceptionHandler = new ErrorHandler(errorHandler, loadingState, (byte) 2);
        // Adding exceptionHandler to the Main dispatcher's context runs the block on the main
        // thread with that handler present for any exception it throws.
        CoroutineContext context = mainDispatcher.plus(exceptionHandler);
        ActionCoroutine block = new ActionCoroutine(loadingState, this, baseViewModel, (byte) 3);
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared, not
        // when the activity is recreated on a configuration change.
        CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
