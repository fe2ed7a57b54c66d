/*
 * Trims a video on a horizontal strip: a visible time window (viewportStartMs plus
 * viewportDurationMs) is mapped onto contentRect, square thumbnails are tiled across it, and the
 * user can drag two handles, the window between them, a playback cursor, or the strip itself.
 * During gestures the handle pixel positions lead, and updateSelectionRange turns them into
 * cropStartMs and cropEndMs, caps the length, tells onRangeChangeListener about a new range and
 * asks for thumbnails through onShowFrameListener. An attached ExoPlayer supplies duration and
 * position through the listener callbacks, and syncCursorWithPlayer keeps playback looping inside
 * the crop range. Drawing and touch handling stay inert until initSelection has run with both a
 * laid-out size and a known duration; applyDuration and onSizeChanged each try it, so they can
 * arrive in either order.
 */
package com.teltezo.aircraft.ui.features.crop.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import androidx.media3.exoplayer.ExoPlayer;


import com.teltezo.aircraft.common.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import unnamed.CropTouchTarget;
import unnamed.NoOpActions;
import unnamed.DispatchRunnable7;
import unnamed.DimenUtils;
import unnamed.DispatchRunnable;
import unnamed.FailureResult;
import unnamed.FlingEndListener;
import kotlin.ranges.ClosedFloatingPointRange;
import unnamed.FrameEntry;
import unnamed.FrameRequest;
import kotlin.ranges.RangesKt;
import kotlin.ranges.LongRange;
import unnamed.PlayerEventListener;
import unnamed.Drawables;
import unnamed.CommonUtils2;
import unnamed.SparseBooleanWrapper;
import unnamed.ThrowingDispatcher;
import androidx.media3.common.Timeline;
import unnamed.TimelineAnimationListener;
import kotlin.Unit;
import unnamed.Callback6;
import androidx.media3.common.Player;

/**
 * Registered as a player listener in setPlayer, so duration and position changes arrive through
 * onTimelineChanged and onEvents.
 */
public final class CropVideoTimeline extends View implements PlayerEventListener {
    public final Paint scrimPaint;
    public final Paint strokePaint;
    public final Paint cursorPaint;
    public final Paint bitmapPaint;
    public final Paint placeholderPaint;
    public final Paint placeholderStripePaint;

    public ExoPlayer player;
    /**
     * Zero until a positive duration is applied; most methods treat a value of zero or less as
     * "not ready" and do nothing or fall back to defaults.
     */
    public long durationMs;

    public int timelineStrokeWidth;
    public int timelineStrokeColor;
    public int leftHandleRes;
    public int rightHandleRes;
    public int framePlaceholderRes;
    public long minCropDuration;
    public long maxCropDuration;
    public int cursorWidth;
    public int cursorColor;

    /**
     * View-pixel x coordinates: the selection spans leftHandleX..rightHandleX, the left handle
     * drawable sits to the left of leftHandleX and the right one to the right of rightHandleX, and
     * cursorX is the cursor's centre.
     */
    public float leftHandleX;
    public float rightHandleX;
    public float cursorX;

    /**
     * Reused scratch rectangles, so onDraw and the hit tests do not allocate per frame.
     */
    public final Rect srcRect;
    public final RectF frameRect;
    /**
     * Area between the two handle insets where thumbnails are drawn; recomputed by
     * updateContentRect from the padding and the handle widths.
     */
    public final RectF contentRect;
    public final RectF cropWindowRect;
    public final RectF leftDimRect;
    public final RectF rightDimRect;

    public Drawable leftHandleDrawable;
    public Drawable rightHandleDrawable;
    public Drawable placeholderDrawable;

    /**
     * The time window currently shown across contentRect; msToX, xToMs, pixelsToMs and msToPixels
     * all scale by these two values.
     */
    public long viewportStartMs;
    public long viewportDurationMs;
    /**
     * Selected crop range in media milliseconds, derived from the handle positions;
     * cursorPositionMs is kept clamped inside it.
     */
    public long cropStartMs;
    public long cropEndMs;
    public long cursorPositionMs;

    public boolean isSeekPending;
    /**
     * Set once the pointer has moved more than touchSlopPx from the down position; finishDrag only
     * seeks, plays or flings when this is true.
     */
    public boolean isDragging;
    public CropTouchTarget dragMode;
    /**
     * Pointer whose movement drives the drag, or -1 when no gesture is active.
     */
    public int activePointerId;

    public VelocityTracker velocityTracker;
    public float downTouchX;
    public float lastTouchX;
    public ValueAnimator flingAnimator;

    /**
     * touchSlopPx decides when a press becomes a drag; cursorHitSlopPx widens the cursor's touch
     * target on both sides.
     */
    public final float touchSlopPx;
    public final float cursorHitSlopPx;
    public final int minFlingVelocity;
    /**
     * Minimum gap between throttled thumbnail requests; requests that arrive sooner are queued on
     * rangeDispatcher.
     */
    public final byte frameThrottleMs;
    public final short maxFlingDurationMs;
    public final byte minFlingDurationMs;
    public final DecelerateInterpolator flingInterpolator;

    /**
     * Cached thumbnails keyed by timestamp in milliseconds; findNearestFrame reads it and
     * initSelection clears it when the duration changes.
     */
    public final LinkedHashMap frameCache;
    public final DispatchRunnable frameUpdater;
    public final DispatchRunnable7 rangeDispatcher;
    public final Timeline.Window tempWindow;

    /**
     * pendingFrameRequest holds a request waiting out the throttle; lastFrameRequest and
     * lastFrameRequestMs record the last one sent, for de-duplication and timing.
     */
    public LongRange pendingFrameRequest;
    public LongRange lastFrameRequest;
    public long lastFrameRequestMs;
    /**
     * Last range passed to onRangeChangeListener, so the listener fires only when the range
     * actually changes.
     */
    public LongRange lastNotifiedRange;
    /**
     * Becomes true in initSelection; until then onDraw shows only a placeholder and onTouchEvent
     * defers to the superclass.
     */
    public boolean isRangeSet;
    /** Whether the player was playing when the page paused; CropVideoActivity resumes it from this. */
    public boolean wasPlaying;

    /**
     * Both start as no-op callbacks in the constructor, so invoke can be called before a caller
     * installs its own listener.
     */
    public Callback6 onRangeChangeListener;
    public Callback6 onShowFrameListener;

