package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.veldavan.face.ui.toyger.NearFarFaceShowFragment;
import com.veldavan.wish.widget.RecordingProgress;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

/**
 * One listener class serves several animations. The kind selects the cast applied to the target,
 * so a mismatched kind and target fails with ClassCastException on the first update.
 */
public final class TypedUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public TypedUpdateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onAnimationUpdate(ValueAnimator animator) {
        Object currentTarget = target;
        switch (kind) {
            case 0:
                // Kinds 0, 1, 3, 4 and 6 expect Float animated values, kind 5 expects Integer, and
                // the default kind expects LatLng.
                float value = (Float) animator.getAnimatedValue();
                SheetCallback sheetCallback = ((BottomSheetBehavior) currentTarget).j;
                if (sheetCallback != null) {
                    sheetCallback.setInterpolation(value);
                }
                break;
            case 1:
                // The 0..1 value is scaled to an alpha in 0..255. For example, 0.5 gives (int)
                // 127.5 = 127.
                int alpha = (int) (255.0F * ((Float) animator.getAnimatedValue()));
                FastScroller scroller = (FastScroller) currentTarget;
                scroller.verticalThumbDrawable.setAlpha(alpha);
                scroller.verticalTrackDrawable.setAlpha(alpha);
                scroller.recyclerView.invalidate();
                break;
            case 2:
                ((ProgressHolder) currentTarget).progress = animator.getAnimatedFraction();
                break;
            case 3:
                float widthFraction = (Float) animator.getAnimatedValue();
                NearFarFaceShowFragment fragment = (NearFarFaceShowFragment) currentTarget;
                fragment.setCircleWidth(fragment.maxHoleWidth * widthFraction);
                break;
            case 4:
                RecordingProgress recordingProgress = (RecordingProgress) currentTarget;
                recordingProgress.V = (Float) animator.getAnimatedValue();
                recordingProgress.invalidate();
                break;
            case 5:
                ((TabLayout) currentTarget).scrollTo(((Integer) animator.getAnimatedValue()).intValue(), 0);
                break;
            case 6:
                float scale = (Float) animator.getAnimatedValue();
                View textView = (TextView) currentTarget;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                break;
            // Every kind outside 0..6 is treated as a marker holder.
            default:
                MapMarkerHolder markerHolder = (MapMarkerHolder) currentTarget;
                try {
                    // Nothing moves while there is no circle. Any failure while moving the map
                    // objects is printed and swallowed, so later frames still run.
                    if (markerHolder.circle != null) {
                        LatLng latLng = (LatLng) animator.getAnimatedValue();
                        markerHolder.circle.setCenter(latLng);
                        markerHolder.marker.setPosition(latLng);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
