// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): small formatting and ordering helpers of the chat pages.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.model.TeamMemberWithUserInfo;

import java.util.Locale;

public final class ChatUtils {
    private ChatUtils() {
    }

    // Seconds as mm:ss, or hh:mm:ss from one hour on
    public static String formatCallTime(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    // Team members ordered by join time
    public static int a(TeamMemberWithUserInfo a, TeamMemberWithUserInfo b) {
        return Long.compare(a.getJoinTime(), b.getJoinTime());
    }

    // Messages ordered by creation time
    public static int b(IMMessageInfo a, IMMessageInfo b) {
        return Long.compare(a.getMessage().getCreateTime(), b.getMessage().getCreateTime());
    }
}
