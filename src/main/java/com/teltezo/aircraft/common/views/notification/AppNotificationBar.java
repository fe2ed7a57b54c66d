/*
 * Displays an in-app notification bar that slides down into place, shows an avatar and message,
 * and slides away again. It starts INVISIBLE, and showNotification only animates in and schedules
 * the 5 s auto-hide while it is INVISIBLE; otherwise it just updates the avatar and text. hide
 * cancels any pending auto-hide and animates out, handing the end of that animation to a listener
 * built with this view. Touches on the root container go to a TouchDispatcher built with this
 * view.
 */
package com.teltezo.aircraft.common.views.notification;

import kotlin.collections.MapsKt;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.teltezo.aircraft.common.databinding.ViewNotificationBarBinding;

import unnamed.DeviceUtils;
import unnamed.AnimatorEndListener;
import unnamed.DimenUtils;
import unnamed.DialogTapListener;
import unnamed.Analytics;
import unnamed.TouchDispatcher;
import unnamed.Action2;
import unnamed.StartupTask;
import unnamed.ImageLoader;

public final class AppNotificationBar extends FrameLayout {

    /**
     * The same Runnable instance is used for postDelayed and removeCallbacks, so removal finds the
     * pending post.
     */
    public final DialogTapListener autoHideRunnable =
            new DialogTapListener(this, (byte) 3);
    public boolean meetMessage = false;
    public float touchStartX = 0.0f;
    public float touchStartY = 0.0f;
    public Action2 onClickNotification = new StartupTask(this);
    public final ViewNotificationBarBinding binding;


    public AppNotificationBar(Context context) {
        this(context, null);
    }

    public AppNotificationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewNotificationBarBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(INVISIBLE);
        binding.clRoot.setOnTouchListener(new TouchDispatcher(this, (byte) 0));
    }

    public final Action2 getOnClickNotification() {
        return onClickNotification;
    }

    public final void setOnClickNotification(Action2 onClickNotification) {
        this.onClickNotification = onClickNotification;
    }

    public final void setMeetMessage(boolean meetMessage) {
        this.meetMessage = meetMessage;
    }

    public final void showNotification(String avatar, String message) {
        ImageLoader.load(binding.ivAvatar, avatar);
        binding.tvMessage.setText(message);
        float height = getHeight();
        float statusBarHeight = DeviceUtils.statusBarHeight();
        float minHeight = statusBarHeight + DimenUtils.dpToPx(60);
        // Before layout getHeight() can be 0, so the slide distance is at least the status bar
        // plus 60dp; with a 72 px status bar at density 3 that is 72 + 180 = 252 px.
        if (height < minHeight) {
            height = minHeight;
        }
        if (getVisibility() == INVISIBLE) {
            float f = -height;
            setTranslationY(f);
            setVisibility(VISIBLE);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(this, "translationY", f, 0f);
            translationY.setDuration(300L);
            translationY.start();
            if (meetMessage) {
                Analytics.track(
                        "tip-MeetMsg",
                        MapsKt.emptyMap()
                );
            }
            // Removing first keeps only one auto-hide pending.
            removeCallbacks(autoHideRunnable);
            postDelayed(autoHideRunnable, 5000L);
        }
    }

    public final void hide() {
        removeCallbacks(autoHideRunnable);
        // The cancel above runs first, so a bar that is not visible still loses any pending
        // auto-hide before returning.
        if (getVisibility() != VISIBLE) {
            return;
        }
        ObjectAnimator translationY = ObjectAnimator.ofFloat(this, "translationY", 0f, -getHeight());
        translationY.setDuration(300L);
        translationY.start();
        translationY.addListener(new AnimatorEndListener(this, (byte) 1));
    }
}
