/*
 * Each call builds a new HeightView item adapter with its selected position set to -1.
 */
package com.teltezo.aircraft.common.views.tag.height;

import unnamed.Action2;

public final class HeightAdapterFactory implements Action2 {
    @Override
    public final Object invoke() {
        int maxValue = HeightView.DEFAULT_SELECTION;
        HeightView.ItemAdapter adapter = new HeightView.ItemAdapter();
        adapter.setSelectedPosition(-1);
        return adapter;
    }
}
