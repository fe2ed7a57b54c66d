/*
 * View helpers that call platform setters through helper classes and stop trying an operation once
 * it fails with NoSuchMethodError. Static flags record each failure, are shared by all instances
 * and start true, so each setter is tried until its first failure. On API 28 setViewFlags instead
 * writes View's mViewFlags field by reflection, looked up once through the inherited fetched and
 * viewFlagsField.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsBase extends ActivityUtils {
    /**
     * Each flag is cleared by the first NoSuchMethodError from its operation, and from then on the
     * matching setter returns without doing anything.
     */
    public static boolean canSetTransformMatrix = true;
    public static boolean canSetChildMatrix = true;
    public static boolean canSetLeftTopRightBottom = true;
    public static boolean canSetViewFlags = true;

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (canSetLeftTopRightBottom) {
            try {
                ViewBoundsUtil.setBounds(view, i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                canSetLeftTopRightBottom = false;
            }
        }
    }

    public void setViewFlags(View view, int i) {
        // The field lookup runs only once; when the field is missing, viewFlagsField stays null
        // and later calls skip the write.
        if (Build.VERSION.SDK_INT == 28) {
            if (!fetched) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    viewFlagsField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                fetched = true;
            }
            Field field = viewFlagsField;
            if (field != null) {
                try {
                    int i2 = field.getInt(view);
                    // (i2 & -13) clears bits 2 and 3 before the new bits are OR-ed in: flags
                    // 0b1101 with i 0b1000 become 0b1001.
                    viewFlagsField.setInt(view, (i2 & -13) | i);
                } catch (IllegalAccessException unused2) {
                }
            }
        } else if (canSetViewFlags) {
            // Other API levels go through ViewUtils.applyValue until it throws NoSuchMethodError.
            try {
                ViewUtils.applyValue(view, i);
            } catch (NoSuchMethodError unused3) {
                canSetViewFlags = false;
            }
        }
    }

    public void setTransformMatrix(View view, Matrix matrix) {
        if (canSetTransformMatrix) {
            try {
                ViewUtilsApi28.setTransformMatrix(view, matrix);
            } catch (NoSuchMethodError unused) {
                canSetTransformMatrix = false;
            }
        }
    }

    public void setChildrenTransformMatrix(ViewGroup viewGroup, Matrix matrix) {
        if (canSetChildMatrix) {
            try {
                ViewUtilsApi28.setChildrenTransformMatrix(viewGroup, matrix);
            } catch (NoSuchMethodError unused) {
                canSetChildMatrix = false;
            }
        }
    }
}
