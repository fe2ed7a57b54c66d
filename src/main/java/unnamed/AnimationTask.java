package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.map3d.R;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.ae.gmap.gloverlay.RouteOverlayInner;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.MapConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.network.APICallback;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedDialog;
import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Runnable that does one of several jobs, chosen by kind. source and target change meaning with
 * each kind.
 */
public final class AnimationTask implements Runnable {
    public final byte kind;
    public final Object source;
    public Object target;

    public AnimationTask(SwipeDismissBehavior behavior, View view, boolean z) {
        this.kind = (byte)12;
        this.source = behavior;
        this.target = view;
    }

    /**
     * Argument order differs from the other constructor: here the first object becomes target and
     * the second becomes source.
     */
    public AnimationTask(byte kind, Object target, Object source, boolean z) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    public AnimationTask(Object source, Object target, byte kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object source = this.source;
        switch (this.kind) {
            case 0: {
                CameraSurfaceView cameraSurfaceView = (CameraSurfaceView)source;
                cameraSurfaceView.aspectRatio = ScreenUtils2.computeAspectRatio(((Context)target).getApplicationContext());
                SurfaceHolder holder = cameraSurfaceView.getHolder();
                cameraSurfaceView.surfaceHolder = holder;
                // A transparent surface fed by push buffers.
                holder.setFormat(PixelFormat.TRANSPARENT);
                cameraSurfaceView.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                cameraSurfaceView.surfaceHolder.addCallback(cameraSurfaceView);
                cameraSurfaceView.setTag(new StringBuilder(AnimationTask.class.getSimpleName()).append(":").append(AnimationTask.class).toString());
                return;
            }
            case 4: {
                BottomGiftSelectedDialog bottomGiftSelectedDialog = (BottomGiftSelectedDialog)source;
                // Starts one full height below its position and fully transparent. It then slides
                // up and fades in over 300 ms.
                bottomGiftSelectedDialog.setTranslationY(bottomGiftSelectedDialog.getHeight());
                bottomGiftSelectedDialog.setAlpha(0.0f);
                bottomGiftSelectedDialog.animate().translationY(0.0f).alpha(1.0f).setDuration(300).setInterpolator(new PresetInterpolator((byte)1)).withEndAction(new DispatchRunnable(bottomGiftSelectedDialog, (byte)7)).start();
                return;
            }
            case 6: {
                DesirePageFragment desirePageFragment = (DesirePageFragment)target;
                // Acts only when nothing is selected. It selects the first DesireItem, or -1 if
                // there is none.
                if (desirePageFragment.getGiftAdapter().selectedPosition == -1) {
                    DesireAdapter giftAdapter = desirePageFragment.getGiftAdapter();
                    int index = 0;
                    int found = -1;
                    for (CommandBase item : (List<CommandBase>)source) {
                        if (item instanceof DesireItem) {
                            found = index;
                            break;
                        }
                        index++;
                    }
                    giftAdapter.setSelectedPosition(found);
                    return;
                }
                return;
            }
            case 9:
                ((StatusCallback)target).onMessage((String)source);
                return;
            case 13:
                try {
                    // source holds the soft input mode. A missing window and any exception are
                    // ignored.
                    Window window = ((Activity)target).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer)source).intValue());
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
