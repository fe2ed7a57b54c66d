// Stand-in for libpag (native renderer, cannot load on the JVM): a plain View keeping playback state; while a file is
// set it draws one filled circle as the animation's placeholder, never the animation itself.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PAGView extends View {
    /** Files are not decoded, so each loop lasts this nominal time. */
    private static final long LOOP_MS = 1000L;

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable loopEnd = this::onLoopEnd;
    private final Paint placeholder = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String path;
    private PAGFile composition;
    private int repeatCount;
    private int scaleMode;
    private boolean cacheEnabled;
    private double progress;
    private boolean playing;
    private int loopsDone;

    public PAGView(Context context) {
        super(context);
        placeholder.setColor(0xFF787FF6);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder.setColor(0xFF787FF6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (composition != null) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, placeholder);
        }
    }

    public boolean setPath(String path) {
        this.path = path;
        composition = PAGFile.load(getContext(), path);
        progress = 0;
        return composition != null;
    }

    public String getPath() {
        return path;
    }

    /** Loads on the main looper after this call returns; the listener gets null when the file does not exist. */
    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        this.path = path;
        handler.post(() -> a(this, path, listener));
    }

    public static void a(PAGView view, String path, PAGFile.LoadListener listener) {
        PAGFile file = PAGFile.load(view.getContext(), path);
        // A later setPath/setPathAsync wins over this load.
        if (path != null && path.equals(view.path)) {
            view.composition = file;
            view.invalidate();
        }
        if (listener != null) {
            listener.onLoad(file);
        }
    }

    public void setComposition(PAGFile file) {
        composition = file;
        path = file == null ? null : file.path();
        progress = 0;
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public void freeCache() {
    }

    public void setProgress(double value) {
        progress = value;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    /** Plays repeatCount loops (0 loops forever), then reports the end to the listeners. */
    public void play() {
        if (playing) {
            return;
        }
        playing = true;
        loopsDone = 0;
        for (PAGViewListener listener : listeners) {
            listener.onAnimationStart(this);
        }
        handler.postDelayed(loopEnd, LOOP_MS);
    }

    public void pause() {
        handler.removeCallbacks(loopEnd);
        playing = false;
    }

    public void stop() {
        handler.removeCallbacks(loopEnd);
        if (!playing) {
            return;
        }
        playing = false;
        for (PAGViewListener listener : listeners) {
            listener.onAnimationCancel(this);
        }
    }

    private void onLoopEnd() {
        loopsDone++;
        if (repeatCount > 0 && loopsDone >= repeatCount) {
            playing = false;
            progress = 1;
            for (PAGViewListener listener : listeners) {
                listener.onAnimationEnd(this);
            }
            return;
        }
        for (PAGViewListener listener : listeners) {
            listener.onAnimationRepeat(this);
        }
        handler.postDelayed(loopEnd, LOOP_MS);
    }
}
