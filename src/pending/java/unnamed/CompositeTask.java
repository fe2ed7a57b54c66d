/*
 * Holds three animatable stage values built from a StageTaskConfig and a list of content tasks.
 * Each stage value is added to the layer's animations and reports back to this object as a
 * listener. execute runs every added task in insertion order; update ignores its input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeTask implements NamedItemSource, ContentGroup {
    /**
     * Filled only through addTask; execute casts each element to ContentGroup.
     */
    public final ArrayList tasks = new ArrayList();
    public final boolean enabled;
    public final int count;
    public final AnimatableFloatValue firstStage;
    public final AnimatableFloatValue secondStage;
    public final AnimatableFloatValue thirdStage;

    /**
     * enabled and count are copied once from the config.
     */
    public CompositeTask(BaseLayer layer, StageTaskConfig repeater) {
        this.enabled = repeater.enabled;
        this.count = repeater.count;

        this.firstStage = repeater.firstStage.createValue();
        this.secondStage = repeater.secondStage.createValue();
        this.thirdStage = repeater.thirdStage.createValue();

        layer.addAnimation(this.firstStage);
        layer.addAnimation(this.secondStage);
        layer.addAnimation(this.thirdStage);

        this.firstStage.addListener(this);
        this.secondStage.addListener(this);
        this.thirdStage.addListener(this);
    }

    @Override
    public final void execute() {
        // Runs in list order, so a task added earlier always executes before one added later.
        for (int i = 0; i < this.tasks.size(); ++i) {
            ContentGroup task = (ContentGroup)this.tasks.get(i);
            task.execute();
        }

    }

    @Override
    public final void update(List updateNames, List contentsBefore) {
    }

    public final void addTask(ContentGroup task) {
        this.tasks.add(task);
    }
}
