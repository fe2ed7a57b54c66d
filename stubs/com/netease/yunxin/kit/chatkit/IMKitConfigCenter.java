// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): feature switches of the IM kits; this stand-in has none of the switched features, so it only records them.
package com.netease.yunxin.kit.chatkit;

public final class IMKitConfigCenter {
    private static boolean enableDismissTeamDeleteConversation = true;
    private static boolean threadReply = true;
    private static boolean enableAIUser = true;
    private static boolean enableAtMessage = true;
    private static boolean enableTeam = true;
    private static boolean enableOnlyFriendCall = true;
    private static boolean enableOnlineStatus = true;
    private static boolean enableAIChatHelper = true;
    private static boolean enableRichTextMessage = true;

    private IMKitConfigCenter() {
    }

    public static void setEnableDismissTeamDeleteConversation(boolean enable) {
        enableDismissTeamDeleteConversation = enable;
    }

    public static void setThreadReply(boolean enable) {
        threadReply = enable;
    }

    public static void setEnableAIUser(boolean enable) {
        enableAIUser = enable;
    }

    public static void setEnableAtMessage(boolean enable) {
        enableAtMessage = enable;
    }

    public static void setEnableTeam(boolean enable) {
        enableTeam = enable;
    }

    public static void setEnableOnlyFriendCall(boolean enable) {
        enableOnlyFriendCall = enable;
    }

    public static void setEnableOnlineStatus(boolean enable) {
        enableOnlineStatus = enable;
    }

    public static void setEnableAIChatHelper(boolean enable) {
        enableAIChatHelper = enable;
    }

    public static void setEnableRichTextMessage(boolean enable) {
        enableRichTextMessage = enable;
    }
}
