/*
 * Tracks which inset edges animate for each child, and keeps a reference count on every
 * BoundsGroup of the owner. For each child whose holder flags match 0x207, transformInsets records
 * a 4-bit mask of the edges that differ between the target's bounds. applyWindowInsets later
 * combines the masks of the children it is given. Adding or removing such a child raises or lowers
 * every group's refCount. transformInsets must run for a child before applyWindowInsets can see
 * its mask.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BoundsChangeCollector extends InsetsCallback {

    public BoundsChangeCollector(BoundsOwner n) {
        super(0);

        this.changeFlags = new HashMap();

        this.owner = n;
    }

    @Override
    public final void onViewRemoved(BoundsChild monitor) {
        ArrayList list = this.owner.items;
        // 519 equals 0x207, the same mask onViewAdded uses, so only children that were counted on
        // add are uncounted here.
        if ((monitor.holder.getFlags() & 519) != 0) {
            this.changeFlags.remove(monitor);
            for (int i1 = list.size() - 1; i1 >= 0; i1--) {
                BoundsGroup layer = (BoundsGroup) list.get(i1);
                int flags = layer.refCount;
                boolean was_held = flags > 0;
                flags--;
                layer.refCount = flags;
                // release runs only when a count moves from a positive value to 0.
                if (was_held && flags == 0) {
                    layer.release();
                }
            }
        }
    }


    @Override
    public final void onViewAdded(BoundsChild monitor) {
        ArrayList list = this.owner.items;
        if ((monitor.holder.getFlags() & 0x207) != 0) {
            for (int i1 = list.size() - 1; i1 >= 0; i1--) {
                ((BoundsGroup) list.get(i1)).refCount++;
            }
        }
    }


    @Override
    public final WindowInsetsCompat applyWindowInsets(WindowInsetsCompat insets, List list) {
        ArrayList items = this.owner.items;
        RectF bounds_rect = new RectF(1.0f, 1.0f, 1.0f, 1.0f);

        int flags = 0;
        for(int i6 = list.size() - 1; i6 >= 0; i6--) {
            BoundsChild child = (BoundsChild)list.get(i6);
            Integer obj3 = (Integer)this.changeFlags.get(child);
            // Children without a recorded mask are skipped.
            if(obj3 != null) {
                int old_flag = obj3;
                float f = child.holder.getValue();
                // Bits 1, 2, 4 and 8 stand for left, top, right and bottom; each set edge takes
                // the child's current value.
                if((old_flag & 1) != 0) {
                    bounds_rect.left = f;
                }
                if((old_flag & 2) != 0) {
                    bounds_rect.top = f;
                }
                if((old_flag & 4) != 0) {
                    bounds_rect.right = f;
                }
                if((old_flag & 8) != 0) {
                    bounds_rect.bottom = f;
                }
                // This builds the union of all masks; for example, 1 | 8 = 9 when one child moves
                // the left edge and another moves the bottom.
                flags = old_flag | flags;
            }
        }

        Layer2.validate(insets.impl.getInsetsValue(519), insets.impl.getInsetsValue(64));

        for(int i1 = items.size() - 1; i1 >= 0; i1--) {
            BoundsGroup m = (BoundsGroup)items.get(i1);
            Layer2 map1 = m.bounds;
            ArrayList listeners = m.listeners;

            for(int i2 = listeners.size() - 1; i2 >= 0; i2--) {
                ((BoundsListener)listeners.get(i2)).getClass();
                // the listener mask is always 0, so this never throws
                if((0 & flags) != 0) {
                    throw null;
                }
            }
        }
        return insets;
    }


    @Override
    public final AnimationTarget transformInsets(BoundsChild monitor, AnimationTarget target) {
        if ((monitor.holder.getFlags() & 0x207) != 0) {
            Layer2 lower = (Layer2) target.lowerBound;
            Layer2 upper = (Layer2) target.upperBound;
            int changed;
            // For example, bounds differing only in top and bottom give 2 | 8 = 10, and equal
            // bounds store 0.
            if (lower.left != upper.left) {
                changed = 1;
            } else {
                changed = 0;
            }

            if (lower.top != upper.top) {
                changed = changed | 2;
            }

            if (lower.right != upper.right) {
                changed = changed | 4;
            }

            if (lower.bottom != upper.bottom) {
                changed = changed | 8;
            }

            // Overwrites any earlier mask for this child.
            this.changeFlags.put(monitor, changed);
        }
        return target;
    }

    public final HashMap changeFlags;
    public final BoundsOwner owner;
}
