package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;
import androidx.lifecycle.MutableLiveData;

import com.hapi.pixelfree.PixelFree;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.ebox.picker.CameraViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Single callback class whose behaviour is chosen by caseId. Each case casts the argument to a
 * different type (Throwable, List of BeautyItem or View), so the caseId at construction must match
 * what the caller passes.
 */
public final class CameraActivityCallback implements ActionCallback2 {
    public final byte caseId;
    public final CameraActivity activity;

    public CameraActivityCallback(CameraActivity cameraActivity, byte b) {
        this.caseId = b;
        this.activity = cameraActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        List emptyList = CollectionsKt.emptyList();
        CameraActivity cameraActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Throwable th = (Throwable) obj;
                int i = CameraActivity.DEFAULT_FLAG;
                th.getClass();
                // Error handling is posted to the UI thread because this callback may run
                // elsewhere. Case 0 uses CameraErrorRunnable variant 1; case 6 uses variant 0.
                cameraActivity.runOnUiThread(new CameraErrorRunnable(cameraActivity, th, (byte) 1));
                return unit;
            case 1:
                List list = (List) obj;
                int i2 = CameraActivity.DEFAULT_FLAG;
                list.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    BeautyItem beautyItem = (BeautyItem) it.next();
                    BeautyFilterType filterType = beautyItem.type;
                    CameraViewModel cameraViewModel = (CameraViewModel) cameraActivity.getViewModel();
                    cameraViewModel.getClass();
                    // With no selected colour item, types listed in BeautyDefaults.ALL_TYPES start
                    // at 0.5 and all others at 0.0; otherwise the item's own intensity is used.
                    // The default case applies the same rule but checks the selected shape item
                    // instead.
                    float f = CameraViewModel.findSelectedColorItem() == null ? CollectionsKt.contains(BeautyDefaults.ALL_TYPES, beautyItem.type) ? 0.5f : 0.0f : beautyItem.value;
                    if (filterType != null) {
                        PixelFreeSurfaceProcessor pixelFreeSurfaceProcessor = cameraActivity.surfaceProcessor;
                        if (pixelFreeSurfaceProcessor == null) {
                            // The throw after this call ends the branch, so a null processor never
                            // reaches the PixelFree lookup.
                            KotlinIntrinsics.throwUninitialized("surfaceProcessor");
                            throw null;
                        }
                        PixelFree pixelFree = pixelFreeSurfaceProcessor.pixelFree;
                        pixelFree.getClass();
                        // Items are skipped without notice while pixelFree.b is -1, so early items
                        // are lost rather than queued for later.
                        if (pixelFree.b != -1) {
                            pixelFree.a.runOnThread(false, new FilterApplyTask(pixelFree, filterType, f));
                        }
                    }
                }
                return unit;
            case 2:
                View view = (View) obj;
                int i3 = CameraActivity.DEFAULT_FLAG;
                view.getClass();
                // 0 is Activity.RESULT_CANCELED, so the caller sees a cancel.
                cameraActivity.setResult(0);
                cameraActivity.finish();
                return unit;
            case 3:
                View view2 = (View) obj;
                int i4 = CameraActivity.DEFAULT_FLAG;
                view2.getClass();
                CameraViewModel cameraViewModel2 = (CameraViewModel) cameraActivity.getViewModel();
                cameraViewModel2.getClass();
                BeautyFilterType findSelectedColorItem = CameraViewModel.findSelectedColorItem();
                // A null effect state is shown as an empty list, not as an error.
                List list2 = (List) ((CameraViewModel) cameraActivity.getViewModel()).effectState.getValue();
                if (list2 == null) {
                    list2 = emptyList;
                }
                CameraFilterCallback cameraFilterCallback = new CameraFilterCallback(cameraActivity, (byte) 0);
                new EffectState(cameraActivity, "美肤", findSelectedColorItem, list2, cameraFilterCallback).show();
                return unit;
            case 4:
                View view3 = (View) obj;
                int i5 = CameraActivity.DEFAULT_FLAG;
                view3.getClass();
                CameraViewModel cameraViewModel3 = (CameraViewModel) cameraActivity.getViewModel();
                cameraViewModel3.getClass();
                BeautyFilterType findSelectedShapeItem = CameraViewModel.findSelectedShapeItem();
                // The shape dialog reads colorState, while the dialog in case 3 reads effectState.
                List list3 = (List) ((CameraViewModel) cameraActivity.getViewModel()).colorState.getValue();
                if (list3 == null) {
                    list3 = emptyList;
                }
                CameraFilterCallback cameraFilterCallback2 = new CameraFilterCallback(cameraActivity, (byte) 1);
                new EffectState(cameraActivity, "美形", findSelectedShapeItem, list3, cameraFilterCallback2).show();
                return unit;
            case 5:
                View view4 = (View) obj;
                int i6 = CameraActivity.DEFAULT_FLAG;
                view4.getClass();
                CameraViewModel cameraViewModel4 = (CameraViewModel) cameraActivity.getViewModel();
                MutableLiveData liveDataBase = cameraViewModel4.tabIndex;
                Integer num = (Integer) liveDataBase.getValue();
                // Toggles the tab: 0 becomes 1, and anything else, including null, becomes 0.
                liveDataBase.setValue((num != null && num.intValue() == 0) ? 1 : 0);
                return unit;
            case 6:
                Throwable th2 = (Throwable) obj;
                int i7 = CameraActivity.DEFAULT_FLAG;
                th2.getClass();
                cameraActivity.runOnUiThread(new CameraErrorRunnable(cameraActivity, th2, (byte) 0));
                return unit;
            default:
                List list4 = (List) obj;
                int i8 = CameraActivity.DEFAULT_FLAG;
                list4.getClass();
                Iterator it2 = list4.iterator();
                while (it2.hasNext()) {
                    BeautyItem beautyItem2 = (BeautyItem) it2.next();
                    BeautyFilterType filterType2 = beautyItem2.type;
                    CameraViewModel cameraViewModel5 = (CameraViewModel) cameraActivity.getViewModel();
                    cameraViewModel5.getClass();
                    float f2 = CameraViewModel.findSelectedShapeItem() == null ? CollectionsKt.contains(BeautyDefaults.ALL_TYPES, beautyItem2.type) ? 0.5f : 0.0f : beautyItem2.value;
                    if (filterType2 != null) {
                        PixelFreeSurfaceProcessor pixelFreeSurfaceProcessor2 = cameraActivity.surfaceProcessor;
                        if (pixelFreeSurfaceProcessor2 == null) {
                            KotlinIntrinsics.throwUninitialized("surfaceProcessor");
                            throw null;
                        }
                        PixelFree pixelFree2 = pixelFreeSurfaceProcessor2.pixelFree;
                        pixelFree2.getClass();
                        if (pixelFree2.b != -1) {
                            pixelFree2.a.runOnThread(false, new FilterApplyTask(pixelFree2, filterType2, f2));
                        }
                    }
                }
                return unit;
        }
    }
}
