// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): binding of the message pop menu (chat_pop_menu_layout).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.chatkit.ui.R;

public final class ChatPopMenuLayoutBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private ChatPopMenuLayoutBinding(View rootView) {
        this.rootView = rootView;
        recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChatPopMenuLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_pop_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ChatPopMenuLayoutBinding(root);
    }
}
