/*
 * Four fixed scale factors, from 0 to 1.5 in steps of 0.5.
 */
package unnamed;

public  enum ScaleLevel {
    ZERO(0.0f),
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    public final float scale;

    ScaleLevel(float f) {
        this.scale = f;
    }

}
