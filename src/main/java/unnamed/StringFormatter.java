package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraState;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;

import kotlin.text.StringsKt;

// Builders for the app's log and label texts.
public final class StringFormatter {
    private StringFormatter() {
    }

    // prefix + a + middle + b + suffix, left open so the caller can append the rest.
    public static StringBuilder formatTwoInts(int a, int b, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(a).append(middle).append(b).append(suffix);
    }

    // The parts in order, left open so the caller can append the rest (toString and log texts).
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    // The view's text without surrounding blanks (a typed phone number).
    public static String trimmedText(TextView view) {
        return StringsKt.trim(String.valueOf(view.getText())).toString();
    }

    // The view's text as typed.
    public static String textOf(TextView view) {
        return String.valueOf(view.getText());
    }

    // The row's background from a colour resource (the selected and plain city rows).
    public static void setTextBackgroundColor(Context context, int colorRes, View view) {
        view.setBackgroundColor(context.getColor(colorRes));
    }

    // The anchor type codes are the constraint solver's Type ordinals plus one.
    public static String typeName(int type) {
        return ConstraintAnchor.Type.values()[type - 1].name();
    }

    // The camera state type codes are CameraX's CameraState.Type ordinals plus one.
    public static String typeToString(int type) {
        return CameraState.Type.values()[type - 1].name();
    }
}
