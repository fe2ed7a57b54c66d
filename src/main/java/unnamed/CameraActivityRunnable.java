package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.ebox.picker.CameraViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * kind 0 starts or reuses camera initialization and delivers the result on the main thread. Other
 * kinds persist the beauty and color selections.
 */
public final class CameraActivityRunnable implements Runnable {
  @Override
  public final void run() {
      switch(this.kind) {
          case 0: {
              CameraActivity activity_p2 = this.activity;
              int flag = CameraActivity.DEFAULT_FLAG;
              // CameraX's public provider start (ProcessCameraProvider.getInstance), whose body was
              // inlined here; the inlined lines wait in CameraActivityRunnableLibrary.
              ListenableFuture future_holder = ProcessCameraProvider.getInstance(activity_p2);
              // The listener runs on the main executor because it works with the activity.
              future_holder.addListener(new CameraBindListener(future_holder, activity_p2, ((byte) 22)), ContextCompat.getMainExecutor(activity_p2));
              return;
          }
          default: {
              BaseActivity base_activity = this.activity;
              int flag = CameraActivity.DEFAULT_FLAG;
              CameraViewModel camera_model = (CameraViewModel) base_activity.getViewModel();
              // The first item of each list decides the stored code; a null filter type is stored
              // as -1.
              ArrayList arraylist_p = CameraViewModel.applyBeautyValues((List) camera_model.beautyInfoFlow.getValue());
              ArrayList arraylist1 = CameraViewModel.applyBeautyValues((List) camera_model.colorFlow.getValue());
              BeautyFilterType corner_treatment_1 = ((BeautyItem) CollectionsKt.first(arraylist_p)).type;
              short code = corner_treatment_1 != null ? corner_treatment_1.code : (short) -1;
              MiscUtils.putIntPreference(PreferenceStore.of("").prefs, code, "selectedColorType");
              // Codes are written to preferences before the states are applied and saved.
              CancelUtils.post(camera_model.effectState, arraylist_p);
              CameraViewModel.saveBeautyInfo(arraylist_p);
              BeautyFilterType corner_treatment_5 = ((BeautyItem) CollectionsKt.first(arraylist1)).type;
              short i5 = corner_treatment_5 != null ? corner_treatment_5.code : (short) -1;
              MiscUtils.putIntPreference(PreferenceStore.of("").prefs, i5, "selectedShapeItem");
              CancelUtils.post(camera_model.colorState, arraylist1);
              CameraViewModel.saveBeautyInfo(arraylist1);
              return;
          }
      }
  }

  public CameraActivityRunnable(CameraActivity collisionPair, byte b) {
      super();
      this.kind = b;
      this.activity = collisionPair;
  }

  public final byte kind;
  public final CameraActivity activity;
}
