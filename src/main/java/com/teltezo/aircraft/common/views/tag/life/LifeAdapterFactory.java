/*
 * Each call returns a new, unconfigured LifeTagView item adapter.
 */
package com.teltezo.aircraft.common.views.tag.life;

import unnamed.Action2;

public final class LifeAdapterFactory implements Action2 {
    @Override
    public final Object invoke() {
        return new LifeTagView.ItemAdapter();
    }
}
