// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): the chat message list, a vertical RecyclerView.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.view.message.adapter.ChatMessageAdapter;

public class ChatMessageListView extends RecyclerView {
    private ChatMessageAdapter messageAdapter = new ChatMessageAdapter();

    public ChatMessageListView(Context context) {
        this(context, null);
    }

    public ChatMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(messageAdapter);
    }

    public ChatMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    /** The other side has read everything sent up to this time: rows redraw their read receipts. */
    public long p2pReceiptTime;

    public void setP2PReceipt(long time) {
        p2pReceiptTime = time;
        messageAdapter.notifyItemRangeChanged(0, messageAdapter.getItemCount(), "receipt");
    }

    public void scrollToEnd() {
        if (messageAdapter.getItemCount() > 0) {
            scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }
}
