/*
 * Plays video through a media3 PlayerView and tracks a zoom factor, zoomScale, with minScale 1 and
 * maxScale 4, treating the player layer's translation as the pan offset. The view registers itself
 * as the player's listener to keep the play/pause icon in step with playback. It fades an overlay
 * controller in and out and hides it again three seconds after each show. Touches reach a scale
 * detector and a gesture detector through the touch listener, while dispatchTouchEvent decides on
 * every move whether the parent may take the gesture. When zoomed, a scrolling parent only gets
 * the swipe once the video is pushed to a horizontal edge. The content frame and the cover image
 * are created lazily on first use.
 */
package com.teltezo.aircraft.common.views.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.teltezo.aircraft.common.databinding.ViewPlayerViewBinding;

import unnamed.ControllerAnimationAction;
import unnamed.DeferredTask2;
import unnamed.DispatchRunnable13;
import unnamed.LazyValue;
import unnamed.ScaleGestureHandler;
import unnamed.ServiceFactory;
import unnamed.SpanClickListener;
import unnamed.SwitchedSupplier;
import unnamed.TouchDetectorListener;
import unnamed.ViewGestureListener;
import androidx.media3.common.Player;

public final class ZoomPlayerView extends FrameLayout implements Player.Listener {

    public final LazyValue contentFrame;

    public final ViewPlayerViewBinding binding;

    /**
     * Posted to hide the controller after a delay; it is removed before every new fade and on
     * detach, so only the latest show's timer stays pending.
     */
    public final DispatchRunnable13 hideControllerTask;

    public final LazyValue playerCover;

    /**
     * Current zoom factor, where 1 means unzoomed; dispatchTouchEvent and clampPlayerTranslation
     * both read it to size the pannable range.
     */
    public float zoomScale;

    public final float minScale;

    public final float maxScale;

    public final OverScroller scroller;

    public float lastTouchX;

    public int lastScrollX;

    public int lastScrollY;

    public static final int UNSET_VALUE = 0;

    public boolean useController;

    public final DeferredTask2 deferredTask;


    public ZoomPlayerView(Context context) {
        this(context, null);
    }

    public ZoomPlayerView(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new LazyValue(new SwitchedSupplier(this, (byte) 7));

        ViewPlayerViewBinding inflated = ViewPlayerViewBinding.inflate(LayoutInflater.from(context), this);
        binding = inflated;
        this.zoomScale = 1.0f;
        this.minScale = 1.0f;
        this.maxScale = 4.0f;
        this.scroller = new OverScroller(getContext());

        this.playerCover = new LazyValue(new ServiceFactory(context, this, (byte) 5));

        this.useController = true;
        this.hideControllerTask = new DispatchRunnable13(this, (byte) 15);

        // Calling getPlayerCover here forces the lazy cover to be created and inserted into the
        // content frame at once, hidden but still keeping its place. The controller starts fully
        // transparent so the first show can fade it in.
        getPlayerCover().setVisibility(View.INVISIBLE);
        getPlayerController().setAlpha(0f);
        // 2 is media3's SHOW_BUFFERING_ALWAYS, so the buffering spinner shows whenever the player
        // buffers, even while paused.
        getPlayerView().setShowBuffering(2);

        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleGestureHandler(this, (byte) 1));

        GestureDetector gestureDetector = new GestureDetector(getContext(), new ViewGestureListener(this, (byte) 3));

        // Both detectors receive every touch through this listener, because ScaleGestureDetector
        // needs the whole event stream to follow a pinch.
        setOnTouchListener(new TouchDetectorListener(scaleGestureDetector, gestureDetector, (byte) 1));

