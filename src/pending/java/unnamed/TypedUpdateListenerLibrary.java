package unnamed;

import android.animation.ValueAnimator;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

// The library cases of TypedUpdateListener (material's bottom sheet, recyclerview's fast scroller, a
// progress holder and AMap's marker animation): they copy those libraries' private code and no app job
// launches them. They stand here unchanged, beside the class that keeps the app's cases.
public final class TypedUpdateListenerLibrary implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public TypedUpdateListenerLibrary(Object target, byte kind) {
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
