// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): emoji panel of the chat bottom bar; reports the picked emoji key.
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.emoji.ChatEmojiManager;

public class EmojiPickerView extends LinearLayout {
    public static final String DELETE_KEY = "/DEL";
    private static final int COLUMNS = 7;

    private IEmojiSelectedListener listener;
    private RecyclerView grid;

    public EmojiPickerView(Context context) {
        this(context, null);
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // An app layout named chat_emoji_layout replaces the kit's own grid
        int layout = getResources().getIdentifier("chat_emoji_layout", "layout", context.getPackageName());
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
            return;
        }
        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        grid.setAdapter(new EmojiAdapter());
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        TextView delete = new TextView(context);
        delete.setText("⌫");
        delete.setOnClickListener(v -> a(this, v));
        addView(delete, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(IEmojiSelectedListener listener) {
        this.listener = listener;
    }

    // Delete key
    public static void a(EmojiPickerView view, View clicked) {
        if (view.listener != null) {
            view.listener.onEmojiSelected(DELETE_KEY);
        }
    }

    // Emoji tab: back to the start of the grid
    public static void b(EmojiPickerView view, View clicked) {
        if (view.grid != null) {
            view.grid.scrollToPosition(0);
        }
    }

    private final class EmojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView item = new ImageView(parent.getContext());
            int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
            item.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView item = (ImageView) holder.itemView;
            item.setImageDrawable(ChatEmojiManager.getDisplayDrawable(position));
            item.setOnClickListener(v -> {
                String key = ChatEmojiManager.getDisplayText(holder.getBindingAdapterPosition());
                if (listener != null && key != null) {
                    listener.onEmojiSelected(key);
                }
            });
        }

        @Override
        public int getItemCount() {
            return ChatEmojiManager.INSTANCE.getDisplayCount();
        }
    }
}
