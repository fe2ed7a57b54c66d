/*
 * Handles the expression manager screen's edit mode and refresh through one callback, with the
 * byte passed to the constructor choosing the branch on every call. Type 0 takes a Boolean edit
 * flag and applies it to the adapter, the manage label and the drag helper. Type 1 asks the view
 * model to refresh. Any other type toggles the view model's isEditMode. When that toggle leaves
 * edit mode, it also launches a background coroutine on the view model's scope that carries the
 * currently selected ids.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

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

public final class ExpressionManagerLambda
implements Callback6 {
    /**
     * Set once at construction. Values other than 0 and 1 all take the toggle branch.
     */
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
                // p1 must be a non-null Boolean, because it is unboxed further down to pick the
                // label, so null would throw NullPointerException.
                Boolean manage = (Boolean) p1;
                ExpressionManagerAdapter adapter = activity.getAdapter();
                adapter.setEditMode(manage);
                // The non-null payload makes RecyclerView rebind each item through the
                // payload-aware bind path instead of a full rebind.
                adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "Refresh");
                ((ActivityEmojiManagerBinding) activity.getBinding()).tvManage
                        .setText(activity.getString(
                        manage.booleanValue() ? R.string.common_finish : R.string.common_manage));
                ((AlbumDragHelper) activity.dragHelper.getValue()).enabled = manage;
                return unit;
            }
            case 1: {
                ((ExpressionManagerViewModel) activity.getViewModel()).refresh();
                return unit;
            }
            default: {
                // Only a value equal to Boolean.TRUE counts as editing. Null and false both fall
                // to the else branch, so a null state switches edit mode on.
                Object value = ((ExpressionManagerViewModel) activity.getViewModel()).isEditMode.getValue();
                Boolean enabled = Boolean.TRUE;
                if (Intrinsics.areEqual(value, enabled)) {
                    ((ExpressionManagerViewModel) activity.getViewModel()).isEditMode.setValue(Boolean.FALSE);
                    ExpressionManagerViewModel model = (ExpressionManagerViewModel) activity.getViewModel();
                    // The selection is read after the flag has been set to false.
                    ArrayList list = activity.getSelectedIds();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                    CoroutineContext dispatcher = Dispatchers.getDefault();
                    ErrorToastHandler handler = new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 29);
                    // Adding the handler to the context routes uncaught failures of the launched
                    // job to it. The work itself runs on the Default dispatcher, off the main
                    // thread.
                    CoroutineContext context = dispatcher.plus(handler);
                    ViewModelActionCoroutine task = new ViewModelActionCoroutine(4, list, model, null);
                    // Because the scope is the view model's, the job is cancelled when that view
                    // model is cleared.
                    CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, task);
                } else {
                    ((ExpressionManagerViewModel) activity.getViewModel()).isEditMode.setValue(enabled);
                }
                return unit;
            }
        }
    }
}
