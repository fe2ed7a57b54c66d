/*
 * Binds one deletion reason per row and tracks the selected reason and the text typed for the
 * custom reason. converted compares each item with selectedReason, styles the row as selected or
 * not, and for a selected row shows either an input seeded from customReason or the item's
 * description. Header taps go to DispatchLambda with this adapter and the item; text edits go to
 * TextChangeWatcher with this adapter.
 */
package com.teltezo.aircraft.ui.home_tab.profile.delete;

import android.graphics.Typeface;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.http.response.AccountDeletionReasonResponse;
import com.teltezo.aircraft.databinding.ActivityDeleteAccountItemBinding;

import unnamed.BindingHolderUtils;
import unnamed.DeleteAccountHandler;
import unnamed.DiffCallback;
import unnamed.DispatchLambda;
import unnamed.HolderRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.TextChangeWatcher;
import unnamed.ViewClickUtils;

public final class DeleteReasonAdapter extends BaseQuickDiffBindingAdapter<AccountDeletionReasonResponse, ActivityDeleteAccountItemBinding> {
  /**
   * Supplied by the activity; converted never calls it directly.
   */
  public final DeleteAccountHandler onReasonSelected;
  /**
   * Null means nothing is selected, so every row renders unselected.
   */
  public AccountDeletionReasonResponse selectedReason;
  /**
   * Starts empty, so the custom input shows no text the first time its row is selected.
   */
  public String customReason = "";

  public DeleteReasonAdapter(DeleteAccountHandler onReasonSelected) {
    super(new DiffCallback((byte) 1));
    this.onReasonSelected = onReasonSelected;
  }

  @Override
  public final void converted(BaseQuickBindingHolder holder, AccountDeletionReasonResponse item, int position) {
    AccountDeletionReasonResponse reason = (AccountDeletionReasonResponse) item;
    // Both id and reason text must match for a row to count as selected. Ids must be non-null,
    // since they are unboxed for the comparison.
    boolean selected = selectedReason != null
        && selectedReason.getId().longValue() == reason.getId().longValue()
        && Intrinsics.areEqual(selectedReason != null ? selectedReason.getReason() : null, reason.getReason());
    // id 为 0 或原因匹配“其他”时显示自定义输入框
    boolean isOther = reason.getId().longValue() == 0L
        || (reason.getReason() != null && StringsKt.contains(reason.getReason(), "\u5176\u4ED6", false));
    ((ActivityDeleteAccountItemBinding)holder.getBinding()).tvTitle.setText(reason.getReason());
    // A selected row gets a primary-coloured bold title and a visible check icon.
    if (selected) {
      ((ActivityDeleteAccountItemBinding)holder.getBinding()).tvTitle.setTextColor(getContext().getColor(R.color.md_theme_primary));
      ((ActivityDeleteAccountItemBinding)holder.getBinding()).tvTitle.setTypeface(null, Typeface.BOLD);
      ((ActivityDeleteAccountItemBinding)holder.getBinding()).ivCheck.setVisibility(View.VISIBLE);
      // The custom row replaces its description with the input field.
      if (isOther) {
        ((ActivityDeleteAccountItemBinding)holder.getBinding()).llDescription.setVisibility(View.GONE);
        ((ActivityDeleteAccountItemBinding)holder.getBinding()).llCustomInput.setVisibility(View.VISIBLE);
        Editable editable = ((ActivityDeleteAccountItemBinding)holder.getBinding()).etInput.getText();
        // The text is replaced only when it differs, so a rebind does not reset the cursor or
        // retrigger the watcher. The cursor then moves to the end, for example to 12 for a
        // 12-character text.
        if (!Intrinsics.areEqual(editable != null ? editable.toString() : null, customReason)) {
          ((ActivityDeleteAccountItemBinding)holder.getBinding()).etInput.setText(customReason);
          ((ActivityDeleteAccountItemBinding)holder.getBinding()).etInput.setSelection(customReason.length());
        }

        ((ActivityDeleteAccountItemBinding)holder.getBinding()).etInput.addTextChangedListener(new TextChangeWatcher(this, (byte) 1));
        ((ActivityDeleteAccountItemBinding)holder.getBinding()).etInput.postDelayed(new HolderRunnable(holder, (byte) 0), 100L);
      } else {
        // The description shows only for non-blank text; null or whitespace hides it.
        String desc = reason.getDescription();
        ((ActivityDeleteAccountItemBinding)holder.getBinding()).llDescription.setVisibility(desc != null && !StringsKt.isBlank(desc) ? View.VISIBLE : View.GONE);
        ((ActivityDeleteAccountItemBinding)holder.getBinding()).tvDescription.setText(reason.getDescription());
        ((ActivityDeleteAccountItemBinding)holder.getBinding()).llCustomInput.setVisibility(View.GONE);
      }
    } else {
      ((ActivityDeleteAccountItemBinding)holder.getBinding()).tvTitle.setTextColor(getContext().getColor(R.color.color_e6e6e8f2));
      ((ActivityDeleteAccountItemBinding)holder.getBinding()).tvTitle.setTypeface(null, Typeface.NORMAL);
      ((ActivityDeleteAccountItemBinding)BindingHolderUtils.setVisibilityAndGetBinding(((ActivityDeleteAccountItemBinding)holder.getBinding()).ivCheck, 8, holder)).llDescription.setVisibility(View.GONE);
      ((ActivityDeleteAccountItemBinding)holder.getBinding()).llCustomInput.setVisibility(View.GONE);
    }

    ((ActivityDeleteAccountItemBinding)holder.getBinding()).divider.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);
    LinearLayout llHeader = ((ActivityDeleteAccountItemBinding)holder.getBinding()).llHeader;
    // The listener is set again on every bind, so it always carries the item currently bound to
    // this holder.
    ViewClickUtils.setThrottledClick(llHeader, 300L, new DispatchLambda(this, reason, (byte) 20));
  }
}
