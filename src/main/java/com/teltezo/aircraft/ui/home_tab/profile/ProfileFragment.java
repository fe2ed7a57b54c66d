package com.teltezo.aircraft.ui.home_tab.profile;

import android.app.Dialog;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftBaseFragment;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.databinding.FragmentProfileBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;


import unnamed.ActionDispatcher3;
import unnamed.AlbumActionListener;
import unnamed.AlbumDragHelper;
import unnamed.AlbumItemClickListener;
import unnamed.ClickActionRouter;
import unnamed.DiffCallback;
import unnamed.MediaPickContract;
import unnamed.ProfileCallback;
import unnamed.ProfileClickAction;
import unnamed.ProfileUiHandler;
import unnamed.UserManager;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import unnamed.ViewUpdateCallback;

/**
 * Profile tab of Home: my header card, album grid (add, delete, drag to sort, who may view it),
 * wallet, certificates and the settings rows. The rows' actions live in ProfileClickAction and
 * ClickActionRouter; the user is rendered by ProfileUiHandler.
 */
public final class ProfileFragment extends WaitsAircraftBaseFragment<FragmentProfileBinding, ProfileViewModel> {
    // The album holds at most nine photos or videos.
    public static final int MAX_ALBUM_COUNT = 9;
    // Collapsed, the grid shows two rows of four; the last cell carries the "+N" count.
    private static final int SPAN_COUNT = 4;
    private static final byte COLLAPSED_LIMIT = 8;

    public final Lazy adapter = LazyKt.lazy(() -> new ProfileAdapter(new DiffCallback((byte) 1)));
    public final Lazy dragHelper = LazyKt.lazy(AlbumDragHelper::new);

