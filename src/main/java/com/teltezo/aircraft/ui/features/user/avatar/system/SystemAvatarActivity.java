/*
 * Lets the current user pick an official avatar from a list and apply it. The constructor builds
 * the adapter with two item type delegates and a type resolver. initView shows the current avatar,
 * attaches the adapter and its item decoration, and asks the view model to reload the list.
 * onPostInit observes the list data and the avatar-updated signal. selectedIcon is the one piece
 * of state that updateAvatarPreview and updateUseButtonState read to highlight the chosen row,
 * show the preview and enable the apply button.
 */
package com.teltezo.aircraft.ui.features.user.avatar.system;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.base.BaseListViewModel;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.response.OfficialIconResponse;
import com.teltezo.aircraft.databinding.ActivitySystemAvatarBinding;

import java.util.WeakHashMap;

import unnamed.ByteTagFunction;
import unnamed.CityPageDelegate;
import unnamed.LiveDataObserver;
import unnamed.ImageLoader;
import unnamed.ItemTypeResolver;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PageLoaderCallback;
import unnamed.PageState;
import unnamed.ProxyCallbackHandler;
import unnamed.SpanClickListener;
import unnamed.StickyTitleDecoration;
import unnamed.SystemAvatarLoader;
import unnamed.UserSession;
import unnamed.ViewHolderBinder;
import androidx.core.view.ViewCompat;

public final class SystemAvatarActivity extends WaitsAircraftBaseActivity<ActivitySystemAvatarBinding, SystemAvatarViewModel> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Built in the constructor so that it already exists when initView attaches it to the
     * RecyclerView.
     */
    public final PageState avatarAdapter;

    /**
     * Null until the user picks an icon.
     */
    public OfficialIconResponse selectedIcon;

    public boolean hasPendingChange;

    public SystemAvatarActivity() {
        PageState adapter = new PageState();
        // This callback is only a placeholder; initView replaces it once the activity can handle
        // taps.
        adapter.callback = new ByteTagFunction((byte) 7);
        adapter.setAnimationEnable(false);
        // Each row's view type is turned into 1 or 2 by typeResolver, and that number chooses one
        // of these two delegates.
        adapter.typeDelegates.put(2, new ViewHolderBinder(adapter, (byte) 3));
        adapter.typeDelegates.put(1, new CityPageDelegate((byte) 2));
        adapter.typeResolver = new ItemTypeResolver((byte) 4);
        this.avatarAdapter = adapter;
    }

    /**
     * Connects the apply button and a window-insets listener on the root layout.
     */
    @Override
    public final void onAfterInit() {
        ((ActivitySystemAvatarBinding) getBinding()).btnUseAvatar.setOnClickListener(new SpanClickListener(this, (byte) 12));
        ConstraintLayout root = ((ActivitySystemAvatarBinding) getBinding()).getRoot();
        ProxyCallbackHandler insetsCallback = new ProxyCallbackHandler(this, (byte) 21);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsCallback);
    }

    @Override
    public final void onPostInit() {
        // The list data is filled by the reload that initView starts.
        MutableLiveData liveDataBase = ((SystemAvatarViewModel) getViewModel()).listData;
        SystemAvatarLoader listObserver = new SystemAvatarLoader(this, (byte) 1);
        liveDataBase.observe(this, new LiveDataObserver(listObserver, (byte) 25));
        MutableLiveData liveDataBase2 = ((SystemAvatarViewModel) getViewModel()).getAvatarUpdated();
        PageLoaderCallback pageStateCallback = new PageLoaderCallback(liveDataBase2, this, (byte) 3);
        liveDataBase2.observe(this, new LiveDataObserver(pageStateCallback, (byte) 24));
    }

    /**
     * The button is enabled only when an icon is selected and its URL differs from the current
     * avatar URL. Choosing the icon already in use keeps it disabled.
     */
    public final void updateUseButtonState() {
        ((ActivitySystemAvatarBinding) getBinding()).btnUseAvatar.setEnabled((this.selectedIcon == null || Intrinsics.areEqual(this.selectedIcon != null ? this.selectedIcon.getUrl() : null, UserEntityHelper.getAvatarUrl(UserSession.currentUser()))) ? false : true);
    }

    public final void updateAvatarPreview() {
        OfficialIconResponse officialIcon = this.selectedIcon;
        // 0 stands for no selection.
        long id = 0;
        if (officialIcon != null) {
            id = officialIcon.getId();
        }
        PageState pageState = this.avatarAdapter;
        // The adapter's timestampMs field holds the selected icon id. All rows are rebound only
        // when it changes, so tapping the same icon again costs no redraw.
        if (pageState.timestampMs != id) {
            pageState.timestampMs = id;
            pageState.notifyItemRangeChanged(0, pageState.getItemCount());
        }

        OfficialIconResponse selectedIcons = this.selectedIcon;

        // Clearing the selection does not reset the preview; the last image stays shown.
        if (selectedIcons != null) {
            ShapeableImageView shapeableImageView = ((ActivitySystemAvatarBinding) getBinding()).ivAvatar;
            OfficialIconResponse currentIcon = this.selectedIcon;
            ImageLoader.load(shapeableImageView, currentIcon != null ? currentIcon.getUrl() : null);
        }
    }

    @Override
    public final void initView(Bundle bundle) {
        ((ActivitySystemAvatarBinding) getBinding()).btnUseAvatar.setAlphaWhenDisable(true);
        // The preview starts with the avatar the user already has.
        ImageLoader.load(((ActivitySystemAvatarBinding) getBinding()).ivAvatar, UserEntityHelper.getAvatarUrl(UserSession.currentUser()));
        ((ActivitySystemAvatarBinding) getBinding()).rvAvatarPacks.setItemAnimator(null);
        ((ActivitySystemAvatarBinding) getBinding()).rvAvatarPacks.setAdapter(this.avatarAdapter);
        ((ActivitySystemAvatarBinding) getBinding()).rvAvatarPacks.addItemDecoration(new StickyTitleDecoration(this.avatarAdapter));
        // Swapped in after the adapter is attached, replacing the constructor's placeholder.
        this.avatarAdapter.callback = new SystemAvatarLoader(this, (byte) 0);
        // The results come back through listData, which onPostInit observes.
        BaseListViewModel.reload((BaseListViewModel) getViewModel());
    }
}
