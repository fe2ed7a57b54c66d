/*
 * Callback contract for drawing into a canvas with a given paint inside given bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface CanvasDrawer {
   void draw(Canvas canvas, Paint paint, RectF bounds);
}
