package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** Path operation that draws a straight line to ({@link #x}, {@link #y}). */
public final class LineToPathOperation extends PathTransformer {

    public float x;

    public float y;

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        // Maps the path into local space, appends the line there, then maps it back. this.matrix
        // is overwritten as scratch on every call.
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
