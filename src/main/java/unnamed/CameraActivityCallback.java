/*
 * Carries out one of several CameraActivity reactions, chosen by the caseId fixed at construction:
 * it can report an error on the UI thread, push beauty filter values into the PixelFree processor,
 * cancel the screen, open a filter picker or flip the view model's tab index. invoke casts its
 * single argument to the type its branch expects and always returns Unit. Branches read the
 * activity's view model and surface processor at call time, so the activity must have set
 * surfaceProcessor before any filter list arrives here.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.view.View;
import androidx.lifecycle.MutableLiveData;

import com.hapi.pixelfree.PixelFree;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.ebox.picker.CameraViewModel;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class CameraActivityCallback implements ActionCallback2 {
    /**
     * Values 0 to 6 each select their own branch in invoke, and every other value takes the last
     * branch.
     */
    public final byte caseId;
    public final CameraActivity activity;

    public CameraActivityCallback(CameraActivity activity, byte caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * Each branch first calls getClass() on its cast argument, so a null argument throws
     * NullPointerException before any side effect.
     */
    @Override
    public final Object invoke(Object obj) {
        List emptyList = CollectionsKt.emptyList();
        CameraActivity cameraActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                Throwable error = (Throwable) obj;
                error.getClass();
                // The error is handed to the UI thread through CameraErrorRunnable built with byte
                // 1; the branch for caseId 6 does the same with byte 0.
                cameraActivity.runOnUiThread(new CameraErrorRunnable(cameraActivity, error, (byte) 1));
                return unit;
            case 1:
                List colorItems = (List) obj;
                colorItems.getClass();
                Iterator it = colorItems.iterator();
                while (it.hasNext()) {
                    BeautyItem beautyItem = (BeautyItem) it.next();
                    BeautyFilterType filterType = beautyItem.type;
                    CameraViewModel cameraViewModel = (CameraViewModel) cameraActivity.getViewModel();
                    cameraViewModel.getClass();
                    // With no selected color item in the view model, the value falls back to 0.5
                    // for types listed in BeautyDefaults.ALL_TYPES and 0.0 for others; with a
                    // selection, the item's own value is used. For example, a listed item with
                    // value 0.8 is sent as 0.5 when nothing is selected and as 0.8 otherwise.
                    float colorValue = CameraViewModel.findSelectedColorItem() == null ? CollectionsKt.contains(BeautyDefaults.ALL_TYPES, beautyItem.type) ? 0.5f : 0.0f : beautyItem.value;
                    // Items without a type are skipped after their value is computed, so nothing
                    // is sent for them.
                    if (filterType != null) {
                        PixelFreeSurfaceProcessor pixelFreeSurfaceProcessor = cameraActivity.surfaceProcessor;
                        // A missing processor is reported through throwUninitialized, and the
                        // throw null after it ends the branch even if that call returns.
                        if (pixelFreeSurfaceProcessor == null) {
                            KotlinIntrinsics.throwUninitialized("surfaceProcessor");
                            throw null;
                        }
                        PixelFree pixelFree = pixelFreeSurfaceProcessor.pixelFree;
                        pixelFree.getClass();
                        // The task is queued on pixelFree.a only when pixelFree.b is not -1;
                        // otherwise the item is dropped without notice.
                        if (pixelFree.b != -1) {
                            pixelFree.a.runOnThread(false, new FilterApplyTask(pixelFree, filterType, colorValue));
                        }
                    }
                }
                return unit;
            case 2:
                View view = (View) obj;
                view.getClass();
                // The caller sees a cancel.
                cameraActivity.setResult(Activity.RESULT_CANCELED);
                cameraActivity.finish();
                return unit;
            case 3:
                View view2 = (View) obj;
                view2.getClass();
                CameraViewModel cameraViewModel2 = (CameraViewModel) cameraActivity.getViewModel();
                cameraViewModel2.getClass();
                // Shows an EffectState with a fixed title, the selected color item, the view
                // model's effectState list (an empty list while the LiveData holds no value) and a
                // CameraFilterCallback built with byte 0.
                BeautyFilterType findSelectedColorItem = CameraViewModel.findSelectedColorItem();
                List effectItems = (List) ((CameraViewModel) cameraActivity.getViewModel()).effectState.getValue();
                if (effectItems == null) {
                    effectItems = emptyList;
                }
                CameraFilterCallback cameraFilterCallback = new CameraFilterCallback(cameraActivity, (byte) 0);
                new EffectState(cameraActivity, "美肤", findSelectedColorItem, effectItems, cameraFilterCallback).show();
                return unit;
            case 4:
                View view3 = (View) obj;
                view3.getClass();
                CameraViewModel cameraViewModel3 = (CameraViewModel) cameraActivity.getViewModel();
                cameraViewModel3.getClass();
                // Like the previous branch, but with the selected shape item, the colorState list
                // and a CameraFilterCallback built with byte 1.
                BeautyFilterType findSelectedShapeItem = CameraViewModel.findSelectedShapeItem();
                List colorStateItems = (List) ((CameraViewModel) cameraActivity.getViewModel()).colorState.getValue();
                if (colorStateItems == null) {
                    colorStateItems = emptyList;
                }
                CameraFilterCallback cameraFilterCallback2 = new CameraFilterCallback(cameraActivity, (byte) 1);
                new EffectState(cameraActivity, "美形", findSelectedShapeItem, colorStateItems, cameraFilterCallback2).show();
                return unit;
            case 5:
                View view4 = (View) obj;
                view4.getClass();
                CameraViewModel cameraViewModel4 = (CameraViewModel) cameraActivity.getViewModel();
                MutableLiveData tabIndex = cameraViewModel4.tabIndex;
                Integer currentTab = (Integer) tabIndex.getValue();
                // Only a current value of exactly 0 becomes 1; 1, any other number or an unset
                // value becomes 0.
                tabIndex.setValue((currentTab != null && currentTab.intValue() == 0) ? 1 : 0);
                return unit;
            case 6:
                Throwable failure = (Throwable) obj;
                failure.getClass();
                cameraActivity.runOnUiThread(new CameraErrorRunnable(cameraActivity, failure, (byte) 0));
                return unit;
            default:
                // Mirrors the color branch above for shape items: the 0.5 or 0.0 fallback applies
                // only when the view model has no selected shape item.
                List shapeItems = (List) obj;
                shapeItems.getClass();
                Iterator it2 = shapeItems.iterator();
                while (it2.hasNext()) {
                    BeautyItem beautyItem2 = (BeautyItem) it2.next();
                    BeautyFilterType filterType2 = beautyItem2.type;
                    CameraViewModel cameraViewModel5 = (CameraViewModel) cameraActivity.getViewModel();
                    cameraViewModel5.getClass();
                    float shapeValue = CameraViewModel.findSelectedShapeItem() == null ? CollectionsKt.contains(BeautyDefaults.ALL_TYPES, beautyItem2.type) ? 0.5f : 0.0f : beautyItem2.value;
                    if (filterType2 != null) {
                        PixelFreeSurfaceProcessor pixelFreeSurfaceProcessor2 = cameraActivity.surfaceProcessor;
                        if (pixelFreeSurfaceProcessor2 == null) {
                            KotlinIntrinsics.throwUninitialized("surfaceProcessor");
                            throw null;
                        }
                        PixelFree pixelFree2 = pixelFreeSurfaceProcessor2.pixelFree;
                        pixelFree2.getClass();
                        if (pixelFree2.b != -1) {
                            pixelFree2.a.runOnThread(false, new FilterApplyTask(pixelFree2, filterType2, shapeValue));
                        }
                    }
                }
                return unit;
        }
    }
}
