// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): popup list of text items.
package com.netease.yunxin.kit.common.ui.widgets;

import android.view.View;
import android.widget.PopupWindow;

public class ContentListPopView extends PopupWindow {
    public static class Item {
        public final String text;
        public final View.OnClickListener clickListener;

        public Item(String text, View.OnClickListener clickListener) {
            this.text = text;
            this.clickListener = clickListener;
        }
    }

    // An item was tapped: its action runs and the popup closes
    public static void a(ContentListPopView pop, Item item, View view) {
        if (item.clickListener != null) {
            item.clickListener.onClick(view);
        }
        pop.dismiss();
    }
}
