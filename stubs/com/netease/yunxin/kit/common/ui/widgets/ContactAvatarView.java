// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): round avatar showing the picture, or the name's first letter (avatar_view_layout).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.common.ui.R;

public class ContactAvatarView extends FrameLayout {
    private final ImageView imageView;
    private final TextView nameView;

    public ContactAvatarView(Context context) {
        this(context, null);
    }

    public ContactAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.avatar_view_layout, this, true);
        imageView = findViewById(R.id.iv_avatar);
        nameView = findViewById(R.id.tv_avatar);
    }

    public void setData(String avatarUrl, String name) {
        boolean hasImage = !TextUtils.isEmpty(avatarUrl);
        imageView.setVisibility(hasImage ? VISIBLE : GONE);
        nameView.setVisibility(hasImage ? GONE : VISIBLE);
        if (hasImage) {
            Glide.with(imageView).load(avatarUrl).into(imageView);
        } else {
            nameView.setText(TextUtils.isEmpty(name) ? "" : name.substring(0, 1));
        }
    }
}
