/*
 * Adapter for a checklist of chat permissions keyed by short strings. Each bind maps the key to a
 * fixed label and icon, then sets the checkbox. The "wink" row is always shown selected and
 * dimmed, while every other key is selected exactly when selectedKeys holds it. Checkboxes are
 * only set during a bind, so code that changes selectedKeys must rebind rows for them to follow.
 */
package com.teltezo.aircraft.common.views.dialog;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.databinding.ViewDialogChatPermissionItemBinding;

import java.util.LinkedHashSet;

public final class ChatPermissionDialog$ChatPermissionDialogAdapter extends BaseQuickBindingAdapter<Object, ViewDialogChatPermissionItemBinding> {
    /**
     * Keys the user has chosen; the LinkedHashSet drops duplicates and keeps insertion order.
     */
    public final LinkedHashSet selectedKeys = new LinkedHashSet<>();

    @Override
    public final void converted(BaseQuickBindingHolder holder, Object o) {
        String item = (String) o;
        // permission text
        TextView tvDemand = ((ViewDialogChatPermissionItemBinding) holder.getBinding()).tvDemand;
        String text;
        // Only the five known keys get a label, and any other key, including a case variant like
        // "Wink", gets empty text. A null item throws at this switch.
        switch (item) {
            case "mirror":
                text = "\u9b54\u955c\uff08\u4f60\u4f1a\u5f97\u523010\u5143\uff09";
                break;
            case "interactionGift":
                text = "\u4e92\u52a8\u793c\u7269\uff08\u5404\u79cd\u4e92\u52a8\u6e38\u620f\uff09";
                break;
            case "vipKey":
                text = "\u4f1a\u5458\u7279\u6743";
                break;
            case "wink":
                text = "\u4e92\u76f8wink";
                break;
            case "iceHammer":
                text = "\u7834\u51b0\u9524\uff08\u4f60\u4f1a\u5f97\u52305\u5143\uff09";
                break;
            default:
                text = "";
                break;
        }
        tvDemand.setText(text);
        // permission icon
        AppCompatImageView ivIcon = ((ViewDialogChatPermissionItemBinding) holder.getBinding()).ivIcon;
        int iconRes;
        // The same five keys pick the icon, and an unknown key passes resource id 0.
        switch (item) {
            case "mirror":
                iconRes = R.drawable.ic_permission_mirror;
                break;
            case "interactionGift":
                iconRes = R.drawable.ic_permission_interactive_a;
                break;
            case "vipKey":
                iconRes = R.drawable.ic_permission_key;
                break;
            case "wink":
                iconRes = R.drawable.ic_permission_wink_color;
                break;
            case "iceHammer":
                iconRes = R.drawable.ic_permission_icebreaker;
                break;
            default:
                iconRes = 0;
                break;
        }
        ivIcon.setImageResource(iconRes);
        // The early return skips the code below, so a wink row never reads selectedKeys, even when
        // the set contains "wink".
        if ("wink".equals(item)) {
            // always selected
            ((ViewDialogChatPermissionItemBinding) holder.getBinding()).ivCheckbox.setAlpha(0.5F);
            ((ViewDialogChatPermissionItemBinding) holder.getBinding()).ivCheckbox.setSelected(true);
            return;
        }
        ((ViewDialogChatPermissionItemBinding) holder.getBinding()).ivCheckbox.setAlpha(1.0F);
        ((ViewDialogChatPermissionItemBinding) holder.getBinding()).ivCheckbox.setSelected(selectedKeys.contains(item));
    }
}
