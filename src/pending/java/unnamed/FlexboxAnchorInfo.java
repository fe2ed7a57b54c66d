/*
 * Keeps anchor state for a flexbox layout manager: a position, a flex line index, a coordinate and
 * the direction flag layoutFromEnd. reset clears the state to sentinel values and derives the
 * direction from fields of the layout manager. assignCoordinate reads the layoutFromEnd that reset
 * produced and fills coordinate from the manager's w1 values. toString prints every field.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexboxAnchorInfo {
    public boolean assignedFromSavedState;
    public int coordinate;
    public int flexLinePosition;
    public final FlexboxLayoutManager layoutManager;
    public boolean layoutFromEnd;
    public int perpendicularCoordinate;
    public int position;
    public boolean valid;

    public FlexboxAnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // perpendicularCoordinate starts at 0, and reset never changes it.
        this.perpendicularCoordinate = 0;
    }

    public final void assignCoordinate() {
        // When k() is false and o1 is set, a start anchor is i0 minus w1.j(); an end anchor uses
        // w1.g() in both branches.
        if (!this.layoutManager.k() && this.layoutManager.o1) {
            this.coordinate =
                this.layoutFromEnd
                    ? this.layoutManager.w1.g()
                    : this.layoutManager.i0 - this.layoutManager.w1.j();
        } else {
            this.coordinate =
                this.layoutFromEnd ? this.layoutManager.w1.g() : this.layoutManager.w1.j();
        }
    }

    public final void reset() {
        // -1 for position and line and Integer.MIN_VALUE for coordinate mark them as unset until
        // assigned.
        this.position = -1;
        this.flexLinePosition = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.valid = false;
        this.assignedFromSavedState = false;
        // With A0 equal to 0 the direction comes from k0, which must be 1 when k() is true and 3
        // otherwise; any nonzero A0 means from-end only when it equals 2. For example, k() true
        // with A0 0 and k0 1 gives true, while A0 1 gives false.
        if (this.layoutManager.k()) {
            int i = this.layoutManager.A0;
            if (i == 0) {
                this.layoutFromEnd = this.layoutManager.k0 == 1;
                return;
            } else {
                this.layoutFromEnd = i == 2;
                return;
            }
        }
        int i2 = this.layoutManager.A0;
        if (i2 == 0) {
            this.layoutFromEnd = this.layoutManager.k0 == 3;
        } else {
            this.layoutFromEnd = i2 == 2;
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition="
                + this.position
                + ", mFlexLinePosition="
                + this.flexLinePosition
                + ", mCoordinate="
                + this.coordinate
                + ", mPerpendicularCoordinate="
                + this.perpendicularCoordinate
                + ", mLayoutFromEnd="
                + this.layoutFromEnd
                + ", mValid="
                + this.valid
                + ", mAssignedFromSavedState="
                + this.assignedFromSavedState
                + '}';
    }
}
