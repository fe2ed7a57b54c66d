/*
 * Turns one-finger drags on a view into yaw and pitch angles for a MapRenderer and rebuilds its
 * rotation matrices on each scroll step. Single taps are forwarded to the view's click handling.
 * Each drag step is first rotated by the current yaw, which RotationListener callers can set.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class TouchRotationListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationListener {
    public final GestureDetector gestureDetector;
    public final PointF downPoint = new PointF();
    public final PointF rotation = new PointF();
    public final MapRenderer mapRenderer;
    public final float sensitivity;
    public volatile float yaw;

    public TouchRotationListener(Context context, MapRenderer mapRenderer) {
        this.mapRenderer = mapRenderer;
        // pixels of finger movement per degree of rotation
        this.sensitivity = 25;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi radians. yaw is held in radians, while rotation holds degrees.
        this.yaw = (float) Math.PI;
    }

    @Override
    public void setYaw(float[] pitch, float yaw) {
        // Stored negated; the pitch array is ignored.
        this.yaw = -yaw;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        this.downPoint.set(x, y);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Deltas are measured from downPoint, which moves to the latest point on each call, so
        // each call adds only the movement since the previous one. For example, 50 pixels to the
        // right gives 2 degrees.
        float distX = (e2.getX() - this.downPoint.x) / this.sensitivity;
        float distY = (e2.getY() - this.downPoint.y) / this.sensitivity;
        this.downPoint.set(e2.getX(), e2.getY());

        // turn the finger movement by the current yaw
        float yaw = (float) this.yaw;
        float direction_x = (float) Math.cos(yaw);
        float direction_y = (float) Math.sin(yaw);

        // With the initial yaw of pi, cos is -1 and sin is about 0, so dragging right raises
        // rotation.x and dragging down lowers rotation.y.
        this.rotation.x -= distX * direction_x - distY * direction_y;
        this.rotation.y += distX * direction_y + distY * direction_x;
        // keep the tilt within +-45 degrees
        this.rotation.y = Math.max(-45.0F, Math.min(45.0F, this.rotation.y));

        MapRenderer renderer = this.mapRenderer;
        // Locking the renderer writes the pitch and both matrices as one step. The pitch axis lies
        // in the x-y plane at pitchAxisAngle, and yaw turns about the y axis.
        synchronized (renderer) {
            float pitch = renderer.pitch = this.rotation.y;
            Matrix.setRotateM(renderer.pitchMatrix, 0, -pitch, (float) Math.cos(renderer.pitchAxisAngle),
                    (float) Math.sin(renderer.pitchAxisAngle), 0.0F);
            Matrix.setRotateM(renderer.yawMatrix, 0, -this.rotation.x, 0.0F, 1.0F, 0.0F);
        }

        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return mapRenderer.view.performClick();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
