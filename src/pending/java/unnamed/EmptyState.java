/*
 * State that carries no node list, with an active flag fixed at construction.
 */
package unnamed;

public final class EmptyState implements IncompleteState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final StateNodeList getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        // Prints Active or New between Empty{ and the closing brace.
        return StringBuilderHelper.appendClosing(sb, this.active ? "Active" : "New", '}');
    }
}
