/*
 * Runs one of two camera-screen jobs chosen by kind. Kind 0 asks CameraX for the process camera
 * provider and binds once it resolves. Every other kind persists the current beauty and color
 * selections. That path reads both lists from the activity's CameraViewModel, stores each list's
 * first item type code as an int preference, posts the list to its state holder and saves it.
 */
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

public final class CameraActivityRunnable implements Runnable {
  @Override
  public final void run() {
      switch(this.kind) {
          case 0: {
              CameraActivity cameraActivity = this.activity;
              int flag = CameraActivity.DEFAULT_FLAG;
              // CameraX's public provider start (ProcessCameraProvider.getInstance), whose body was
              // inlined here; the inlined lines wait in CameraActivityRunnableLibrary.
              ListenableFuture providerFuture = ProcessCameraProvider.getInstance(cameraActivity);
              // Binding waits for the provider future to complete and then runs through the
              // activity's main-thread executor.
              providerFuture.addListener(new CameraBindListener(providerFuture, cameraActivity, ((byte) 22)), ContextCompat.getMainExecutor(cameraActivity));
              return;
          }
          default: {
              BaseActivity baseActivity = this.activity;
              int flag = CameraActivity.DEFAULT_FLAG;
              // Assumes the activity's view model is a CameraViewModel; any other type throws
              // ClassCastException.
              CameraViewModel cameraModel = (CameraViewModel) baseActivity.getViewModel();
              ArrayList beautyItems = CameraViewModel.applyBeautyValues((List) cameraModel.beautyInfoFlow.getValue());
              ArrayList colorItems = CameraViewModel.applyBeautyValues((List) cameraModel.colorFlow.getValue());
              // CollectionsKt.first throws NoSuchElementException on an empty list; a null type is
              // stored as code -1.
              BeautyFilterType beautyType = ((BeautyItem) CollectionsKt.first(beautyItems)).type;
              short beautyCode = beautyType != null ? beautyType.code : (short) -1;
              // The beauty code is stored under "selectedColorType", and the color code below is
              // stored under "selectedShapeItem".
              MiscUtils.putIntPreference(PreferenceStore.of("").prefs, beautyCode, "selectedColorType");
              CancelUtils.post(cameraModel.effectState, beautyItems);
              CameraViewModel.saveBeautyInfo(beautyItems);
              BeautyFilterType colorType = ((BeautyItem) CollectionsKt.first(colorItems)).type;
              short colorCode = colorType != null ? colorType.code : (short) -1;
              MiscUtils.putIntPreference(PreferenceStore.of("").prefs, colorCode, "selectedShapeItem");
              CancelUtils.post(cameraModel.colorState, colorItems);
              CameraViewModel.saveBeautyInfo(colorItems);
              return;
          }
      }
  }

  public CameraActivityRunnable(CameraActivity activity, byte kind) {
      super();
      this.kind = kind;
      this.activity = activity;
  }

  public final byte kind;
  public final CameraActivity activity;
}
