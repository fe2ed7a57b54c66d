/*
 * Shows a list of meet records in a RecyclerView and connects its item buttons and adapter
 * callbacks to handlers bound to this activity. initView attaches the adapter from getAdapter()
 * and starts the first load. onAfterInit registers the clicks, and onPostInit subscribes to three
 * LiveData streams from GiftDealViewModel. pendingMeet holds a meet waiting for a place:
 * onLocationSelected uses it once, clears it and sends a ModifyDateBody built from the chosen
 * location. startChatOrDeal writes the pending task into static fields of AbstractChatFragment
 * before opening a chat.
 */
package com.teltezo.aircraft.ui.features.deal;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.databinding.ActivityGiftDealBinding;
import com.teltezo.aircraft.ui.features.chat.ChatActivity;

import unnamed.GiftDealCheckInCallback;
import unnamed.AppUtils;
import unnamed.DispatchFunction2;
import unnamed.MediaPickContract;
import unnamed.DelegatingCallback;
import unnamed.Strings;
import androidx.lifecycle.MutableLiveData;
import unnamed.Navigator;
import unnamed.CommonUtils2;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;
import unnamed.GiftDealResultHandler;
import unnamed.MeetGiftClickListener;
import unnamed.SwitchedCallback;
import unnamed.AbstractChatFragment;
import unnamed.ObserverWrapper;
import unnamed.GiftChatHandler;
import unnamed.ClickHandler3;
import unnamed.DispatchFunction3;
import unnamed.LazyValue;
import androidx.activity.result.ActivityResultLauncher;

/**
 * 约会/礼物交易记录页面。
 */
public final class GiftDealActivity extends WaitsAircraftBaseActivity<ActivityGiftDealBinding, GiftDealViewModel> {

    /**
     * 等待选择地点后修改的约会数据。
     */
    public MeetResponse pendingMeet;

    /**
     * 延迟创建的适配器实例。
     */
    public final LazyValue adapterLazy = new LazyValue(new ClickHandler3((byte) 27));

    /**
     * 页面结果启动器。
     */
    public final ActivityResultLauncher pickLocationLauncher;

    /**
     * 初始化约会交易页面的启动器。
     */
    public GiftDealActivity() {
        // registerForActivityResult has to run before the activity reaches STARTED, so the
        // launcher is created during construction; each result it delivers goes to a
        // GiftDealCheckInCallback that holds this activity.
        this.pickLocationLauncher = registerForActivityResult(new MediaPickContract((byte) 6), new GiftDealCheckInCallback(this));
    }

