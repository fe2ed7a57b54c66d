package unnamed;

public final class DelegatingSource implements Event2 {
    public final ItemAction action;

    public DelegatingSource(ItemAction action) {
        // A null action throws NullPointerException here instead of later.
        action.getClass();
        this.action = action;
    }
}
