// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): list of who read a team message (the app has no team read receipts).
package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;

public class ChatReaderFragment extends Fragment {

    // Row of the reader list: the reader's name
    public static BaseViewHolder L(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new TextView(parent.getContext())) {
            @Override
            public void onBindData(Object data, int position) {
                ((TextView) itemView).setText(String.valueOf(data));
            }
        };
    }
}
