/*
 * Static helper that sets a Path as the shape of a view Outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineUtils {
  public static void setOutlinePath(Outline outline, Path path) {
    outline.setPath(path);
  }
}