    // Launchers must be registered before the fragment is created.
    public final ActivityResultLauncher pickImagesLauncher = registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(MAX_ALBUM_COUNT),
            result -> new ProfileCallback(this, (byte) 0).onActivityResult(result));
    public final ActivityResultLauncher pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(),
            result -> new ProfileCallback(this, (byte) 1).onActivityResult(result));
    // Camera photo and camera video; the output uri comes from the view model.
    public final ActivityResultLauncher<Object> selectAvatarLauncher = registerForActivityResult(
            new MediaPickContract((byte) 10),
            result -> new ProfileCallback(this, (byte) 2).onActivityResult(result));
    public final ActivityResultLauncher<Object> selectHeaderLauncher = registerForActivityResult(
            new MediaPickContract((byte) 11),
            result -> new ProfileCallback(this, (byte) 3).onActivityResult(result));
    // Result of the profile editor or profile page.
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> new ProfileCallback(this, (byte) 4).onActivityResult(result));

    public final ProfileAdapter getAdapter() {
        return (ProfileAdapter) adapter.getValue();
    }

    /**
     * The ids of the albums now in the grid, placeholders left out, in grid order (the sort
     * request, the upload and the delete confirm send them).
     */
    public final ArrayList<Long> getAlbumIds() {
        ArrayList<Long> ids = new ArrayList<>();
        for (Object item : getAdapter().getItems()) {
            UserEntity.Album album = (UserEntity.Album) item;
            if (!album.getEmpty()) {
                ids.add(album.getId());
            }
        }
        return ids;
    }

    /**
     * Free album slots, counted from the current user's albums.
     */
    public final int getRemainingCount() {
        List<UserEntity.Album> albums = UserSession.currentUser().getAlbums();
        int count = 0;
        if (albums != null) {
            for (UserEntity.Album album : albums) {
                if (!album.getEmpty()) {
                    count++;
                }
            }
        }
        return Math.max(0, MAX_ALBUM_COUNT - count);
    }

    /**
     * Asks how to add: take a photo, record a video or pick from the gallery.
     */
    public final void addPhoto() {
        String[] options = {"拍照", "录像", "从相册选择"};
        new AlertDialog.Builder(requireActivity())
                .setItems(options, (dialog, which) ->
                        new ProfileClickAction(this, (byte) (12 + which)).invoke((Dialog) dialog))
                .show();
    }

    /**
     * Opens the gallery for images; one free slot picks a single image.
     */
    public final void openImagePicker() {
        int remaining = getRemainingCount();
        if (remaining <= 0) {
            showToast("照片数量已满（9张）");
            return;
        }
        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build();
        if (remaining == 1) {
            pickImageLauncher.launch(request);
        } else {
            pickImagesLauncher.launch(request);
        }
    }

    @Override
    public final void initView() {
        FragmentProfileBinding binding = (FragmentProfileBinding) getContentBinding();
        ProfileAdapter albumAdapter = getAdapter();
        albumAdapter.visibleLimit = COLLAPSED_LIMIT;
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        binding.rvAlbum.setAdapter(albumAdapter);
        AlbumDragHelper helper = (AlbumDragHelper) dragHelper.getValue();
        helper.attachToRecyclerView(binding.rvAlbum);
        helper.adapter = albumAdapter;
    }

    @Override
    public final void initData() {
        FragmentProfileBinding binding = (FragmentProfileBinding) getContentBinding();
        click(binding.clTop, new ProfileClickAction(this, (byte) 0));
        click(binding.tvEditProfile, new ProfileClickAction(this, (byte) 0));
        click(binding.editAlbum, new ProfileClickAction(this, (byte) 1));
        click(binding.icAdd, new ProfileClickAction(this, (byte) 2));
        click(binding.infoUpdate, new ProfileClickAction(this, (byte) 3));
        click(binding.addAlbum, new ProfileClickAction(this, (byte) 4));
        click(binding.ivPresent, new ProfileClickAction(this, (byte) 5));
        click(binding.btnChangePhone, new ProfileClickAction(this, (byte) 6));
        click(binding.ivClearSmsTip, new ProfileClickAction(this, (byte) 7));
        click(binding.tvAlbumWinkTip, new ProfileClickAction(this, (byte) 8));
        click(binding.tvAlbum, new ProfileClickAction(this, (byte) 9));
        click(binding.infoShare, new ProfileClickAction(this, (byte) 15));
        click(binding.infoCustomer, new ProfileClickAction(this, (byte) 10));
        click(binding.ivVipBadge, new ClickActionRouter((byte) 0));
        click(binding.ivAvatar, new ClickActionRouter((byte) 22));
        click(binding.vNeedAvatar, new ClickActionRouter((byte) 22));
        click(binding.infoWallet, new ClickActionRouter((byte) 23));
        click(binding.infoHighCert, new ClickActionRouter((byte) 24));
        click(binding.clTravel, new ClickActionRouter((byte) 25));
        click(binding.infoAttraction, new ClickActionRouter((byte) 26));
        click(binding.infoLikeGift, new ClickActionRouter((byte) 27));
        click(binding.infoAbout, new ClickActionRouter((byte) 28));
        click(binding.llVipBanner, new ClickActionRouter((byte) 29));
        click(binding.infoSetting, new ActionDispatcher3((byte) 2));
        click(binding.infoBlacklist, new ActionDispatcher3((byte) 3));
        getAdapter().addOnItemChildClickListener(R.id.iv_delete, new AlbumActionListener(this, (byte) 0));
        getAdapter().addOnItemChildClickListener(R.id.iv_album_item, new AlbumActionListener(this, (byte) 1));
        getAdapter().addOnItemChildLongClickListener(R.id.iv_album_item, new AlbumItemClickListener(this, (byte) 1));
    }

    @Override
    public final void initObservers(LifecycleOwner owner) {
        UserManager.observe(owner, new ProfileUiHandler(this, (byte) 0));
        ProfileViewModel model = (ProfileViewModel) getViewModel();
        model.getBusyState().observe(owner, value -> new ProfileClickAction(this, (byte) 11).invoke(value));
        model.getUploadState().observe(owner, value -> new ViewUpdateCallback(this, (byte) 25).invoke(value));
    }

    @Override
    public final void onFirstResume() {
        ((ProfileViewModel) getViewModel()).load();
    }

    @Override
    public final void onResumeAgain() {
        ((ProfileViewModel) getViewModel()).load();
    }

    // Taps closer than 300 ms count once.
    private static void click(View view, Function1 action) {
        ViewClickUtils.setThrottledClick(view, 300L, v -> action.invoke(v));
    }
}
