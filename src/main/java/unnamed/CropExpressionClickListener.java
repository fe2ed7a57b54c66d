/*
 * Serves several controls of the expression crop screen through one callback class, with the
 * stored action byte choosing what invoke runs. Action 0 calls cropImage and action 1 cancels.
 * Action 2 toggles a square ratio held in the view model's result holder. Action 3 resets the crop
 * view. The default branch applies a ratio Pair, or null, to the crop view and the scale button.
 * Every branch returns Unit.
 */
package unnamed;

import android.view.View;

import com.canhub.cropper.CropImageView;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.databinding.ActivityCropExpressionBinding;
import com.teltezo.aircraft.ui.features.crop.image.expression.CropExpressionActivity;
import com.teltezo.aircraft.ui.features.crop.image.expression.CropExpressionViewModel;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The action byte picks the branch. Actions 0–3 expect a View; any other value expects an
 * image size Pair (width, height) or null.
 */
public final class CropExpressionClickListener implements ActionCallback2 {
    /**
     * Fixed at construction. The same class instance type is reused for each control by giving
     * each one a different byte.
     */
    public final byte action;
    public final CropExpressionActivity activity;

    public CropExpressionClickListener(CropExpressionActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        byte action = this.action;
        CropExpressionActivity ctx = this.activity;
        switch (action) {
            case 0: {
                // The cast fails with ClassCastException if the action byte and the argument type
                // do not match.
                View v = (View) obj;
                int code = CropExpressionActivity.REQUEST_CODE;
                // getClass acts only as a null check: a null view throws NullPointerException
                // before any work. The same pattern repeats in actions 1 to 3.
                v.getClass();
                ctx.cropImage();
                break;
            }
            case 1: {
                View v = (View) obj;
                int code = CropExpressionActivity.REQUEST_CODE;
                v.getClass();
                // Result code 0 is Activity.RESULT_CANCELED, so the caller receives a cancel
                // before finish closes the screen.
                ctx.setResult(0);
                ctx.finish();
                break;
            }
            case 2: {
                View v = (View) obj;
                int code = CropExpressionActivity.REQUEST_CODE;
                v.getClass();

                CropExpressionViewModel vm = (CropExpressionViewModel) ctx.getViewModel();
                Integer one = 1;
                Integer width = one;
                Integer height = one;

                MutableLiveDataCompat holder = vm.result;

                // Toggle: when no ratio is stored, it stores Pair(1, 1); when one is stored, it
                // clears it to null. Repeated clicks therefore alternate between a square ratio
                // and none. These are the same two shapes the default branch accepts.
                if (holder.getValue() == null) {
                    Pair size = new Pair(width, height);
                    holder.setValue(size);
                } else {
                    holder.setValue(null);
                }
                break;
            }
            case 3: {
                View v = (View) obj;
                int code = CropExpressionActivity.REQUEST_CODE;
                v.getClass();

                // 重置裁剪视图状态
                CropImageView cropView = ((ActivityCropExpressionBinding) ctx.getBinding()).cropImage;
                // CropImageView's public reset (zoom, offsets, rotation, flips and the overlay's
                // crop window), whose body was inlined here.
                cropView.resetCropRect();
                // After the reset the clicked control is dimmed to half opacity, and this branch
                // does nothing to restore it.
                v.setAlpha(0.5f);
                break;
            }
            default: {
                Pair size = (Pair) obj;
                int code = CropExpressionActivity.REQUEST_CODE;
                // With null, the button shows the normal icon and fixed-ratio mode is switched
                // off, leaving the crop window free-form. With a Pair, the button shows the filled
                // icon and the ratio is locked.
                if (size == null) {
                    ((ActivityCropExpressionBinding) ctx.getBinding()).btnScale.setImageResource(R.drawable.ic_1to1_normal);
                    CropImageView cropView = ((ActivityCropExpressionBinding) ctx.getBinding()).cropImage;
                    cropView.setFixedAspectRatio(false);

                    cropView.clearAspectRatio();
                } else {
                    ((ActivityCropExpressionBinding) ctx.getBinding()).btnScale.setImageResource(R.drawable.ic_1to1_fill);
                    CropImageView cropView2 = ((ActivityCropExpressionBinding) ctx.getBinding()).cropImage;
                    cropView2.setFixedAspectRatio(true);

                    // The elements are read as Number, so the Integer values stored by action 2
                    // give setAspectRatio(1, 1), a square window.
                    Number w = (Number) size.getFirst();
                    Number h = (Number) size.getSecond();
                    int width2 = w.intValue();
                    int height2 = h.intValue();

                    cropView2.setAspectRatio(width2, height2);
                }
                break;
            }
        }
        return result;
    }
}
