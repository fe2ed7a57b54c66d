package unnamed;

import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.manager.ConfigManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The date sheet's "做些什么" options pick (kind 0): ScreenUtils2.showOptions passes (dialog, index)
 * into the config's dateSetThings; the picked thing is stored in the sheet's body with the current
 * user as its owner (as opcode 3 does for the time), and the selections are bound again.
 */
public final class DateDialogCallback implements Function2<Object, Object, Object> {
    public final DateConfirmDialog dialog;
    public final ViewDialogDateConfirmBinding binding;
    public final byte kind;

    public DateDialogCallback(DateConfirmDialog dialog, ViewDialogDateConfirmBinding binding, byte kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object optionsDialog, Object which) {
        List<String> things = ConfigManager.getConfig().getDateSetThings();
        int index = ((Integer) which).intValue();
        ModifyDateBody body = dialog.modifyBody;
        body.setSetThing(things.get(index));
        body.setSetThingUser(UserSession.getUserId());
        dialog.bindSelections(binding);
        return Unit.INSTANCE;
    }
}
