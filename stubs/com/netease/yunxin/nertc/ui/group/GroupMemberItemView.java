// Stand-in for the NetEase call kit UI (not served by any registry): one member's tile on a group call screen; an empty view here.
package com.netease.yunxin.nertc.ui.group;

import android.content.Context;
import android.widget.FrameLayout;

public class GroupMemberItemView extends FrameLayout {

    public GroupMemberItemView(Context context) {
        super(context);
    }

    /** Body of the task that binds a member's video; the stand-in has no video. */
    public static void a(GroupMemberItemView view, GroupMemberInfo member, GroupVideoViewPool pool) {
    }
}
