/*
 * Shows a date row with a title, a content text and an edit icon, and keeps their values in public
 * fields. setTitle, setContent, setContentColor and setEditVisible each store the value and push
 * it to the bound view at once, while canClick and onClickListener are only stored. Taps on the
 * content text and the edit icon go to callbacks built with this view, which can read those
 * fields.
 */
package com.teltezo.aircraft.common.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.databinding.ViewDateInfoBinding;

import unnamed.DateClickListener;
import unnamed.DateTextViewVisibilityCallback;
import unnamed.ViewClickUtils;

public final class DateTextView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public final ViewDateInfoBinding binding;
    public boolean canClick;
    public String content;
    public int contentColor;
    public boolean editVisible;
    public DateClickListener onClickListener;
    public String title;

    public DateTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewDateInfoBinding rootBinding = ViewDateInfoBinding.inflate(LayoutInflater.from(context), this);
        rootBinding.getClass();
        this.binding = rootBinding;
        // Title and content start empty only in the fields; the views show what the layout gives
        // them until setTitle or setContent runs.
        this.title = "";
        this.content = "";
        // -1 as an int is 0xFFFFFFFF, opaque white, but it is only stored here; the text keeps its
        // layout color until setContentColor is called.
        this.contentColor = -1;
        TextView tvDateContent = rootBinding.tvDateContent;
        tvDateContent.getClass();
        // The content text and the edit icon get separate callbacks holding this view, told apart
        // by tags 0 and 1.
        ViewClickUtils.setThrottledClick(tvDateContent, 300L, new DateTextViewVisibilityCallback(this, (byte) 0));
        AppCompatImageView ivDateEdit = rootBinding.ivDateEdit;
        ivDateEdit.getClass();
        ViewClickUtils.setThrottledClick(ivDateEdit, 300L, new DateTextViewVisibilityCallback(this, (byte) 1));
    }

    public DateTextView(Context context) {
        this(context, null);
    }

    public final ViewDateInfoBinding getBinding() {
        return this.binding;
    }

    public final boolean getCanClick() {
        return this.canClick;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getContentColor() {
        return this.contentColor;
    }

    public final boolean getEditVisible() {
        return this.editVisible;
    }

    public final DateClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCanClick(boolean z) {
        this.canClick = z;
    }

    public final void setContent(String str) {
        str.getClass();
        this.content = str;
        this.binding.tvDateContent.setText(str);
    }

    public final void setContentColor(int i) {
        this.contentColor = i;
        this.binding.tvDateContent.setTextColor(i);
    }

    public final void setEditVisible(boolean z) {
        this.editVisible = z;
        AppCompatImageView ivDateEdit = this.binding.ivDateEdit;
        ivDateEdit.getClass();
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding the icon also frees its space in the
        // layout.
        ivDateEdit.setVisibility(z ? 0 : 8);
    }

    /**
     * Takes a DateClickListener, so it overloads rather than overrides View.setOnClickListener; it
     * registers nothing with the view.
     */
    public final void setOnClickListener(DateClickListener listener) {
        this.onClickListener = listener;
    }

    public final void setTitle(String str) {
        str.getClass();
        this.title = str;
        this.binding.tvDateTitle.setText(str);
    }
}
