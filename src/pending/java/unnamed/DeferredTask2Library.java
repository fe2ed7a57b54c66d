package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.autonavi.base.ae.gmap.GLMapRender;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.netease.yunxin.kit.locationkit.PageMapImpl;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The library cases R8 merged into DeferredTask2, lines unchanged: the face SDK's NFC and Toyger
 * cases (0, 8, 16), the
 * CameraX SequentialExecutor drain (4), recyclerview/viewpager internals (6, 11), AMap's location
 * and POI search cases (17, 21, 22, default) and the cases nothing in the tree builds (3, 7, 10,
 * 15, 18, 20). DeferredTask2 keeps 1 (the OCR screen closing its take-photo page), 2, 5, 9 (the face
 * capture's upload), 12, 13, 14 and 19.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
public final class DeferredTask2Library implements Runnable {
   public final byte taskId;
   public final Object target;

   public DeferredTask2Library(Object target, byte taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   // Runs queued tasks until the queue is empty; restores the interrupt flag if a task cleared it.
   public void drainQueue() {
      boolean hasSetRunning = false;
      boolean interrupted = false;
      SerialTaskRunner runner = (SerialTaskRunner) this.target;
      try {
         while (true) {
            Runnable task;
            ArrayDeque queue = runner.primaryQueue;
            synchronized (queue) {
               if (!hasSetRunning) {
                  // State 4 means a drain is already running, so a second caller returns and only
                  // one thread drains at a time. runCount grows once per drain, not once per task.
                  if (runner.state == 4) {
                     return;
                  }
                  runner.runCount += 1L;
                  runner.state = 4;
                  hasSetRunning = true;
               }
               task = (Runnable) runner.primaryQueue.poll();
               if (task == null) {
                  // The idle state is set under the same lock as the empty poll, so the empty
                  // queue and state 1 are seen together.
                  runner.state = 1;
                  return;
               }
            }
            // Thread.interrupted() clears the flag before each task so a task does not start
            // interrupted. The OR records whether any interrupt was seen.
            interrupted |= Thread.interrupted();
            try {
               task.run();
            } catch (RuntimeException e) {
               CameraLog.logError("SequentialExecutor", "Exception while executing runnable " + task, e);
            }
         }
      } finally {
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   @Override
   public final void run() {
      PoiResult poiResult = null;
      PoiV2Result poiV2Result = null;
      switch (this.taskId) {
         case 0: {
            NfcReadActivity nfcActivity = ((NfcReadHolder) this.target).activity;
            int v1 = NfcReadActivity.v1;
            nfcActivity.j();
            return;
         }
         case 3: {
            QueuedDispatch dispatch = (QueuedDispatch) this.target;
            dispatch.dispatcher.dispatch(dispatch);
            return;
         }
         case 4:
            try {
               this.drainQueue();
               return;
            } catch (Error e) {
               synchronized (((SerialTaskRunner) this.target).primaryQueue) {
                  ((SerialTaskRunner) this.target).state = 1;
               }
               throw e;
            }
         case 6:
            ((StaggeredGridLayoutManager) this.target).R0();
            return;
         case 7: {
            TextView view = (TextView) ((RadioHolder) this.target).represents;
            view.setText(view.getText());
            return;
         }
         case 8: {
            ToygerSession session = ((CameraCaptureTask) this.target).callback;
            // Nothing happens until a result exists. With CONFIG enabled and no callerToken, it
            // tries the verification video. Any Throwable there, or any other configuration, binds
            // 902.
            if (session.result != null) {
               if (ToygerSession.CONFIG.enabled && session.callerToken == null) {
                  try {
                     new faceverify.l(session.context, "toyger_verify_video", new faceverify.c(session)).b();
                  } catch (Throwable e) {
                     session.bind(902);
                  }
               } else {
                  session.bind(902);
               }
            }
            return;
         }
         case 10:
            ((StateHolder) this.target).setState(0);
            return;
         case 11: {
            ViewPager pager = (ViewPager) this.target;
            pager.setScrollState(0);
            pager.q();
            return;
         }
         case 15:
            try {
               ((AnimationTarget) this.target).animate();
            } catch (Exception e) {
               DrawableUtils.report(e);
            }
            return;
         case 16:
            ((ActivityHolder) this.target).activity.finish();
            return;
         case 17:
            ((CacheWrapper) ((ListenerCache) this.target).wrapper).setEnabled(false);
            return;
         case 18:
            ((CacheWrapper) ((ListenerHolder) this.target).wrapper).setVisible(false);
            return;
         case 20: {
            OverlayView overlayView = (OverlayView) this.target;
            View overlay = overlayView.overlay;
            if (overlay != null) {
               overlay.clearFocus();
               // The overlay is removed first; its drawables' callbacks are then cleared so they
               // no longer call back into the detached view.
               overlayView.removeView(overlayView.overlay);
               Drawable background = overlayView.overlay.getBackground();
               int flags = BitmapScaler.flags;
               if (background != null) {
                  background.setCallback(null);
               }
               Drawable overlayDrawable = overlayView.overlayDrawable;
               if (overlayDrawable != null) {
                  overlayDrawable.setCallback(null);
               }
               overlayView.overlay = null;
            }
            return;
         }
         case 21: {
            GLMapRender render = ((MapSurfaceHolder) this.target).sRender;
            if (render != null) {
               // Any Throwable from destroying the surface is printed and reported, not
               // propagated.
               try {
                  render.onSurfaceDestory();
               } catch (Throwable e) {
                  e.printStackTrace();
                  BitmapScaler.report(e);
               }
            }
            return;
         }
         case 22: {
            PoiSearchTask task = (PoiSearchTask) this.target;
            Handler handler = (PoiSearchHandler) task.bitmapOrAux;
            Handler sender = (PoiSearchHandler) task.bitmapOrAux;
            Message message = handler.obtainMessage();
            message.arg1 = 6;
            message.what = 600;
            Bundle bundle = new Bundle();
            // The finally block sends the message on success and on PoiException, even past the
            // return in the catch. On failure the result stays null and errorCode carries
            // e.errorCode; on success it is 1000. Any other exception still sends the message,
            // then propagates.
            try {
               poiResult = task.searchPoi();
               bundle.putInt("errorCode", 1000);
            } catch (PoiException e) {
               bundle.putInt("errorCode", e.errorCode);
               return;
            } finally {
               ListCount payload = new ListCount();
               payload.pageMap = (PageMapImpl) task.contextOrList;
               payload.result = poiResult;
               message.obj = payload;
               message.setData(bundle);
               sender.sendMessage(message);
            }
            return;
         }
         default: {
            PoiSearchTask task = (PoiSearchTask) this.target;
            Handler handler = (PoiSearchHandler) task.bitmapOrAux;
            Handler sender = (PoiSearchHandler) task.bitmapOrAux;
            Message message = handler.obtainMessage();
            // Same flow as case 22, but with the V2 search, arg1 19 and what 603.
            message.arg1 = 19;
            message.what = 603;
            Bundle bundle = new Bundle();
            try {
               poiV2Result = task.searchPoiV2();
               bundle.putInt("errorCode", 1000);
            } catch (PoiException e) {
               bundle.putInt("errorCode", e.errorCode);
               return;
            } finally {
               PoiPayload payload = new PoiPayload();
               payload.pageMap = (PoiV2Listener) task.contextOrList;
               payload.result = poiV2Result;
               message.obj = payload;
               message.setData(bundle);
               sender.sendMessage(message);
            }
            return;
         }
      }
   }
}
