// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): holds the app's conversation list configuration.
package com.netease.yunxin.kit.conversationkit.ui;

public final class ConversationKitClient {
    private static ConversationUIConfig conversationUIConfig;

    private ConversationKitClient() {
    }

    public static void setConversationUIConfig(ConversationUIConfig config) {
        conversationUIConfig = config;
    }

    public static ConversationUIConfig getConversationUIConfig() {
        return conversationUIConfig;
    }
}
