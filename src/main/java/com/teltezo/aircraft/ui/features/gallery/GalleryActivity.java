/*
 * A full-screen pager over the view model's media list, titled with the current position as "n/m".
 * Volume-key presses unmute the visible video page by clearing the shared VideoMuteState flag.
 * Lifting a finger can start the burn animation on the visible page when it shows gift or burn
 * media. The pager adapter is created lazily and attached in initView. Page changes go to
 * PageChangeRouter, and the close, title and displayedMedia events are observed in onPostInit.
 * finish closes with a fade-out, using the transition API that suits the SDK level.
 */
package com.teltezo.aircraft.ui.features.gallery;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.databinding.ActivityGalleryBinding;
import com.teltezo.aircraft.databinding.ActivityGalleryPageBinding;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityObserverAction;
import unnamed.KotlinIntrinsics;
import unnamed.TaskDispatcher;
import unnamed.GalleryPagerAdapter;
import unnamed.LazyValue;
import unnamed.SwitchedCallback;
import unnamed.LiveDataObserver;
import unnamed.PageChangeRouter;
import unnamed.VideoMuteState;
import unnamed.ViewUpdateCallback;
import androidx.media3.common.Player;

public final class GalleryActivity extends WaitsAircraftBaseActivity<ActivityGalleryBinding, GalleryViewModel> {
    public static final int INITIAL_INDEX = 0;
    public final LazyValue adapter;
    /**
     * Set true on a touch down and false on a touch up, as seen by dispatchTouchEvent.
     */
    public boolean isTouching;

    public GalleryActivity() {
        // TaskDispatcher tag 0 builds the pager adapter on first read, which happens in initView.
        this.adapter = new LazyValue(new TaskDispatcher(this, (byte) 0));
    }

    /**
     * Page selections are routed through PageChangeRouter tag 3, registered once per activity
     * setup.
     */
    @Override
    public final void onAfterInit() {
        ((ActivityGalleryBinding) getBinding()).vpImage.registerOnPageChangeCallback(new PageChangeRouter(this, (byte) 3));
    }

    @Override
    public final void onPostInit() {
        ((GalleryViewModel) getViewModel()).closeEvent.observe(this, new LiveDataObserver(new ActivityObserverAction(this, (byte) 11), (byte) 26));

        MutableLiveData titleEvent = ((GalleryViewModel) getViewModel()).titleEvent;
        // SwitchedCallback receives both the titleEvent LiveData and this activity.
        titleEvent.observe(this, new LiveDataObserver(new SwitchedCallback(titleEvent, this, (byte) 14), (byte) 26));
        // The loaded list replaces the pager's items.
        ((GalleryViewModel) getViewModel()).displayedMedia.observe(this, new LiveDataObserver(new ViewUpdateCallback(this, (byte) 11), (byte) 26));
    }

