package com.teltezo.aircraft.ui.home_tab.journey.add;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.IntentCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.yunxin.kit.chatkit.map.ChatLocationBean;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.request.CreateAlbumBody;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.databinding.ActivityJourneyAddBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import unnamed.JourneyAddCallback;
import unnamed.JourneyAddCallback2;
import unnamed.JourneyAddItemClickListener;
import unnamed.JourneyAddResultCallback;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;
import unnamed.MediaPickContract;
import unnamed.PageFactory;
import unnamed.TextChangeWatcher;
import unnamed.ToastUtils2;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;

/**
 * Writes a new journey: text, up to MAX_MEDIA photos and videos, location, who may see it,
 * comment mode and anonymity, then publishes it.
 */
public final class JourneyAddActivity extends WaitsAircraftBaseActivity<ActivityJourneyAddBinding, JourneyAddViewModel> {
    public static final int INITIAL_STATE = 0;
    public static final int MAX_MEDIA = 9;
    // Request code of the location screen, which answers through onActivityResult.
    public static final int LOCATION_REQUEST = 2;

    public final LazyValue adapterLazy = new LazyValue(new PageFactory((byte) 13));

    // Launchers are registered while the activity is created, as the result API requires.
    public final ActivityResultLauncher pickPhotoLauncher = registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(MAX_MEDIA),
            result -> new JourneyAddResultCallback(this, (byte) 0).onActivityResult(result));
    // One free slot left: a single pick.
    public final ActivityResultLauncher takePhotoLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            result -> new JourneyAddResultCallback(this, (byte) 1).onActivityResult(result));
    // The app's camera: a photo into the view model's pendingImageUri.
    public final ActivityResultLauncher<Object> pickVideoLauncher = registerForActivityResult(
            new MediaPickContract((byte) 10),
            result -> new JourneyAddResultCallback(this, (byte) 2).onActivityResult(result));
    // The app's camera: a video into the view model's pendingVideoUri.
    public final ActivityResultLauncher<Object> recordVideoLauncher = registerForActivityResult(
            new MediaPickContract((byte) 11),
            result -> new JourneyAddResultCallback(this, (byte) 3).onActivityResult(result));
    // The media preview, which hands back burn and gift-photo choices.
    public final ActivityResultLauncher pickLocationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> new JourneyAddResultCallback(this, (byte) 4).onActivityResult(result));
    public final ActivityResultLauncher friendPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> new JourneyAddResultCallback(this, (byte) 5).onActivityResult(result));

    public final JourneyAddAdapter getAdapter() {
        return (JourneyAddAdapter) adapterLazy.getValue();
    }

    public final int getRemainingPhotoSlots() {
        int count = 0;
        for (CreateAlbumBody media : ((JourneyAddViewModel) getViewModel()).getTripMedias()) {
            if (!media.getEmpty()) {
                count++;
            }
        }
        return Math.max(0, MAX_MEDIA - count);
    }

    /**
     * The media with the "add" cell at the end while there is room for more.
     */
    public final List<CreateAlbumBody> padAlbumList(List<CreateAlbumBody> medias) {
        ArrayList<CreateAlbumBody> list = new ArrayList<>();
        for (CreateAlbumBody media : medias) {
            if (!media.getEmpty()) {
                list.add(media);
            }
        }
        if (list.size() < MAX_MEDIA) {
            list.add(new CreateAlbumBody(0, 0, null, null, null, false, false, null, null, null, null, null,
                    false, false, null, null, null, true, false));
        }
        return list;
    }

    /**
     * Asks how to add: take a photo, record a video or pick from the gallery.
     */
    public final void onAddPhotoClick() {
        if (getRemainingPhotoSlots() <= 0) {
            ToastUtils2.showToast(this, "最多添加" + MAX_MEDIA + "张照片或视频");
            return;
        }
        String[] options = {"拍照", "录像", "从相册选择"};
        new AlertDialog.Builder(this)
                .setItems(options, (dialog, which) ->
                        new JourneyAddCallback2(this, (byte) (11 + which)).invoke((Dialog) dialog))
                .show();
    }

    /** The gift-photo button and the chosen users follow the draft. */
    public final void refreshState() {
        ActivityJourneyAddBinding binding = (ActivityJourneyAddBinding) getBinding();
        JourneyAddViewModel model = (JourneyAddViewModel) getViewModel();
        JourneyCreateBody body = model.journeyBody.getValue();
        boolean anonymous = body != null && Boolean.TRUE.equals(body.getAnonymous());
        int count = MAX_MEDIA - getRemainingPhotoSlots();
        binding.tvSetGift.setVisibility(count >= model.compressThreshold && !anonymous ? View.VISIBLE : View.GONE);
        List<UserEntity> users = model.visibleUsers.getValue();
        StringBuilder names = new StringBuilder();
        if (users != null) {
            for (UserEntity user : users) {
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(user.getUsername() == null ? "" : user.getUsername());
            }
        }
        binding.tvVisibilityUsers.setText(names);
        binding.tvVisibilityUsers.setVisibility(names.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Without an address the location line says it is hidden. */
    public final void refreshLocation() {
        ActivityJourneyAddBinding binding = (ActivityJourneyAddBinding) getBinding();
        String address = ((JourneyAddViewModel) getViewModel()).getAddress();
        binding.infoLocation.setEndDesc(address == null || address.isEmpty() ? "不显示位置" : "");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        ActivityJourneyAddBinding binding = (ActivityJourneyAddBinding) getBinding();
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAlbum.setAdapter(getAdapter());
        getAdapter().submitList(padAlbumList(((JourneyAddViewModel) getViewModel()).getTripMedias()));
        getAdapter().addOnItemChildClickListener(R.id.iv_album_item, new JourneyAddItemClickListener(this, (byte) 0));
        getAdapter().addOnItemChildClickListener(R.id.iv_add, new JourneyAddItemClickListener(this, (byte) 0));
        getAdapter().addOnItemChildClickListener(R.id.iv_burn, new JourneyAddItemClickListener(this, (byte) 1));
        ViewClickUtils.setThrottledClick(binding.ivPicEmpty, 300L, new JourneyAddCallback2(this, (byte) 2));
        ViewClickUtils.setThrottledClick(binding.tvAlbum, 300L, new JourneyAddCallback2(this, (byte) 2));
        ViewClickUtils.setThrottledClick(binding.tvSetGift, 300L, new JourneyAddCallback2(this, (byte) 3));
        ViewClickUtils.setThrottledClick(binding.btnSave, 300L, new JourneyAddCallback2(this, (byte) 4));
        ViewClickUtils.setThrottledClick(binding.infoVisibility, 300L, new JourneyAddCallback2(this, (byte) 5));
        ViewClickUtils.setThrottledClick(binding.configVisibility, 300L, new JourneyAddCallback2(this, (byte) 6));
        ViewClickUtils.setThrottledClick(binding.configPublicComment, 300L, new JourneyAddCallback2(this, (byte) 7));
        ViewClickUtils.setThrottledClick(binding.infoLocation, 300L, new JourneyAddCallback2(this, (byte) 9));
        binding.configAllowAnonymousComment.setOnEndCheckChange((Function1) new JourneyAddCallback2(this, (byte) 0));
        binding.configAnonymous.setOnEndCheckChange((Function1) new JourneyAddCallback2(this, (byte) 1));
        binding.etContent.addTextChangedListener(new TextChangeWatcher(this, (byte) 6));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true,
                (Function1) new JourneyAddCallback2(this, (byte) 8));
        ((JourneyAddViewModel) getViewModel()).start(savedInstanceState);
        // A clip the journey tab's "+" recorded (or cropped) is the new draft's first media.
        Uri handed = IntentCompat.getParcelableExtra(getIntent(), "Parcelable", Uri.class);
        if (handed != null && savedInstanceState == null) {
            ((JourneyAddViewModel) getViewModel()).addMedias("video/*", Collections.singletonList(handed), true);
        }
        // Media picked elsewhere (the attraction page's 从相册选择) are the new draft's medias.
        ArrayList<Uri> picked = IntentCompat.getParcelableArrayListExtra(getIntent(), "Parcelable", Uri.class);
        if (picked != null && savedInstanceState == null) {
            ((JourneyAddViewModel) getViewModel()).pickImages(picked);
        }
    }

    @Override
    public final void onPostInit() {
        JourneyAddViewModel model = (JourneyAddViewModel) getViewModel();
        model.journeyBody.observe(this, new LiveDataObserver(new ViewUpdateCallback(this, (byte) 16), (byte) 1));
        model.anonymousToggled.observe(this, new LiveDataObserver(new JourneyAddCallback(model.anonymousToggled, this, (byte) 0), (byte) 1));
        model.vestIdentity.observe(this, new LiveDataObserver(new JourneyAddCallback(model.vestIdentity, this, (byte) 1), (byte) 1));
        model.publishedJourney.observe(this, new LiveDataObserver(new JourneyAddCallback(model.publishedJourney, this, (byte) 2), (byte) 1));
        model.visibleUsers.observe(this, users -> refreshState());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((JourneyAddViewModel) getViewModel()).saveState(outState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != LOCATION_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        Serializable location;
        if (Build.VERSION.SDK_INT >= 33) {
            location = data.getSerializableExtra("bean", ChatLocationBean.class);
        } else {
            location = data.getSerializableExtra("bean");
        }
        if (location instanceof ChatLocationBean) {
            ((JourneyAddViewModel) getViewModel()).setLocation((ChatLocationBean) location);
        }
    }
}
