// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AI reply helper of the chat bottom bar layout; AI features are off in the app, so it stays an empty container.
package com.netease.yunxin.kit.chatkit.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public class AIHelperView extends FrameLayout {
    public AIHelperView(Context context) {
        super(context);
    }

    public AIHelperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class AIHelperItem {
    }

    public static class AIHelperViewHolder extends RecyclerView.ViewHolder {
        public AIHelperViewHolder(View itemView) {
            super(itemView);
        }

        // A suggestion row's button: AI replies are off in the app, so the helper closes
        public static void a(AIHelperViewHolder holder, AIHelperItem item, View view) {
            close(holder);
        }

        // A suggestion row tapped: the helper closes likewise
        public static void b(AIHelperViewHolder holder, AIHelperItem item, View view) {
            close(holder);
        }

        private static void close(AIHelperViewHolder holder) {
            for (View v = holder.itemView; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v instanceof AIHelperView) {
                    v.setVisibility(GONE);
                    return;
                }
            }
        }
    }
}
