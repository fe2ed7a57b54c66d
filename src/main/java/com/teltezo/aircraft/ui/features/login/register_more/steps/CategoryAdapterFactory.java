package com.teltezo.aircraft.ui.features.login.register_more.steps;

import kotlin.Unit;
import unnamed.Action2;

/**
 * Variant 0 builds a new CategoryAdapter; any other variant only reads ZERO and returns Unit.INSTANCE.
 */
public final class CategoryAdapterFactory implements Action2 {
    public final byte variant;

    public CategoryAdapterFactory(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new CompleteInterestFragment.CategoryAdapter();
            default:
                return Unit.INSTANCE;
        }
    }
}
