package unnamed;

/**
 * What ProductFetchLambda (type 0, the gift dialog's int callback) hands to GiftSendPresenter's
 * confirmListener: the dialog's value, an id (0 when none), the task to run once the listener's
 * page confirms, and the kind of event.
 */
public final class GiftConfirmEvent {
    public final int value;
    public final long id;
    public final GiftConfirmTask task;
    public final int kind;

    public GiftConfirmEvent(int value, long id, GiftConfirmTask task, int kind) {
        this.value = value;
        this.id = id;
        this.task = task;
        this.kind = kind;
    }
}
