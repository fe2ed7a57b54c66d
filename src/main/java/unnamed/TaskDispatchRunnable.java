/*
 * Runs one of six task bodies chosen by the kind byte, and each body reads its arguments from the
 * three object slots. Kind 4 measures a target view against a burn animation view on screen and
 * starts the burn over the target's bounds. Kinds 5, 6, 20, 21 and 28 pass the cast slots straight
 * to a static method. Any other kind does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.netease.lava.nertc.sdk.audio.NERtcAudioAINSMode;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.yunxin.nertc.ui.callback.NECallback;
import com.netease.yunxin.nertc.ui.group.GroupMemberInfo;
import com.netease.yunxin.nertc.ui.group.GroupMemberItemView;
import com.netease.yunxin.nertc.ui.group.GroupVideoViewPool;
import com.netease.yunxin.nertc.ui.hybird.CallKitBridge;
import com.teltezo.aircraft.common.views.image.burn.BurnAnimationView;

import java.util.concurrent.CountDownLatch;

/**
 * A single Runnable that carries three untyped slots plus a kind byte. run() casts the slots
 * according to kind, so each constructor must store objects of the types its case expects, or
 * run() throws ClassCastException. The library cases stand in TaskDispatchRunnableLibrary.
 */
public final class TaskDispatchRunnable implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   @Override
   public final void run() {
      byte kind = this.kind;
      switch (kind) {
         case 4: {
            BurnAnimationView burnView = (BurnAnimationView) this.first;
            View target = (View) this.second;
            BurnCallback duration = (BurnCallback) this.third;
            Rect rect = new Rect();
            int[] viewLocation = new int[2];
            // Both locations are in screen coordinates, so subtracting them gives the target's
            // offset inside the burn view wherever either view sits.
            burnView.getLocationOnScreen(viewLocation);
            int[] targetLocation = new int[2];
            target.getLocationOnScreen(targetLocation);
            // Target bounds relative to the animation view
            int left = targetLocation[0] - viewLocation[0];
            int top = targetLocation[1] - viewLocation[1];
            // For example, a burn view at (100, 200) and a 40x30 target at (150, 260) give left
            // 50, top 60 and the rect (50, 60, 90, 90).
            rect.set(left, top, target.getWidth() + left, target.getHeight() + top);
            burnView.startBurnAnimation(target, rect, duration);
            return;
         }
         case 5:
            CallKitBridge.k((String) this.first, (String) this.second, (NECallback) this.third);
            return;
         case 6:
            CallKitBridge.j(this.first, (NERtcAudioAINSMode) this.second, (CountDownLatch) this.third);
            return;
         case 20:
            EglRenderer.h((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.third);
            return;
         case 21:
            EglRenderer.c((EglRenderer) this.first, (EglBase.Context) this.second, (int[]) this.third);
            return;
         case 28:
            GroupMemberItemView.a((GroupMemberItemView) this.first, (GroupMemberInfo) this.second, (GroupVideoViewPool) this.third);
            return;
      }
   }

   /**
    * Kind comes last in the argument list, and the slots must hold the types that the matching
    * case casts them to.
    */
   public TaskDispatchRunnable(final Object first, final Object second, final Object third, final byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
