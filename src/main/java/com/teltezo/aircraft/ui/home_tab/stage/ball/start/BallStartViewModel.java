/*
 * Holds the state that BallStartActivity observes, as live fields with defaults: empty lists for
 * giftList and impressionLive, time index 0, and anonymity off. selectedGiftsLive and
 * pendingGiftsLive are built without an initial value. DeleteGiftAction writes new lists into
 * giftList.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball.start;

import kotlin.collections.CollectionsKt;
import android.app.Application;

import com.teltezo.aircraft.common.base.BaseViewModel;

import java.util.Set;

import unnamed.MutableLiveDataCompat;
import kotlin.collections.SetsKt;

public final class BallStartViewModel extends BaseViewModel {
    public static final Set<String> rewardItemNames = SetsKt.setOf(new String[]{"奶茶投喂", "共鸣指数仪", "跨界通行证", "副本门票"});
    public boolean active;
    public final MutableLiveDataCompat selectedGiftsLive = new MutableLiveDataCompat();
    public final MutableLiveDataCompat pendingGiftsLive = new MutableLiveDataCompat();
    public final MutableLiveDataCompat giftList = new MutableLiveDataCompat(CollectionsKt.emptyList());
    public final MutableLiveDataCompat impressionLive = new MutableLiveDataCompat(CollectionsKt.emptyList());
    public final MutableLiveDataCompat selectedTimeIndex = new MutableLiveDataCompat(0);
    public final MutableLiveDataCompat anonymousEnabled = new MutableLiveDataCompat(Boolean.FALSE);
    public String category = "vest";

    public BallStartViewModel(Application application) {
        super(application);
    }
}
