/*
 * A LinearLayoutManager that asks RecyclerView to lay out extra space beyond the visible area at
 * both ends. The constructor sets the leading and trailing amounts to the same value.
 * calculateExtraLayoutSpace passes them to the layout pass and swaps the two ends when the layout
 * is reversed.
 */
package com.teltezo.aircraft.common.manager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


public final class ExtraSpaceLayoutManager extends LinearLayoutManager {
    public final int leadingExtraSpace;
    public final int trailingExtraSpace;

    public ExtraSpaceLayoutManager(FragmentActivity context, int leadingExtraSpace) {
        super(context);
        this.leadingExtraSpace = leadingExtraSpace;
        this.trailingExtraSpace = leadingExtraSpace;
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        int intValue = extraLayoutSpace.length;
        if (intValue >= 2) {
            if (getReverseLayout()) {
                extraLayoutSpace[0] = this.trailingExtraSpace;
                extraLayoutSpace[1] = this.leadingExtraSpace;
            } else {
                extraLayoutSpace[0] = this.leadingExtraSpace;
                extraLayoutSpace[1] = this.trailingExtraSpace;
            }
        }
        else if (extraLayoutSpace.length != 0) {
            // A one-slot array gets the sum of both amounts, for example 2 × 300 = 600, and an
            // empty array is left untouched.
            extraLayoutSpace[0] = this.leadingExtraSpace + this.trailingExtraSpace;
        }
    }
}