        inflated.ivVideoPlayOrPause.setOnClickListener(new SpanClickListener(this, (byte) 17));
        this.deferredTask = new DeferredTask2(this, (byte) 14);
    }

    /**
     * Sets the controller to GONE only when hiding; a fade to visible leaves its visibility as it
     * is.
     */
    public static final void hideControllerAfterFade(ZoomPlayerView zoomPlayerView, boolean visible) {
        if (!visible) {
            zoomPlayerView.getPlayerController().setVisibility(View.GONE);
        }
    }

    public static final FrameLayout playerControllerOf(ZoomPlayerView zoomPlayerView) {
        return zoomPlayerView.getPlayerController();
    }

    private final AspectRatioFrameLayout getContentFrame() {
        return (AspectRatioFrameLayout) this.contentFrame.getValue();
    }

    private final FrameLayout getPlayerController() {
        return this.binding.playerController;
    }

    private final PlayerView getPlayerView() {
        return this.binding.playerLayer;
    }

    /**
     * Index 0 puts the cover beneath the frame's other children, and -1 by -1 is MATCH_PARENT in
     * both directions, so the image fills the whole frame.
     */
    public static final AppCompatImageView createPlayerCover(Context context, ZoomPlayerView zoomPlayerView) {
        AppCompatImageView appCompatImageView = new AppCompatImageView(context);
        appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        zoomPlayerView.getContentFrame().addView(appCompatImageView, 0, new FrameLayout.LayoutParams(-1, -1));
        return appCompatImageView;
    }

    // Fades the controller in or out; once shown, it is hidden again after three seconds
    public static void animateControllerVisibility(ZoomPlayerView zoomPlayerView, boolean visible) {
        DispatchRunnable13 hideControllerTask = zoomPlayerView.hideControllerTask;
        // Dropping the pending hide first means repeated shows restart the three-second timer
        // instead of letting an earlier timer cut the controller off early.
        zoomPlayerView.removeCallbacks(hideControllerTask);
        float alpha = visible ? 1.0f : 0.0f;
        zoomPlayerView.getPlayerController().animate().alpha(alpha).setDuration(100L)
                .withStartAction(new ControllerAnimationAction(visible, zoomPlayerView, (byte) 0))
                .withEndAction(new ControllerAnimationAction(visible, zoomPlayerView, (byte) 1)).start();
        if (visible) {
            zoomPlayerView.postDelayed(hideControllerTask, 3000L);
        }
    }

    /**
     * Registers this view for playback callbacks and sets the icon from the current state, since
     * onIsPlayingChanged fires only on later changes.
     */
    private final void setupPlayer(Player player) {
        player.addListener(this);
        int iconResId = player.isPlaying() ? R.drawable.ic_video_pause : R.drawable.ic_video_resume;
        this.binding.ivVideoPlayOrPause.setImageResource(iconResId);
    }

    /**
     * A false flag leaves the controller's visibility unchanged.
     */
    public static final void showControllerIfFullscreen(ZoomPlayerView zoomPlayerView, boolean isFullscreen) {
        if (isFullscreen) {
            zoomPlayerView.getPlayerController().setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        int iconResId = isPlaying ? R.drawable.ic_video_pause : R.drawable.ic_video_resume;
        this.binding.ivVideoPlayOrPause.setImageResource(iconResId);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // At STATE_ENDED the icon is set to resume; other states leave the icon to
        // onIsPlayingChanged.
        if (playbackState == Player.STATE_ENDED) {
            this.binding.ivVideoPlayOrPause.setImageResource(R.drawable.ic_video_resume);
        }
    }


    /**
     * The masked actions are DOWN 0, UP 1, MOVE 2 and CANCEL 3. Every branch still passes the
     * event to super, so the children and the touch listener see it; only the parent's right to
     * intercept changes.
     */
    @Override // android.view.ViewGroup
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case 0:
                // The parent is blocked from the start of each gesture and released later on MOVE
                // if there is nothing to pan.
                this.lastTouchX = ev.getX();
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return super.dispatchTouchEvent(ev);
            // Lifting the finger or cancelling gives the parent back its right to intercept for
            // the next gesture.
            case 1:
            case 3:
                ViewParent parent2 = getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                }
                return super.dispatchTouchEvent(ev);
            case 2:
                // dx is the horizontal movement since the previous event, because lastTouchX is
                // refreshed at the end of each MOVE.
                float dx = ev.getX() - this.lastTouchX;
                if (this.zoomScale > 1.0f) {
                    // A second finger means a pinch in progress, which the parent must not take
                    // over.
                    if (ev.getPointerCount() >= 2) {
                        ViewParent parent3 = getParent();
                        if (parent3 != null) {
                            parent3.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        PlayerView view = this.binding.playerLayer;
                        float viewWidth = view.getWidth();
                        // Example: a 1000 px wide layer at scale 2 is drawn 2000 px wide, so it
                        // can shift 500 px either way. A translationX of 499.5 counts as the left
                        // edge and -499.5 as the right, with 1 px of tolerance.
                        float maxScrollX = (viewWidth * this.zoomScale) - viewWidth;
                        float halfMaxScrollX = maxScrollX / 2.0f;
                        boolean atLeftBoundary = view.getTranslationX() >= halfMaxScrollX - 1.0f;
                        boolean atRightBoundary = view.getTranslationX() <= (-halfMaxScrollX) + 1.0f;
                        // Dragging further outward past an edge hands the swipe to the parent; any
                        // other drag stays here for panning.
                        if ((atLeftBoundary && dx > 0.0f) || ((atRightBoundary && dx < 0.0f))) {
                            ViewParent parent4 = getParent();
                            if (parent4 != null) {
                                parent4.requestDisallowInterceptTouchEvent(false);
                            }
                        } else {
                            ViewParent parent5 = getParent();
                            if (parent5 != null) {
                                parent5.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }
                } else {
                    // At scale 1 or below there is nothing to pan, so the parent may take the
                    // move.
                    ViewParent parent6 = getParent();
                    if (parent6 != null) {
                        parent6.requestDisallowInterceptTouchEvent(false);
                    }
                }
                this.lastTouchX = ev.getX();
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    public final Player getPlayer() {
        PlayerView playerView = getPlayerView();
        return playerView.getPlayer();
    }

    public final AppCompatImageView getPlayerCover() {
        return (AppCompatImageView) this.playerCover.getValue();
    }

    public final boolean getUseController() {
        return this.useController;
    }

    /**
     * Keeps the layer's translation within half of the extra size the zoom adds, so no empty
     * border shows. For example, width 1000 at scale 1.5 gives a limit of 250, so a translationX
     * of 300 becomes 250. At scale 1 both limits are 0 and the layer snaps back to centre. A width
     * or height of 0 means not yet measured, and then nothing changes.
     */
    public final void clampPlayerTranslation() {
        PlayerView view = this.binding.playerLayer;
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();
        if (viewWidth == 0.0f) {
            return;
        }
        if (viewHeight == 0.0f) {
            return;
        }
        float scale = this.zoomScale;
        float maxTranslateX = Math.max(0.0f, (viewWidth * scale) - viewWidth) / 2.0f;
        float maxTranslateY = Math.max(0.0f, (scale * viewHeight) - viewHeight) / 2.0f;
        if (view.getTranslationX() > maxTranslateX) {
            view.setTranslationX(maxTranslateX);
        }
        if (view.getTranslationX() < (-maxTranslateX)) {
            view.setTranslationX(-maxTranslateX);
        }
        if (view.getTranslationY() > maxTranslateY) {
            view.setTranslationY(maxTranslateY);
        }
        if (view.getTranslationY() < (-maxTranslateY)) {
            view.setTranslationY(-maxTranslateY);
        }
    }

    /**
     * Drops the pending hide and the running fade so neither of them touches the controller after
     * the view leaves the window.
     */
    @Override // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(this.hideControllerTask);
        getPlayerController().animate().cancel();
    }

    /**
     * The listener comes off the old player first so that player no longer drives this view's
     * icon; passing null detaches without adding a new listener.
     */
    public final void setPlayer(Player player) {
        Player currentPlayer = getPlayerView().getPlayer();
        if (currentPlayer != null) {
            currentPlayer.removeListener(this);
        }
        getPlayerView().setPlayer(player);
        if (player != null) {
            setupPlayer(player);
        }
    }

    /**
     * Only stores the flag; getUseController is the one reader of it here.
     */
    public final void setUseController(boolean value) {
        this.useController = value;
    }
}
