package unnamed;

/**
 * Carries a deferred action into SuspendLambdaTask's last branch, which runs it.
 */
public final class ActionHolder {
    public final Action2 invoker;

    public ActionHolder(Action2 invoker) {
        this.invoker = invoker;
    }
}
