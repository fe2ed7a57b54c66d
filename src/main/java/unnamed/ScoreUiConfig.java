/*
 * Immutable value object that describes how one score row is shown: type, progress fraction, icon,
 * progress drawable, colour, texts and the action to run. getScoreLabel maps the progress to one
 * of five fixed labels. Any config of type "dynamic" gets a separate sixth label instead. equals,
 * hashCode and toString cover all eight fields.
 */
package unnamed;

public final class ScoreUiConfig {
    public final String type;
    public final float progress;
    public final int icon;
    public final int progressDrawable;
    public final int color;
    public final String title;
    public final String actionText;
    public final Action2 action;

    public ScoreUiConfig(String type, float progress, int icon, int progressDrawable, int color, String title, String actionText, Action2 action) {
        this.type = type;
        this.progress = progress;
        this.icon = icon;
        this.progressDrawable = progressDrawable;
        this.color = color;
        this.title = title;
        this.actionText = actionText;
        this.action = action;
    }

    public final String getScoreLabel() {
        String str;
        // The "dynamic" type overrides progress completely, so even progress 1.0 still returns the
        // first label.
        if (KotlinIntrinsics.areEqual(this.type, "dynamic")) {
            str = "附加分";
        } else if (this.progress >= 1.0f) {
            str = "完美";
        } else if (this.progress >= 0.8f) {
            str = "挺不错";
        } else if (this.progress >= 0.65f) {
            str = "待提升";
        } else {
            str = this.progress >= 0.5f ? "差强人意" : "不及格";
        }
        return str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof ScoreUiConfig)) {
                ScoreUiConfig scoreUiConfig = (ScoreUiConfig) obj;
                // type is compared null-safely, while title, actionText and action are
                // dereferenced, so they must not be null. Float.compare treats NaN as equal to NaN
                // and 0.0f as different from -0.0f.
                return KotlinIntrinsics.areEqual(this.type, scoreUiConfig.type) && Float.compare(this.progress, scoreUiConfig.progress) == 0 && this.icon == scoreUiConfig.icon && this.progressDrawable == scoreUiConfig.progressDrawable && this.color == scoreUiConfig.color && this.title.equals(scoreUiConfig.title) && this.actionText.equals(scoreUiConfig.actionText) && this.action.equals(scoreUiConfig.action);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null type contributes 0. The action's hash is added after all the other fields are
        // folded together through Strings.combine.
        String str = this.type;
        return this.action.hashCode() + Strings.combine(Strings.combine(Strings.combine(Strings.combine(Strings.combine(Strings.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.progress), 31, this.icon), 31, this.progressDrawable), 31, this.color), 31, this.title), 31, this.actionText);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScoreUiConfig(type=");
        sb.append(this.type);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", icon=");
        // The icon and progressDrawable values and two of the field labels are handed to
        // ContinuationUtils.appendIntFields, and color's value is appended right after that call.
        ContinuationUtils.appendIntFields(this.icon, this.progressDrawable, ", progressDrawable=", ", color=", sb);
        sb.append(this.color);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", actionText=");
        sb.append(this.actionText);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }
}