    @Override
    public final void onAfterInit() {
        LinearLayoutCompat linearLayoutCompat = ((ActivityGiftDealBinding) getBinding()).clFillPhoto;
        // getClass() dereferences the view, so a missing binding fails here with a
        // NullPointerException instead of inside the click setup.
        linearLayoutCompat.getClass();
        // The fill-photo row gets its click handler through ViewClickUtils with a 300 ms interval;
        // DispatchFunction3 is not given this activity.
        ViewClickUtils.setThrottledClick(linearLayoutCompat, 300L, new DispatchFunction3((byte) 2));
        // Six item-child view ids each get a MeetGiftClickListener bound to this activity; the
        // listeners differ only in their byte argument, 0 to 5, so each value must stay with its
        // view id when buttons are added or reordered.
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_task_open, new MeetGiftClickListener(this, (byte) 0));
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_task_refuse, new MeetGiftClickListener(this, (byte) 1));
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_agree, new MeetGiftClickListener(this, (byte) 2));
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.btn_refuse, new MeetGiftClickListener(this, (byte) 3));
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.iv_gift, new MeetGiftClickListener(this, (byte) 4));
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.iv_avatar, new MeetGiftClickListener(this, (byte) 5));
        // The next four callbacks are assigned straight onto public fields of the adapter returned
        // by getAdapter(); two are GiftDealResultHandler instances with different byte arguments
        // (2 and 0).
        GiftDealAdapter adapter = getAdapter();
        GiftDealResultHandler resultHandler = new GiftDealResultHandler(this, (byte) 2);
        adapter.getClass();
        adapter.wxCopyCallback = resultHandler;
        GiftDealAdapter adapter1 = getAdapter();
        DispatchFunction2 dispatchFunction = new DispatchFunction2(this, (byte) 12);
        adapter1.getClass();
        adapter1.onModifyDate = dispatchFunction;
        GiftDealAdapter adapter2 = getAdapter();
        GiftDealResultHandler resultHandler1 = new GiftDealResultHandler(this, (byte) 0);
        adapter2.getClass();
        adapter2.firstCallback = resultHandler1;
        GiftDealAdapter adapter3 = getAdapter();
        DispatchFunction3 clickFunction = new DispatchFunction3((byte) 5);
        adapter3.getClass();
        adapter3.secondCallback = clickFunction;
    }

    @Override
    public final void onPostInit() {
        // Each observer uses this activity as the lifecycle owner, so LiveData only delivers while
        // the activity is started and drops the observer when it is destroyed.
        MutableLiveData listLiveData = ((GiftDealViewModel) getViewModel()).listLiveData;
        SwitchedCallback switchedCallback = new SwitchedCallback(listLiveData, this, (byte) 15);
        listLiveData.observe(this, new ObserverWrapper(switchedCallback, (byte) 1));
        MutableLiveData detailLiveData = ((GiftDealViewModel) getViewModel()).detailLiveData;
        ViewUpdateCallback callback = new ViewUpdateCallback(this, (byte) 12);
        detailLiveData.observe(this, new ObserverWrapper(callback, (byte) 2));
        MutableLiveData listDataSource = ((GiftDealViewModel) getViewModel()).listData;
        GiftDealResultHandler resultHandler = new GiftDealResultHandler(this, (byte) 1);
        listDataSource.observe(this, new ObserverWrapper(resultHandler, (byte) 29));
    }

    @Override
    public final void onLocationSelected(ChatLocationBean location) {
        // When no meet is pending, a location result changes nothing.
        MeetResponse meet = pendingMeet;
        if (meet == null) {
            return;
        }
        // pendingMeet is cleared before the request, so a second location result with no new
        // pending meet returns early instead of sending again. The address is the city, a middle
        // dot and the title: city "Shanghai" with title "Bund" gives "Shanghai · Bund". The
        // encounter id goes as a Long, lat and lng as Doubles, and every other field is null.
        pendingMeet = null;
        ((GiftDealViewModel) getViewModel()).modifyDate(meet, new ModifyDateBody(Long.valueOf(meet.getEncounterId()), Strings.concat(location.getCity(), " \u00b7 ", location.getTitle()), null, Double.valueOf(location.getLat()), Double.valueOf(location.getLng()), null, null, null, null, null));
    }

    /**
     * 打开与指定用户的聊天或对应交互页面。
     */
    public final void startChatOrDeal(long encounterId, long taskId, String taskRoute) {
        // The three static fields are written before either branch, so both the vest-team path and
        // the session path leave them filled with this task's values.
        AbstractChatFragment.pendingTaskEncounterId = encounterId;
        AbstractChatFragment.pendingTaskName = taskRoute;
        AbstractChatFragment.pendingTaskId = taskId;
        // In vest-team mode the view model's keyword is sent to ChatActivity as chat_account_id
        // with key_kind "vest_team". Otherwise the shared view model starts a chat with
        // currentUser() and "session".
        if (((GiftDealViewModel) getViewModel()).isVestTeam) {
            String chatAccountId = ((GiftDealViewModel) getViewModel()).keyword;
            Intent intent = new Intent(AppUtils.getApplication(), ChatActivity.class);
            intent.putExtra("chat_account_id", chatAccountId);
            intent.putExtra("key_kind", "vest_team");
            Navigator.startActivity(intent);
            return;
        }
        getSharedViewModel().startChatCoroutine(((GiftDealViewModel) getViewModel()).currentUser(), "session", null);
    }

    /**
     * 当前页面的适配器实例。
     */
    public final GiftDealAdapter getAdapter() {
        // Casts whatever adapterLazy holds to GiftDealAdapter, so the lazy value must produce that
        // type.
        return (GiftDealAdapter) adapterLazy.getValue();
    }

    public static final int DEFAULT_FLAG3 = 0;

    @Override
    public final void initView(Bundle bundle) {
        ((ActivityGiftDealBinding) getBinding()).rvItems.setItemAnimator(null);
        ((ActivityGiftDealBinding) getBinding()).rvItems.setAdapter(getAdapter());
        // reload is called only after the adapter is set on rvItems, so the first list results
        // have an adapter to bind to.
        BaseListViewModel.reload((BaseListViewModel) getViewModel());
    }

}
