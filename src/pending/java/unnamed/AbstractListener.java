/*
 * Adds no members, leaving any SeekableTimeline methods to concrete subclasses.
 */
package unnamed;

public abstract class AbstractListener implements SeekableTimeline {
}
