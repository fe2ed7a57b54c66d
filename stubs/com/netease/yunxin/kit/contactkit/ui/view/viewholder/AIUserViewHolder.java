// Stand-in for the NetEase Yunxin ContactKit (not served by any registry): AI account row (avatar and name).
package com.netease.yunxin.kit.contactkit.ui.view.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.contactkit.ui.model.AIUserInfoBean;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;

public class AIUserViewHolder extends BaseContactViewHolder {
    public interface OnItemClickListener {
        void onClick(AIUserInfoBean data);
    }

    private final ContactAvatarView avatarView;
    private final TextView nameView;
    private OnItemClickListener itemClickListener;

    // The row is built in code; isFun picks the larger avatar of the fun theme
    public AIUserViewHolder(ViewGroup parent, boolean isFun) {
        super(new LinearLayout(parent.getContext()));
        LinearLayout row = (LinearLayout) itemView;
        row.setGravity(Gravity.CENTER_VERTICAL);
        float density = parent.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        row.setPadding(pad, pad, pad, pad);
        int size = (int) ((isFun ? 40 : 36) * density);
        avatarView = new ContactAvatarView(parent.getContext());
        row.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        nameView = new TextView(parent.getContext());
        nameView.setPadding(pad, 0, 0, 0);
        row.addView(nameView);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBind(BaseContactBean bean, int position) {
        AIUserInfoBean user = (AIUserInfoBean) bean;
        nameView.setText(user.getName() != null ? user.getName() : user.getAccountId());
        avatarView.setData(user.getAvatar(), user.getName());
        itemView.setOnClickListener(v -> a(this, bean, v));
    }

    public static void a(AIUserViewHolder holder, BaseContactBean bean, View view) {
        if (holder.itemClickListener != null) {
            holder.itemClickListener.onClick((AIUserInfoBean) bean);
        }
    }
}
