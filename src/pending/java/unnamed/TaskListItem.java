/*
 * Visitable item holding whether a task is done, shown by toString as, for example,
 * TaskListItem{isDone=true}.
 */
package unnamed;

public final class TaskListItem extends AbstractVisitable {
    public final boolean isDone;

    public TaskListItem(boolean isDone2) {
        this.isDone = isDone2;
    }

    @Override
    public final String toString() {
        return "TaskListItem{isDone=" + this.isDone + '}';
    }
}