    /**
     * Position is zero-based and the total is mediaUrls.size, not the pager's item count. For
     * example, position 0 with 5 media gives "1/5".
     */
    public final void updateTitle(int position) {

        ((ActivityGalleryBinding) getBinding()).toolbar.setTitle(String.format("%d/%d", Arrays.copyOf(new Object[]{Integer.valueOf(position + 1), Integer.valueOf(((GalleryViewModel) getViewModel()).mediaUrls.size())}, 2)));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Action 0 is KeyEvent.ACTION_DOWN, so a press acts once and not again on release. Key
        // codes 24 and 25 are KEYCODE_VOLUME_UP and KEYCODE_VOLUME_DOWN.
        if (event.getAction() == 0) {
            int keyCode = event.getKeyCode();
            // Volume keys unmute the visible video page
            if (keyCode == 24 || keyCode == 25) {
                // The fragment manager can hold several preview pages at once (see the offscreen
                // limit), so only those that pass isVisible are touched.
                List fragments = getSupportFragmentManager().getFragments();

                ArrayList arrayList = new ArrayList();
                for (Object next : fragments) {
                    if (next instanceof PreviewPageFragment) {
                        arrayList.add(next);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PreviewPageFragment previewPageFragment = (PreviewPageFragment) it.next();
                    if (previewPageFragment.isVisible()) {
                        MediaUrl media = ((PreviewPageViewModel) previewPageFragment.getViewModel()).media;
                        if (KotlinIntrinsics.areEqual(media != null ? media.type : null, "v")) {
                            MediaUrl currentMedia = ((PreviewPageViewModel) previewPageFragment.getViewModel()).media;
                            String currentType = currentMedia != null ? currentMedia.type : null;
                            // VideoMuteState.muted is static, so clearing it unmutes for every
                            // page, not just this one. The volume is set only if the page already
                            // has a player, and the mute button's selected state is then synced to
                            // the cleared flag.
                            if (!KotlinIntrinsics.areEqual(currentType, "s") && VideoMuteState.muted) {
                                VideoMuteState.muted = false;
                                Player player = previewPageFragment.player;
                                if (player != null) {
                                    player.setVolume(1.0f);
                                }
                                ((ActivityGalleryPageBinding) previewPageFragment.getContentBinding()).ivVideoMute.setSelected(VideoMuteState.muted);
                            }
                        }
                    }
                }
            }
        }
        // The event is always passed on, so volume keys still reach the default handling.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN and action 1 is ACTION_UP; the page scan runs only on ACTION_UP.
        if (event != null && event.getAction() == 0) {
            this.isTouching = true;
        }
        if (event != null && event.getAction() == 1) {
            this.isTouching = false;
            List fragments = getSupportFragmentManager().getFragments();

            ArrayList arrayList = new ArrayList();
            for (Object next : fragments) {
                if (next instanceof PreviewPageFragment) {
                    arrayList.add(next);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                PreviewPageFragment previewPageFragment = (PreviewPageFragment) it.next();
                // Pages that pass isVisible but are marked hidden are skipped.
                if (previewPageFragment.isVisible() && !previewPageFragment.isHidden()) {

                    if (((PreviewPageViewModel) previewPageFragment.getViewModel()).isGiftMedia() || ((PreviewPageViewModel) previewPageFragment.getViewModel()).media.burn

                    ) {

                        // Non-owners, and any viewer when pageType is 3, get the burn animation.
                        // Owners get it only when pageType is 4, with the same arguments.
                        if ((!((PreviewPageViewModel) previewPageFragment.getViewModel()).isOwner()) || ((PreviewPageViewModel) previewPageFragment.getViewModel()).pageType == 3) {
                            previewPageFragment.playBurnAnimation(true, true);
                        } else if (((PreviewPageViewModel) previewPageFragment.getViewModel()).pageType == 4) {
                            previewPageFragment.playBurnAnimation(true, true);
                        }
                    }
                }
            }
        }
        // Touches are always passed on after the check, so the pager still receives swipes.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void finish() {
        // super.finish runs first, then the close transition is overridden with no enter animation
        // and a fade_out exit.
        super.finish();

        // Below SDK 34 the older overridePendingTransition is used; from 34,
        // overrideActivityTransition with OVERRIDE_TRANSITION_CLOSE.
        if (Build.VERSION.SDK_INT < 34) {
            overridePendingTransition(0, R.anim.fade_out);
        } else {

            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, R.anim.fade_out);
        }
    }

    @Override
    public final void initView(Bundle bundle) {

        ((ActivityGalleryBinding) getBinding()).toolbar.setNavIconVisible(false);

        ((ActivityGalleryBinding) getBinding()).vpImage.setAdapter((GalleryPagerAdapter) this.adapter.getValue());
        ((ActivityGalleryBinding) getBinding()).vpImage.setOffscreenPageLimit(2);
        // The offscreen limit of 2 keeps neighbouring pages alive. The title starts from
        // initialPosition, before any page-change callback has run.
        updateTitle(((GalleryViewModel) getViewModel()).initialPosition);
    }
}
