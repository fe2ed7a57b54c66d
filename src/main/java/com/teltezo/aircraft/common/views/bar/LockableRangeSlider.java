/*
 * A Material RangeSlider that keeps copies of its first two thumb values in leftValue and
 * rightValue, along with a lock flag for each side. Every path that sets values refreshes those
 * copies, and setLeftLocked or setRightLocked snapshots the current value when locking. The
 * constructor rereads the values and minSeparation attributes itself. It then registers a
 * SliderLockListener, given this slider, for value changes.
 */
package com.teltezo.aircraft.common.views.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SliderLockListener;

public final class LockableRangeSlider extends RangeSlider {
   public static final int $stable;
   public boolean leftLocked;
   public boolean rightLocked;
   public float leftValue;
   public float rightValue;

   static {
      $stable = 0;
   }

   public LockableRangeSlider(Context context) {
      // Flags value 6 has bit 2 set, so the null attribute set is dropped in any case.
      this(context, null, 6);
   }

   // Bit 2 of flags drops the attribute set
   public LockableRangeSlider(Context context, AttributeSet attributeSet, int flags) {
      super(context, (flags & 2) != 0 ? null : attributeSet, R.attr.sliderStyle);
      AttributeSet attrs = (flags & 2) != 0 ? null : attributeSet;
      int defStyleAttr = R.attr.sliderStyle;
      int[] styleable = R.styleable.RangeSlider;
      int[] textAppearanceResources = new int[0];
      int defStyleRes = R.style.Widget_MaterialComponents_Slider;
      // Reads the RangeSlider styleable with the slider style attribute and the MaterialComponents
      // slider style as defaults, and no text appearances to enforce.
      TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes, textAppearanceResources);
      if (typedArray.hasValue(R.styleable.RangeSlider_values)) {
         int resourceId = typedArray.getResourceId(R.styleable.RangeSlider_values, 0);
         TypedArray valuesArray = typedArray.getResources().obtainTypedArray(resourceId);
         ArrayList<Float> values = new ArrayList<>();
         for (int index = 0; index < valuesArray.length(); index++) {
            // An entry with no value becomes -1.0, while an array resource holding 10 and 80
            // yields the values [10.0, 80.0].
            values.add(Float.valueOf(valuesArray.getFloat(index, -1.0F)));
         }
         valuesArray.recycle();
         setValues(values);
      }
      setMinSeparation(typedArray.getDimension(R.styleable.RangeSlider_minSeparation, 0.0F));
      typedArray.recycle();
      // Runs after the values resource is applied; both fields start at the range bounds and then
      // take the current thumb values.
      this.leftValue = getValueFrom();
      this.rightValue = getValueTo();
      updateValueFields();
      SliderLockListener listener = new SliderLockListener(this, (byte) 0);
      addOnChangeListener(listener);
   }

   public LockableRangeSlider(Context context, AttributeSet attributeSet) {
      // Flags value 4 leaves bit 2 clear, so the given attribute set is kept.
      this(context, attributeSet, 4);
   }

   @Override
   public void setValues(Float... values) {
      super.setValues(Arrays.copyOf(values, values.length));
      // The fields are refreshed after the superclass stores the values, so they hold what the
      // slider now contains.
      this.updateValueFields();
   }

   @Override
   public void setValues(List<Float> values) {
      super.setValues(values);
      this.updateValueFields();
   }

   public final void updateValueFields() {
      // With one value only leftValue changes. With none, both fields keep their previous values,
      // such as the range bounds set in the constructor.
      if (!this.getValues().isEmpty()) {
         Object value = this.getValues().get(0);
         this.leftValue = ((Number)value).floatValue();
      }

      if (this.getValues().size() > 1) {
         Object value = this.getValues().get(1);
         this.rightValue = ((Number)value).floatValue();
      }
   }

   public final void setLeftLocked(boolean locked) {
      this.leftLocked = locked;
      // Unlocking only clears the flag and keeps the last stored value.
      if (locked && !this.getValues().isEmpty()) {
         Object value = this.getValues().get(0);
         this.leftValue = ((Number)value).floatValue();
      }
   }

   public final void setRightLocked(boolean locked) {
      this.rightLocked = locked;
      // Locking the right side needs a second thumb; on a single-thumb slider only the flag
      // changes.
      if (locked && this.getValues().size() > 1) {
         Object value = this.getValues().get(1);
         this.rightValue = ((Number)value).floatValue();
      }
   }
}
