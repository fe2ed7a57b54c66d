/*
 * Routes RecyclerView touch events into a RecyclerFlingAnimator that tracks swipes of a single
 * item. onInterceptTouchEvent sees each gesture first: on a press it records the pointer and start
 * point and may pick up an item that is still animating back, on moves it asks the helper to start
 * a swipe, and on release or cancel it clears the selection. Once an item is selected,
 * onTouchEvent drags it, keeps the active pointer valid when fingers lift, and ends the selection.
 * The two methods share the helper's pointer id, start point, velocity tracker and selected
 * holder.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

public final class SwipeTouchListener implements TouchInterceptor {
   public final RecyclerFlingAnimator swipeHelper;

   public SwipeTouchListener(RecyclerFlingAnimator swipeHelper) {
      this.swipeHelper = swipeHelper;
   }

   @Override
   public final void onActiveChanged(boolean disallowIntercept) {
      if (!disallowIntercept) {
         return;
      }
      this.swipeHelper.select(null, 0);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
      RecyclerFlingAnimator helper = this.swipeHelper;
      helper.gestureDetector.onTouchEvent(motionEvent);
      int action = motionEvent.getActionMasked();
      ProgressHolder recovering = null;
      // Action codes follow MotionEvent: 0 down, 1 up, 2 move, 3 cancel and 6 pointer up.
      if (action == 0) {
         helper.activePointerId = motionEvent.getPointerId(0);
         helper.initialTouchX = motionEvent.getX();
         helper.initialTouchY = motionEvent.getY();
         // Each press recycles the old tracker and starts a new one, so samples from two presses
         // are not mixed.
         VelocityTracker tracker = helper.velocityTracker;
         if (tracker != null) {
            tracker.recycle();
         }

         helper.velocityTracker = VelocityTracker.obtain();
         if (helper.selected == null) {
            // Find the recover animation, if any, of the child under the touch point.
            ArrayList animations = helper.recoverAnimations;
            if (!animations.isEmpty()) {
               View view = helper.findChildView(motionEvent);
               // The list is searched from the end, so the most recently added animation for that
               // view is the one picked up.
               for (int index = animations.size() - 1; index >= 0; index--) {
                  ProgressHolder candidate = (ProgressHolder) animations.get(index);
                  if (candidate.viewHolder.itemView == view) {
                     recovering = candidate;
                     break;
                  }
               }
            }

            if (recovering != null) {
               RecyclerView.ViewHolder holder = recovering.viewHolder;
               // The start point moves back by the animation's current offset; with a touch at x
               // 300 and an animation at x 40, initialTouchX becomes 260.
               helper.initialTouchX -= recovering.x;
               helper.initialTouchY -= recovering.y;
               // The animation is ended before the item is reselected, and clearView runs only
               // when removing the view from pendingCleanup succeeds.
               helper.endRecoverAnimation(holder, true);
               if (helper.pendingCleanup.remove(holder.itemView)) {
                  helper.callback.clearView(helper.recyclerView, holder);
               }

               helper.select(holder, recovering.actionState);
               helper.updateDxDy(helper.selectedFlags, 0, motionEvent);
            }
         }
      } else if (action != 3 && action != 1) {
         int pointerId = helper.activePointerId;
         // -1 means there is no active pointer, and a pointer missing from this event gives a
         // negative index; in both cases the swipe check is skipped.
         if (pointerId != -1) {
            int pointerIndex = motionEvent.findPointerIndex(pointerId);
            if (pointerIndex >= 0) {
               helper.checkSelectForSwipe(action, pointerIndex, motionEvent);
            }
         }
      } else {
         // Release or cancel ends the gesture, leaving no active pointer and no selection.
         helper.activePointerId = -1;
         helper.select(null, 0);
      }

      // The movement is added after the down branch, so the press itself is the first sample in
      // the new tracker.
      VelocityTracker tracker = helper.velocityTracker;
      if (tracker != null) {
         tracker.addMovement(motionEvent);
      }

      // Returns true once an item is selected, whether by picking up an animation or through
      // checkSelectForSwipe.
      return helper.selected != null;
   }

   @Override
   public final void onTouchEvent(MotionEvent motionEvent) {
      RecyclerFlingAnimator helper = this.swipeHelper;
      helper.gestureDetector.onTouchEvent(motionEvent);
      VelocityTracker tracker = helper.velocityTracker;
      if (tracker != null) {
         tracker.addMovement(motionEvent);
      }

      // Without an active pointer there is nothing to drag, even though the event has already gone
      // to the gesture detector and the tracker.
      if (helper.activePointerId == -1) {
         return;
      }

      int action = motionEvent.getActionMasked();
      int pointerIndex = motionEvent.findPointerIndex(helper.activePointerId);
      if (pointerIndex >= 0) {
         helper.checkSelectForSwipe(action, pointerIndex, motionEvent);
      }

      RecyclerView.ViewHolder selected = helper.selected;
      if (selected == null) {
         return;
      }

      // Up ends the selection at the bottom; move drags the item; cancel clears the tracker and
      // then ends the selection; pointer up may switch pointers; any other action is ignored.
      if (action != 1) {
         if (action != 2) {
            if (action != 3) {
               if (action != 6) {
                  return;
               }

               int actionIndex = motionEvent.getActionIndex();
               // Only the lifting of the active pointer matters; another finger lifting changes
               // nothing.
               if (motionEvent.getPointerId(actionIndex) != helper.activePointerId) {
                  return;
               }

               // The active pointer went up; continue with another one.
               helper.activePointerId = motionEvent.getPointerId(actionIndex == 0 ? 1 : 0);
               helper.updateDxDy(helper.selectedFlags, actionIndex, motionEvent);
               return;
            }

            // Cancel empties the tracker so no velocity from the aborted drag remains, then falls
            // through to clear the selection.
            tracker = helper.velocityTracker;
            if (tracker != null) {
               tracker.clear();
            }
         } else {
            if (pointerIndex < 0) {
               return;
            }

            helper.updateDxDy(helper.selectedFlags, pointerIndex, motionEvent);
            helper.moveIfNecessary(selected);
            // Any queued scroll callback is removed and the runnable is run at once for this move,
            // then the list is redrawn.
            helper.recyclerView.removeCallbacks(helper.scrollRunnable);
            helper.scrollRunnable.run();
            helper.recyclerView.invalidate();
            return;
         }
      }

      helper.select(null, 0);
      helper.activePointerId = -1;
   }
}
