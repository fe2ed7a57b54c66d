/*
 * Shows a static image and, at most once per gift card key for each logged-in account, overlays a
 * PAG animation on it. Playback is tried when the view is attached, provided a key and a path are
 * set and no playback is already marked on this view. A per-account preference records each key as
 * played, so later attaches skip that key. playGeneration is incremented on every start and every
 * release, and the listener and load callback each receive the number that was current when they
 * were created. Detaching unregisters the blocked-state observer and tears the player down.
 */
package com.teltezo.aircraft.im.chat.viewholder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGView;

import unnamed.DimenUtils;
import unnamed.FetchResultObserver;
import unnamed.GiftCardAnimationListener;
import unnamed.GiftCardLoadCallback;
import unnamed.GiftCardPlaybackState;
import unnamed.PreferenceStore;
import unnamed.StringUtils4;
import unnamed.KotlinIntrinsics;

public final class GiftCardAnimationView extends FrameLayout {
  public static final int DEFAULT_VALUE;
  @NotNull public final AppCompatImageView staticImage;
  @Nullable public PAGView pagView;
  @NotNull public final Handler mainHandler;
  public int playGeneration;
  @NotNull public String giftCardKey;
  @NotNull public String pagPath;
  public boolean playing;
  public boolean allowWhenUnblocked;
  /**
   * Registered on blockedLiveData while the view is attached and removed again on detach.
   */
  @NotNull public final FetchResultObserver unblockObserver;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Increments playGeneration before stopping the player, so numbers held by callbacks from the
   * old player no longer equal the current one.
   */
  public final void releasePlayer() {
    this.staticImage.setVisibility(View.VISIBLE);
    ++this.playGeneration;
    PAGView pag = this.pagView;
    if (pag != null) {
      pag.stop();
      pag.setComposition(null);
      this.removeView(pag);
    }

    this.pagView = null;
  }

  public final void startPlayback() {
    // Returns without effect when the view is detached, already playing, or lacks a key or a path.
    if (this.isAttachedToWindow() && !this.playing
        && !StringUtils4.isEmpty(this.giftCardKey)
        && !StringUtils4.isEmpty(this.pagPath)) {
      // When allowWhenUnblocked is set, a blocked value of exactly Boolean.TRUE stops here with
      // playing still false, so a later call can start playback.
      if (this.allowWhenUnblocked
          && KotlinIntrinsics.areEqual(GiftCardPlaybackState.blockedLiveData.getValue(), Boolean.TRUE)) {
        return;
      }

      // playing is set before the played-check, so a key that has already played also leaves
      // playing true and stops further attempts on this view.
      this.playing = true;
      GiftCardPlaybackState state = GiftCardPlaybackState.INSTANCE;
      String key = this.giftCardKey;
      // Locking the shared state instance makes the check and the write one atomic step, so two
      // views showing the same key cannot both pass the check.
      synchronized (state) {
        key.getClass();
        PreferenceStore store = PreferenceStore.of("gift_card_playback_" + IMKitClient.account());
        // 每个礼物卡只播放一次
        if (store.prefs.getBoolean(key, false)) {
          return;
        }

        // The key is marked as played before the animation loads, so a failed load still counts as
        // played.
        store.putBoolean(key, true, true);
      }

      // Both callbacks below receive this generation number.
      int generation = ++this.playGeneration;
      PAGView pag = new PAGView(this.getContext());
      this.pagView = pag;
      pag.setCacheEnabled(false);
      pag.setScaleMode(3);
      // The player is enlarged to 130% and shifted up by 8 dp relative to its full-size frame.
      float scale = 1.3F;
      pag.setScaleX(scale);
      pag.setScaleY(scale);

      Context context = this.getContext();
      context.getClass();
      pag.setTranslationY(DimenUtils.dpToPx(-8, context));
      pag.setRepeatCount(1);

      pag.addListener(new GiftCardAnimationListener(this, generation));
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
      this.addView(pag, layoutParams);
      // Loading is asynchronous; the callback gets this view, the generation number and this
      // player instance.
      pag.setPathAsync(this.pagPath, new GiftCardLoadCallback(this, generation, pag));
    }
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The forever observer is paired with the removal in onDetachedFromWindow, so it is held only
    // while the view is attached.
    GiftCardPlaybackState.blockedLiveData.observeForever(this.unblockObserver);
    this.startPlayback();
  }

  @Override
  public final void onDetachedFromWindow() {
    GiftCardPlaybackState.blockedLiveData.removeObserver(this.unblockObserver);
    this.releasePlayer();
    super.onDetachedFromWindow();
  }

  public GiftCardAnimationView(@NotNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.staticImage = new AppCompatImageView(context);
    this.mainHandler = new Handler(Looper.getMainLooper());
    // Empty key and path keep startPlayback idle until both are set.
    this.giftCardKey = "";
    this.pagPath = "";
    this.unblockObserver = new FetchResultObserver(this, (byte) 17);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
    // The static image is added first, so a PAG view added later is drawn above it.
    this.addView(this.staticImage, layoutParams);
  }

  public GiftCardAnimationView(@NotNull Context context) {
    this(context, null);
  }
}
