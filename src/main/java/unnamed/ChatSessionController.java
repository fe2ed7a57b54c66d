package unnamed;

/**
 * Marks whether a chat session is the active one; SuspendLambdaTask's branch 1 switches it on.
 */
public final class ChatSessionController {
    public boolean active;

    public final void setActive(boolean active) {
        this.active = active;
    }
}
