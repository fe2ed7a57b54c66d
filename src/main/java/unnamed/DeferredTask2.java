/*
 * Runs one of several unrelated deferred actions on `target`, chosen by `taskId`, so one Runnable
 * class serves many posting sites. Each id expects `target` to be one specific type and casts it
 * without checking, so a mismatched pair throws ClassCastException only when the task runs. Ids 13
 * and 14 repost this same instance, which turns them into a repeating animation cycle and a
 * per-frame fling loop. Ids with no case, such as 3, fall to the default branch and do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.OverScroller;

import com.alipay.sdk.app.PayResultActivity;
import com.teltezo.aircraft.common.databinding.ViewPlayerViewBinding;
import com.teltezo.aircraft.common.databinding.ViewWinkBarBinding;
import com.teltezo.aircraft.common.views.card.wink.WinkBar;
import com.teltezo.aircraft.common.views.dialog.gift.BottomGiftSelectedWeatherAdapter;
import com.teltezo.aircraft.common.views.video.ZoomPlayerView;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyAdapter;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.Fragment.OCRContentFragment;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeferredTask2 implements Runnable {
   /**
    * Selects the branch in run and so also fixes what type `target` must be; the instance is
    * immutable, so reposting it always repeats the same action.
    */
   public final byte taskId;
   public final Object target;

   public DeferredTask2(Object target, byte taskId) {
      this.taskId = taskId;
      this.target = target;
   }

   @Override
   public final void run() {
      byte taskId = this.taskId;
      switch (taskId) {
         case 0:
            // NfcResultListener's failed read: the page shows its hint again, ready for the next try
            ((NfcResultListener) this.target).activity.j();
            return;
         case 1:
            ((OCRContentFragment) this.target).closeTakePhotoFragment();
            return;
         case 2:
            ((PayResultActivity) this.target).finish();
            return;
         case 5: {
            SexyActivity activity = (SexyActivity) this.target;
            SexyAdapter adapter = activity.getAdapter();
            HashMap ids = ((SexyViewModel) activity.getViewModel()).childAnswers;
            // The two getClass calls act as null checks: a null adapter or map throws
            // NullPointerException here, before the adapter's map is replaced.
            adapter.getClass();
            ids.getClass();
            // The adapter is given the view model's own `childAnswers` map object, not a new map,
            // so later changes to that map are seen at the next bind.
            adapter.childItemsById = ids;
            // The range covers every item from 0 to getItemCount, so all rows rebind against the
            // new map.
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
            return;
         }
         case 9: {
            VerifyTask pageNum = (VerifyTask) this.target;
            // With no content, only an event is recorded and nothing is queued or loaded.
            if (pageNum.verifyContent == null) {
               RecordService.getInstance().recordEvent(2, "VerifyTask", "errMsg", "uploadOSSContentNull");
            } else {
               // reset runs before any file is added, so each run builds its records from the
               // current queues alone.
               FileDownloadManager.INSTANCE.reset();
               CopyOnWriteArrayList primaryFiles = pageNum.verifyContent.primaryQueue;
               if (primaryFiles != null && primaryFiles.size() > 0) {
                  for (DownloadFile file : (CopyOnWriteArrayList<DownloadFile>) pageNum.verifyContent.primaryQueue) {
                     FileDownloadManager.INSTANCE.addFileRecord(file);
                  }
               }
               UploadQueue content = pageNum.verifyContent;
               // The secondary queue is added only while the content is paused; otherwise only the
               // primary queue is loaded.
               if (content.paused) {
                  CopyOnWriteArrayList secondaryFiles = content.secondaryQueue;
                  if (secondaryFiles != null && secondaryFiles.size() > 0) {
                     for (DownloadFile file : (CopyOnWriteArrayList<DownloadFile>) pageNum.verifyContent.secondaryQueue) {
                        FileDownloadManager.INSTANCE.addFileRecord(file);
                     }
                  }
               }
               // loadAll is called once, after every record for this run has been added, with a
               // MultiRoleHelper built around the same task.
               FileDownloadManager.INSTANCE.loadAll(new MultiRoleHelper(pageNum));
            }
            return;
         }
         case 12: {
            ConfirmDialog dialog = (ConfirmDialog) this.target;
            int initialState = ConfirmDialog.INITIAL_STATE;
            ((BottomGiftSelectedWeatherAdapter) dialog.selectedAdapter.getValue()).setSelectedPosition(-1);
            return;
         }
         case 13: {
            WinkBar bar = (WinkBar) this.target;
            ViewWinkBarBinding binding = bar.binding;
            // Each cycle first places the view 240dp left of its start, converted to pixels, then
            // animates it to the bar's full width.
            binding.vWink.setTranslationX((float) DimenUtils.dpToPx(-240));
            ViewPropertyAnimator animator = binding.vWink.animate().translationX((float) bar.getWidth())
                  .setInterpolator(new AccelerateDecelerateInterpolator());
            short animationDelay = bar.animationDelay;
            animator.setDuration(animationDelay).start();
            // Reposts itself after the animation plus the auto-hide wait: with animationDelay 800
            // and autoHideDelay 2000, the next sweep starts 2800 ms later, so the sweep repeats
            // until the handler's callbacks are removed.
            bar.handler.postDelayed(this, (long) bar.autoHideDelay + animationDelay);
            return;
         }
         case 14: {
            ZoomPlayerView view = (ZoomPlayerView) this.target;
            ViewPlayerViewBinding binding = view.binding;
            OverScroller scroller = view.scroller;
            // computeScrollOffset returns false once the fling has finished, which ends the loop
            // because nothing is reposted.
            if (scroller.computeScrollOffset()) {
               int currX = scroller.getCurrX();
               int currY = scroller.getCurrY();
               View playerLayer = binding.playerLayer;
               // Only the change since the last frame is added: lastScrollX 100 and currX 130 move
               // the layer 30 pixels right, on top of any translation it already had.
               playerLayer.setTranslationX(playerLayer.getTranslationX() + (float) (currX - view.lastScrollX));
               View playerLayerY = binding.playerLayer;
               playerLayerY.setTranslationY(playerLayerY.getTranslationY() + (float) (currY - view.lastScrollY));
               view.lastScrollX = currX;
               view.lastScrollY = currY;
               // Clamping comes after both axes and the stored positions are updated, so the next
               // frame's delta is still measured from the scroller and not from the clamped layer.
               view.clampPlayerTranslation();
               view.postOnAnimation(this);
            }
            return;
         }
         case 19:
            ((Activity) this.target).finish();
            return;
         default:
            return;
      }
   }
}
