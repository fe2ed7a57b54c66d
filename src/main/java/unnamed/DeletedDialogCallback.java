package unnamed;

import com.teltezo.aircraft.ui.features.login.deleted.LoginOneKeyDeletedActivity;

import kotlin.Unit;

/**
 * The three buttons of LoginOneKeyDeletedActivity's restore dialog. Kind 0 restores the deleted
 * account and kind 1 registers the number as a new one, with the deletedAction values
 * ("restore", "renew") that LoginPhoneCallback sends for the same choice on the SMS login. Any
 * other kind is the cancel button: the screen only hosts the dialog, so it closes.
 */
public final class DeletedDialogCallback implements Callback6 {
    public final byte kind;
    public final LoginOneKeyDeletedActivity activity;

    public DeletedDialogCallback(LoginOneKeyDeletedActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object dialog) {
        switch (this.kind) {
            case 0:
                this.activity.getViewModel().checkDeletedAccount("restore");
                return Unit.INSTANCE;
            case 1:
                this.activity.getViewModel().checkDeletedAccount("renew");
                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
