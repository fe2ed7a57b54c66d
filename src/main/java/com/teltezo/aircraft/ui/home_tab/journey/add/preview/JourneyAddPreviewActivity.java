/*
 * Shows a swipeable pager of media taken from JourneyAddPreviewViewModel and titles the toolbar
 * with the 1-based page number over the total count. The list of media URLs and the current index
 * both come from view model LiveData observed in onPostInit. A page-change callback is registered
 * in onAfterInit. Volume-key presses are scanned for a visible video page that can be unmuted
 * through the shared VideoMuteState flag, and the key event still passes on to the framework.
 * Closing uses fade animations, through the API 34 call when it is available.
 */
package com.teltezo.aircraft.ui.home_tab.journey.add.preview;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.databinding.ActivityGalleryBinding;
import com.teltezo.aircraft.databinding.ActivityJourneyAddPreviewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;
import unnamed.MediaPagerAdapter;
import unnamed.PageChangeRouter;
import unnamed.KotlinIntrinsics;
import unnamed.SwitchedCallback;
import unnamed.TaskDispatcher;
import unnamed.VideoMuteState;
import unnamed.ViewUpdateCallback;
import androidx.media3.common.Player;

public final class JourneyAddPreviewActivity extends WaitsAircraftBaseActivity<ActivityGalleryBinding, JourneyAddPreviewViewModel> {
   /**
    * Built on first access in initView, so the adapter exists only after the binding does.
    */
   public final LazyValue previewAdapter = new LazyValue(
           new TaskDispatcher(this, (byte) 6));
   public static final int STABILITY;

   /**
    * An offscreen limit of 2 keeps two pages on each side of the current page alive. The title
    * starts from the view model's initialPosition, which onNewIntent sets.
    */
   @Override
   public final void initView(Bundle savedInstanceState) {
      ((ActivityGalleryBinding)this.getBinding()).vpImage.setAdapter((MediaPagerAdapter)this.previewAdapter.getValue());
      ((ActivityGalleryBinding)this.getBinding()).vpImage.setOffscreenPageLimit(2);
      updateTitle(((JourneyAddPreviewViewModel)this.getViewModel()).initialPosition);
   }

   @Override
   public final void onPostInit() {
      // One observer follows the list of media URLs and another follows the current index; both
      // are bound to this activity's lifecycle.
      MutableLiveData liveData = ((JourneyAddPreviewViewModel)this.getViewModel()).mediaUrlsLiveData;
      LiveDataObserver observer = new LiveDataObserver(new ViewUpdateCallback(this, (byte) 17), (byte) 1);
      liveData.observe(this, observer);
      liveData = ((JourneyAddPreviewViewModel)this.getViewModel()).currentIndexLiveData;
      observer = new LiveDataObserver(new SwitchedCallback(liveData, this, (byte) 20), (byte) 1);
      liveData.observe(this, observer);
   }

   /**
    * position is 0-based. Example: position 0 with three URLs gives "1/3". While the list is still
    * null it counts as empty, so the same call gives "1/0".
    */
   public final void updateTitle(int position) {
      TopBar toolbar = ((ActivityGalleryBinding)this.getBinding()).toolbar;
      Integer page = position + 1;
      List mediaUrls = (List)((JourneyAddPreviewViewModel)this.getViewModel()).mediaUrlsLiveData.getValue();
      toolbar.setTitle(String.format("%d/%d", Arrays.copyOf(new Object[]{page, Integer.valueOf((mediaUrls == null ? CollectionsKt.emptyList() : mediaUrls).size())}, 2)));
   }

   @Override
   public final void onAfterInit() {
      ((ActivityGalleryBinding)this.getBinding()).vpImage.registerOnPageChangeCallback(new PageChangeRouter(this, (byte) 5));
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // Action 0 is ACTION_DOWN and key codes 24 and 25 are the volume up and volume down keys, so
      // each press is handled once, not again on release.
      if(event.getAction() == 0) {
         int keyCode = event.getKeyCode();
         // Volume keys unmute the visible video page.
         if(keyCode == 24 || keyCode == 25) {
            List fragments = this.getSupportFragmentManager().getFragments();
            Iterable iterable = fragments;
            ArrayList previewFragments = new ArrayList();
            Iterator fragmentIterator = iterable.iterator();

            while(fragmentIterator.hasNext()) {
               Object candidate = fragmentIterator.next();
               if(candidate instanceof JourneyAddPreviewPageFragment) {
                  previewFragments.add(candidate);
               }
            }

            Iterator previewIterator = ((Iterable)previewFragments).iterator();

            while(previewIterator.hasNext()) {
               JourneyAddPreviewPageFragment fragment = (JourneyAddPreviewPageFragment)previewIterator.next();
               // Only visible pages whose current media type is "v" qualify. If the shared muted
               // flag is already false, nothing changes, so repeated presses are harmless.
               if(fragment.isVisible() && KotlinIntrinsics.areEqual(fragment.getCurrentMedia().type, "v") && !KotlinIntrinsics.areEqual(fragment.getCurrentMedia().type, "s")) {
                  if(VideoMuteState.muted) {
                     // VideoMuteState.muted is static, so clearing it here unmutes every preview
                     // page that reads it, not just this one.
                     VideoMuteState.muted = false;
                     Player player = fragment.getPlayer();
                     if(player != null) {
                        player.setVolume(1.0F);
                     }

                     ((ActivityJourneyAddPreviewBinding)fragment.getContentBinding()).ivVideoMute.setSelected(VideoMuteState.muted);
                  }
               }
            }
         }
      }

      // The event is never consumed here; it always goes to super so the framework still handles
      // the volume key.
      return super.dispatchKeyEvent(event);
   }

   @Override
   public final void finish() {
      super.finish();
      // On API 34 and above the close transition is set through overrideActivityTransition; older
      // versions use the older pending-transition call with the same two animations.
      if(Build.VERSION.SDK_INT >= 34) {
         this.overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 17432576, 17432577);
      } else {
         // android.R.anim.fade_in, android.R.anim.fade_out
         this.overridePendingTransition(17432576, 17432577);
      }

   }

   static {
      STABILITY = 0;
   }
}
