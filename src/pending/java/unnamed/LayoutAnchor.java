/*
 * A connection point on a LayoutWidget, identified by an int type, that can link to a target
 * anchor with a margin. Connecting adds this anchor to the target's dependents set, and reset
 * takes it out again and drops the set once it is empty. canConnectTo decides which type pairs may
 * link, getOpposite maps a side to the opposite side on the same widget, and getFinalMargin
 * chooses a margin based on widget visibility. A solved position can be stored with
 * setResolvedValue and read back with getResolvedValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LayoutAnchor {

    /**
     * The anchor this one links to, or null when it is unconnected; isConnected checks exactly
     * this.
     */
    public LayoutAnchor target;
    public final LayoutWidget owner;
    public SolverVariable solverVariable;
    /**
     * Anchors whose target is this one. The set is created on the first incoming connection and
     * set back to null when the last one leaves.
     */
    public HashSet dependents;
    public int margin;
    /**
     * Used in place of margin when the target's widget has visibility 8; Integer.MIN_VALUE means
     * no gone margin is set.
     */
    public int goneMargin;
    public final int type;
    public boolean resolved;
    public int resolvedValue;

    public LayoutAnchor(LayoutWidget owner, int type) {
        this.dependents = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.owner = owner;
        this.type = type;
    }

    public final void connect(LayoutAnchor anchor, int margin) {
        // Passes Integer.MIN_VALUE so no gone margin applies, and forceConnect false so
        // canConnectTo must accept the pair.
        connectTo(anchor, margin, Integer.MIN_VALUE, false);
    }

    public final boolean connectTo(LayoutAnchor target, int margin, int goneMargin, boolean forceConnect) {
        // A null target disconnects this anchor completely and still reports success.
        if (target == null) {
            reset();
            return true;
        }
        // A rejected pair returns false and leaves all state untouched; forceConnect true skips
        // the type check entirely.
        if (!forceConnect && !canConnectTo(target)) {
            return false;
        }
        this.target = target;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet();
        }
        HashSet set = this.target.dependents;
        if (set != null) {
            set.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    /**
     * Calls e92.f once with the owning widget of each anchor that targets this one; with no
     * dependents it does nothing.
     */
    public final void addDependents(int orientation, rx5 system, ArrayList startedWidgets) {
        HashSet set = this.dependents;
        if (set != null) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                LayoutAnchor anchor = (LayoutAnchor) it.next();
                e92.f(anchor.owner, orientation, startedWidgets, system);
            }
        }
    }

    public final int getResolvedValue() {
        // An unresolved anchor reports 0, the same value as an anchor resolved to 0, so check
        // resolved when the difference matters.
        return resolved ? resolvedValue : 0;
    }

    /**
     * With margin 16 and goneMargin 4: a gone owner gives 0, a gone target gives 4, and otherwise
     * the result is 16. If goneMargin is still Integer.MIN_VALUE, a gone target gives 16.
     */
    public final int getFinalMargin() {
        if (owner.visibility == 8) {
            return 0;
        }
        if (goneMargin != Integer.MIN_VALUE && target != null && target.owner.visibility == 8) {
            return goneMargin;
        }
        return margin;
    }

    public final LayoutAnchor getOpposite() {
        // The mapping uses ContinuationUtils.ordinalOf(type): ordinal 1 gives rightAnchor, 2 gives
        // bottomAnchor, 3 gives leftAnchor and 4 gives topAnchor, while ordinals 0 and 5 to 8 have
        // no opposite.
        int z = ContinuationUtils.ordinalOf(type);
        LayoutWidget owner = this.owner;
        switch (z) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return owner.rightAnchor;
            case 2:
                return owner.bottomAnchor;
            case 3:
                return owner.leftAnchor;
            case 4:
                return owner.topAnchor;
            default:
                // Any other ordinal goes to MultiTypeHandler.throwAssertion with the type's name;
                // the null return is reached only if that call returns.
                MultiTypeHandler.throwAssertion(StringFormatter.typeName(type));
                return null;
        }
    }

    /**
     * Returns false when there are no dependents, and true as soon as one dependent's opposite
     * anchor on its own widget is connected.
     */
    public final boolean canResolveDependents() {
        HashSet set = dependents;
        if (set == null) {
            return false;
        }
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LayoutAnchor anchor = (LayoutAnchor) it.next();
            if (anchor.getOpposite().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return target != null;
    }

    public final boolean canConnectTo(LayoutAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        LayoutWidget owner = anchor.owner;
        int type = anchor.type;
        int selfType = this.type;
        // Anchors of the same type may always link, except type 6, which also needs hasBaseline on
        // both widgets.
        if (type == selfType) {
            if (selfType != 6) {
                return true;
            }
            return anchor.owner.hasBaseline && this.owner.hasBaseline;
        }
        // Different types compare this anchor's ordinal with the other anchor's raw type. Ordinals
        // 0, 7 and 8 never link. Ordinals 1 and 3 accept types 2 or 4, plus 8 for a Guideline2.
        // Ordinals 2 and 4 accept 3 or 5, plus 9 for a Guideline2. Ordinal 5 accepts anything
        // except 2 and 4, and ordinal 6 anything except 6, 8 and 9. For example, ordinal 1 with
        // type 4 gives true, and with type 3 gives false.
        switch (ContinuationUtils.ordinalOf(selfType)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean w = (type == 2 || type == 4);
                if (owner instanceof Guideline2) {
                    return w || type == 8;
                }
                return w;
            case 2:
            case 4:
                boolean n = (type == 3 || type == 5);
                if (owner instanceof Guideline2) {
                    return n || type == 9;
                }
                return n;
            case 5:
                return type != 2 && type != 4;
            case 6:
                return type != 6 && type != 8 && type != 9;
            default:
                MultiTypeHandler.throwAssertion(StringFormatter.typeName(selfType));
                return false;
        }
    }

    /**
     * First removes this anchor from the old target's dependents, setting that set to null if it
     * becomes empty. Then it clears its own dependents reference, link, margins and resolved value
     * back to the constructor defaults.
     */
    public final void reset() {
        LayoutAnchor anchor = target;
        if (anchor != null && anchor.dependents != null) {
            anchor.dependents.remove(this);
            if (target.dependents.size() == 0) {
                target.dependents = null;
            }
        }
        dependents = null;
        target = null;
        margin = 0;
        goneMargin = Integer.MIN_VALUE;
        resolved = false;
        resolvedValue = 0;
    }

    /**
     * Creates the SolverVariable with argument 1 on first use; later calls reuse it and call its
     * c() rather than allocating a new one.
     */
    public final void ensureSolver() {
        if (solverVariable == null) {
            solverVariable = new SolverVariable(1);
        } else {
            solverVariable.c();
        }
    }

    public final void setResolvedValue(int value) {
        resolvedValue = value;
        resolved = true;
    }

    @Override
    public final String toString() {
        return owner.debugName + ":" + StringFormatter.typeName(type);
    }
}
