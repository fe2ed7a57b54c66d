/*
 * A zero-thickness guide line for a constraint solver, placed along one axis by a single anchor:
 * top for orientation 0 and left for orientation 1. addToSolver pins that anchor either to a value
 * fixed by setAnchorValue, or to a start margin, an end margin or a bias against the parent, tried
 * in that order, with -1 marking each as unset. applyConstraints then reads the solved value back
 * into x or y and stretches the line across the parent.
 */
package unnamed;

import java.util.ArrayList;

public final class Guideline2 extends LayoutWidget {
    public LayoutAnchor anchor;
    public int startMargin;
    public int endMargin;
    public float bias;
    public int orientation;
    /**
     * Set by setAnchorValue and cleared once addToSolver has used the resolved value; isActive and
     * isComplete report it.
     */
    public boolean dirty;

    public Guideline2() {
        this.anchor = this.topAnchor;
        this.bias = -1.0f;
        this.startMargin = -1;
        this.endMargin = -1;
        this.orientation = 0;
        // The single anchor is the widget's only connection point, so it replaces the anchor list
        // and fills every listAnchors slot.
        this.anchors.clear();
        this.anchors.add(this.anchor);
        int length = this.listAnchors.length;
        for (int i = 0; i < length; i++) {
            this.listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean isActive() {
        return this.dirty;
    }

    @Override
    public final boolean isComplete() {
        return this.dirty;
    }

    @Override
    public final void applyConstraints(ConstraintSolver system, boolean flag) {
        if (this.parent == null) {
            return;
        }
        LayoutAnchor anchor = this.anchor;
        system.getClass();
        int n = ConstraintSolver.getAnchorValue(anchor);
        // Orientation 1 sets x to the solved value, width 0 and the parent's height; the other
        // case below swaps the axes.
        if (this.orientation == 1) {
            this.x = n;
            this.y = 0;
            this.setHeight(this.parent.getHeight());
            this.setWidth(0);
            return;
        }
        this.x = 0;
        this.y = n;
        this.setWidth(this.parent.getWidth());
        this.setHeight(0);
    }

    public final void setAnchorValue(int value) {
        this.anchor.setResolvedValue(value);
        this.dirty = true;
    }

    public final void setOrientation(int orientation) {
        // An unchanged orientation does nothing; a change swaps between leftAnchor and topAnchor
        // and rebuilds both anchor collections.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        ArrayList list = this.anchors;
        list.clear();
        LayoutAnchor newAnchor;
        if (this.orientation == 1) {
            newAnchor = this.leftAnchor;
            this.anchor = newAnchor;
        } else {
            newAnchor = this.topAnchor;
            this.anchor = newAnchor;
        }
        list.add(newAnchor);
        LayoutAnchor[] listAnchors = this.listAnchors;
        int length = listAnchors.length;
        for (int i = 0; i < length; i++) {
            listAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(ConstraintSolver system, boolean flag) {
        LayoutWidget parent = this.parent;
        if (parent == null) {
            return;
        }
        // The defaults serve orientation 1; orientation 0 switches to parent anchors 3 and 5 and
        // to dimensionBehaviors[1]. useEnd is true only when the parent's behavior on that axis
        // equals 2, and only then are bounds added against the parent.
        LayoutAnchor startAnchor = parent.getAnchor(2);
        LayoutAnchor endAnchor = parent.getAnchor(4);
        LayoutWidget parent1 = this.parent;
        boolean useEnd;
        if (parent1 != null && parent1.dimensionBehaviors[0] == 2) {
            useEnd = true;
        } else {
            useEnd = false;
        }
        if (this.orientation == 0) {
            startAnchor = parent.getAnchor(3);
            endAnchor = parent.getAnchor(5);
            LayoutWidget parent2 = this.parent;
            useEnd = parent2 != null && parent2.dimensionBehaviors[1] == 2;
        }
        if (this.dirty) {
            LayoutAnchor anchorField = this.anchor;
            // A resolved value is fixed directly and the margin branches only add bounds; with no
            // margin set, no bound is added. Clearing dirty makes the next pass use margins or
            // bias again.
            if (anchorField.resolved) {
                ConstraintVariable variable = system.createVariable(anchorField);
                system.addFixedValue(variable, this.anchor.getResolvedValue());
                if (this.startMargin != -1) {
                    if (useEnd) {
                        system.addGreaterThan(system.createVariable(endAnchor), variable, 0, 5);
                    }
                } else if (this.endMargin != -1 && useEnd) {
                    ConstraintVariable endVariable = system.createVariable(endAnchor);
                    system.addGreaterThan(variable, system.createVariable(startAnchor), 0, 5);
                    system.addGreaterThan(endVariable, variable, 0, 5);
                }
                this.dirty = false;
                return;
            }
        }
        // Start margin takes precedence: the guideline equals start plus the margin, so a margin
        // of 16 puts it 16 past the start anchor.
        int n = this.startMargin;
        if (n != -1) {
            ConstraintVariable variable = system.createVariable(this.anchor);
            system.addEquality(variable, system.createVariable(startAnchor), n, 8);
            if (useEnd) {
                system.addGreaterThan(system.createVariable(endAnchor), variable, 0, 5);
            }
        } else if (this.endMargin != -1) {
            ConstraintVariable variable = system.createVariable(this.anchor);
            ConstraintVariable endVariable = system.createVariable(endAnchor);
            // The end margin is negated, so a margin of 16 places the guideline 16 before the end
            // anchor.
            system.addEquality(variable, endVariable, -this.endMargin, 8);
            if (useEnd) {
                system.addGreaterThan(variable, system.createVariable(startAnchor), 0, 5);
                system.addGreaterThan(endVariable, variable, 0, 5);
            }
        } else if (this.bias != -1.0f) {
            ConstraintVariable variable = system.createVariable(this.anchor);
            ConstraintVariable endVariable = system.createVariable(endAnchor);
            float ratio = this.bias;
            // The row holds the guideline with coefficient -1 and the end anchor scaled by bias;
            // for example, bias 0.25 gives coefficients -1 and 0.25.
            ConstraintRow row = system.createRow();
            row.variables.addVariable(variable, -1.0f);
            row.variables.addVariable(endVariable, ratio);
            system.addConstraint(row);
        }
    }

    @Override
    public final boolean hasDependencies() {
        return true;
    }

    /**
     * After mapping through resolveType, types 1 and 3 return the anchor only for orientation 1,
     * and types 2 and 4 only for orientation 0; every other type gives null.
     */
    @Override
    public final LayoutAnchor getAnchor(int anchorType) {
        int type = ContinuationUtils.resolveType(anchorType);
        switch (type) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
        }
        return null;
    }
}
