/*
 * Shows a refreshable list of users. In filtering mode it lets the user pick users, who are kept
 * in the view model's user map keyed by id. The picks survive recreation: onSaveInstanceState
 * writes the map's values under "friends.selectedUsers", and initView reads them back before the
 * first load. refreshSelection keeps the confirm button's alpha and every row's selection icon in
 * step with that map. initView then starts loading, either through the refresh layout's auto
 * refresh when paging is enabled or by a direct reload. The observers added in onPostInit receive
 * the results.
 */
package com.teltezo.aircraft.ui.features.friends;

import android.os.Bundle;
import android.view.View;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.databinding.ActivityFriendBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import unnamed.CommonUtils2;
import androidx.core.os.BundleCompat;
import unnamed.FriendActivityCallback;
import unnamed.FriendActivityFunction;
import unnamed.ClickDispatcher3;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;
import unnamed.DispatchAdapter;
import unnamed.ViewClickUtils;
import kotlin.collections.CollectionsKt;

public final class FriendActivity extends WaitsAircraftBaseActivity<ActivityFriendBinding, FriendViewModel> {
    /**
     * Built on first use by FriendActivityFunction tag 1; getAdapter casts the value to
     * FriendAdapter.
     */
    public final LazyValue adapter = new LazyValue(new FriendActivityFunction(this, (byte) 1));
    public final LazyValue lazyDependency = new LazyValue(new FriendActivityFunction(this, (byte) 2));

    @Override
    public final void onAfterInit() {
        // Confirm and cancel use the same callback class, told apart only by the tag byte, 0 or 1.
        ViewClickUtils.setThrottledClick(
            ((ActivityFriendBinding) getBinding()).btnConfirm,
            300L,
            new FriendActivityCallback(this, (byte) 0)
        );

        ViewClickUtils.setThrottledClick(
            ((ActivityFriendBinding) getBinding()).btnCancel,
            300L,
            new FriendActivityCallback(this, (byte) 1)
        );

        ((ActivityFriendBinding) getBinding()).srlRefresh.setOnRefreshListener(new DispatchAdapter(this, (byte) 1));

        // The cl_item child-click listener goes to ClickDispatcher3 and is attached only outside
        // filtering mode.
        if (!((FriendViewModel) getViewModel()).isFiltering()) {

            CommonUtils2.addItemChildClickListener(
                getAdapter(),
                R.id.cl_item,
                new ClickDispatcher3(this, (byte) 13)
            );
        }
    }

    /**
     * The offset state, stateData and listData go to FriendActivityCallback with tags 2, 3 and 4.
     */
    @Override
    public final void onPostInit() {
        ((FriendViewModel) getViewModel()).getOffsetState().observe(
            this,
            new LiveDataObserver(new FriendActivityCallback(this, (byte) 2), (byte) 25)
        );

        ((FriendViewModel) getViewModel()).stateData.observe(
            this,
            new LiveDataObserver(new FriendActivityCallback(this, (byte) 3), (byte) 25)
        );

        ((FriendViewModel) getViewModel()).listData.observe(
            this,
            new LiveDataObserver(new FriendActivityCallback(this, (byte) 4), (byte) 25)
        );
    }

    @Override
    public final void initView(Bundle bundle) {

        // Restore the selection kept across recreation
        if (((FriendViewModel) getViewModel()).isFiltering() && bundle != null) {
            ((FriendViewModel) getViewModel()).getUserMap().clear();

            // This is null when nothing was saved under the key; the empty-list fallback lets the
            // loop run zero times. Clearing the map first makes the restored users replace its
            // contents rather than merge with them.
            Iterable list = BundleCompat.getParcelableArrayList(bundle, "friends.selectedUsers", UserEntity.class);
            if (list == null) {
                list = CollectionsKt.emptyList();
            }

            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object it2 = it.next();
                UserEntity userEntity = (UserEntity) it2;

                Map map = ((FriendViewModel) getViewModel()).getUserMap();
                Long id = userEntity.getId();
                // Entries are keyed by getId, so two saved users with the same id leave only the
                // later one.
                map.put(id, it2);
            }
        }

        ((ActivityFriendBinding) getBinding()).toolbar.setNavIconVisible(((FriendViewModel) getViewModel()).isFiltering());

        // In filtering mode only confirm shows; otherwise only cancel shows.
        View btnCancel = ((ActivityFriendBinding) getBinding()).btnCancel;
        btnCancel.setVisibility(((FriendViewModel) getViewModel()).isFiltering() ? View.GONE : View.VISIBLE);

        View btnConfirm = ((ActivityFriendBinding) getBinding()).btnConfirm;
        btnConfirm.setVisibility(((FriendViewModel) getViewModel()).isFiltering() ? View.VISIBLE : View.GONE);

        ((ActivityFriendBinding) getBinding()).rvItems.setItemAnimator(null);

        // Runs after the restore so the confirm alpha and the rows reflect the restored map.
        refreshSelection();

        // With paging, autoRefresh drives the refresh layout, whose listener is the
        // DispatchAdapter; without paging, the list reloads directly.
        if (((FriendViewModel) getViewModel()).pagingEnabled) {
            ((ActivityFriendBinding) getBinding()).srlRefresh.autoRefresh(0, 300, 1.0f, false);
        } else {
            BaseListViewModel.reload((BaseListViewModel) getViewModel());
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // putParcelableArrayList needs an ArrayList, so the map's values are copied into one in
        // the map's iteration order.
        bundle.putParcelableArrayList("friends.selectedUsers", new ArrayList<>(((FriendViewModel) getViewModel()).getUserMap().values()));
        super.onSaveInstanceState(bundle);
    }

    public final FriendAdapter getAdapter() {
        return (FriendAdapter) this.adapter.getValue();
    }

    /**
     * Confirm drops to 0.5 alpha while the map is empty and returns to 1.0 once it holds a user.
     * Every row is then rebound, for example positions 0 to 19 for 20 items, so each bind reads
     * the current selection.
     */
    public final void refreshSelection() {

        ((ActivityFriendBinding) getBinding()).btnConfirm.setAlpha(((FriendViewModel) getViewModel()).getUserMap().isEmpty() ? 0.5f : 1.0f);

        getAdapter().notifyItemRangeChanged(0, getAdapter().getItemCount());
    }
}
