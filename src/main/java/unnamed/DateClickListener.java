package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A DateTextView's click listener: invoked with (true, false) for a tap on the content and
 * (false, true) for a tap on the edit icon, and only while the view is clickable.
 */
public interface DateClickListener extends Function2<Object, Object, Object> {
}
