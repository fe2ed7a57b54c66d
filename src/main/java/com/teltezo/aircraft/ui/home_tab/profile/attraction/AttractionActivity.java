/*
 * Decides at start whether to show an overlay or the scrolling content, using the current user's
 * tags and a stored preference flag. Result launchers are registered as field initializers, which
 * meets the Activity Result API rule that registration must happen before the activity is started.
 * Clicks on the mirror row and five overlay buttons go to AttractionActionHandler by byte code.
 * The view model's upload state is observed, SessionEvents is subscribed, and every resume calls
 * save.
 */
package com.teltezo.aircraft.ui.home_tab.profile.attraction;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.databinding.ActivityAttractionBinding;

import unnamed.ActivityResultHandler;
import unnamed.AttractionActivityCallback;
import unnamed.AttractionActionHandler;
import unnamed.AttractionClickAction;
import unnamed.CollectionBlock;
import unnamed.ContractWrapper;
import unnamed.SessionEvents;
import unnamed.MediaPickContract;
import unnamed.MultiTypeHandler;
import unnamed.MultiTypeHandler5;
import unnamed.ObserverWrapper;
import unnamed.TaskAdapter;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import androidx.activity.result.ActivityResultLauncher;

public final class AttractionActivity
        extends WaitsAircraftBaseActivity<ActivityAttractionBinding, AttractionViewModel> {

    public AppCompatImageView ivOverlayIcon;
    public AppCompatTextView tvOverlayTitle, tvOverlayDesc;
    public AppCompatTextView tvBtnLabel1, tvBtnLabel2;
    public Group groupOverlay;

    public boolean overlayShown = false;

    /**
     * True only if the user has no pending attractive tag and either lacks the special icon tag or
     * also has some attractive tag. For example, no pending tag, with the special icon tag and no
     * attractive tag, gives false.
     */
    public static boolean shouldShowOverlay() {

        UserEntity self = UserSession.currentUser();
        return !UserEntityHelper.hasPendingAttractiveTag(self) &&
                (!UserEntityHelper.isSpecialIconTag(self) || UserEntityHelper.hasAnyAttractiveTag(self));
    }

    /**
     * The first three launchers share MediaPickContract code 6 and differ only in the result
     * handler bound to this activity.
     */
    public final ActivityResultLauncher photoPickerLauncher =
            registerForActivityResult(
                    new MediaPickContract((byte) 6), new MultiTypeHandler5(this, (byte) 2));

    public final ActivityResultLauncher cameraLauncher =
            registerForActivityResult(
                    new MediaPickContract((byte) 6), new TaskAdapter(this, (byte) 2));

    public final ActivityResultLauncher settingsLauncher =
            registerForActivityResult(
                    new MediaPickContract((byte) 6), new ActivityResultHandler(this, (byte) 0));

    // Attraction Launchers
    public final byte requestCode = 9;

    /**
     * Here the contract itself wraps an AttractionClickAction bound to this activity, and results
     * go to a MultiTypeHandler that holds no activity reference.
     */
    public final ActivityResultLauncher loginLauncher =
            registerForActivityResult(
                    new ContractWrapper(new AttractionClickAction(this, (byte) 4)), new MultiTypeHandler((byte) 10));

    public final ActivityResultLauncher verifyLauncher =
            registerForActivityResult(
                    new MediaPickContract((byte) 10), new ActivityResultHandler(this, (byte) 1));

    public final ActivityResultLauncher faceLauncher =
            registerForActivityResult(
                    new MediaPickContract((byte) 11), new ActivityResultHandler(this, (byte) 2));


    /**
     * Overlay and scroll content are kept mutually exclusive; initView falls back to this whenever
     * the overlay is not due.
     */
    public void showContent() {
        getBinding().llOverlay.setVisibility(View.GONE);
        getBinding().nsvScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        UserSession.currentUser();

        // getBoolean defaults to false, so a user whose tags qualify sees the overlay until
        // AttractionOverlayShown is stored as true.
        if (shouldShowOverlay() && !UserSession.preferences().prefs.getBoolean("AttractionOverlayShown", false)) {
            getBinding().llOverlay.setVisibility(View.VISIBLE);
            getBinding().nsvScroll.setVisibility(View.GONE);
        } else {
            showContent();
        }

    }

    @Override
    public void onAfterInit() {
        // The byte codes 0, 3, 8, 9, 10 and 11 are what distinguish the six
        // AttractionActionHandler instances.
        ViewClickUtils.setThrottledClick((getBinding().llMirror), 300L, new AttractionActionHandler(this, (byte) 0));
        ViewClickUtils.setThrottledClick((getBinding().btnOverlay1), 300L, new AttractionActionHandler(this, (byte) 3));
        ViewClickUtils.setThrottledClick((getBinding().btnOverlay2), 300L, new AttractionActionHandler(this, (byte) 8));
        ViewClickUtils.setThrottledClick((getBinding().btnOverlay3), 300L, new AttractionActionHandler(this, (byte) 9));
        ViewClickUtils.setThrottledClick((getBinding().btnOverlay4), 300L, new AttractionActionHandler(this, (byte) 10));
        ViewClickUtils.setThrottledClick((getBinding().btnOverlay5), 300L, new AttractionActionHandler(this, (byte) 11));
    }

    @Override
    public void onPostInit() {

        // Observing with this activity as lifecycle owner means LiveData stops delivering
        // upload-state changes once it is destroyed.
        getViewModel().getUploadState().observe(this, new ObserverWrapper(new AttractionActivityCallback(this, (byte) 0), (byte) 0));

        SessionEvents.subscribe(this, new CollectionBlock(this, null, (byte) 0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first start and each return from a launched
        // activity.
        getViewModel().save();
    }
}
