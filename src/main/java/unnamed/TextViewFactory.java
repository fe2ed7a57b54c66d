/*
 * Builds the child TextViews that a ViewSwitcher asks for. It gives each the same colour resource,
 * 16sp text, centring and a bold default typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.teltezo.aircraft.common.R;

public final class TextViewFactory implements ViewSwitcher.ViewFactory {
    public final Context context;

    public TextViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public final View makeView() {
        Context context = this.context;
        // A new view on every call, since ViewSwitcher requests one per child.
        TextView textView = new TextView(context);
        textView.setTextColor(context.getColor(R.color.color_ff7bd5f5));
        // This overload reads the value in scaled pixels.
        textView.setTextSize(16.0f);
        // Gravity.CENTER centres text both ways.
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        return textView;
    }
}
