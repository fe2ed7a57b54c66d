/*
 * Handles three actions of the account-deletion screen, chosen by the kind byte given at
 * construction. Kind 0 closes the activity. Kind 1 checks the selected deletion reason and asks
 * for confirmation. Any other kind sets the submit button's opacity from the current selection.
 * Every call returns Unit.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.http.response.AccountDeletionReasonResponse;
import com.teltezo.aircraft.databinding.ActivityDeleteAccountBinding;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountActivity;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteReasonAdapter;

import java.util.Arrays;
import kotlin.Unit;

public final class DeleteAccountHandler implements Callback6 {
    public final byte kind;
    public final DeleteAccountActivity activity;

    public DeleteAccountHandler(DeleteAccountActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        BaseActivity baseActivity = activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                View view = (View) arg;
                // getClass() works as a null check: a null view throws before the activity is
                // touched.
                view.getClass();
                baseActivity.finish();
                return unit;
            }
            case 1: {
                View view = (View) arg;
                view.getClass();
                DeleteAccountActivity deleteActivity = (DeleteAccountActivity) baseActivity;
                DeleteReasonAdapter adapter = deleteActivity.adapter;
                // The adapter must be assigned before any click arrives; if it is still null, the
                // Kotlin uninitialized-property error is thrown.
                if (adapter == null) {
                    KotlinIntrinsics.throwUninitialized("adapter");
                    throw null;
                } else {
                    AccountDeletionReasonResponse reason = adapter.selectedReason;
                    // With no reason picked, only a toast is shown and no dialog opens.
                    if (reason == null) {
                        ToastUtils2.showToast(deleteActivity, "请选择注销原因");
                    } else {
                        // The chosen reason reaches the confirm action through ActionInvoker
                        // wrapped in DialogActionHandler2; the message picks one of two words by
                        // whether the current user's gender equals "female".
                        ActionInvoker invoker = new ActionInvoker(deleteActivity, reason, (byte)13);
                        DialogUtils.showDialog(deleteActivity, String.format("热知识：不注销你也不会有任何损失\n冷知识：让人看看%s也是一种善行", Arrays.copyOf(new Object[]{!KotlinIntrinsics.areEqual(UserSession.currentUser().getGender(), "female") ? "帅哥" : "美女"}, 1)), null, null, null, 0, 0, "不注销了", 0, "注销", deleteActivity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new DialogActionHandler2(invoker, (byte)3), null, 58713854);
                    }

                    return unit;
                }
            }
            default: {
                // The argument here is the newly selected reason or null: a selection gives full
                // opacity, and null dims the button to half.
                AccountDeletionReasonResponse response = (AccountDeletionReasonResponse) arg;
                float alpha;
                if (response != null) {
                    alpha = 1.0F;
                } else {
                    alpha = 0.5F;
                }

                ((ActivityDeleteAccountBinding) baseActivity.getBinding()).btnSubmit.setAlpha(alpha);
                return unit;
            }
        }
    }
}
