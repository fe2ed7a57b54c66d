/*
 * Handles two events of a beauty-settings dialog for a host EffectState and its view binding,
 * chosen by which constructor built it. Opcode 0 receives a selected BeautyItem, reports it to the
 * host and reconfigures the two-way seek bar for that item; any other opcode treats the argument
 * as a dialog, resets every sub-parameter of the host's current state to its default and reapplies
 * them through the host.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.view.View;

import com.teltezo.aircraft.ebox.picker.databinding.ViewBeautyDialogBinding;
import com.teltezo.aircraft.ebox.picker.views.CenterSeekBar;

import java.util.ArrayList;
import kotlin.Unit;

public final class BeautyDialogBinder implements Callback6 {
    /**
     * Set only by the constructors: 1 when the binding is passed first, 0 when the host is passed
     * first.
     */
    public final byte opcode;
    public final ViewBeautyDialogBinding binding;
    public final EffectState host;

    public BeautyDialogBinder(ViewBeautyDialogBinding binding, EffectState host) 
    {
        this.opcode = (byte) 1;
        this.binding = binding;
        this.host = host;
    }

    public BeautyDialogBinder(EffectState host, ViewBeautyDialogBinding binding) 
    {
        this.opcode = (byte) 0;
        this.host = host;
        this.binding = binding;
    }

    @Override // unnamed.Callback6
    public final Object invoke(Object arg) 
    {
        byte op = this.opcode;
        Unit unit = Unit.INSTANCE;
        ViewBeautyDialogBinding binding = this.binding;
        EffectState host = this.host;
        switch (op) {
            case 0:
                BeautyItem subParamItem = (BeautyItem) arg;
                BeautyFilterType facetuneType = subParamItem.type;
                (host).onTypeSelected.invoke(facetuneType, (host.currentState()).subParams());
                host.updateResetButton(binding);
                CenterSeekBar centerSeekBar = binding.seekBarTwoWay;
                // A null type means no adjustable parameter, so the bar is hidden and its listener
                // removed.
                if (facetuneType == null) {
                    centerSeekBar.setOnValueChanged(null);
                    binding.seekBarTwoWay.setVisibility(View.GONE);
                } else {
                    centerSeekBar.setVisibility(View.VISIBLE);
                    // The old listener is cleared before setValue so the programmatic value change
                    // is not delivered to a listener bound to a previous type; the new listener is
                    // attached only afterwards.
                    binding.seekBarTwoWay.setOnValueChanged(null);
                    CenterSeekBar seekBar = binding.seekBarTwoWay;
                    // Types listed in BeautyDefaults.ALL_TYPES use DOUBLE_SIDE mode, all others
                    // SINGLE_SIDE.
                    seekBar.setMode(CollectionsKt.contains(BeautyDefaults.ALL_TYPES, facetuneType) ? PrintSides.DOUBLE_SIDE : PrintSides.SINGLE_SIDE);
                    binding.seekBarTwoWay.setValue(subParamItem.value);
                    binding.seekBarTwoWay.setOnValueChanged(new ActionLambda(host, facetuneType, binding, (byte) 4));
                }
                return unit;
            default:
                break;
        }
        // The dialog argument is only cast, not used; the cast still fails for a non-Dialog
        // argument.
        Dialog it = (Dialog) arg;
        binding.btnReset.setAlpha(0.5f);
        ArrayList resetSubParamItem = host.currentState().subParams();
        // Presized to the current list's size; each item is copied with its type's default value
        // rather than modified in place.
        ArrayList resetItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(resetSubParamItem, 10));
        int size = resetSubParamItem.size();
        int i = 0;
        // Restore every parameter to its default value
        while (i < size) {
            Object item = resetSubParamItem.get(i);
            i++;
            BeautyItem resetItem = EffectState.withValue((BeautyItem) item, BeautyDefaults.defaultValue(((BeautyItem) item).type));
            resetItems.add(resetItem);
        }
        // Keeps the currently selected type while replacing all parameter values.
        host.applyParams(binding, resetItems, host.currentState().selectedType);
        return unit;
    }
}
