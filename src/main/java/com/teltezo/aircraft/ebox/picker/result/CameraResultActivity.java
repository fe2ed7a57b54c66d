package com.teltezo.aircraft.ebox.picker.result;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.ebox.picker.databinding.ActivityCameraResultBinding;

import unnamed.CameraResultInsetsListener;
import unnamed.ViewClickUtils;

/**
 * Review of what the in-app camera just captured (the "output" uri): the photo, or the video
 * playing in a loop. Done returns RESULT_OK with "record" and, when the caller allows it
 * ("burn-enable"), the burn-after-view choice as "burn-result"; cancel goes back to the camera.
 */
public final class CameraResultActivity extends BaseActivity<ActivityCameraResultBinding, BaseViewModel> {
    public static final int INITIAL_FLAG = 0;

    private ExoPlayer player;
    private boolean burn;

    @Override
    public final void initView(Bundle savedInstanceState) {
        ActivityCameraResultBinding binding = (ActivityCameraResultBinding) getBinding();
        Intent intent = getIntent();
        boolean record = intent.getBooleanExtra("record", false);
        Uri output = intent.getParcelableExtra("output");
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new CameraResultInsetsListener(this));
        binding.llLive.setVisibility(View.GONE);
        binding.llBurn.setVisibility(intent.getBooleanExtra("burn-enable", false) ? View.VISIBLE : View.GONE);
        showBurn();
        if (record) {
            binding.ivImage.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.VISIBLE);
            player = new ExoPlayer.Builder(this).build();
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            binding.playerView.setPlayer(player);
            if (output != null) {
                player.setMediaItem(MediaItem.fromUri(output));
                player.prepare();
                player.play();
            }
        } else {
            binding.playerView.setVisibility(View.GONE);
            binding.ivImage.setVisibility(View.VISIBLE);
            if (output != null) {
                binding.ivImage.setImage(ImageSource.uri(output));
            }
        }
        ViewClickUtils.setThrottledClick(binding.llBurn, 300L, view -> {
            burn = !burn;
            showBurn();
            return null;
        });
        ViewClickUtils.setThrottledClick(binding.btnCancel, 300L, view -> {
            finish();
            return null;
        });
        ViewClickUtils.setThrottledClick(binding.btnDone, 300L, view -> {
            Intent result = new Intent();
            result.putExtra("record", record);
            result.putExtra("burn-result", burn);
            setResult(RESULT_OK, result);
            finish();
            return null;
        });
    }

    // The burn switch: lit icon and text while on.
    private void showBurn() {
        ActivityCameraResultBinding binding = (ActivityCameraResultBinding) getBinding();
        binding.ivBurn.setSelected(burn);
        binding.tvBurn.setSelected(burn);
        binding.tvBurn.setText(burn ? "阅后即焚：开" : "阅后即焚：关");
    }

    @Override
    public final void onReleased() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
