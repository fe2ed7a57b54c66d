/*
 * Extends CoordinatorLayout so each new touch first stops motion left over from the previous
 * gesture. On ACTION_DOWN it stops every settling RecyclerView in its subtree. For each direct
 * AppBarLayout child whose behavior is an AppBarLayout.Behavior, it clears the pending fling
 * runnable, finishes the scroller and cancels the offset animator through reflection. The fields
 * are looked up by name once and cached in reflectedFields. Any reflection failure is caught and
 * logged only on the first occurrence, and the touch is then dispatched normally.
 */
package com.teltezo.aircraft.ui.home_tab.journey.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class JourneyDetailCoordinatorLayout extends CoordinatorLayout {
   /**
    * Built from the first behavior seen and reused for all later ones. A name that was not found
    * is stored as null, so every later touch fails the same check and lands in the catch.
    */
   public LinkedHashMap<String, Field> reflectedFields;
   /**
    * Ensures the warning is logged at most once per layout instance.
    */
   public boolean hasWarned;

   @Override
   public final boolean dispatchTouchEvent(MotionEvent ev) {
      // Action 0 is ACTION_DOWN, so the cleanup runs once at the start of each gesture.
      if(ev.getActionMasked() == 0) {
         // A new touch stops any fling still running from the previous gesture.
         stopRecyclerScrolls(this);
         int childCount = this.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            ValueAnimator animator = null;
            View appBar = child instanceof AppBarLayout ? (AppBarLayout)child : null;

            if(appBar != null) {
               ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
               CoordinatorLayout.LayoutParams params = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams)layoutParams : null;
               CoordinatorLayout.Behavior coordinatorBehavior = params != null ? params.getBehavior() : null;
               AppBarLayout.Behavior behavior = coordinatorBehavior instanceof AppBarLayout.Behavior ? (AppBarLayout.Behavior)coordinatorBehavior : null;

               if(behavior != null) {
                  try {
                     LinkedHashMap<String, Field> fields = this.reflectedFields;
                     if(fields == null) {
                        fields = collectBehaviorFields(behavior);
                        this.reflectedFields = fields;
                     }

                     // A missing field raises IllegalArgumentException, which the catch below
                     // turns into the one-time warning.
                     Object flingField = fields.get("flingRunnable");
                     if(flingField == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     Field field = (Field)flingField;
                     Object flingValue = field.get(behavior);
                     Runnable runnable;
                     if(flingValue instanceof Runnable) {
                        runnable = (Runnable)flingValue;
                     } else {
                        runnable = null;
                     }

                     if(runnable != null) {
                        // The runnable is removed from the app bar's message queue before the
                        // field is set to null, so a fling already posted cannot run again.
                        appBar.removeCallbacks(runnable);
                     }

                     field.set(behavior, null);
                     Object scrollerField = fields.get("scroller");
                     if(scrollerField == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     Object scrollerValue = ((Field)scrollerField).get(behavior);
                     OverScroller scroller;
                     if(scrollerValue instanceof OverScroller) {
                        scroller = (OverScroller)scrollerValue;
                     } else {
                        scroller = null;
                     }

                     if(scroller != null) {
                        // forceFinished stops the scroller at its current position without moving
                        // it to its final position.
                        scroller.forceFinished(true);
                     }

                     Object animatorField = fields.get("offsetAnimator");
                     if(animatorField == null) {
                        throw new IllegalArgumentException("Required value was null.");
                     }

                     Object animatorValue = ((Field)animatorField).get(behavior);
                     if(animatorValue instanceof ValueAnimator) {
                        animator = (ValueAnimator)animatorValue;
                     }

                     if(animator != null) {
                        // Cancelling the animator stops any offset animation that is still running
                        // on the app bar.
                        animator.cancel();
                     }
                  } catch (Exception e) {
                     if(!this.hasWarned) {
                        this.hasWarned = true;
                        Log.w("JourneyDetailScroll", "无法结束折叠栏旧惯性，请核对 Material 版本与字段保留规则", e);
                     }
                  }
               }
            }
         }
      }

      // The event is always passed to CoordinatorLayout, whether or not the cleanup succeeded.
      return super.dispatchTouchEvent(ev);
   }

   // Finds the behavior's private fields by name, searching up the class hierarchy.
   public static LinkedHashMap collectBehaviorFields(AppBarLayout.Behavior behavior) {
      // Sizing example: the three names give a size of 3, mapCapacity(3) gives 3 / 0.75 + 1 = 5,
      // and the minimum of 16 then applies.
      Iterable names = (Iterable)CollectionsKt.listOf("flingRunnable", "scroller", "offsetAnimator");
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
      LinkedHashMap fields = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      for(Object name : names) {
         String fieldName = (String)name;
         Class type = behavior.getClass();
         Field field = null;

         // The search starts at the runtime class and walks up through the superclasses until the
         // field is found or the chain ends; the field is made accessible so private fields can be
         // read.
         for(; type != null && field == null; type = type.getSuperclass()) {
            try {
               field = type.getDeclaredField(fieldName);
               field.setAccessible(true);
            } catch (NoSuchFieldException e) {
               field = null;
            }
         }

         // Every name gets an entry, and it is null when no class in the chain declares that
         // field.
         fields.put(name, field);
      }

      return fields;
   }

   /**
    * Walks the view tree depth-first. Scroll state 2 is SCROLL_STATE_SETTLING, so only
    * RecyclerViews that are still coasting are stopped, including nested ones.
    */
   public static void stopRecyclerScrolls(View view) {
      if(view instanceof RecyclerView && ((RecyclerView)view).getScrollState() == 2) {
         ((RecyclerView)view).stopScroll();
      }

      if(view instanceof ViewGroup) {
         int childCount = ((ViewGroup)view).getChildCount();

         for(int i = 0; i < childCount; ++i) {
            View child = ((ViewGroup)view).getChildAt(i);
            stopRecyclerScrolls(child);
         }
      }

   }

   /**
    * Passing null attrs means no XML attributes are applied.
    */
   public JourneyDetailCoordinatorLayout(Context context) {
      this(context, null);
   }

   public JourneyDetailCoordinatorLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
