// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AIHelperView.
package com.netease.yunxin.kit.chatkit.ui.view.ai;

public class AIHelperView extends android.widget.FrameLayout {
    public AIHelperView(android.content.Context context) {
        super(context);
    }

    public AIHelperView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public static class AIHelperItem {
    }

    public static class AIHelperViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public AIHelperViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
