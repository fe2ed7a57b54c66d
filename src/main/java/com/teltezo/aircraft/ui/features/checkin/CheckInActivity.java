/*
 * Shows a map centred on a task's stored location, titles it with the task's address, and shows a
 * check-in control only when the task allows it. The view model supplies the task data and a
 * result LiveData. This activity observes that result, wires the click handlers, and launches
 * map-update coroutines through submitCheckIn. The lazily built map holder is shared by every
 * method here. Its map must receive the activity's resume, pause and destroy calls so it follows
 * the screen's lifecycle.
 */
package com.teltezo.aircraft.ui.features.checkin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.common.utils.LocationUtils;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityCheckInBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import unnamed.ActionDispatcher4;
import unnamed.Callback6;
import unnamed.CheckInClickListener;
import unnamed.DebouncedClick;
import unnamed.ErrorHandler;
import unnamed.MutableLiveDataCompat;
import unnamed.GeocodeSearcher;
import unnamed.ObserverWrapper;
import unnamed.SuspendActionLambda;
import unnamed.SwitchedCallback;
import unnamed.TaskDispatcher2;
import unnamed.ToastUtils2;
import unnamed.ViewClickUtils;
import unnamed.ViewModelErrorHandler;

//签到界面
public final class CheckInActivity extends WaitsAircraftBaseActivity<ActivityCheckInBinding, CheckInViewModel> {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    /**
     * Built on the first call to getChatMapHolder rather than at construction, and every later
     * call returns that same instance.
     */
    public final Lazy mapHolder;

    public final GeocodeSearcher getChatMapHolder() {
        return (GeocodeSearcher) mapHolder.getValue();
    }

    public CheckInActivity() {
        mapHolder = LazyKt.lazy(new TaskDispatcher2(this, (byte)15));
    }

    /**
     * Back and navigation use plain click listeners told apart by tags 0 and 1. The check-in row
     * and the location button go through setThrottledClick with a 300 ms window, so rapid repeated
     * taps are throttled.
     */
    @Override
    public final void onAfterInit() {
        ((ActivityCheckInBinding) getBinding()).mapDetailBack.setOnClickListener(new CheckInClickListener(this, (byte)0));
        LinearLayoutCompat view = ((ActivityCheckInBinding) getBinding()).llCheckIn;
        view.getClass();
        ViewClickUtils.setThrottledClick(view, 300L, new DebouncedClick(this, (byte)0));
        ShapeableImageView locationButton = ((ActivityCheckInBinding) getBinding()).locationButton;
        locationButton.getClass();
        ViewClickUtils.setThrottledClick(locationButton, 300L, new DebouncedClick(this, (byte)1));
        ((ActivityCheckInBinding) getBinding()).mapDetailNavigation.setOnClickListener(new CheckInClickListener(this, (byte)1));
    }

    @Override
    public final void onPostInit() {
        // Observing with the activity as owner stops callbacks once the activity is destroyed.
        LiveData liveDataBase = ((CheckInViewModel) getViewModel()).result;
        SwitchedCallback callback = new SwitchedCallback(liveDataBase,this, (byte)6);
        liveDataBase.observe(this, new ObserverWrapper(callback,(byte)9));
    }

    /**
     * First moves the map to the task's stored coordinates, using 0.0 for a missing latitude or
     * longitude, so a task without coordinates centres on 0,0. It then launches the given block on
     * the activity's lifecycle scope on the main dispatcher, so the job is cancelled when the
     * lifecycle is destroyed.
     */
    public final void submitCheckIn(boolean needCheckIn, Callback6 block) {
        Double lat;
        Double lng;
        getChatMapHolder().changeLocation((lat = ((CheckInViewModel) getViewModel()).taskHandle.getSetLat())!=null?lat.doubleValue():0.0,(lng = ((CheckInViewModel) getViewModel()).taskHandle.getSetLng())!=null?lng.doubleValue():0.0,false);
        MutableLiveData state = null;
        // The view model's state reaches the error handler and the launched block only when
        // needCheckIn is true; otherwise both receive null.
        if(needCheckIn) {
            state = ((CheckInViewModel) getViewModel()).state;
        }
        CheckInViewModel viewModel = (CheckInViewModel) getViewModel();
        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(viewModel, (byte)0);
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(getLifecycle());
        CoroutineDispatcher mainDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher context = Dispatchers.getMain();
        ErrorHandler exceptionHandler = new ErrorHandler(errorHandler, (MutableLiveDataCompat) state, (byte)24);
        // Joins the handler to the main-thread context so both apply to the launched coroutine.
        CoroutineContext coroutineContext = context.plus(exceptionHandler);
        SuspendActionLambda suspendActionLambda = new SuspendActionLambda((MutableLiveDataCompat) state,this,block,(byte)2);
        BuildersKt.launch(scope, coroutineContext, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) suspendActionLambda);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Only a warning asking the user to turn on location; the screen still builds when
        // location services are off.
        if(!LocationUtils.isLocationEnable(this)) {
            ToastUtils2.showToast(this,"无定位信息，请开启定位");
        }
        View llCheckIn = ((ActivityCheckInBinding) getBinding()).llCheckIn;
        llCheckIn.getClass();   //shown only when check-in is allowed
        // 0 is View.VISIBLE and 8 is View.GONE, so a task that cannot be checked in takes no space
        // in the layout.
        llCheckIn.setVisibility(((CheckInViewModel) getViewModel()).taskHandle.getCanCheckUp()?0:8);
        TextView mapDetailTitle = ((ActivityCheckInBinding) getBinding()).mapDetailTitle;
        String setAddr = ((CheckInViewModel) getViewModel()).taskHandle.getSetAddr();
        // Falls back to empty text when the task has no address.
        if(setAddr == null) {
            setAddr = "";
        }
        mapDetailTitle.setText(setAddr);
        ((ActivityCheckInBinding) getBinding()).mapViewContainer.removeAllViews();
        ((ActivityCheckInBinding) getBinding()).mapViewContainer.addView(getChatMapHolder().getChatMap().getMapView());
        // Clears the map container before adding the map view, so the container holds only that
        // view. Passing needCheckIn false then centres the map at start-up without touching the
        // page state.
        submitCheckIn(false,new ActionDispatcher4((byte)27));
    }

    /**
     * The map and then its holder are released after the base activity's own teardown.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        getChatMapHolder().getChatMap().onDestroy();
        getChatMapHolder().onDestroy();
    }

    /**
     * The map view is paused and resumed together with the activity, each time after the base
     * class has handled the event.
     */
    @Override
    public final void onPause() {
        super.onPause();
        getChatMapHolder().getChatMap().onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getChatMapHolder().getChatMap().onResume();
    }
}
