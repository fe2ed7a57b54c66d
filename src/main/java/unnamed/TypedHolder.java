package unnamed;

import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.teltezo.aircraft.common.R;

/**
 * The card-data screen's view holder (CardDataActivity.screen): target is the screen's binding,
 * which CardDataCallback fills once the data arrives.
 */
public final class TypedHolder {
    public final Object target;

    public TypedHolder(Object target) {
        this.target = target;
    }

    /**
     * Sets prefix + highlighted + suffix on view, the middle part (the percentage the user beats)
     * in the theme colour.
     */
    public static void setHighlightedText(TextView view, CharSequence prefix, CharSequence highlighted, CharSequence suffix) {
        SpanUtils.with(view)
                .append(prefix)
                .append(highlighted)
                .setForegroundColor(view.getContext().getColor(R.color.md_theme_primary))
                .append(suffix)
                .create();
    }
}
