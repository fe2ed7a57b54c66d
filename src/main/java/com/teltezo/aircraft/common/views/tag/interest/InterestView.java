/*
 * A compound view holding a title, a list of interest tag strings and an add-tag button. The
 * constructor inflates the layout, sets up the adapter to match the field defaults, and routes
 * clicks: the add button goes through a 300 ms interval wrapper, and the delete icon and the tag
 * text each go to an InterestItemClickListener holding this view. Setters for title and button
 * text write straight to the bound text views. The setters for showDelete, deleteIconTranslationY
 * and selectedItems also push the value into the adapter, so the view's fields and the adapter
 * stay in step. setValue hands the list to the adapter's diffing submitList, and getValue reads
 * the adapter's current items.
 */
package com.teltezo.aircraft.common.views.tag.interest;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewTagInterestBinding;

import java.util.List;
import java.util.Set;

import unnamed.Action2;
import unnamed.AlbumDragHelper;
import unnamed.DialogActionHandler2;
import unnamed.DiffCallback;
import unnamed.DispatchRunnable9;
import unnamed.InterestItemClickListener;
import unnamed.Callback6;
import androidx.collection.ArraySet;
import kotlin.jvm.functions.Function2;
import unnamed.ViewClickUtils;

public final class InterestView extends ConstraintLayout {
    public static final int DEFAULT_VALUE;
    public final ViewTagInterestBinding binding;
    public int deleteIconTranslationY;
    public String addBtnText;
    public boolean showDelete;
    public final Set pendingTags;
    public final InterestAdapter adapter;
    // The tag list's drag support; the edit profile screen configures and attaches it.
    public final AlbumDragHelper tagState = new AlbumDragHelper();
    public Action2 onAddTagClick;
    public Function2 onTagItemClick;
    public Callback6 onTagRemoveClick;
    public Set selectedItems;
    public String title;
    /**
     * setMaxCount only stores this limit, and this class never compares it with the list size.
     */
    public int maxCount;

    public InterestView(Context context) {
        this(context, null);
    }

    public InterestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = ViewTagInterestBinding.inflate(LayoutInflater.from(context), this);
        this.pendingTags = new ArraySet(0);
        InterestAdapter interestAdapter = new InterestAdapter(DiffCallback.INSTANCE);
        // These adapter defaults match the field initial values: delete hidden, no icon offset and
        // an empty selection.
        interestAdapter.setShowDelete(false);
        interestAdapter.setDeleteTranslationY(0);
        interestAdapter.setListener(CollectionsKt.emptyList());
        interestAdapter.setSelectedTags(new ArraySet(0));
        this.adapter = interestAdapter;
        this.selectedItems = new ArraySet(0);
        this.title = "";
        this.maxCount = 8;
        // With no item animator, list updates from setValue apply without change animations.
        this.binding.rvTags.setItemAnimator(null);
        this.binding.rvTags.setAdapter(adapter);
        AppCompatTextView textView = this.binding.tvAddTag;
        ViewClickUtils.setThrottledClick(textView, 300L, new DialogActionHandler2(this, (byte) 24));
        // The byte code, 0 for the delete icon and 1 for the tag text, tells the shared listener
        // class which child was tapped.
        adapter.addOnItemChildClickListener(R.id.iv_delete, new InterestItemClickListener(this, (byte) 0));
        adapter.addOnItemChildClickListener(R.id.tv_tag_item, new InterestItemClickListener(this, (byte) 1));
    }

    public final String getAddBtnText() {
        return this.addBtnText;
    }

    public final int getDeleteIconTranslationY() {
        return this.deleteIconTranslationY;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final Action2 getOnAddTagClick() {
        return this.onAddTagClick;
    }

    public final Function2 getOnTagItemClick() {
        return this.onTagItemClick;
    }

    public final Callback6 getOnTagRemoveClick() {
        return this.onTagRemoveClick;
    }

    public final Set<String> getSelectedItems() {
        return this.selectedItems;
    }

    public final boolean getShowDelete() {
        return this.showDelete;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<String> getValue() {
        // This is the adapter's current list, so right after setValue it can still hold the old
        // items until the diff has been applied.
        List<String> items = (List<String>) (List) this.adapter.getItems();
        return items;
    }

    public final void setAddBtnText(String s) {
        this.addBtnText = s;
        this.binding.tvAddTag.setText(s);
    }

    public final void setDeleteIconTranslationY(int i) {
        this.deleteIconTranslationY = i;
        adapter.setDeleteTranslationY(i);
    }

    public final void setMaxCount(int i) {
        this.maxCount = i;
    }

    public final void setOnAddTagClick(Action2 onAddTagClick) {
        this.onAddTagClick = onAddTagClick;
    }

    public final void setOnTagItemClick(Function2 onTagItemClick) {
        this.onTagItemClick = onTagItemClick;
    }

    public final void setOnTagRemoveClick(Callback6 tagRemoveClick) {
        this.onTagRemoveClick = tagRemoveClick;
    }

    public final void setSelectedItems(Set<String> set) {
        this.selectedItems = set;
        // The view and the adapter now share the same set instance, so a later change to that set
        // is seen by both. Only the reference changes, and nothing here rebinds the rows.
        adapter.selectedTags = set;
    }

    public final void setShowDelete(boolean b) {
        this.showDelete = b;
        this.adapter.setShowDelete(b);
    }

    public final void setTitle(String value) {
        this.title = value;
        this.binding.tvTagTitle.setText(value);
    }

    public final void setValue(List<String> list) {
        // The runnable gets this view and the new list and runs once submitList has committed the
        // diff.
        this.adapter.submitList((List) list, new DispatchRunnable9(this, list, (byte) 17));
    }

    static {
        int i = 0;
        DEFAULT_VALUE = i;
    }
}
