/*
 * Manages a list of custom emoji with a limit of 50, shown in a RecyclerView with drag reordering.
 * Clicks on the toolbar, the manage button and item children are wired in onAfterInit, and the
 * albums and edit-mode LiveData are observed in onPostInit. Results from the emoji picker, the
 * album picker and video cropping come back through three result launchers to one media handler
 * type. initView attaches the adapter and drag helper, starts the album load and, when the intent
 * asked for it, opens the image picker once.
 */
package com.teltezo.aircraft.ui.features.expression;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.databinding.ActivityEmojiManagerBinding;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoBase;

import java.util.ArrayList;

import unnamed.CommonUtils2;
import unnamed.AlbumItemClickListener;
import unnamed.ClickHandler3;
import kotlin.collections.CollectionsKt;
import unnamed.AlbumDragHelper;
import unnamed.ExpressionItemClickListener;
import unnamed.ExpressionManagerLambda;
import unnamed.ExpressionMediaHandler;
import unnamed.ImagePickRequest;
import unnamed.LazyValue;
import unnamed.MediaPickContract;
import unnamed.MediaTypes;
import unnamed.ObserverWrapper;
import unnamed.PickRequestBuilder;
import unnamed.ToastUtils2;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;
import androidx.activity.result.ActivityResultLauncher;

public final class ExpressionManagerActivity extends WaitsAircraftBaseActivity<ActivityEmojiManagerBinding, ExpressionManagerViewModel> {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Built on first getValue and read only through getAdapter.
     */
    public final LazyValue adapter = new LazyValue(new ClickHandler3((byte) 21));
    public final byte maxEmojiCount = 50;
    /**
     * Result launchers must be registered before the activity starts, which field initialization
     * during construction ensures; the byte argument to each ExpressionMediaHandler tells the
     * three result paths apart.
     */
    public final ActivityResultLauncher pickEmojiLauncher = registerForActivityResult(new MediaPickContract((byte) 3), new ExpressionMediaHandler(this, (byte) 0));
    public final ActivityResultLauncher pickAlbumLauncher = registerForActivityResult(new MediaPickContract((byte) 9), new ExpressionMediaHandler(this, (byte) 1));
    public final ActivityResultLauncher cropVideoLauncher = registerForActivityResult(new CropVideoBase(), new ExpressionMediaHandler(this, (byte) 2));
    public final LazyValue dragHelper = new LazyValue(new ClickHandler3((byte) 22));

    @Override
    public final void onAfterInit() {
        TopBar topBar = getBinding().toolbar;
        ViewClickUtils.setThrottledClick(topBar, 300L, new ExpressionManagerLambda(this, (byte) 1));
        AppCompatTextView manageButton = getBinding().tvManage;
        ViewClickUtils.setThrottledClick(manageButton, 300L, new ExpressionManagerLambda(this, (byte) 2));
        // Delete and item taps go through a shared helper, while the long press on an item is
        // added directly to the adapter.
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.iv_delete, new ExpressionItemClickListener(this, (byte) 0));
        CommonUtils2.addItemChildClickListener(getAdapter(), R.id.iv_album_item, new ExpressionItemClickListener(this, (byte) 1));
        getAdapter().addOnItemChildLongClickListener(R.id.iv_album_item, new AlbumItemClickListener(this, (byte) 0));
    }

    @Override
    public final void onPostInit() {
        getViewModel().albums.observe(this, new ObserverWrapper(new ViewUpdateCallback(this, (byte) 10), (byte) 26));
        getViewModel().isEditMode.observe(this, new ObserverWrapper(new ExpressionManagerLambda(this, (byte) 0), (byte) 27));
    }

    /**
     * Keeps items that are not empty placeholders and have a non-zero id, then maps them to their
     * ids. For items with ids 7 and 0 plus an empty one, the result is [7].
     */
    public final ArrayList getSelectedIds() {
        Iterable<Object> data = (Iterable) getAdapter().getItems();
        ArrayList nonEmptyAlbums = new ArrayList<>();
        for (Object next : data) {
            UserEntity.Album album = (UserEntity.Album) next;
            if (!album.getEmpty() && album.getId().longValue() != 0L) {
                nonEmptyAlbums.add(next);
            }
        }
        // Pre-sized to the filtered count, since every kept item yields one id.
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyAlbums, 10));
        int size = nonEmptyAlbums.size();
        int i = 0;
        while (i < size) {
            Object item = nonEmptyAlbums.get(i);
            i++;
            ids.add(((UserEntity.Album) item).getId());
        }
        return ids;
    }

    public final ExpressionManagerAdapter getAdapter() {
        return (ExpressionManagerAdapter) this.adapter.getValue();
    }

    /**
     * Remaining slots are 50 minus the non-empty count, floored at 0. With 48 items, 2 slots
     * remain and the picker opens; with 50 or more, the toast shows and nothing launches.
     */
    public final void checkLimitAndPick() {
        int count = getAdapter().countNonEmpty();
        byte maxCount = this.maxEmojiCount;
        // Remaining slots below the emoji limit
        if ((count >= maxCount ? 0 : maxCount - getAdapter().countNonEmpty()) <= 0) {
            ToastUtils2.showToast(this, "你的表情数量已达到上限啦");
            return;
        }
        // Only images are offered for this pick, and it is launched with no options.
        ImagePickRequest request = PickRequestBuilder.build(MediaTypes.imageOnly);
        this.pickEmojiLauncher.launch(request, null);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        getBinding().rvEmojis.setAdapter(getAdapter());
        AlbumDragHelper helper = (AlbumDragHelper) this.dragHelper.getValue();
        RecyclerView recyclerView = getBinding().rvEmojis;
        helper.attachToRecyclerView(recyclerView);
        // The helper is attached first and then given the same adapter the list uses, so both
        // share one adapter.
        helper.adapter = getAdapter();
        getViewModel().loadAlbums();
        // The flag is cleared before picking, so a later initView on the same view model does not
        // open the picker again.
        if (getViewModel().pendingAutoAdd) {
            getViewModel().pendingAutoAdd = false;
            checkLimitAndPick();
        }
    }
}
