/*
 * Holds gesture-mode flags and a gesture type. The variant byte is fixed by whichever constructor
 * ran and decides how toString prints the bean.
 */
package unnamed;

public final class GestureBean {
    public final byte variant;

    public int gestureType;
    public boolean checkNavigation;
    public boolean isGesture;

    @Override
    public String toString() {
        // Only beans made by the no-argument constructor (variant 0) print their fields; beans
        // from the three-argument constructor fall back to Object.toString.
        switch (this.variant) {
            case 0:
                return "GestureBean{isGesture=" + this.isGesture + ", checkNavigation=" + this.checkNavigation + ", type=" + MiscUtils.modeName(this.gestureType) + "}";
            default:
                return super.toString();
        }
    }

    public GestureBean() {
        this.variant = (byte) 0;
        this.gestureType = 0;
        this.checkNavigation = false;
        this.isGesture = false;
    }

    public GestureBean(int type, boolean checkNavigation, boolean isGesture) {
        this.variant = (byte) 1;
        this.gestureType = type;
        this.checkNavigation = checkNavigation;
        this.isGesture = isGesture;
    }
}
