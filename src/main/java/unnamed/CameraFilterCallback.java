package unnamed;

import com.teltezo.aircraft.ebox.picker.CameraActivity;
import com.teltezo.aircraft.ebox.picker.CameraViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The camera beauty panel's change listener (EffectState.onTypeSelected), given the selected option
 * and the whole option list. Kind 0 is the skin panel (美肤): the selection is stored under
 * "selectedColorType" and the list goes to effectState; kind 1 is the shape panel (美形):
 * "selectedShapeItem" and colorState. The values are saved as well, and the activity's observers
 * apply them to the engine (as the screen's start does, CameraActivityRunnable).
 */
public final class CameraFilterCallback implements Function2 {
    public final CameraActivity activity;
    public final byte kind;

    public CameraFilterCallback(CameraActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object selected, Object items) {
        CameraViewModel viewModel = (CameraViewModel) this.activity.getViewModel();
        BeautyFilterType type = (BeautyFilterType) selected;
        List list = (List) items;
        // No selection is stored as -1.
        short code = type != null ? type.code : (short) -1;
        MiscUtils.putIntPreference(PreferenceStore.of("").prefs, code, this.kind == 0 ? "selectedColorType" : "selectedShapeItem");
        CancelUtils.post(this.kind == 0 ? viewModel.effectState : viewModel.colorState, list);
        CameraViewModel.saveBeautyInfo(list);
        return Unit.INSTANCE;
    }
}
