/*
 * Click callback for a selected gift's delete icon. It reads giftList from the activity's view
 * model and copies it, treating null as empty. It then removes the entries matched by a predicate
 * built from the captured ProductResponse and sets the result back.
 */
package com.teltezo.aircraft.ui.home_tab.stage.ball.start;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.Callback6;
import unnamed.LambdaDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteGiftAction implements Callback6 {
    public final BallStartActivity activity;
    public final ProductResponse response;

    public DeleteGiftAction(BallStartActivity ballStartActivity, ProductResponse productResponse) {
        this.activity = ballStartActivity;
        this.response = productResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        int stability = BallStartActivity.SelectedGiftsAdapter.STABILITY;
        BallStartViewModel ballStartViewModel = (BallStartViewModel) this.activity.getViewModel();
        // Removes the clicked gift from the selected gift list.
        MutableLiveData giftList = ballStartViewModel.giftList;
        List list = (List) giftList.getValue();
        Collection collection = (Collection) (list == null ? CollectionsKt.emptyList() : list);
        // The copy is filtered and then set as a new list, so the list object stored in the
        // LiveData is never mutated in place.
        ArrayList remaining = new ArrayList<>(collection);
        CollectionsKt.removeAll(remaining, (Function1) new LambdaDispatcher(this.response, (byte) 7));
        // setValue must run on the main thread, which holds here because this runs from a view
        // click.
        giftList.setValue(remaining);
        return Unit.INSTANCE;
    }
}
