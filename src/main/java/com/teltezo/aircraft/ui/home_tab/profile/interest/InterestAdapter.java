/*
 * Binds each InterestEntity row to an InterestView tag group and keeps one selection set for the
 * whole list. Every row gets the same selectedItems instance, so picks made in any category
 * collect in one place. InterestActivity.submitSelection later turns that set into its result
 * array. The click and change callbacks start as defaults set in the constructor and are replaced
 * by the activity.
 */
package com.teltezo.aircraft.ui.home_tab.profile.interest;

import kotlin.collections.CollectionsKt;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.InterestEntity;
import com.teltezo.aircraft.common.views.tag.interest.InterestView;
import com.teltezo.aircraft.databinding.ActivityInterestItemBinding;

import java.util.List;

import unnamed.Action2;
import unnamed.Callback6;
import unnamed.DispatchFunction3;
import unnamed.MultiActionLambda;
import unnamed.PageFactory;
import androidx.collection.ArraySet;

public final class InterestAdapter extends BaseQuickBindingAdapter<Object, ActivityInterestItemBinding> {

    public static final int DEFAULT_INDEX = 0;
    public final byte maxItems;
    public Callback6 onTagClick;
    public Action2 onTagChange;

    public InterestAdapter() {
        this.maxItems = (byte) 8;
        DispatchFunction3 defaultClick = new DispatchFunction3((byte) 29);
        this.onTagClick = defaultClick;
        PageFactory defaultChange = new PageFactory((byte) 10);
        this.onTagChange = defaultChange;
    }

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o) {
        // Items are held as Object and cast here, so the list must contain only InterestEntity
        // values.
        InterestEntity item = (InterestEntity) o;

        ActivityInterestItemBinding binding = (ActivityInterestItemBinding) holder.getBinding();
        InterestView interestTag = binding.interestTag;
        // The add-button text is cleared on every bind. A null category becomes an empty title and
        // null favourites become an empty list, so title and values are set afresh for each
        // recycled row.
        interestTag.setAddBtnText(null);
        binding = (ActivityInterestItemBinding) holder.getBinding();
        interestTag = binding.interestTag;
        String category = item.getCategory();
        String title;
        if (category == null) title = "";
        else title = category;

        interestTag.setTitle(title);
        binding = (ActivityInterestItemBinding) holder.getBinding();
        List<String> favourites = item.getFavourites();
        binding.interestTag.setValue(favourites == null ? CollectionsKt.emptyList() : favourites);

        ((ActivityInterestItemBinding) holder.getBinding()).interestTag.setSelectedItems(this.selectedItems);
        ((ActivityInterestItemBinding) holder.getBinding()).interestTag
                .setOnTagItemClick(new MultiActionLambda(this, holder, (byte) 2));
    }

    /**
     * Initial capacity 0; shared by every bound row and read by InterestActivity.submitSelection.
     */
    public final ArraySet selectedItems = new ArraySet(0);
}
