/*
 * Contract with a single method that turns an Android Context into a name string.
 */
package unnamed;

import android.content.Context;

public interface ContextNameProvider {
  String resolveName(Context applicationOrActivityContext);
}
