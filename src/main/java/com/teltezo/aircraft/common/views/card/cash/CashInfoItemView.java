/*
 * A labelled input row. Title, description and hint each store a String field and push it into
 * their bound view when set, while the value is never cached and is read back from tvItemValue
 * through StringFormatter. At construction a TextChangeWatcher that receives this view is attached
 * to tvItemValue, and doAfterTextChanged holds a replaceable callback that starts as an
 * ActionDispatcher4.
 */
package com.teltezo.aircraft.common.views.card.cash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.common.databinding.ViewCashInfoItemBinding;

import unnamed.StringFormatter;
import unnamed.TextChangeWatcher;
import unnamed.ActionDispatcher4;
import unnamed.Callback6;

@SuppressWarnings("unused")
public final class CashInfoItemView extends ConstraintLayout {
    public final ViewCashInfoItemBinding binding;
    public String title;
    public String hint;
    public boolean inputEnable;
    public String desc;
    public Callback6 doAfterTextChanged;

    public static final int defaultValue = 0;

    public CashInfoItemView(Context context,
                            AttributeSet attrs) {
        super(context, attrs);

        binding = ViewCashInfoItemBinding.inflate(LayoutInflater.from(context), this);

        // The fields start as empty strings rather than null, so the getters return "" until a
        // setter runs; the bound views are not touched here and keep their layout text.
        title = "";
        hint = "";
        inputEnable = true;
        desc = "";
        doAfterTextChanged = new ActionDispatcher4((byte) 22);

        // The watcher is registered once, here; assigning a new doAfterTextChanged later does not
        // register anything again.
        binding.tvItemValue
                .addTextChangedListener(new TextChangeWatcher(this, (byte) 0));
    }

    public CashInfoItemView(Context context) {
        this(context, null);
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
        this.binding.tvItemTitle.setText(title);
    }

    public final String getDesc() {
        return desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
        this.binding.tvItemDesc.setText(desc);
    }

    public final String getHint() {
        return hint;
    }

    public final void setHint(String hint) {
        this.hint = hint;
        this.binding.tvItemValue.setHint(hint);
    }

    /**
     * Read from the field on every call, so text typed by the user is included without any setter
     * having run.
     */
    public final String getValue() {
        return StringFormatter.textOf(binding.tvItemValue);
    }

    public final void setValue(String value) {
        binding.tvItemValue.setText(value);
    }

    public final boolean getInputEnable() {
        return this.inputEnable;
    }

    /**
     * Only the value field is disabled; the title and description views stay as they are.
     */
    public final void setInputEnable(boolean inputEnable) {
        this.inputEnable = inputEnable;
        binding.tvItemValue.setEnabled(inputEnable);
    }

    public final Callback6 getDoAfterTextChanged() {
        return this.doAfterTextChanged;
    }

    public final void setDoAfterTextChanged(Callback6 doAfterTextChanged) {
        this.doAfterTextChanged = doAfterTextChanged;
    }
}
