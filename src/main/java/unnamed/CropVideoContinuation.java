/*
 * Coroutine continuation for CropVideoViewModel.saveClip. It stores the resumed value and a state
 * label, and on resume calls saveClip again with null arguments and itself as the continuation.
 */
package unnamed;

import com.teltezo.aircraft.ui.features.crop.video.CropVideoViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CropVideoContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CropVideoViewModel viewModel;

   public CropVideoContinuation(CropVideoViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Each resume sets the sign bit of label, and the lower bits still hold the state number.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.saveClip(null, null, this);
   }
}
