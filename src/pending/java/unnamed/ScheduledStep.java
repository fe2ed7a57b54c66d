/*
 * Base for a step bound to an owner and a start and end time; getOwner ignores its argument, and
 * subclasses provide copy.
 */
package unnamed;

public abstract class ScheduledStep {
    public final StepOwner owner;
    public final long startTime;
    public final long endTime;

    public ScheduledStep(StepOwner owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public StepOwner getOwner(fg4 representation) {
        return this.owner;
    }

    public abstract ScheduledStep copy();
}
