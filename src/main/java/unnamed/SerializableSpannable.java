/*
 * SpannableStringBuilder subclass whose only addition is the Serializable marker interface.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

public final class SerializableSpannable extends SpannableStringBuilder implements Serializable {
}
