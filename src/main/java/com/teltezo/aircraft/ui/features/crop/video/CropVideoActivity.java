/*
 * Video crop screen driven by one ExoPlayer, obtained through getPlayer and shared by the player
 * view and the timeline. initView prepares the player, onAfterInit wires the frame and button
 * listeners, and onPostInit observes the view model's export result, progress, export state and
 * frames. Play state across pause and resume is kept on the timeline, and the player is released
 * in onDestroy.
 */
package com.teltezo.aircraft.ui.features.crop.video;

import android.os.Bundle;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.ExoPlayer;


import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.databinding.ActivityCropVideoBinding;

import java.util.WeakHashMap;

import unnamed.CropVideoClickHandler;
import unnamed.CropVideoObserver;
import unnamed.LazyValue;
import unnamed.LiveDataObserver;
import unnamed.SwitchCallback;
import unnamed.SwitchedCallback;
import unnamed.TaskDispatcher2;
import unnamed.ViewClickUtils;
import androidx.core.view.ViewCompat;
import androidx.media3.common.Player;

public final class CropVideoActivity extends WaitsAircraftBaseActivity<ActivityCropVideoBinding, CropVideoViewModel> {

    public static final int REQUEST_CODE = 0;
    /**
     * All player access goes through getPlayer, which casts this holder's value to ExoPlayer.
     */
    public final LazyValue playerLazy = new LazyValue(new TaskDispatcher2(this, (byte) 25));

    @Override public final void initView(Bundle savedInstanceState) {
        ActivityCropVideoBinding binding = (ActivityCropVideoBinding) getBinding();
        binding.cropVideo.setUseController(false);
        // Repeat mode 0 is Player.REPEAT_MODE_OFF, and with playWhenReady set, playback starts
        // once prepare() has readied the view model's media item.
        binding.cropVideo.setPlayer(getPlayer());
        ((Player) getPlayer()).setRepeatMode(0);
        ((Player) getPlayer()).setPlayWhenReady(true);
        ((Player) getPlayer()).setMediaItem(getViewModel().getMediaItem());
        ((Player) getPlayer()).prepare();

        binding.timeline.setPlayer(getPlayer());

        ViewCompat.setOnApplyWindowInsetsListener(binding.clBottomAction, new SwitchCallback(this, (byte) 11));
    }

    @Override public final void onAfterInit() {
        ActivityCropVideoBinding binding = (ActivityCropVideoBinding) getBinding();
        // The timeline's frame listener and the save and cancel buttons share one handler class,
        // told apart by the tags 0 to 2; the button clicks are throttled to 300 ms.
        binding.timeline.setOnShowFrameListener(new CropVideoClickHandler(this, (byte) 0));

        ViewClickUtils.setThrottledClick(binding.btnSave, 300L, new CropVideoClickHandler(this, (byte) 1));
        ViewClickUtils.setThrottledClick(binding.btnCancel, 300L, new CropVideoClickHandler(this, (byte) 2));
    }

    @Override public final void onPostInit() {
        getViewModel().exportResult.observe(this, new LiveDataObserver(new CropVideoObserver(this, (byte) 0), (byte) 19));
        getViewModel().progress.observe(this, new LiveDataObserver(new CropVideoObserver(this, (byte) 1), (byte) 19));
        MutableLiveData exportState = getViewModel().exportState;
        exportState.observe(this, new LiveDataObserver(new SwitchedCallback(exportState, this, (byte) 11), (byte) 19));
        getViewModel().frames.observe(this, new LiveDataObserver(new CropVideoObserver(this, (byte) 2), (byte) 19));
    }

    @Override
    public final void onReleased() {
        ((ActivityCropVideoBinding) getBinding()).timeline.setPlayer(null);
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        ((Player) getPlayer()).release();
    }

    /**
     * Pause and resume act on timeline.player rather than getPlayer, so they do nothing when the
     * timeline holds no player.
     */
    @Override public final void onPause() {
        super.onPause();
        CropVideoTimeline timeline = ((ActivityCropVideoBinding) getBinding()).timeline;
        ExoPlayer player = timeline.player;
        // 记录暂停前是否在播放，恢复时据此继续播放。
        timeline.wasPlaying = player != null && ((Player) player).isPlaying();
        ExoPlayer currentPlayer = timeline.player;
        if (currentPlayer != null) {
            ((Player) currentPlayer).pause();
        }
    }

    /**
     * If playback was running when the activity paused, wasPlaying is true and playback restarts;
     * if it was already paused, it stays paused.
     */
    @Override public final void onResume() {
        super.onResume();
        CropVideoTimeline timeline = ((ActivityCropVideoBinding) getBinding()).timeline;
        if (timeline.wasPlaying) {
            ExoPlayer player = timeline.player;
            if (player != null) {
                ((Player) player).play();
            }
        }
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerLazy.getValue();
    }
}
