// Stand-in for the NetEase Yunxin XKit core (not served by any registry): IM helpers shared by the kits.
package com.netease.yunxin.kit.corekit.im2.utils;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

public final class IMKitUtils {
    // Discussion groups are teams the kits created with this marker in the server extension
    private static final String GROUP_MARKER = "\"im_ui_kit_group\":true";

    private IMKitUtils() {
    }

    public static boolean isTeamGroup(V2NIMTeam team) {
        String extension = team == null ? null : team.getServerExtension();
        return extension != null && extension.replace(" ", "").contains(GROUP_MARKER);
    }
}