    /**
     * Sets defaults: a 2 to 5 second crop length, 2dp stroke and touch slop, a 4dp cursor with
     * 10dp hit slop, and fling durations between 100 and 600 ms.
     */
    public CropVideoTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bitmapPaint = new Paint(3);
        Paint scrim = new Paint(1);
        scrim.setColor(Color.parseColor("#99000000"));
        this.scrimPaint = scrim;
        Paint stroke = new Paint(1);
        Paint.Style fill = Paint.Style.FILL;
        stroke.setStyle(fill);
        this.strokePaint = stroke;
        Paint cursor = new Paint(1);
        cursor.setStyle(fill);
        this.cursorPaint = cursor;
        Paint placeholder = new Paint(1);
        placeholder.setColor(Color.parseColor("#262626"));
        this.placeholderPaint = placeholder;
        Paint placeholderStripe = new Paint(1);
        placeholderStripe.setColor(Color.parseColor("#3A3A3A"));
        this.placeholderStripePaint = placeholderStripe;
        this.srcRect = new Rect();
        this.frameRect = new RectF();
        this.contentRect = new RectF();
        this.cropWindowRect = new RectF();
        this.leftDimRect = new RectF();
        this.rightDimRect = new RectF();
        this.tempWindow = new Timeline.Window();
        this.frameCache = new LinkedHashMap();
        this.leftHandleDrawable = Drawables.getDrawable(context, R.drawable.btn_cuttingvideo_left, null, null, 6);
        this.rightHandleDrawable = Drawables.getDrawable(context, R.drawable.btn_cuttingvideo_right, null, null, 6);
        this.placeholderDrawable = Drawables.getDrawable(context, R.drawable.ic_frame_empty, null, null, 6);
        this.dragMode = CropTouchTarget.NONE;
        this.activePointerId = -1;
        this.touchSlopPx = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(2, context));
        this.cursorHitSlopPx = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(10, context));
        this.minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        this.frameThrottleMs = 20;
        this.maxFlingDurationMs = 600;
        this.minFlingDurationMs = 100;
        this.flingInterpolator = new DecelerateInterpolator();
        this.frameUpdater = new DispatchRunnable(this, ((byte)11));
        this.rangeDispatcher = new DispatchRunnable7(this, ((byte)2));
        this.leftHandleRes = R.drawable.btn_cuttingvideo_left;
        this.rightHandleRes = R.drawable.btn_cuttingvideo_right;
        this.framePlaceholderRes = R.drawable.ic_frame_empty;
        this.timelineStrokeWidth = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(2, context));
        this.timelineStrokeColor = -1;
        this.cursorWidth = CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(4, context));
        this.cursorColor = -1;
        this.minCropDuration = 2000L;
        this.maxCropDuration = 5000L;
        this.onShowFrameListener = new NoOpActions(((byte)18));
        this.onRangeChangeListener = new NoOpActions(((byte)19));
    }

    /**
     * Range of x positions for the cursor centre, inset by half the cursor width so the cursor
     * stays inside the selection. If the selection is narrower than the cursor, the range
     * collapses to the midpoint: with an 8px cursor, left 100 and right 104 give start 104 and end
     * 100, so both ends become 102.
     */
    private final ClosedFloatingPointRange<Float> getCursorBounds() {
        float start = this.leftHandleX + this.getCursorInsetPx();
        float end = this.rightHandleX - this.getCursorInsetPx();
        if(start <= end) {
            return RangesKt.rangeTo(start, end);
        }

        float left = this.leftHandleX;
        float right = this.rightHandleX;
        float center = RangesKt.coerceIn((left + right) / 2f, left, right);
        return RangesKt.rangeTo(center, center);
    }

    private final float getCursorInsetPx() {
        return ((float)this.cursorWidth) / 2f;
    }

    private final float getCursorMaxX() {
        return this.getCursorBounds().getEndInclusive().floatValue();
    }

    private final float getCursorMinX() {
        return this.getCursorBounds().getStart().floatValue();
    }

    /**
     * Converts the selection length limits to pixels at the current zoom; these pixel bounds drive
     * the clamping when handles are dragged.
     */
    private final float getMaxSelectionWidthPx() {
        return this.msToPixels(this.computeMaxSelectionMs());
    }

    private final float getMinSelectionWidthPx() {
        return this.msToPixels(this.computeMinSelectionMs());
    }

    /**
     * Longest selection allowed. With a known duration the maxCropDuration is clamped between the
     * minimum selection and the duration: 60000 ms gives 5000, while a 3000 ms clip gives 3000. A
     * maxCropDuration of zero or less means no cap, so the whole duration is allowed.
     */
    public final long computeMaxSelectionMs() {
        long duration = this.durationMs;
        long maxCrop = this.maxCropDuration;
        // Without a duration the larger of the two configured limits is used, and never less than
        // 1 ms.
        if(duration <= 0L) {
            long minCrop = this.minCropDuration;
            if(maxCrop <= 0L) {
                if(minCrop < 1L) {
                    return 1L;
                }

                return minCrop;
            }

            if(maxCrop < minCrop) {
                return minCrop;
            }

            return maxCrop;
        }

        if(maxCrop <= 0L) {
            return duration;
        }

        // The lower bound never exceeds durationMs, because computeMinSelectionMs clamps into
        // 1..duration, so this coerceIn range is always valid.
        return RangesKt.coerceIn(maxCrop, this.computeMinSelectionMs(), this.durationMs);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        this.setTimeline(timeline);
    }

    /**
     * Shortest selection allowed: minCropDuration clamped into 1..duration, so a 1500 ms clip with
     * the 2000 ms default gives 1500. Without a duration it is minCropDuration, but at least 1.
     */
    public final long computeMinSelectionMs() {
        long duration = this.durationMs;
        long minCrop = this.minCropDuration;
        if(duration <= 0L) {
            if(minCrop < 1L) {
                return 1L;
            }

            return minCrop;
        }

        return RangesKt.coerceIn(minCrop, 1L, duration);
    }

    /**
     * Finds the cached thumbnail for a tile start time. An exact key match wins; otherwise the
     * closest entry is used only if it lies within the tolerance. Returns null on an empty cache
     * or when nothing is close enough, and onDraw then draws a placeholder.
     */
    public final FrameEntry findNearestFrame(long timeMs, long stepMs) {
        LinkedHashMap cache = this.frameCache;
        if(cache.isEmpty()) {
            return null;
        }

        // The long argument is boxed to a Long key, so entries must be stored with Long keys to
        // match here.
        FrameEntry exact = (FrameEntry)cache.get(timeMs);
        if(exact != null) {
            return exact;
        }

        // Fall back to the closest cached frame within a third of a step (at least 50 ms)
        long tolerance = stepMs / 3L;
        if(tolerance < 50L) {
            tolerance = 50L;
        }

        // Linear scan over every cached frame. With a 600 ms step the tolerance is 200 ms: a
        // request at 3600 with the nearest frame at 3750 (150 away) uses that frame, but one at
        // 3900 (300 away) yields null.
        Collection frames = cache.values();
        Iterator iterator = frames.iterator();
        Object nearest;
        if(!iterator.hasNext()) {
            nearest = null;
        } else {
            nearest = iterator.next();
            if(iterator.hasNext()) {
                long bestDistance = Math.abs(((FrameEntry)nearest).timestampMs - timeMs);
                do {
                    Object candidate = iterator.next();
                    long distance = Math.abs(((FrameEntry)candidate).timestampMs - timeMs);
                    // The comparison is strict, so when two frames are equally distant the one met
                    // first in the map's order is kept.
                    if(bestDistance > distance) {
                        nearest = candidate;
                        bestDistance = distance;
                    }
                }
                while(iterator.hasNext());
            }
        }

        FrameEntry frame = (FrameEntry)nearest;
        if(frame != null && Math.abs(frame.timestampMs - timeMs) <= tolerance) {
            return frame;
        }

        return null;
    }

    /**
     * Ends a gesture for any drag mode: it releases the velocity tracker and the parent intercept
     * lock, then acts on the mode captured before the reset. It does nothing more if the press
     * never moved past the slop. velocityX is in pixels per second, and 0 when the gesture was
     * cancelled.
     */
    public final void finishDrag(float velocityX) {
        CropTouchTarget mode = this.dragMode;
        boolean wasDragging = this.isDragging;
        VelocityTracker tracker = this.velocityTracker;
        if(tracker != null) {
            tracker.recycle();
        }

        this.velocityTracker = null;
        this.dragMode = CropTouchTarget.NONE;
        this.activePointerId = -1;
        // Undoes the requestDisallowInterceptTouchEvent(true) from ACTION_DOWN, so a scrolling
        // parent can intercept touches again.
        ViewParent parent = this.getParent();
        if(parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }

        if(!this.isRangeSet) {
            return;
        }

        switch(mode) {
            case NONE: {
                break;
            }
            // A cursor drag only updates cursorPositionMs during moves; the player seeks there and
            // resumes only once the finger lifts.
            case CURSOR: {
                if(wasDragging) {
                    this.seekPlayer(this.cursorPositionMs);
                    ExoPlayer player = this.player;
                    if(player != null) {
                        ((Player) player).play();
                    }
                }

                this.invalidate();
                return;
            }
            // Handle, window and strip drags end by requesting frames at once, bypassing the
            // throttle, and moving the cursor back to the crop start with playback resumed. Handle
            // and window drags seek there; a strip drag does not seek at this point.
            case LEFT_HANDLE:
            case RIGHT_HANDLE:
            case CROP_WINDOW:
            case FRAME_STRIP: {
                if(wasDragging) {
                    this.requestFrameUpdate(true);
                    this.resetCursorToStart(mode != CropTouchTarget.FRAME_STRIP, true);
                    // Strip drags may fling: below minFlingVelocity, or when the viewport would
                    // not move, the cursor is reset with a seek instead.
                    if(mode == CropTouchTarget.FRAME_STRIP) {
                        float speed = Math.abs(velocityX);
                        float minVelocity = this.minFlingVelocity;
                        if(!(speed < minVelocity)) {
                            // Negated because dragging the finger left moves the viewport to later
                            // times.
                            float deltaMs = this.pixelsToMs(-velocityX);
                            if(deltaMs != 0f) {
                                ValueAnimator running = this.flingAnimator;
                                if(running != null) {
                                    running.cancel();
                                }

                                this.flingAnimator = null;
                                // Speed is normalised against eight times the minimum fling
                                // velocity, capped at 1. For example, with a 50 px/s minimum, 2000
                                // px/s gives strength 1 and a 600 ms animation, while 200 px/s
                                // gives 0.5 and 350 ms.
                                float strength = RangesKt.coerceIn(Math.abs(velocityX) / (minVelocity * 8f), 0f, 1f);
                                long minDuration = this.minFlingDurationMs;
                                long duration = CommonUtils2.roundFloatToLong((this.maxFlingDurationMs - minDuration) * strength + minDuration);
                                // Travel is half the velocity distance covered over the animation
                                // time. With a 1000px wide strip, a 10000 ms viewport and -2000
                                // px/s: deltaMs is 20000, and a 600 ms fling moves the viewport
                                // 0.6 × 20000 × 0.5 = 6000 ms later.
                                long offsetMs = CommonUtils2.roundFloatToLong(duration / 1000f * deltaMs * 0.5f);
                                long startMs = this.viewportStartMs;
                                long maxStart = this.durationMs - this.viewportDurationMs;
                                // The target is kept within 0..duration-viewport, so the viewport
                                // never scrolls past either end of the media.
                                long targetMs = RangesKt.coerceIn(startMs + offsetMs, 0L, maxStart < 0L ? 0L : maxStart);
                                if(targetMs != startMs) {
                                    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                                    animator.setDuration(duration);
                                    animator.setInterpolator(this.flingInterpolator);
                                    // The animator runs 0..1 with deceleration; flingAnimator
                                    // stays set while it runs, which hides the cursor in onDraw
                                    // and makes requestFrameUpdate skip its throttle.
                                    animator.addUpdateListener(new TimelineAnimationListener(this, startMs, targetMs));
                                    animator.addListener(new FlingEndListener(this, ((byte)4)));
                                    animator.start();
                                    this.flingAnimator = animator;
                                } else {
                                    this.resetCursorToStart(true, true);
                                }
                            } else {
                                this.resetCursorToStart(true, true);
                            }
                        } else {
                            this.resetCursorToStart(true, true);
                        }
                    } else {
                        this.resetCursorToStart(true, true);
                    }
                }

                break;
            }
            default: {
                ThrowingDispatcher.throwUnsupported();
                return;
            }
        }

        this.invalidate();
    }

    /**
     * Builds the initial selection from the start of the media. It is a no-op until the view has a
     * size and the duration is known, so both onSizeChanged and applyDuration call it. resetFrames
     * drops cached thumbnails and frame-request bookkeeping.
     */
    public final void initSelection(boolean resetFrames) {
        if(this.getWidth() > 0 && this.getHeight() > 0 && this.durationMs > 0L) {
            this.updateContentRect();
            long duration = this.durationMs;
            // The viewport shows twice the default selection, at least 6 seconds and at most the
            // whole clip. For example, a 60000 ms clip with a 5000 ms default shows 10000 ms, so
            // the selection fills half the strip.
            long viewport = this.computeDefaultSelectionMs() * 2L;
            if(viewport < 6000L) {
                viewport = 6000L;
            }

            this.viewportDurationMs = viewport <= duration ? viewport : duration;
            this.viewportStartMs = 0L;
            this.cropStartMs = 0L;
            long selectionEnd = this.cropEndMs = this.computeDefaultSelectionMs();
            RectF content = this.contentRect;
            float left = this.leftHandleX = content.left;
            // The right handle is placed at the default length from the left edge, but not past
            // content.right.
            float right = this.msToPixels(selectionEnd - this.cropStartMs) + left;
            float contentRight = content.right;
            if(right > contentRight) {
                right = contentRight;
            }

            this.rightHandleX = right;
            // cropEndMs is re-derived from the clamped handle, so the stored range matches what is
            // drawn after rounding.
            this.cropEndMs = this.xToMs(right);
            this.cursorPositionMs = this.cropStartMs;
            this.cursorX = this.getCursorMinX();
            this.isRangeSet = true;
            if(resetFrames) {
                this.frameCache.clear();
                this.lastFrameRequest = null;
                this.pendingFrameRequest = null;
            }

            // Notifies only when the range differs from the last one sent, matching
            // updateSelectionRange.
            LongRange range = new LongRange(this.cropStartMs, this.cropEndMs);
            if(!range.equals(this.lastNotifiedRange)) {
                this.lastNotifiedRange = range;
                this.onRangeChangeListener.invoke(range);
            }

            this.requestFrameUpdate(true);
            this.invalidate();
        }
    }

    /**
     * Hit test for the left handle drawable, which occupies the band just left of leftHandleX
     * across the content height, outside the selection itself.
     */
    public final boolean isOnLeftHandle(float x, float y) {
        float handleStart = this.leftHandleX - this.leftHandleDrawable.getIntrinsicWidth();
        if(x <= this.leftHandleX && handleStart <= x) {
            RectF content = this.contentRect;
            float top = content.top;
            if(y <= content.bottom && top <= y) {
                return true;
            }
        }

        return false;
    }

    /**
     * Mirror of isOnLeftHandle: the right handle drawable spans rightHandleX to rightHandleX plus
     * its intrinsic width.
     */
    public final boolean isOnRightHandle(float x, float y) {
        float right = this.rightHandleX;
        if(x <= this.rightHandleDrawable.getIntrinsicWidth() + right && right <= x) {
            RectF content = this.contentRect;
            float top = content.top;
            if(y <= content.bottom && top <= y) {
                return true;
            }
        }

        return false;
    }

    /**
     * Moves both handles by dx while keeping the width fixed: the left edge is clamped so neither
     * handle leaves contentRect. Then the handles are turned back into a time range.
     */
    public final void shiftSelection(float dx) {
        float right = this.rightHandleX;
        float left = this.leftHandleX;
        float width = right - left;
        RectF content = this.contentRect;
        this.rightHandleX = (this.leftHandleX = RangesKt.coerceIn(left + dx, content.left, content.right - width)) + width;
        this.updateSelectionRange();
    }

    /**
     * Converts a pixel distance to milliseconds at the current zoom: 100px on a 1000px strip
     * showing 10000 ms is 1000 ms. Returns 0 before the content has a width.
     */
    public final long pixelsToMs(float dx) {
        RectF content = this.contentRect;
        if(content.width() <= 0f) {
            return 0L;
        }

        return CommonUtils2.roundFloatToLong(dx / content.width() * this.viewportDurationMs);
    }

    /**
     * Asks the host for thumbnails covering the viewport plus a margin, rounded out to tile
     * boundaries. Immediate requests go out at once. Others are skipped when the range is
     * unchanged and nothing is queued; otherwise they are throttled to one per frameThrottleMs,
     * except during strip drags and flings, which send at once.
     */
    public final void requestFrameUpdate(boolean immediate) {
        long throttleMs = this.frameThrottleMs;
        if(this.isRangeSet) {
            long duration = this.durationMs;
            long rangeStart = 0L;
            if(duration > 0L) {
                // One tile is square, so its width in pixels is the content height; step is the
                // time that one tile covers, at least 1 ms.
                long step = this.pixelsToMs(this.contentRect.height());
                long minDelay = 1L;
                if(step < 1L) {
                    step = 1L;
                }

                long viewportDuration = this.viewportDurationMs;
                // The margin is a tenth of the viewport but at least two tiles, and thumbnails
                // just off-screen are requested ahead of scrolling. For example, a 60px tile on a
                // 1000px, 10000 ms strip gives a 600 ms step, so the margin is 1200, not 1000.
                long margin = viewportDuration / 10L;
                long minMargin = 2L * step;
                if(margin < minMargin) {
                    margin = minMargin;
                }

                long viewportStart = this.viewportStartMs;
                long paddedStart = viewportStart - margin;
                if(paddedStart >= 0L) {
                    rangeStart = paddedStart;
                }

                if(step > 1L) {
                    // Floors the start to a tile boundary: a padded start of 3800 with a 600 ms
                    // step becomes 3600, matching the tile start times onDraw looks up.
                    rangeStart = rangeStart / step * step;
                }

                long rangeEnd = viewportStart + viewportDuration + margin;
                long totalDuration = this.durationMs;
                if(rangeEnd > totalDuration) {
                    rangeEnd = totalDuration;
                }

                if(step > 1L) {
                    // Rounds the end up to a tile boundary, then the next line caps it at the
                    // duration again. With viewport 5000..15000 and a 1200 ms margin, the end is
                    // 16200, which is already a multiple of 600.
                    rangeEnd = (rangeEnd + step - 1L) / step * step;
                }

                long clampedEnd = rangeEnd <= totalDuration ? rangeEnd : totalDuration;
                LongRange range = new LongRange(rangeStart, clampedEnd);
                // A pending request forces a send even when the range equals the last one, so the
                // queued request is not lost.
                if(immediate || !range.equals(this.lastFrameRequest) || this.pendingFrameRequest != null) {
                    DispatchRunnable7 dispatcher = this.rangeDispatcher;
                    if(immediate) {
                        this.removeCallbacks(dispatcher);
                        this.pendingFrameRequest = null;
                        this.dispatchFrameRequest(range);
                        return;
                    }

                    if(this.dragMode != CropTouchTarget.FRAME_STRIP) {
                        ValueAnimator animator = this.flingAnimator;
                        if(animator == null || !animator.isRunning()) {
                            long now = SystemClock.uptimeMillis();
                            // Throttle frame requests while the selection is being changed
                            if(now - this.lastFrameRequestMs < throttleMs) {
                                // Later calls inside the window replace the pending range and
                                // re-post the runnable, so only the most recent range is queued.
                                // If the last send was 8 ms ago, the delay is 12 ms.
                                this.pendingFrameRequest = range;
                                this.removeCallbacks(dispatcher);
                                long delay = throttleMs - (now - this.lastFrameRequestMs);
                                this.postDelayed(dispatcher, delay >= 1L ? delay : minDelay);
                                return;
                            }

                            this.dispatchFrameRequest(range);
                            return;
                        }
                    }

                    // During a strip drag or a fling, any queued request is dropped and this one
                    // is sent directly.
                    this.removeCallbacks(dispatcher);
                    this.pendingFrameRequest = null;
                    this.dispatchFrameRequest(range);
                }
            }
        }
    }

    /**
     * Re-fits an existing selection after a size change or a re-applied duration. The viewport is
     * clamped first, then the handles are rebuilt from the crop times and the width is forced
     * between the minimum and maximum selection widths. The left edge is kept where possible, and
     * the whole window slides left if it would overflow the right edge.
     */
    public final void recalculateSelection() {
        RectF content = this.contentRect;
        float width = content.width();
        float targetWidth = 0f;
        if(!(width <= 0f) && this.durationMs > 0L) {
            long viewport = this.viewportDurationMs;
            long defaultSelection = this.computeDefaultSelectionMs();
            long duration = this.durationMs;
            long minViewport = this.computeDefaultSelectionMs();
            // The viewport may not be shorter than the default selection or longer than the clip,
            // unless the default itself is longer.
            long newViewport = this.viewportDurationMs = RangesKt.coerceIn(viewport, defaultSelection, duration >= minViewport ? duration : minViewport);
            long viewportStart = this.viewportStartMs;
            long maxStart = this.durationMs - newViewport;
            this.viewportStartMs = RangesKt.coerceIn(viewportStart, 0L, maxStart < 0L ? 0L : maxStart);
            float contentWidth = content.width();
            if(!(contentWidth < 0f)) {
                targetWidth = contentWidth;
            }

            // Neither the minimum nor the cap may exceed the content width; here targetWidth
            // becomes min(content width, max selection) and then at least the minimum.
            float minSelectionWidthPx = this.getMinSelectionWidthPx();
            if(minSelectionWidthPx > targetWidth) {
                minSelectionWidthPx = targetWidth;
            }

            float maxSelectionWidthPx = this.getMaxSelectionWidthPx();
            if(!(maxSelectionWidthPx > targetWidth)) {
                targetWidth = maxSelectionWidthPx;
            }

            if(targetWidth < minSelectionWidthPx) {
                targetWidth = minSelectionWidthPx;
            }

            float minRight = (this.leftHandleX = RangesKt.coerceIn(this.msToX(this.cropStartMs), content.left, content.right)) + minSelectionWidthPx;
            float contentRight = content.right;
            float lowerBound = minRight > contentRight ? contentRight : minRight;
            // The right handle is placed at least one minimum width after the left, as far as the
            // content allows.
            float right = this.rightHandleX = RangesKt.coerceIn(this.msToX(this.cropEndMs), lowerBound, content.right);
            float left = this.leftHandleX;
            float selectionWidth = right - left;
            // The current width, raised to the minimum, is then capped by targetWidth, so an
            // in-range width is kept unchanged.
            if(!(selectionWidth < minSelectionWidthPx)) {
                minSelectionWidthPx = selectionWidth;
            }

            if(!(minSelectionWidthPx > targetWidth)) {
                targetWidth = minSelectionWidthPx;
            }

            // Example: content 0..1000, minimum 200px, left at 900 with width 100: the target
            // becomes 200, the right edge is capped at 1000 and the left edge moves to 800.
            float newRight = left + targetWidth;
            float maxRight = content.right;
            if(newRight > maxRight) {
                newRight = maxRight;
            }

            this.rightHandleX = newRight;
            float newLeft = newRight - targetWidth;
            float contentLeft = content.left;
            this.leftHandleX = newLeft < contentLeft ? contentLeft : newLeft;
            this.updateSelectionRange();
        }
    }

    /**
     * Seeks the player, clamping the target into the crop range; does nothing without a player.
     */
    public final void seekPlayer(long positionMs) {
        ExoPlayer player = this.player;
        if(player == null) {
            return;
        }

        long position = RangesKt.coerceIn(positionMs, this.cropStartMs, this.cropEndMs);
        ((Player) player).seekTo(position);
    }

    /**
     * Pulls the player's duration and position into the view. It skips while the cursor is dragged
     * and while any other drag has passed the slop. When playback reaches the crop end, it seeks
     * back to the crop start and plays, so the selection loops. force redraws even for tiny moves.
     */
    public final void syncCursorWithPlayer(boolean force) {
        ExoPlayer player = this.player;
        if(player != null && this.isRangeSet) {
            CropTouchTarget mode = this.dragMode;
            if(mode != CropTouchTarget.CURSOR && (mode == CropTouchTarget.NONE || !this.isDragging)) {
                Player playerImpl = player;
                long duration = playerImpl.getDuration();
                long position = 0L;
                // A new duration reported by the player re-runs applyDuration, which resets the
                // selection if the length changed.
                if(duration > 0L && duration != this.durationMs) {
                    this.applyDuration(duration);
                }

                long currentPosition = playerImpl.getCurrentPosition();
                if(currentPosition >= 0L) {
                    position = currentPosition;
                }

                long cropStart = this.cropStartMs;
                long cropEnd = this.cropEndMs;
                // Loop playback back to the crop start once it reaches the crop end
                if(1L + cropStart <= cropEnd && cropEnd <= position) {
                    this.seekPlayer(cropStart);
                    ((Player) player).play();
                    position = this.cropStartMs;
                } else if(position < cropStart) {
                    position = cropStart;
                }

                // Small changes are ignored to avoid redrawing on every tick: the cursor at 1000
                // and a position of 1010 leave it unchanged, while 1020 redraws.
                if(force || Math.abs(position - this.cursorPositionMs) > 16L) {
                    this.cursorX = this.msToCursorX(this.cursorPositionMs = RangesKt.coerceIn(position, this.cropStartMs, this.cropEndMs));
                    this.invalidate();
                }
            }
        }
    }

    /**
     * Puts the cursor at the crop start, optionally seeking the player there and resuming
     * playback; the two flags let drags preview the start without starting playback.
     */
    public final void resetCursorToStart(boolean seek, boolean play) {
        this.cursorPositionMs = this.cropStartMs;
        this.cursorX = this.getCursorMinX();
        if(seek) {
            this.seekPlayer(this.cropStartMs);
        }

        if(play) {
            ExoPlayer player = this.player;
            if(player != null) {
                ((Player) player).play();
            }
        }
    }

    /**
     * Turns the handle positions into cropStartMs and cropEndMs, which is the single place the
     * crop range is derived from pixels. It then clamps the cursor into the new range, notifies
     * the listener on change, and makes a throttled frame request.
     */
    public final void updateSelectionRange() {
        // xToMs clamps to the viewport, and the results are clamped again to the media, so start
        // never exceeds end.
        this.cropStartMs = RangesKt.coerceIn(this.xToMs(this.leftHandleX), 0L, this.durationMs);
        long cropEnd = this.cropEndMs = RangesKt.coerceIn(this.xToMs(this.rightHandleX), this.cropStartMs, this.durationMs);
        // Enforces the maximum length in time as well as in pixels: the end is pulled back to
        // start plus the maximum and the right handle is moved to match. For example, a start of
        // 3000 with a 5000 ms cap gives an end of at most 8000.
        if(this.maxCropDuration > 0L && cropEnd - this.cropStartMs > this.computeMaxSelectionMs()) {
            long cropStart = this.cropStartMs;
            long limitedEnd = this.computeMaxSelectionMs() + cropStart;
            long duration = this.durationMs;
            if(limitedEnd > duration) {
                limitedEnd = duration;
            }

            this.cropEndMs = limitedEnd;
            this.rightHandleX = this.msToX(limitedEnd);
        }

        this.cursorX = this.msToCursorX(this.cursorPositionMs = RangesKt.coerceIn(this.cursorPositionMs, this.cropStartMs, this.cropEndMs));
        LongRange range = new LongRange(this.cropStartMs, this.cropEndMs);
        if(!range.equals(this.lastNotifiedRange)) {
            this.lastNotifiedRange = range;
            this.onRangeChangeListener.invoke(range);
        }

        // Not immediate, so rapid handle moves are coalesced by the throttle in
        // requestFrameUpdate.
        this.requestFrameUpdate(false);
        this.invalidate();
    }

    /**
     * Maps a media time in the crop range linearly onto the cursor bounds. With crop 2000..7000
     * and bounds 104..596, 4500 is halfway and maps to 350. An empty or inverted range, or
     * collapsed bounds, returns the left bound.
     */
    public final float msToCursorX(long positionMs) {
        if(this.cropEndMs <= this.cropStartMs) {
            return this.getCursorMinX();
        }

        ClosedFloatingPointRange<Float> bounds = this.getCursorBounds();
        float max = bounds.getEndInclusive();
        float min = bounds.getStart();
        float span = max - min;
        if(span <= 0f) {
            return min;
        }

        long cropStart = this.cropStartMs;
        return RangesKt.coerceIn((float)(positionMs - cropStart) / (this.cropEndMs - cropStart) * span + min, min, bounds.getEndInclusive().floatValue());
    }

    /**
     * Maps a media time to a view x without clamping, so times outside the viewport land outside
     * contentRect; onDraw relies on clipping to hide them.
     */
    public final float msToX(long positionMs) {
        long viewport = this.viewportDurationMs;
        RectF content = this.contentRect;
        if(viewport > 0L && !(content.width() <= 0f)) {
            float fraction = (float)(positionMs - this.viewportStartMs) / this.viewportDurationMs;
            float left = content.left;
            return content.width() * fraction + left;
        }

        return content.left;
    }

    /**
     * The content is inset by each handle's intrinsic width, so handles drawn just outside the
     * selection edges stay within the view. A negative intrinsic width, which a Drawable reports
     * when it has no intrinsic size, counts as 0.
     */
    public final void updateContentRect() {
        int leftWidth = this.leftHandleDrawable.getIntrinsicWidth();
        float leftInset = leftWidth < 0 ? 0 : leftWidth;
        int rightWidth = this.rightHandleDrawable.getIntrinsicWidth();
        float rightInset = rightWidth >= 0 ? rightWidth : 0;
        float left = this.getPaddingLeft() + leftInset;
        float top = this.getPaddingTop();
        float right = this.getWidth() - this.getPaddingRight() - rightInset;
        float bottom = (float)this.getHeight() - this.getPaddingBottom();
        this.contentRect.set(left, top, right, bottom);
    }

    /**
     * Applies a known media duration. The same duration with an existing selection only re-fits
     * it, keeping the crop. A different duration, or no selection yet, rebuilds it from scratch
     * and clears cached frames when the length changed. Non-positive values are ignored.
     */
    public final void applyDuration(long newDurationMs) {
        if(newDurationMs <= 0L) {
            return;
        }

        boolean changed = this.durationMs != newDurationMs;
        this.durationMs = newDurationMs;
        if(this.isRangeSet && !changed) {
            this.recalculateSelection();
            return;
        }

        this.initSelection(changed);
    }

    /**
     * The crop window lies between the handles and the two dim areas cover the rest of the
     * content; these feed both onDraw and the CROP_WINDOW hit test.
     */
    public final void updateDimRects() {
        this.cropWindowRect.set(this.leftHandleX, this.contentRect.top, this.rightHandleX, this.contentRect.bottom);
        this.leftDimRect.set(this.contentRect.left, this.contentRect.top, this.leftHandleX, this.contentRect.bottom);
        this.rightDimRect.set(this.rightHandleX, this.contentRect.top, this.contentRect.right, this.contentRect.bottom);
    }

    /**
     * Inverse of msToX, but the fraction is clamped to 0..1, so any x left or right of the content
     * maps to the viewport edges. For example, with content at 50 and 1000px wide, and viewport
     * 3000..13000, x 550 gives 8000.
     */
    public final long xToMs(float x) {
        RectF content = this.contentRect;
        if(content.width() <= 0f) {
            return 0L;
        }

        float fraction = RangesKt.coerceIn((x - content.left) / content.width(), 0f, 1f);
        float viewportStart = this.viewportStartMs;
        return CommonUtils2.roundFloatToLong(fraction * this.viewportDurationMs + viewportStart);
    }

    /**
     * Records when and what was requested, for the throttle and de-duplication, then hands the
     * host the tile step (at least 1 ms) together with the time range to fill.
     */
    public final void dispatchFrameRequest(LongRange range) {
        this.lastFrameRequest = range;
        this.lastFrameRequestMs = SystemClock.uptimeMillis();
        long step = this.pixelsToMs(this.contentRect.height());
        this.onShowFrameListener.invoke(new FrameRequest(step < 1L ? 1L : step, range));
    }

    public final int getCursorColor() {
        return this.cursorColor;
    }

    public final int getCursorWidth() {
        return this.cursorWidth;
    }

    public final int getFramePlaceholderRes() {
        return this.framePlaceholderRes;
    }

    public final int getHandleLeftRes() {
        return this.leftHandleRes;
    }

    public final int getHandleRightRes() {
        return this.rightHandleRes;
    }

    public final long getMaxCropDuration() {
        return this.maxCropDuration;
    }

    public final long getMinCropDuration() {
        return this.minCropDuration;
    }

    public final Callback6 getOnRangeChangeListener() {
        return this.onRangeChangeListener;
    }

    public final Callback6 getOnShowFrameListener() {
        return this.onShowFrameListener;
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    public final int getTimelineStrokeColor() {
        return this.timelineStrokeColor;
    }

    public final int getTimelineStrokeWidth() {
        return this.timelineStrokeWidth;
    }

    /**
     * Draws a thumbnail center-cropped to a square into dst; a recycled or empty bitmap falls back
     * to a placeholder.
     */
    public final void drawFrameBitmap(Canvas canvas, Bitmap bitmap, RectF dst) {
        boolean recycled = bitmap.isRecycled();
        int srcLeft = 0;
        if(!recycled && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // Center-crop the bitmap to a square
            int srcHeight;
            int srcWidth;
            int srcTop;
            // For landscape bitmaps the square is the full height centred horizontally: a 160x90
            // bitmap uses source x 35..125. Portrait bitmaps use the full width centred
            // vertically.
            if(bitmap.getWidth() > bitmap.getHeight()) {
                srcHeight = bitmap.getHeight();
                srcWidth = bitmap.getHeight();
                srcLeft = (bitmap.getWidth() - srcWidth) / 2;
                srcTop = 0;
            } else {
                srcWidth = bitmap.getWidth();
                srcHeight = bitmap.getWidth();
                srcTop = (bitmap.getHeight() - srcHeight) / 2;
            }

            int srcRight = srcWidth + srcLeft;
            int srcBottom = srcHeight + srcTop;
            Rect src = this.srcRect;
            src.set(srcLeft, srcTop, srcRight, srcBottom);
            canvas.drawBitmap(bitmap, src, dst, this.bitmapPaint);
            return;
        }

        this.drawPlaceholder(canvas, dst, 0);
    }

    @Override
    public final void onEvents(Player source, Player.Events events) {
        if(events.contains(0) || events.contains(4) || events.contains(1)) {
            ExoPlayer player = this.player;
            long duration;
            if(player != null) {
                duration = ((Player)player).getDuration();
            } else {
                duration = 0L;
            }

            if(duration > 0L) {
                this.applyDuration(duration);
            }
        }

        if(events.contains(11)) {
            this.syncCursorWithPlayer(true);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DispatchRunnable updater = this.frameUpdater;
        this.removeCallbacks(updater);
        this.removeCallbacks(this.rangeDispatcher);
        this.postOnAnimation(updater);
    }

    @Override
    public final void onDetachedFromWindow() {
        this.removeCallbacks(this.frameUpdater);
        this.removeCallbacks(this.rangeDispatcher);
        ValueAnimator animator = this.flingAnimator;
        if(animator != null) {
            animator.cancel();
        }

        this.flingAnimator = null;
        VelocityTracker tracker = this.velocityTracker;
        if(tracker != null) {
            tracker.recycle();
        }

        this.velocityTracker = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset is recomputed each frame, so it follows handle drawable changes without a
        // relayout.
        this.updateContentRect();
        RectF content = this.contentRect;
        if(!(content.width() <= 0f) && !(content.height() <= 0f)) {
            boolean rangeSet = this.isRangeSet;
            int frameIndex = 0;
            if(!rangeSet) {
                this.drawPlaceholder(canvas, content, 0);
                return;
            }

            this.updateDimRects();
            RectF frame = this.frameRect;
            float frameSize = content.height();
            if(!(frameSize <= 0f)) {
                long step = this.pixelsToMs(frameSize);
                if(step < 1L) {
                    step = 1L;
                }

                if(step > 0L) {
                    long viewportStart = this.viewportStartMs;
                    long timeMs;
                    // Tiles start at viewportStart floored to the step, the same boundaries
                    // requestFrameUpdate uses, so cached timestamps line up with tile times.
                    if(step <= 1L) {
                        timeMs = viewportStart;
                    } else {
                        timeMs = viewportStart / step * step;
                    }

                    long endMs = viewportStart + this.viewportDurationMs;
                    long duration = this.durationMs;
                    if(endMs > duration) {
                        endMs = duration;
                    }

                    int saveCount = canvas.save();
                    canvas.clipRect(content);
                    // Runs one tile past the end so a partially visible last tile is still drawn;
                    // the clip trims overhang at both edges.
                    for(; timeMs <= endMs + step; timeMs += step) {
                        try {
                            float x = this.msToX(timeMs);
                            frame.set(x, content.top, x + frameSize, content.bottom);
                            FrameEntry entry = this.findNearestFrame(timeMs, step);
                            if(entry != null) {
                                this.drawFrameBitmap(canvas, entry.bitmap, frame);
                            } else {
                                // frameIndex counts tiles in this pass and only decides which side
                                // the fallback placeholder stripe goes on.
                                this.drawPlaceholder(canvas, frame, frameIndex);
                            }
                        }
                        catch(Throwable e) {
                            canvas.restoreToCount(saveCount);
                            throw e;
                        }

                        ++frameIndex;
                    }

                    canvas.restoreToCount(saveCount);
                }
            }

            Paint scrim = this.scrimPaint;
            canvas.drawRect(this.leftDimRect, scrim);
            canvas.drawRect(this.rightDimRect, scrim);

            Paint stroke = this.strokePaint;
            stroke.setColor(this.timelineStrokeColor);

            float strokeWidth = this.timelineStrokeWidth;
            RectF cropWindow = this.cropWindowRect;
            float top = cropWindow.top;
            // Only the top and bottom edges are stroked; the handle drawables form the vertical
            // sides.
            canvas.drawRect(cropWindow.left, top, cropWindow.right, top + strokeWidth, stroke);
            float bottom = cropWindow.bottom;
            canvas.drawRect(cropWindow.left, bottom - strokeWidth, cropWindow.right, bottom, stroke);

            int leftWidth = this.leftHandleDrawable.getIntrinsicWidth();
            // The left handle ends at leftHandleX and the right one starts at rightHandleX, both
            // spanning the content height; positions are rounded to whole pixels for setBounds.
            this.leftHandleDrawable.setBounds(CommonUtils2.roundFloatToInt(this.leftHandleX - leftWidth), CommonUtils2.roundFloatToInt(content.top), CommonUtils2.roundFloatToInt(this.leftHandleX), CommonUtils2.roundFloatToInt(content.bottom));
            this.leftHandleDrawable.draw(canvas);

            int rightWidth = this.rightHandleDrawable.getIntrinsicWidth();
            this.rightHandleDrawable.setBounds(CommonUtils2.roundFloatToInt(this.rightHandleX), CommonUtils2.roundFloatToInt(content.top), CommonUtils2.roundFloatToInt(this.rightHandleX + rightWidth), CommonUtils2.roundFloatToInt(content.bottom));
            this.rightHandleDrawable.draw(canvas);

            // The cursor is hidden while the frame strip is dragged or flinging
            if(this.dragMode != CropTouchTarget.FRAME_STRIP) {
                ValueAnimator animator = this.flingAnimator;
                if(animator == null || !animator.isRunning()) {
                    Paint cursor = this.cursorPaint;
                    cursor.setColor(this.cursorColor);
                    float cursorWidthPx = this.cursorWidth;
                    float x = this.cursorX;
                    float halfWidth = cursorWidthPx / 2f;
                    // Corner radii equal the cursor width, which rounds the ends of the bar.
                    canvas.drawRoundRect(x - halfWidth, content.top, halfWidth + x, content.bottom, cursorWidthPx, cursorWidthPx, cursor);
                }
            }
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.updateContentRect();
        if(this.isRangeSet) {
            this.recalculateSelection();
            this.requestFrameUpdate(true);
            return;
        }

        this.initSelection(false);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if(this.isRangeSet) {
            RectF content = this.contentRect;
            float width = content.width();
            float velocityX = 0f;
            if(!(width <= 0f)) {
                // Refreshes cropWindowRect, which is used for the CROP_WINDOW hit test, before any
                // action is handled.
                this.updateDimRects();
                switch(event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN: {
                        // A new touch stops an ongoing fling where it is.
                        ValueAnimator animator = this.flingAnimator;
                        if(animator != null) {
                            animator.cancel();
                        }

                        this.flingAnimator = null;
                        this.activePointerId = event.getPointerId(0);
                        this.downTouchX = event.getX();
                        this.lastTouchX = event.getX();
                        this.isDragging = false;
                        float x = event.getX();
                        float y = event.getY();
                        boolean inContent = content.contains(x, y);
                        CropTouchTarget none = CropTouchTarget.NONE;
                        CropTouchTarget target;
                        // Hit priority: left handle, right handle, cursor (widened by
                        // cursorHitSlopPx), crop window, then the remaining strip. The handle
                        // checks run even outside the content because the handles sit in the
                        // insets beside it.
                        if(inContent || this.isOnLeftHandle(x, y) || this.isOnRightHandle(x, y)) {
                            if(this.isOnLeftHandle(x, y)) {
                                target = CropTouchTarget.LEFT_HANDLE;
                            } else if(this.isOnRightHandle(x, y)) {
                                target = CropTouchTarget.RIGHT_HANDLE;
                            } else {
                                float cursor = this.cursorX;
                                float halfWidth = this.cursorWidth / 2f;
                                float slop = this.cursorHitSlopPx;
                                float top = content.top;
                                if(x <= halfWidth + cursor + slop && cursor - halfWidth - slop <= x && y <= content.bottom && top <= y) {
                                    target = CropTouchTarget.CURSOR;
                                } else if(this.cropWindowRect.contains(x, y)) {
                                    target = CropTouchTarget.CROP_WINDOW;
                                } else if(content.contains(x, y)) {
                                    target = CropTouchTarget.FRAME_STRIP;
                                } else {
                                    target = none;
                                }
                            }
                        } else {
                            target = none;
                        }

                        this.dragMode = target;
                        // Returning false on a miss means no further events of this gesture are
                        // delivered here.
                        if(target == none) {
                            this.activePointerId = -1;
                            return false;
                        }

                        ViewParent parent = this.getParent();
                        if(parent != null) {
                            // Prevents a scrolling parent from taking over the drag; finishDrag
                            // releases this.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }

                        VelocityTracker tracker = VelocityTracker.obtain();
                        tracker.addMovement(event);
                        this.velocityTracker = tracker;
                        return true;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Follows only the pointer that started the gesture; if it is gone from
                        // this event the move is ignored.
                        int pointerIndex = event.findPointerIndex(this.activePointerId);
                        if(pointerIndex < 0) {
                            return false;
                        }

                        VelocityTracker tracker = this.velocityTracker;
                        if(tracker != null) {
                            tracker.addMovement(event);
                        }

                        float x = event.getX(pointerIndex);
                        float dx = x - this.lastTouchX;
                        // The player pauses only once the drag passes the slop. Below it, dx is
                        // still applied, so small moves still adjust the selection.
                        if(!this.isDragging && Math.abs(x - this.downTouchX) > this.touchSlopPx) {
                            this.isDragging = true;
                            ExoPlayer player = this.player;
                            if(player != null) {
                                ((Player) player).pause();
                            }
                        }

                        this.lastTouchX = x;
                        switch(this.dragMode) {
                            case NONE: {
                                return true;
                            }
                            case LEFT_HANDLE: {
                                // At the maximum width, dragging outwards moves the whole selection
                                if(dx < 0f && this.rightHandleX - this.leftHandleX >= this.getMaxSelectionWidthPx() - 1f && this.leftHandleX > content.left + 1f) {
                                    this.shiftSelection(dx);
                                    return true;
                                }

                                // The new left edge is clamped to the content, then to at most
                                // right minus the minimum width, then to at least right minus the
                                // maximum width. With right at 700, 200px minimum and 500px
                                // maximum, left stays within 200..500.
                                float maxLeft = this.rightHandleX - this.getMinSelectionWidthPx();
                                float minLeft = this.rightHandleX - this.getMaxSelectionWidthPx();
                                float newLeft = this.leftHandleX + dx;
                                float contentLeft = content.left;
                                if(newLeft < contentLeft) {
                                    newLeft = contentLeft;
                                }

                                if(!(newLeft > maxLeft)) {
                                    maxLeft = newLeft;
                                }

                                this.leftHandleX = !(maxLeft < minLeft) ? maxLeft : minLeft;
                                this.updateSelectionRange();
                                // Seeks to the new start so the video shows the first frame of the
                                // selection while the handle moves, without playing.
                                this.resetCursorToStart(true, false);
                                return true;
                            }
                            case RIGHT_HANDLE: {
                                // At the maximum width, dragging outwards moves the whole selection
                                if(dx > 0f && this.rightHandleX - this.leftHandleX >= this.getMaxSelectionWidthPx() - 1f && this.rightHandleX < content.right - 1f) {
                                    this.shiftSelection(dx);
                                    return true;
                                }

                                float minRight = this.leftHandleX + this.getMinSelectionWidthPx();
                                float maxRight = this.leftHandleX + this.getMaxSelectionWidthPx();
                                float newRight = this.rightHandleX + dx;
                                float contentRight = content.right;
                                if(newRight > contentRight) {
                                    newRight = contentRight;
                                }

                                if(!(newRight < minRight)) {
                                    minRight = newRight;
                                }

                                // Same clamping as the left handle, mirrored: right stays between
                                // left plus the minimum and left plus the maximum, and not past
                                // content.right.
                                this.rightHandleX = !(minRight > maxRight) ? minRight : maxRight;
                                this.updateSelectionRange();
                                // Moving the right edge does not change the start, so the cursor
                                // is reset without a seek.
                                this.resetCursorToStart(false, false);
                                return true;
                            }
                            case CURSOR: {
                                ClosedFloatingPointRange<Float> bounds = this.getCursorBounds();
                                // The cursor moves freely within its bounds, and its time is
                                // interpolated across the crop range; the seek itself waits for
                                // finishDrag.
                                float cursor = this.cursorX = RangesKt.coerceIn(this.cursorX + dx, bounds.getStart().floatValue(), bounds.getEndInclusive().floatValue());
                                ClosedFloatingPointRange<Float> newBounds = this.getCursorBounds();
                                float max = newBounds.getEndInclusive();
                                float min = newBounds.getStart();
                                float span = max - min;
                                long positionMs;
                                // With a zero-length crop range or collapsed bounds, the cursor
                                // time pins to the crop start.
                                if(!(span <= 0f) && this.cropEndMs > this.cropStartMs) {
                                    float fraction = RangesKt.coerceIn((cursor - min) / span, 0f, 1f);
                                    long cropStart = this.cropStartMs;
                                    positionMs = CommonUtils2.roundFloatToLong(fraction * (this.cropEndMs - cropStart) + cropStart);
                                } else {
                                    positionMs = this.cropStartMs;
                                }

                                this.cursorPositionMs = positionMs;
                                this.invalidate();
                                return true;
                            }
                            case CROP_WINDOW: {
                                this.shiftSelection(dx);
                                return true;
                            }
                            case FRAME_STRIP: {
                                // Scrolls the viewport opposite to the finger: dragging right
                                // shows earlier times. The handles keep their pixel positions, so
                                // the crop range shifts in time with the strip.
                                long deltaMs = this.pixelsToMs(-dx);
                                long newStart = this.viewportStartMs + deltaMs;
                                long maxStart = this.durationMs - this.viewportDurationMs;
                                this.viewportStartMs = RangesKt.coerceIn(newStart, 0L, maxStart < 0L ? 0L : maxStart);
                                this.updateSelectionRange();
                                // Previews the shifted crop start in the player while scrolling,
                                // without playing.
                                this.resetCursorToStart(true, false);
                                this.requestFrameUpdate(false);
                                return true;
                            }
                            default: {
                                ThrowingDispatcher.throwUnsupported();
                                return false;
                            }
                        }
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        VelocityTracker tracker = this.velocityTracker;
                        if(tracker != null) {
                            tracker.addMovement(event);
                        }

                        // Velocity is measured in pixels per second and only on a real lift;
                        // cancel keeps 0, so it never flings.
                        if(event.getActionMasked() == MotionEvent.ACTION_UP) {
                            VelocityTracker computeTracker = this.velocityTracker;
                            if(computeTracker != null) {
                                computeTracker.computeCurrentVelocity(1000);
                            }

                            VelocityTracker readTracker = this.velocityTracker;
                            if(readTracker != null) {
                                velocityX = readTracker.getXVelocity();
                            }
                        }

                        this.finishDrag(velocityX);
                        return true;
                    }
                    case MotionEvent.ACTION_POINTER_UP: {
                        // Lifting the tracking pointer ends the drag with no fling; lifting any
                        // other pointer leaves the drag running.
                        if(event.getPointerId(event.getActionIndex()) == this.activePointerId) {
                            this.finishDrag(0f);
                        }

                        return super.onTouchEvent(event);
                    }
                    default: {
                        return super.onTouchEvent(event);
                    }
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * Draws the placeholder drawable into bounds. If that throws, it fills the bounds instead and
     * adds a stripe 18% of the width, on the left for even indices and on the right for odd ones:
     * a 60px tile gets a 10.8px stripe.
     */
    public final void drawPlaceholder(Canvas canvas, RectF bounds, int index) {
        Object result;
        try {
            this.placeholderDrawable.setBounds(CommonUtils2.roundFloatToInt(bounds.left), CommonUtils2.roundFloatToInt(bounds.top), CommonUtils2.roundFloatToInt(bounds.right), CommonUtils2.roundFloatToInt(bounds.bottom));
            this.placeholderDrawable.draw(canvas);
            result = Unit.INSTANCE;
        }
        catch(Throwable e) {
            result = new FailureResult(e);
        }

        if(!(result instanceof FailureResult)) {
            return;
        }

        // Fallback when the placeholder drawable cannot be drawn
        canvas.drawRect(bounds, this.placeholderPaint);
        float stripeWidth = bounds.width() * 0.18f;
        float stripeLeft = index % 2 == 0 ? bounds.left : bounds.right - stripeWidth;
        canvas.drawRect(stripeLeft, bounds.top, stripeLeft + stripeWidth, bounds.bottom, this.placeholderStripePaint);
    }

    /**
     * Converts a duration to pixels at the current zoom: 5000 ms on a 1000px strip showing 10000
     * ms is 500px. Returns 0 while the viewport is empty.
     */
    public final float msToPixels(long spanMs) {
        long viewport = this.viewportDurationMs;
        if(viewport <= 0L) {
            return 0f;
        }

        return this.contentRect.width() * ((float)spanMs / viewport);
    }

    public final void setCursorColor(int color) {
        this.cursorColor = color;
        this.invalidate();
    }

    public final void setCursorWidth(int width) {
        this.cursorWidth = width;
        this.invalidate();
    }

    public final void setFramePlaceholderRes(int resId) {
        this.framePlaceholderRes = resId;
        Context context = this.getContext();
        this.placeholderDrawable = Drawables.getDrawable(context, resId, null, null, 6);
        this.invalidate();
    }

    /**
     * Replaces the handle drawable and recomputes the content inset, which depends on the handle's
     * intrinsic width.
     */
    public final void setHandleLeftRes(int resId) {
        this.leftHandleRes = resId;
        Context context = this.getContext();
        this.leftHandleDrawable = Drawables.getDrawable(context, resId, null, null, 6);
        this.updateContentRect();
        this.invalidate();
    }

    public final void setHandleRightRes(int resId) {
        this.rightHandleRes = resId;
        Context context = this.getContext();
        this.rightHandleDrawable = Drawables.getDrawable(context, resId, null, null, 6);
        this.updateContentRect();
        this.invalidate();
    }

    /**
     * Only stores the value; it takes effect the next time the selection is recomputed or a handle
     * is dragged.
     */
    public final void setMaxCropDuration(long maxCropDuration) {
        this.maxCropDuration = maxCropDuration;
    }

    public final void setMinCropDuration(long minCropDuration) {
        this.minCropDuration = minCropDuration;
    }

    /**
     * The listener receives the crop range as a LongRange, and only when it changes.
     */
    public final void setOnRangeChangeListener(Callback6 listener) {
        this.onRangeChangeListener = listener;
    }

    /**
     * The listener receives a FrameRequest with the tile step and the time range to fill.
     */
    public final void setOnShowFrameListener(Callback6 listener) {
        this.onShowFrameListener = listener;
    }

    /**
     * Moves listener registration from the old player to the new one; passing the same instance
     * does nothing. Afterwards, any known duration is applied and the cursor is force-synced,
     * which returns early when the player is null.
     */
    public final void setPlayer(ExoPlayer player) {
        ExoPlayer current = this.player;
        if(current == player) {
            return;
        }

        if(current != null) {
            ((Player)current).removeListener(this);
        }

        this.player = player;
        if(player != null) {
            ((Player)player).addListener(this);
        }

        ExoPlayer attached = this.player;
        long duration;
        if(attached != null) {
            duration = ((Player)attached).getDuration();
        } else {
            duration = 0L;
        }

        if(duration > 0L) {
            this.applyDuration(duration);
        }

        this.syncCursorWithPlayer(true);
        this.invalidate();
    }

    /**
     * Reads the first window's duration from the timeline and converts microseconds to
     * milliseconds. An empty timeline is ignored, and an unknown duration becomes 0, which
     * applyDuration ignores.
     */
    public final void setTimeline(Timeline timeline) {
        if(timeline.isEmpty()) {
            return;
        }

        Timeline.Window window = timeline.getWindow(0, this.tempWindow, 0L);
        long durationUs = window.durationUs;
        // -9223372036854775807L marks an unknown duration
        this.applyDuration(durationUs != -9223372036854775807L ? durationUs / 1000L : 0L);
    }

    public final void setTimelineStrokeColor(int color) {
        this.timelineStrokeColor = color;
        this.invalidate();
    }

    public final void setTimelineStrokeWidth(int width) {
        this.timelineStrokeWidth = width;
        this.invalidate();
    }

    /**
     * Initial selection length: the maximum selection, raised to the minimum, then capped at the
     * duration (or the minimum, if that is longer). With the defaults, a 60000 ms clip gives 5000
     * and a 4000 ms clip gives 4000.
     */
    public final long computeDefaultSelectionMs() {
        long selection = this.computeMaxSelectionMs();
        long minSelection = this.computeMinSelectionMs();
        if(selection < minSelection) {
            selection = minSelection;
        }

        long limit = this.durationMs;
        long minLimit = this.computeMinSelectionMs();
        if(limit < minLimit) {
            limit = minLimit;
        }

        if(selection > limit) {
            return limit;
        }

        return selection;
    }
}
