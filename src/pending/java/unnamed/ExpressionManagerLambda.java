package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.teltezo.aircraft.databinding.ActivityEmojiManagerBinding;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerActivity;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerAdapter;
import com.teltezo.aircraft.ui.features.expression.ExpressionManagerViewModel;

import java.util.ArrayList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 applies manage mode to the screen, 1 refreshes the list, and any other value toggles
 * manage mode.
 */
public final class ExpressionManagerLambda
implements OneArgFunction {
    public final byte type;
    public final ExpressionManagerActivity activity;

    public ExpressionManagerLambda(ExpressionManagerActivity expressionManagerActivity, byte type) {
        this.type = type;
        this.activity = expressionManagerActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        ExpressionManagerActivity activity = this.activity;
        switch (this.type) {
            case 0: {
                Boolean manage = (Boolean) p1;
                ExpressionManagerAdapter adapter = activity.getAdapter();
                // The "Refresh" payload asks the adapter for a partial rebind instead of a full
                // one.
                adapter.manageMode = manage;
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "Refresh");
                ((ActivityEmojiManagerBinding) activity.getBinding()).tvManage
                        .setText(ResUtils.getLocalizedString(activity,
                        manage.booleanValue() ? R.string.common_finish : R.string.common_manage));
                ((DragSortCallback) activity.dragCallback.getValue()).dragEnabled = manage;
                return unit;
            }
            case 1: {
                ((ExpressionManagerViewModel) activity.getViewModel()).refresh();
                return unit;
            }
            default: {
                Object value = ((ExpressionManagerViewModel) activity.getViewModel()).manageMode.getValue();
                Boolean enabled = Boolean.TRUE;
                // Only an exact TRUE counts as managing; null or FALSE switches manage mode on.
                if (Intrinsics.areEqual(value, enabled)) {
                    ((ExpressionManagerViewModel) activity.getViewModel()).manageMode.setValue(Boolean.FALSE);
                    ExpressionManagerViewModel model = (ExpressionManagerViewModel) activity.getViewModel();
                    ArrayList list = activity.getExpressionList();
                    CoroutineScope scope = SharedUtils.viewModelScope(model);
                    CoroutineContext dispatcher = Dispatchers.getDefault();
                    DefaultHandler defaultHandler = DefaultHandler.INSTANCE;
                    HandlerElement handler = new HandlerElement(defaultHandler, (byte) 29);
                    CoroutineContext context = dispatcher.plus(handler);
                    ExpressionListTask task = new ExpressionListTask(null, list, model);
                    // Saves the current expression list in the view model's scope. The call does
                    // not wait for it to finish.
                    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
                } else {
                    ((ExpressionManagerViewModel) activity.getViewModel()).manageMode.setValue(enabled);
                }
                return unit;
            }
        }
    }
}
