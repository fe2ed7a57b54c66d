/*
 * Abstract base with a reusable Matrix field; subclasses implement transformPath, which takes a
 * Matrix and a Path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}
