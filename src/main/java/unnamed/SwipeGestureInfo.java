/*
 * Mutable record of a swipe's deltas and view size, from which it derives the swipe edge and a
 * progress ratio along the dominant axis.
 */
package unnamed;

public final class SwipeGestureInfo {
    public int startX;
    public int topPosition;
    public int velocityY;
    public float scale;
    public int viewHeight;
    public int viewWidth;
    public int deltaY;
    public int deltaX;

    public SwipeGestureInfo() {
        super();
    }

    public final Edge getSwipeDirection() {
        float horizontalSide;
        float verticalSide;
        // Horizontal wins only when |deltaX| is strictly larger, so ties count as vertical. A
        // negative delta gives Left or Top; zero or positive gives Right or Bottom.
        if(Math.abs(this.deltaY) < Math.abs(this.deltaX)) {
            if(this.deltaX < 0) {
                horizontalSide = 0;
                return horizontalSide == 0 ? Edge.Left : Edge.Right;
            }

            horizontalSide = 1;
            return horizontalSide == 0 ? Edge.Left : Edge.Right;
        }

        if(this.deltaY < 0) {
            verticalSide = 0;
            return verticalSide == 0 ? Edge.Top : Edge.Bottom;
        }

        verticalSide = 1;
        return verticalSide == 0 ? Edge.Top : Edge.Bottom;
    }

    public final float getSwipeRatio() {
        float halfSize;
        float distance;
        int absX = Math.abs(this.deltaX);
        int absY = Math.abs(this.deltaY);
        // Here a tie goes to the horizontal axis. Example: deltaX=30, deltaY=-100 and
        // viewHeight=400 give 100 / 200 = 0.5, capped at 1.
        if(absX < absY) {
            distance = ((float)absY);
            halfSize = ((float)this.viewHeight) / 2;
        }
        else {
            distance = ((float)absX);
            halfSize = ((float)this.viewWidth) / 2;
        }

        return Math.min(distance / halfSize, 1f);
    }
}
