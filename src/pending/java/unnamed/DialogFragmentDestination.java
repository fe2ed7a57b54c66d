/*
 * Navigation destination that also records a class name taken from the android:name attribute in
 * navigation XML. It includes that name in equality and hashing alongside the superclass's state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.fragment.R;

public final class DialogFragmentDestination extends NavigationDestination {
    public String className;

    public DialogFragmentDestination(DestinationNavigator dialogNavigator) {
        super(dialogNavigator);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other != null && other instanceof DialogFragmentDestination && super.equals(other)
                && KotlinIntrinsics.areEqual(this.className, ((DialogFragmentDestination) other).className);
    }

    @Override
    public final int hashCode() {
        int i;
        // Computed as super.hashCode() * 31 plus className's hash, or 0 when it is null, matching
        // the fields that equals compares.
        int hashCode = super.hashCode() * 31;
        String str = this.className;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final void onInflate(Context context, AttributeSet attrs) {
        super.onInflate(context, attrs);
        TypedArray array = context.getResources().obtainAttributes(attrs, R.styleable.DialogFragmentNavigator);
        array.getClass();
        String string = array.getString(R.styleable.DialogFragmentNavigator_android_name);
        // A missing attribute leaves any earlier className unchanged. recycle() runs after the
        // read, and array must not be used afterwards.
        if (string != null) {
            this.className = string;
        }
        array.recycle();
    }
}
