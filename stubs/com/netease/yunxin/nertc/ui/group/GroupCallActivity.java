// Stand-in for the NetEase call kit UI (not served by any registry): the kit's group call screen; the app turns group calls off.
package com.netease.yunxin.nertc.ui.group;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.call.group.result.GroupInviteResult;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;

import java.util.List;

/** The static methods are the bodies of its click and result handlers; a failed call closes it. */
public class GroupCallActivity extends CommonCallActivity {

    public static void F(View first, View second, GroupCallActivity activity, View clicked) {
    }

    public static void J(GroupMemberAvatarAdapter adapter, List<?> members) {
    }

    public static void K(View item, GroupCallActivity activity, View clicked) {
    }

    public static void M(GroupCallActivity activity, NEGroupCallInfo info, View view, GroupAcceptResult result) {
        if (result == null || result.sdkCode != 200) {
            activity.finish();
        }
    }

    public static void O(GroupCallActivity activity, View view) {
        activity.finish();
    }

    public static void Q(View view) {
    }

    public static void T(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void U(GroupCallActivity activity, GroupCallParam param, ImageView view, GroupCallResult result) {
        if (result == null || result.sdkCode != 200) {
            activity.finish();
        }
    }

    public static void V(GroupCallActivity activity, List<?> invited, List<?> members) {
    }

    public static void X(GroupInviteResult result) {
    }
}
