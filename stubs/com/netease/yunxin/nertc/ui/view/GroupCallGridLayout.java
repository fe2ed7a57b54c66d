// Stand-in for the NetEase call kit UI (not served by any registry): grid of call members' video; an empty container here.
package com.netease.yunxin.nertc.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The static methods are the bodies of its animation and click handlers; there is no grid to move. */
public class GroupCallGridLayout extends FrameLayout {

    public GroupCallGridLayout(Context context) {
        super(context);
    }

    public GroupCallGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void l(GroupCallGridLayout layout, ValueAnimator animation) {
    }

    public static void o(GroupCallGridLayout layout, View item, View clicked) {
    }
}
