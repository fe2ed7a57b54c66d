/*
 * Wraps a CategoryAdapter's two outgoing callbacks as a no-argument Action2. The byte given at
 * construction picks which callback each invoke call fires, and every call returns Unit.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import unnamed.Action2;

public final class CategoryAdapterCallback implements Action2 {
    public final byte variant;

    public final CompleteInterestFragment.CategoryAdapter categoryAdapter;

    public CategoryAdapterCallback(CompleteInterestFragment.CategoryAdapter categoryAdapter, byte b) {
        this.categoryAdapter = categoryAdapter;
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CompleteInterestFragment.CategoryAdapter categoryAdapter = this.categoryAdapter;
        // Variant 0 passes onSelectionChanged a fresh list of the adapter's current tag values.
        // Any other byte value calls onTagClick with two nulls.
        switch (b) {
            case 0:
                // Converted with CollectionsKt.toList because listeners such as
                // InterestSelectionListener cast the argument to List<String>.
                categoryAdapter.getOnSelectionChanged().invoke(CollectionsKt.toList(categoryAdapter.getLmTagValues()));
                return unit;
            default:
                categoryAdapter.getOnTagClick().invoke(null, null);
                return unit;
        }
    }
}
