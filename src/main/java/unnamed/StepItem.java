package unnamed;

/**
 * One step icon of FlyStepView: what it shows before it is reached, while it is the last and
 * current step, and once passed; small steps are drawn at the smaller size.
 */
public final class StepItem {
    public final int emptyIcon;
    public final int currentIcon;
    public final int passedIcon;
    public final boolean small;

    public StepItem(int emptyIcon, int currentIcon, int passedIcon, boolean small) {
        this.emptyIcon = emptyIcon;
        this.currentIcon = currentIcon;
        this.passedIcon = passedIcon;
        this.small = small;
    }
}
