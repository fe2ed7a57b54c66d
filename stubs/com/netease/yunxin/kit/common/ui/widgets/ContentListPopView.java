// Stand-in for the NetEase Yunxin common UI kit (not served by any registry): ContentListPopView.
package com.netease.yunxin.kit.common.ui.widgets;

public class ContentListPopView extends android.widget.PopupWindow {
    public static class Item {}
}
