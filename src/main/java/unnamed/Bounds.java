/*
 * Holds a mutable integer rectangle whose height and width are edge differences, e.g. top 10 and
 * bottom 50 give height 40; inverted edges give negative values.
 */
package unnamed;

public final class Bounds {
    public int bottom;

    public int left;
    public int right;
    public int top;

    /**
     * 该方法返回矩形的高度
     *
     * @return 矩形的高度
     */
    public final int height() {
        return this.bottom - this.top;
    }

    /**
     * 该方法返回矩形的宽度
     *
     * @return 矩形的宽度
     */
    public final int width() {
        return this.right - this.left;
    }
}
