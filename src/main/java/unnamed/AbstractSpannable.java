/*
 * Empty abstract base that declares Spannable for subclasses to implement.
 */
package unnamed;

import android.text.Spannable;

public abstract class AbstractSpannable implements Spannable {
}
