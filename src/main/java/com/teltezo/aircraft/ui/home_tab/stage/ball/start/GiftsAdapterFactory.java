/*
 * Supplier for BallStartActivity's lazy giftsAdapter: each invoke builds a new
 * SelectedGiftsAdapter as an inner instance of the captured activity.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball.start;

import unnamed.Action2;

public final class GiftsAdapterFactory implements Action2 {
    public final BallStartActivity activity;

    public GiftsAdapterFactory(BallStartActivity ballStartActivity) {
        this.activity = ballStartActivity;
    }

    @Override
    public final Object invoke() {
        int stability = BallStartActivity.STABILITY;
        return this.activity.new SelectedGiftsAdapter();
    }
}
