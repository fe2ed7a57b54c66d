/*
 * Adds a class name to a navigation destination. The name is read from the android:name attribute
 * when the destination is inflated from XML, and it joins the base fields in equality, hashing and
 * the string form.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.R;

public final class FragmentDestination extends NavDestination {
   public String name;

   public FragmentDestination(NavigatorProvider navigatorProvider) {
      super(navigatorProvider);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other != null && other instanceof FragmentDestination && super.equals(other) && KotlinIntrinsics.areEqual(this.name, ((FragmentDestination) other).name);
   }

   @Override
   public final void onInflate(Context context, AttributeSet attrs) {
      super.onInflate(context, attrs);
      TypedArray array = context.getResources().obtainAttributes(attrs, R.styleable.FragmentNavigator);
      array.getClass();
      String className = array.getString(R.styleable.FragmentNavigator_android_name);
      // When the attribute is missing, any name already set stays as it is instead of being
      // cleared.
      if (className != null) {
         this.name = className;
      }

      // Recycling comes after the last read, because a recycled TypedArray must not be used again.
      array.recycle();
   }

   @Override
   public final int hashCode() {
      int base = super.hashCode();
      String name = this.name;
      int nameHash;
      if (name != null) {
         nameHash = name.hashCode();
      } else {
         nameHash = 0;
      }

      // This uses the same parts as equals, so equal destinations hash alike; for example, base 7
      // with a null name gives 217.
      return base * 31 + nameHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(super.toString());
      builder.append(" class=");
      String name = this.name;
      if (name == null) {
         builder.append("null");
      } else {
         builder.append(name);
      }
      return builder.toString();
   }
}
